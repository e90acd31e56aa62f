/*
 * Tests the report jobs against a server started once. Its fixture is inserted with SQL in
 * startServer and removed again in stopServer: one basestation and subcell, three items in two
 * departments, price history, a price file import status, four labels, their links and updates.
 * Reports come back as PDF files or byte arrays, and text inflates their deflated streams so that
 * tests can search for strings in parentheses. Each report is checked for a value that only its
 * data holds.
 */
package se.tortevio.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.Remote.RemoteDepartmentPLReport;

/**
 * The report jobs on a started server, with labels, links, updates, items, their history and a price
 * file import put in the tables, and the basestation COM1 of the stand-in that scripts/test.sh starts.
 */
public class ReportJobsTest
{
	/**
	 * Four label barcodes with different states in the pricer_label rows; the low-battery report
	 * must list LOW and leave out OK.
	 */
	static final String OK = "E4264370896112046", FAILED = "E4264370890135019", LOW = "E4000000000112040", UNLINKED = "E4000000001112048";
	static se.tortevio.r3_3.server.PricerServer server;

	@BeforeClass
	public static void startServer() throws Exception
	{
		server = new se.tortevio.r3_3.server.PricerServer();
		server.start(11600, "ReportJobsTest");
		// Clears any rows left by an earlier run before inserting, so the inserts do not clash.
		deleteRows();
		server.addBaseStationToDB("COM1", "Aisle1");
		SystemJobsTest.execute("INSERT INTO subcell VALUES ('A01', 'IS3_QUICK', 'COM1', '[1:1, 2:1]', 0, 0, 0, 0)");
		SystemJobsTest.execute("INSERT INTO item_property VALUES ('M', 'ITEMID', 'M'), ('M', 'ITEM_NAME', 'Milk'), ('M', 'ITEMDPTIDREF', 'Dairy'),"
				+ " ('B', 'ITEMID', 'B'), ('B', 'ITEM_NAME', 'Butter'), ('B', 'ITEMDPTIDREF', 'Dairy'),"
				+ " ('R', 'ITEMID', 'R'), ('R', 'ITEM_NAME', 'Rye bread'), ('R', 'ITEMDPTIDREF', 'Bakery')");
		SystemJobsTest.execute("INSERT INTO item_history (item_id, name, old_value, changed) VALUES ('M', 'PRICE', NULL, '2026-03-01 08:00'),"
				+ " ('M', 'PRICE', '12.50', '2026-03-02 08:00'), ('M', 'PRICE', '13.00', '2026-03-02 09:00')");
		SystemJobsTest.execute("INSERT INTO pfi_status (dataFileName, noOfRecordsProcesed, noOfRecordsFailed, timeStarted)"
				+ " VALUES ('prices.txt', 40, 2, '2026-03-02 07:00')");
		SystemJobsTest.execute("INSERT INTO pricer_label VALUES ('" + OK + "', 1, 11204, 'A01', 0, 0, 0, 'A01', 0, NULL), ('" + FAILED
				+ "', 2, 13501, 'A01', 1, 0, 1, NULL, 0, NULL), ('" + LOW + "', 3, 11204, 'A01', 2, 1, 0, 'B02', 0, NULL), ('" + UNLINKED
				+ "', 4, 11204, 'A01', 5, 0, 0, NULL, 0, NULL)");
		// LOW is linked twice, at positions 0 and 1, to R and to M; UNLINKED has no link.
		SystemJobsTest.execute("INSERT INTO pl_link VALUES ('" + OK + "', 0, 'M', '1'), ('" + FAILED + "', 0, 'B', '1'), ('" + LOW
				+ "', 0, 'R', '1'), ('" + LOW + "', 1, 'M', '1')");
		SystemJobsTest.execute("INSERT INTO pl_update (barcode, item_id, department, updated) VALUES ('" + OK
				+ "', 'M', 'Dairy', '2026-03-02 09:01'), ('" + LOW + "', 'R', 'Bakery', '2026-03-02 09:02')");
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		deleteRows();
		server.stopPSSServer();
	}

	static void deleteRows() throws Exception
	{
		// Called after the server has started, because it lists and removes every basestation
		// through the server, so COM1 can be added again.
		for (String table : new String[] {"pricer_label", "pl_update", "item_property", "item_history", "pfi_status"})
			SystemJobsTest.execute("DELETE FROM " + table);
		for (Object address : server.getAllBasestations().keySet())
			server.removeBaseStation((String) address);
	}

