/*
 * Checks the label counts, detail pages, infrastructure figures, alerts, traffic lights and
 * per-day and per-department web window figures against one running server. The class starts its
 * own server and hands it to ESLJobsTest, so that class's setUp, waitForLabels and item helpers
 * work on the same instance. Before each test the items and subcell are rebuilt, the failure and
 * price-file-import tables are emptied and the four labels are linked again, so each figure starts
 * from the same state. Small helpers turn result rows and state counts into short strings that one
 * assertEquals can compare.
 */
package se.tortevio.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.pricerlabel.PLCatalog;
import se.tortevio.r3_3.remote.RemoteBasestation;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslDetails;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslInfoPerDayDetails;
import se.tortevio.r3_3.remote.webwindow.RemoteEslStateCount;
import se.tortevio.r3_3.remote.webwindow.RemoteEslStatusDetail;
import se.tortevio.r3_3.remote.webwindow.RemoteTrafficLightDetails;
import se.tortevio.r3_3.remote.webwindow.TrafficLight;

/**
 * The status, statistics and web window jobs on a started server, with the products, items and subcell of
 * ESLJobsTest and four labels in A01: D1 (OK, milk, Dairy), DM (OK with a low battery, bread, Bakery), GONE
 * (linked to butter, Dairy, but not in range: failed, never heard) and WAIT (butter, not sent: waiting for its price).
 */
public class StatusJobsTest
{
	/**
	 * Linked with its last flag false in setUp, so this label is never sent and counts as waiting
	 * for its price.
	 */
	static final String WAIT = "E4000000001112040";
	static se.tortevio.r3_3.server.PricerServer server;

	@BeforeClass
	public static void startServer() throws Exception
	{
		// Binds on registry port 11400 under the name StatusJobsTest; the shared static field lets
		// ESLJobsTest's helpers reach this server.
		server = new se.tortevio.r3_3.server.PricerServer();
		server.start(11400, "StatusJobsTest");
		ESLJobsTest.server = server;
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		// Waits for pending label work first, so no job is still writing a label row when the
		// table is emptied.
		ESLJobsTest.waitForLabels();
		SystemJobsTest.execute("DELETE FROM pricer_label");
		// Removes every basestation, including any that a test added, before the server stops.
		for (Object address : server.getAllBasestations().keySet())
			server.removeBaseStation((String) address);
		server.stopPSSServer();
	}

	@Before
	public void setUp() throws Exception
	{
		// Reuses ESLJobsTest's setup to rebuild the products, items and subcell; clearing
		// pl_failure and pfi_status after it means no failure or import left by another test
		// reaches the counts.
		new ESLJobsTest().setUp();
		SystemJobsTest.execute("DELETE FROM pl_failure");
		SystemJobsTest.execute("DELETE FROM pfi_status");
		server.linkPL(ESLJobsTest.D1, ESLJobsTest.MILK, "A01", true, true);
		server.linkPL(ESLJobsTest.DM, ESLJobsTest.BREAD, "A01", true, true);
		server.linkPL(ESLJobsTest.GONE, ESLJobsTest.BUTTER, "A01", true, true);
		server.linkPL(WAIT, ESLJobsTest.BUTTER, "A01", true, false);
		// All four links must be settled before a test reads a count, or the OK and waiting
		// figures could still change.
		ESLJobsTest.waitForLabels();
	}

	/**
	 * Keeps the text from index 13 of each row's first column, which is the last four characters
	 * of a 17-character label id: "E4000000001112040" gives "2040". Two labels can therefore share
	 * one entry.
	 */
	static List<String> barcodes(String[][] rows)
	{
		List<String> barcodes = new ArrayList<String>();
		for (String[] row : rows)
			barcodes.add(row[0].substring(13));
		return barcodes;
	}

	static String counts(RemoteEslStateCount count)
	{
		// Joins the OK, not-answered and lost counts with spaces, so "2 1 1" means two OK, one not
		// answered and one lost.
		return count.getEslsOk() + " " + count.getEslsNotAnswered() + " " + count.getEslsLost();
	}

