/*
 * Tests overlay printing on a server that this class starts and also stores in ESLJobsTest.server,
 * so that class's setUp, waitFor and stopServer act on it. Before each test the overlay requests
 * and printed PNGs are cleared, ESLJobsTest's fixture is rebuilt, a template named Overlay is
 * saved, and the D1 and DM labels are linked to MILK and BREAD in subcell A01. Printing is checked
 * by waiting for a given number of PNG files in target/printed. Counts build up within a test,
 * because only setUp clears them.
 */
package se.tortevio.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.r3_3.remote.RemoteBatchesInfo;
import se.tortevio.r3_3.remote.RemoteOverlayPrintRequest;
import se.tortevio.r3_3.remote.RemotePrintRequest;

/**
 * The overlay printing jobs on a started server, with the labels of ESLJobsTest linked and the printer
 * stand-in that scripts/test.sh starts where config/Printer.properties points, printing to target/printed.
 */
public class OverlayPrintJobsTest
{
	/**
	 * PRINTED must exist, because listFiles returns null for a missing folder and setUp would then
	 * throw. PRINTER_CONFIG is rewritten by the failure test and written back afterwards.
	 */
	static final File PRINTED = new File("target/printed"), PRINTER_CONFIG = new File("config/Printer.properties");
	static se.tortevio.r3_3.server.PricerServer server;

	@BeforeClass
	public static void startServer() throws Exception
	{
		// Shares the server with ESLJobsTest, so its fixture and helpers work against this
		// instance.
		ESLJobsTest.server = server = new se.tortevio.r3_3.server.PricerServer();
		server.start(11500, "OverlayPrintJobsTest");
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		// Stopping is handed to ESLJobsTest, whose server field holds this class's server.
		ESLJobsTest.stopServer();
	}

	/** No overlay requests and no printed jobs; the items, labels and subcell of ESLJobsTest, and the overlay model Overlay. */
	@Before
	public void setUp() throws Exception
	{
		SystemJobsTest.execute("DELETE FROM overlay_request");
		for (File job : PRINTED.listFiles((folder, name) -> name.endsWith(".png")))
			job.delete();
		new ESLJobsTest().setUp();
		// Saving shelfTemplate under the name Overlay gives the model name that the batch info
		// reports.
		server.saveTemplateInfo(LayoutJobsTest.shelfTemplate("Overlay"));
		server.linkPL(ESLJobsTest.D1, ESLJobsTest.MILK, "A01", true, false);
		server.linkPL(ESLJobsTest.DM, ESLJobsTest.BREAD, "A01", true, false);
	}

	/** Waits until the printer has written that many PNG jobs. */
	static void waitForJobs(int jobs) throws Exception
	{
		// Waits for an exact count, so an extra job or a missing one keeps the wait from ending.
		ESLJobsTest.waitFor(() -> PRINTED.list((folder, name) -> name.endsWith(".png")).length == jobs);
	}

	static RemotePrintRequest request(String batch, String itemId, String copies, boolean transmit)
	{
		// Only the batch, item, copies and transmit flag vary; A3 comes back as the request's
		// aisle.
		return new RemotePrintRequest(batch, copies, null, "O-7", "A3", itemId, "admin", null, transmit);
	}

	@Test
	public void overlaysOfLinkedLabelsArePrintedInTheirBatchAndANewOverlayOfTheSameItemIsChanged() throws Exception
	{
		// One above the highest batch id, so the test gets a fresh batch.
		int batch = server.getMaxBatchId() + 1;
		server.PrintOverlay(batch, ESLJobsTest.D1, "Overlay", "A01");
		// The second overload takes the template id instead of its name, along with extra values.
		server.PrintOverlay(batch, ESLJobsTest.DM, server.getTemplateId("Overlay"), "A01", "Anna", "Berg", "Dairy", true);
		waitForJobs(2);
		RemoteBatchesInfo info = (RemoteBatchesInfo) server.getAllBatches().get(0);
		// The batch name comes from getAutoBatchName for the current hour, and both overlays of
		// the batch are counted as printed.
		assertEquals(server.getAutoBatchName(LocalTime.now().getHour()) + " 2 Printed Overlay " + batch,
				info.getBatchName() + " " + info.getNoOfOverlays() + " " + info.getPrintingStatus() + " " + info.getModelName() + " "
						+ info.getBatchId());
		assertEquals(server.getPricerLabel(ESLJobsTest.DM).getPLId(),
				((RemoteOverlayPrintRequest) server.getPrintedOverlaysForBatchId(batch).get(1)).getLPlId());
		// Batches made by PrintOverlay answer true; batches of saved requests answer false, as the
		// second test shows.
		assertTrue(server.checkOverlayRequestType(batch));

		// A new request for the same item and label is recorded as a change inside the existing
		// batch, not as a new batch, which leaves one pending overlay.
		server.createPrintOverlayRequest(ESLJobsTest.D1, Long.parseLong(ESLJobsTest.MILK), "A01");
		RemoteOverlayPrintRequest changed = (RemoteOverlayPrintRequest) server.getChangedOverlayRequests().get(0);
		assertEquals(ESLJobsTest.MILK + " " + batch, changed.getItemId() + " " + changed.getNBatchId());
		assertEquals("{" + batch + "=1}", server.getPendingOverlays().toString());
		assertTrue(server.updatePendingBatchStatus(batch));
		// The two overlays printed before and the changed one make three.
		assertEquals(3, server.getPrintedOverlayRequests().size());
		// A label that is gone is refused with an exception.
		assertThrows(RemoteException.class, () -> server.PrintOverlay(batch, ESLJobsTest.GONE, "Overlay", "A01"));
	}