	/** @return the start of a PDF that the reports write and its page contents: each text of a report a string such as (Milk) */
	static String text(byte[] pdf) throws Exception
	{
		// ISO-8859-1 maps each byte to one char, so match offsets in the string are byte offsets
		// in the PDF. The first four bytes are kept for the %PDF check. Each stream is inflated
		// from just after its newline, and InflaterInputStream stops at the end of the deflate
		// data. A stream that is not deflate data makes this throw.
		StringBuilder text = new StringBuilder(new String(pdf, 0, 4, StandardCharsets.ISO_8859_1));
		Matcher stream = Pattern.compile(">>stream\r?\n").matcher(new String(pdf, StandardCharsets.ISO_8859_1));
		while (stream.find())
			text.append(new String(new InflaterInputStream(new ByteArrayInputStream(pdf, stream.end(), pdf.length)).readAllBytes(),
					StandardCharsets.ISO_8859_1));
		return text.toString();
	}

	@Test
	public void eachReportIsAPdfOfItsDesignFilledFromTheServersDataInTheLocaleAsked() throws Exception
	{
		// Asking with true must give exactly REPORT_NAMES.
		assertEquals(PricerServer.REPORT_NAMES, server.getReportNames(true));
		// One string for each report, in the order getReportNames(false) returns them, that only
		// that report's data can yield.
		String[] expected = {"(Unlink failed)", "(Failed, Bad display)", "(Aisle1)", "(2026-03-02)", "(Bakery)", "(All)", "(Rye bread)"};
		Locale swedish = new Locale("sv");
		for (int i = 0; i < expected.length; i++) {
			String path = server.generateJasperReport((String) server.getReportNames(false).get(i), swedish, true);
			String text = text(Files.readAllBytes(new File(path).toPath()));
			// The month name formatted in Swedish proves that the report uses the locale it was
			// asked for.
			assertTrue(PricerServer.REPORT_NAMES.get(i) + ": " + text, text.startsWith("%PDF") && text.contains(expected[i])
					&& text.contains(new SimpleDateFormat(" MMMM yyyy", swedish).format(new Date())));
		}
	}

	@Test
	public void anUnknownReportIsRefused()
	{
		// An unknown name is refused, and so are the report codes 0 and 8.
		assertThrows(RemoteException.class, () -> server.generateJasperReport("Nothing", Locale.ENGLISH));
		assertThrows(RemoteException.class, () -> server.transferFile((byte) 0));
		assertThrows(RemoteException.class, () -> server.generateAndPrintReport((byte) 8));
	}

	@Test
	public void aReportIsTransferredAndPrinted() throws Exception
	{
		String pdf = text(server.transferFile(GuiStatusInterface.ESL_WITH_LOW_BAT_REPORT));
		// Only the low-battery label appears in that report.
		assertTrue(pdf.contains("(" + LOW + ")") && !pdf.contains(OK));
		// Starts one second early to allow for coarse file modification times.
		long start = System.currentTimeMillis() - 1000;
		server.generateAndPrintReport(GuiStatusInterface.ESL_WITH_LOW_BAT_REPORT);
		// Passes once a PDF written after the start contains LOW.
		ESLJobsTest.waitFor(() -> {
			for (File job : new File("target/printed").listFiles((folder, name) -> name.endsWith(".pdf")))
				if (job.lastModified() >= start && text(Files.readAllBytes(job.toPath())).contains("(" + LOW + ")"))
					return true;
			return false;
		});
	}

	@Test
	public void generatePLReportCountsTheESLsOfEachDepartmentAndTheBadOnes() throws Exception
	{
		Vector departments = server.generatePLReport();
		assertEquals(2, departments.size());
		RemoteDepartmentPLReport bakery = (RemoteDepartmentPLReport) departments.get(0), dairy = (RemoteDepartmentPLReport) departments.get(1);
		// Percentage is bad over total times 100: Bakery has 0 of 1, giving 0.0, and Dairy has 1
		// of 2, giving 50.0.
		assertEquals("Bakery 1 0 0.0", bakery.getDepartment() + " " + bakery.getTotalPL() + " " + bakery.getBadPL() + " " + bakery.getPercentage());
		assertEquals("Dairy 2 1 50.0", dairy.getDepartment() + " " + dairy.getTotalPL() + " " + dairy.getBadPL() + " " + dairy.getPercentage());
	}
}