	@Test
	public void eachCountCountsItsLabelsAndItsDetailsPage() throws Exception
	{
		// Marks D1 as having a bad display, so the bad display figures for the model below count
		// exactly one label.
		PLCatalog.getInstance().getPricerLabel(ESLJobsTest.D1).getPLState().setBadDisplay(true);
		String model = ESLJobsTest.model;
		// Lists, in order, the total, OK, failed, waiting, low battery and roaming labels, then
		// the bad display count for the test model and for the unknown model "999", which is 0
		// rather than an error.
		assertEquals(Arrays.asList(4, 2, 1, 1, 1, 0, 1, 0), Arrays.asList(server.getTotalPL(), server.getTotalPLsInOKState(),
				server.getNoOfFailedESL(), server.getTotalESLWaitingForPrice(), server.getPLLowBattery(), server.getPLRoaming(),
				server.getPLWithBadDisplay(model), server.getPLWithBadDisplay("999")));
		// Location "A0" gives 0 while "A01" gives 2, so a location must match whole and is not
		// used as a prefix.
		assertEquals(Arrays.asList(4, 4, 2, 2, 0), Arrays.asList(server.getPLForModel(model), server.getPLForSubcell("A01"),
				server.getPLsForBarcode("643708"), server.getTotalPLForLocation("A01"), server.getTotalPLForLocation("A0")));
		// An unknown subcell throws instead of giving a count of 0.
		assertThrows(RemoteException.class, () -> server.getPLForSubcell("A09"));

		// The two numbers are start and count; 0, 0 returns every row, while 1, 2 skips the first
		// row and returns the next two.
		assertEquals(Arrays.asList("2040", "2040", "5019", "2046"), barcodes(server.getPLForSubcellDetails("A01", 0, 0)));
		assertEquals(Arrays.asList("2040", "5019"), barcodes(server.getPLForModelDetails(model, 1, 2)));
		// Only two labels carry this barcode, so asking for five rows from index 1 returns just
		// the one left.
		assertEquals(Arrays.asList("2046"), barcodes(server.getPLsForBarcodeDetails("643708", 1, 5)));
		assertEquals(Arrays.asList("5019"), barcodes(server.getPLLowBatteryDetails(0, 1)));
		assertEquals(Arrays.asList("2046"), barcodes(server.getPLWithBadDisplayDetails(model, 0, 0)));
		// Checks one full location row: label id, its database id, a model value, subcell, a zero,
		// two flags, the location and the linked item.
		assertArrayEquals(new String[] {ESLJobsTest.DM, String.valueOf(server.getPricerLabel(ESLJobsTest.DM).getPLId()), "13501",
				"A01", "0", "true", "false", "A01 1:1", ESLJobsTest.BREAD}, server.getPLLocationsDetails("A01 1:1", 0, 0)[0]);
	}

	@Test
	public void infrastructureFiguresCountBasestationsNotReadyAndAlertsNameThem() throws Exception
	{
		// Adds a basestation at an address where nothing answers, so it can never become ready.
		server.addBaseStationToDB("localhost:14449", "Nowhere");
		// Polls until this basestation reaches state 5; the error figures below are read only
		// after that.
		ESLJobsTest.waitFor(() -> ((RemoteBasestation) server.getAllBasestations().get("localhost:14449")).getCurrentState() == 5);
		assertEquals(Arrays.asList(2, 1, 2, 0, 2), Arrays.asList(server.getTotalBS(), server.getErrorBS(), server.getTotalTrx(),
				server.getErrorTrx(), server.getAllocatedTrxCount()));
		// An empty subcell filter lists the basestation in error; its row holds address, name,
		// state and two nulls.
		assertEquals(Arrays.asList("localhost:14449", "Nowhere", "5", null, null), Arrays.asList(server.getErrorBSdetails("")[0]));
		assertEquals(0, server.getErrorBSdetails("A01").length + server.getErrorTrxDetails("A01").length);
		HashMap infrastructure = server.getInfraStructureStatusData();
		// Copying into a TreeMap sorts the keys, so the printed map can be compared as one fixed
		// string.
		assertEquals("{allocatedTrx=2, disabledSubcells=0, errorBS=1, errorTrx=0, subcells=1, totalBS=2, totalTrx=2}",
				new TreeMap(infrastructure).toString());
		TreeMap status = server.advancedStatusPageInformation();
		assertEquals(Arrays.asList(4, 2, 1, 1, 1, 0), Arrays.asList(status.get("totalPL"), status.get("okPL"),
				status.get("failedPL"), status.get("waitingPL"), status.get("lowBatteryPL"), status.get("badDisplayPL")));
		List<String> alerts = new ArrayList<String>();
		// Each alert is a String array, joined with spaces into one line to compare.
		for (Object alert : server.getAlertList())
			alerts.add(String.join(" ", (String[]) alert));
		assertEquals(Arrays.asList("Basestation localhost:14449 state 5", "ESL " + ESLJobsTest.GONE + " failed",
				"ESL " + ESLJobsTest.DM + " battery low"), alerts);
		// The first row of the roaming data is subcell A01 with two zero counts.
		assertEquals("[A01, 0, 0]", Arrays.toString((Object[]) server.getRoamingESLDataPerSubcell().get(0)));
	}