	@Test
	public void ownRequestsAreKeptInNamedBatchesChangedAndPrintedInTheirCopies() throws Exception
	{
		// Butter asks for 2 copies without transmit, and milk transmits at once, so only milk
		// prints and the wait is for one job.
		server.saveOverlayRequest(new ArrayList(Arrays.asList(request("Week 12", ESLJobsTest.BUTTER, "2", false),
				request("Week 12", ESLJobsTest.MILK, null, true))));
		waitForJobs(1);
		ArrayList batches = server.getOverlayBatches();
		int batch = ((RemoteBatchesInfo) batches.get(0)).getBatchId();
		assertEquals("Week 12 Pending 2", ((RemoteBatchesInfo) batches.get(0)).getBatchName() + " "
				+ ((RemoteBatchesInfo) batches.get(0)).getPrintingStatus() + " " + ((RemoteBatchesInfo) batches.get(0)).getNoOfOverlays());
		assertFalse(server.checkOverlayRequestType(batch));
		RemotePrintRequest butter = (RemotePrintRequest) server.getBatchInfo(batch).get(0);
		assertEquals(ESLJobsTest.BUTTER + " 2 Overlay A3", butter.getItemName() + " " + butter.getNoOfCopies() + " "
				+ butter.getModelName() + " " + butter.getAisle());
		// Only the butter request is still new.
		assertEquals(1, server.getNewOverlayRequests().size());

		// Butter prints in its 2 copies, so 1 + 2 = 3 jobs.
		server.printOverlayRequest(new ArrayList(Arrays.asList(butter)), "Shelf");
		waitForJobs(3);
		assertTrue(server.getOverlayBatches().isEmpty());
		HashMap aisle = new HashMap();
		aisle.put("aisle", "B1");
		aisle.put("requestID", butter.getRequestID());
		// A map holding the aisle and the requestID changes that request, which then appears among
		// the changed requests.
		assertTrue(server.modifyOverlayRequest(aisle));
		assertEquals(butter.getRequestID(), ((RemoteOverlayPrintRequest) server.getChangedOverlayRequests().get(0)).getLRequestId());
		// An empty map for id "0" changes nothing and returns false.
		assertFalse(server.modifyOverlayRequest(new HashMap(), "0"));
		aisle.put("colour", "red");
		// An unknown key such as "colour" makes the change throw.
		assertThrows(RemoteException.class, () -> server.modifyOverlayRequest(aisle));

		RemotePrintRequest unsaved = request(null, ESLJobsTest.BREAD, "1", false);
		// Printed without being stored, this is job 4 and adds no batch.
		unsaved.setSaveToDatabase(false);
		server.printSingleOverlay(unsaved);
		waitForJobs(4);
		server.deleteBatches(batches);
		assertTrue(server.getAllBatches().isEmpty());
	}

	@Test
	public void aRequestThatThePrinterDoesNotTakeIsAPrintFailure() throws Exception
	{
		server.createPrintOverlayRequest(ESLJobsTest.D1, ESLJobsTest.MILK, "A01");
		long id = ((RemoteOverlayPrintRequest) server.getNewOverlayRequests().get(0)).getLRequestId();
		List<String> config = Files.readAllLines(PRINTER_CONFIG.toPath());
		try {
			// Port 0 cannot be connected to, so the server reports the printer down and sending
			// throws. The finally block writes the original lines back, so later checks and tests
			// use the real printer.
			Files.write(PRINTER_CONFIG.toPath(), Arrays.asList("address=localhost:0"));
			assertFalse(server.getLFEPrintServerStatus());
			assertThrows(RemoteException.class, () -> server.sendPrintRequestForPrinting(id));
		} finally {
			Files.write(PRINTER_CONFIG.toPath(), config);
		}
		RemoteOverlayPrintRequest failed = (RemoteOverlayPrintRequest) server.getNewOverlayRequests().get(0);
		// The failed send leaves the request in the print failure state and marks its batch
		// Failed.
		assertEquals(RemoteOverlayPrintRequest.N_STATE_PRINT_FAILURE, failed.getNState());
		assertEquals("Failed", ((RemoteBatchesInfo) server.getAllBatches().get(0)).getPrintingStatus());
		// With the config restored, the printer is reported up again.
		assertTrue(server.getLFEPrintServerStatus());
		// An unknown template name is refused even while the printer is reachable.
		assertThrows(RemoteException.class, () -> server.sendPrintRequestForPrinting(id, "NoSuchTemplate", "A01", "Sale", false));
	}
}