	/** Writes the thresholds (yellow, red) of basestations, transceivers, ESLs and price file imports. */
	static void thresholds(int... values) throws Exception
	{
		String xml = "<SystemConfiguration xmlns='http://www.tortevio.se/settings'><SystemStatus><InfraStructureStatus>"
				+ "<BasestationStatus>%s</BasestationStatus><TransceiverStatus>%s</TransceiverStatus></InfraStructureStatus>"
				+ "<ESLStatus>%s</ESLStatus><PFIStatus><ValidHours>24</ValidHours>%s</PFIStatus></SystemStatus></SystemConfiguration>";
		// Slot i takes values 2i and 2i+1: thresholds(0, 50, 0, 50, 50, 80, 1, 2) puts yellow 50
		// and red 80 on the ESLs and yellow 1 and red 2 on price file imports.
		Object[] thresholds = new Object[4];
		for (int i = 0; i < 4; i++)
			thresholds[i] = "<Threshold><Yellow>" + values[2 * i] + "</Yellow><Red>" + values[2 * i + 1] + "</Red></Threshold>";
		// Overwrites the shared configuration file, so a caller must save the file first and
		// restore it afterwards.
		Files.writeString(new File("config/SystemConfiguration.xml").toPath(), String.format(xml, thresholds));
	}

	static String lights() throws Exception
	{
		// Lists the basestation, transceiver, ESL, import and combined lights, in that order.
		RemoteTrafficLightDetails lights = server.getTrafficLightDetails();
		return lights.getBsTrafficLight() + " " + lights.getTrxTrafficLight() + " " + lights.getEslTrafficLight() + " "
				+ lights.getPfiTrafficLight() + " " + lights.getCombinedTrafficLight();
	}

	@Test
	public void trafficLightsTurnWhenAFigurePassesAThresholdInTheFile() throws Exception
	{
		File file = new File("config/SystemConfiguration.xml");
		// Keeps the file's bytes, so the finally block can restore them even when an assertion
		// fails.
		byte[] shipped = Files.readAllBytes(file.toPath());
		try {
			// One failed import ended 25 hours ago, outside the 24 valid hours written by
			// thresholds, so only the failed import a.txt counts inside the window.
			SystemJobsTest.execute("INSERT INTO pfi_status (dataFileName, exceptionMessage, timeEnded) VALUES "
					+ "('old.txt', 'bad', NOW() - INTERVAL 25 HOUR), ('a.txt', 'bad', NOW()), ('b.txt', NULL, NOW())");
			// Two of the four labels are not OK, 50%, which equals the ESL yellow value 50; the
			// one import failure equals the yellow value 1. Both stay Green, so a light turns only
			// when its figure passes the value.
			thresholds(0, 50, 0, 50, 50, 80, 1, 2);
			assertEquals("Green Green Green Green Green", lights());
			assertEquals(50, server.getTrafficLightDetails().getEslNotOkPercent());
			// Lowering ESL yellow to 49 and import yellow to 0 turns both Yellow, and the combined
			// light takes the worse colour.
			thresholds(0, 50, 0, 50, 49, 80, 0, 2);
			assertEquals("Green Green Yellow Yellow Yellow", lights());
			// ESL red 49 and import red 0 are now passed as well, so both lights and the combined
			// one turn Red.
			thresholds(0, 50, 0, 50, 40, 49, 0, 0);
			assertEquals("Green Green Red Red Red", lights());
			assertEquals(TrafficLight.Red, server.getCombinedTrafficLightStatus());
		} finally {
			Files.write(file.toPath(), shipped);
		}
	}

	@Test
	public void theWebWindowCountsUpdatesAndFailuresPerDayAndDepartment() throws Exception
	{
		// The department list comes sorted, with Bakery before Dairy.
		RemoteDepartmentEslDetails departments = server.getDepartmentWiseEslDetails();
		assertEquals("[Bakery, Dairy]", departments.getAllDepartments().toString());
		// Dairy holds D1, GONE and WAIT, one in each of the three states; the sum over all
		// departments adds DM as a second OK label.
		assertEquals("1 1 1", counts(departments.getDepartmentDetail("Dairy").getRemoteEslStateCount()));
		assertEquals("2 1 1", counts(departments.getCumulativeStateCount()));

		// Changing the milk price adds today's update for D1; the wait lets that update finish
		// before the per-day figures are read.
		ESLJobsTest.item(ESLJobsTest.MILK, "13.90", "Dairy");
		ESLJobsTest.waitForLabels();
		RemoteEslStatusDetail days = server.getDateWisePriceUpdateDetails();
		// The date list covers seven days; its first date is today and its last has no figures.
		assertEquals(7, days.getAllDates().size());
		Date today = days.getAllDates().first();
		assertEquals("3 0 1", counts(days.getEslStatus(today).getRemoteEslStateCount()));
		assertEquals("0 0 0", counts(days.getEslStatus(days.getAllDates().last()).getRemoteEslStateCount()));
		RemoteDepartmentEslInfoPerDayDetails dairy = server.getDateWiseDepartmentPriceUpdateDetails("Dairy");
		assertEquals("2 0 1", counts(dairy.getDepartmentDetailUsingDate(today).getRemoteDepartmentEslInfo().getRemoteEslStateCount()));
		// Looking up the same day by Date or by its ISO text, as LocalDate gives it, returns the
		// very same object.
		assertSame(dairy.getDepartmentDetailUsingDate(today), dairy.getDepartmentDetail(LocalDate.now().toString()));
	}
}
