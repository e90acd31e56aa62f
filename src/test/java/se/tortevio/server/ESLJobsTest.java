/*
 * Runs a server on port 11300 and rebuilds the same fixture before each test. That means draining
 * the queues, emptying the label, item, product, type, model, view and template tables, and adding
 * COM1 again with both transceivers and subcell A01. It then creates two ESL types, one model, a
 * view per product, the products HCS and DMP, and the items MILK, BREAD and BUTTER. The tests link
 * labels to items, change items and send commands, then wait for the item and label queues to
 * empty before reading label states, links and pl_update rows through the server and the database.
 * One test restarts the server to show that labels and links are read back.
 */
package se.tortevio.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.dbaccess.DBConnectionPool;
import se.tortevio.pricerlabel.ConfigInfo;
import se.tortevio.pricerlabel.PLBoundary;
import se.tortevio.pricerlabel.PLCatalog;
import se.tortevio.pricerlabel.exception.InvalidPLBarcodeException;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteESLType;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteModel;
import se.tortevio.r3_3.remote.PLProductManagement.RemotePLProduct;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteView;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteViewDmPop;
import se.tortevio.r3_3.remote.RemoteBasestation;
import se.tortevio.r3_3.remote.RemoteBasestationAddress;
import se.tortevio.r3_3.remote.RemoteItemException;
import se.tortevio.r3_3.remote.RemoteLink;
import se.tortevio.r3_3.remote.RemoteLinkRequest;
import se.tortevio.r3_3.remote.RemotePLCommand;
import se.tortevio.r3_3.remote.RemotePLResult;
import se.tortevio.r3_3.remote.RemotePricerLabel;
import se.tortevio.r3_3.remote.RemoteSearchInfo;
import se.tortevio.r3_3.remote.RemoteTemplateTextProperty;

/**
 * The ESL, link, update, queue and command jobs on a started server, against the basestation stand-in
 * that scripts/test.sh starts where the setting puts COM1, with the labels D1 (a segment label) and DM
 * (a dot matrix label with a low battery); no label answers to GONE.
 */
public class ESLJobsTest
{
	/**
	 * GONE is a valid barcode that no label answers to, so its pages are never acknowledged.
	 */
	static final String D1 = "E4264370896112046", DM = "E4264370890135019", GONE = "E4000000000112040";
	/**
	 * Item ids, each given a price and a department in setUp.
	 */
	static final String MILK = "7310010000017", BREAD = "7310010000031", BUTTER = "7310010000048";
	static final RemoteBasestationAddress COM1 = new RemoteBasestationAddress("COM1");
	static se.tortevio.r3_3.server.PricerServer server;
	/**
	 * The id the server gave the model Standard, read after createModel; index 0 holds it because
	 * the model tables were emptied just before.
	 */
	static String model;

	@BeforeClass
	public static void startServer() throws Exception
	{
		server = new se.tortevio.r3_3.server.PricerServer();
		server.start(11300, "ESLJobsTest");
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		// Waits as setUp does, then removes the labels and the basestation before stopping, so the
		// next class starts without them.
		waitForLabels();
		SystemJobsTest.execute("DELETE FROM pricer_label");
		server.removeBaseStation("COM1");
		server.stopPSSServer();
	}

	/** Empties the label, item and product tables and makes the products, the items and subcell A01 on COM1. */
	@Before
	public void setUp() throws Exception
	{
		// Waiting first keeps the jobs of the previous test from writing into the tables being
		// emptied.
		waitForLabels();
		for (String table : new String[] {"pricer_label", "pl_update", "item_property", "pl_product_model", "pl_product",
				"esl_type", "esl_model", "esl_view", "template"})
			SystemJobsTest.execute("DELETE FROM " + table);
		server.deleteESLTypes(new String[0]);
		PLCatalog.getInstance().clear();
		// Roaming is switched on every time, since one test switches it off.
		ConfigInfo.setRoamingSwitch(true);
		// Every basestation is removed and COM1 is added again; its transceivers are assigned only
		// once it is IRREADY.
		for (Object address : server.getAllBasestations().keySet())
			server.removeBaseStation((String) address);
		server.addBaseStationToDB("COM1", "Aisle1");
		waitFor(() -> ((RemoteBasestation) server.getAllBasestations().get("COM1")).getCurrentState() == RemoteBasestation.IRREADY);
		server.assignTransciever(COM1, new HashSet(Arrays.asList("TRX-1", "TRX-2")));
		server.saveSubcellConfiguration("A01", InfrastructureJobsTest.subcell("COM1", "IS3_QUICK", 0, 1));
		// The type numbers 11204 and 13501 are the ones that the products HCS and DMP list below.
		server.createESLType(new RemoteESLType("E4_HCS_11204", null, 11204, null, null));
		server.createESLType(new RemoteESLType("DM_MCMI_13501", null, 13501, null, null));
		server.createModel("Standard");
		model = server.getAllModelIds()[0];
		server.saveTemplateInfo(LayoutJobsTest.shelfTemplate("Shelf"));
		server.createView("Price D1", "D1");
		server.createView("Price DM", "DM");
		// The D1 view draws with a script, while the DM view is a dot matrix view drawn from the
		// template Shelf.
		RemoteView view = server.getView("Price D1");
		view.setScript("D1_PRICE");
		server.updateView(view);
		view = server.getView("Price DM");
		((RemoteViewDmPop) view).setTemplateName("Shelf");
		server.updateView(view);
		product("HCS", "D1", 11204);
		product("DMP", "DM", 13501);
		item(MILK, "12.50", "Dairy");
		item(BREAD, "20", "Bakery");
		item(BUTTER, "35", "Dairy");
		// The item updates are queued, and waiting for the queue keeps them from running on into
		// the test.
		waitFor(() -> server.getItemQueueSize() == 0);
	}

	/**
	 * Creates the product, attaches the model with the view named after the category, limits the
	 * product to one ESL type and checks that the update is accepted; for example, product("HCS",
	 * "D1", 11204) uses the view "Price D1" and type 11204.
	 */
	static void product(String name, String category, int type) throws Exception
	{
		server.createPLProduct(name, category, model);
		RemotePLProduct product = server.getPLProduct(name);
		product.addRemoteModel(new RemoteModel("", model, "Standard", name, "Price " + category, "price"));
		product.setESLTypes(new ArrayList(Arrays.asList(type)));
		assertTrue(server.updatePLProduct(product));
	}

	/**
	 * Stores an item whose name is its own id, with the given price and department; the change
	 * goes through the item queue.
	 */
	static void item(String id, String price, String department) throws Exception
	{
		HashMap properties = new HashMap();
		properties.put("ITEM_NAME", id);
		properties.put("PRICE", price);
		properties.put("ITEMDPTIDREF", department);
		server.updateItemInformation(id, properties);
	}

	/**
	 * Checks the condition first and then every 10 ms, and fails the test once 10 seconds have
	 * passed without the condition holding.
	 */
	static void waitFor(Callable<Boolean> done) throws Exception
	{
		for (long end = System.currentTimeMillis() + 10000; !done.call(); Thread.sleep(10))
			assertTrue("waited in vain", System.currentTimeMillis() < end);
	}

	static void waitForLabels() throws Exception
	{
		// Passes only when both queues are empty at the same check.
		waitFor(() -> server.getItemQueueSize() + server.getPLQueueSize() == 0);
	}

	/**
	 * Shows each label as its barcode from index 13 on, followed by its state and its battery
	 * status, in the order getAllPLBarcodes gives; for example, D1 in state 0 with battery 0 reads
	 * "2046=00".
	 */
	static String states() throws Exception
	{
		StringBuilder states = new StringBuilder();
		for (String barcode : server.getAllPLBarcodes()) {
			RemotePricerLabel label = server.getPricerLabel(barcode);
			states.append(barcode.substring(13)).append('=').append(label.getState()).append(label.getBatteryStatus()).append(' ');
		}
		return states.toString().trim();
	}

	/** @return label and department of each acknowledged page, oldest first */
	static List<String> pageUpdates() throws Exception
	{
		// Rows are ordered by id, so the list follows the order in which pages were acknowledged;
		// the connection goes back to the pool after reading.
		List<String> updates = new ArrayList<String>();
		Connection connection = DBConnectionPool.getUniqueInstance().getConnection();
		ResultSet rows = connection.createStatement().executeQuery("SELECT barcode, department FROM pl_update ORDER BY id");
		while (rows.next())
			updates.add(rows.getString(1).substring(13) + " " + rows.getString(2));
		DBConnectionPool.getUniqueInstance().releaseConnection(connection);
		return updates;
	}

	@Test
	public void linksAreKeptAndAnsweredLabelsAreOK() throws Exception
	{
		// Three linkPL overloads and one createLink leave D1 linked to MILK and BUTTER, DM linked
		// to BREAD, and GONE linked to BUTTER.
		server.linkPL(D1, MILK, model, "A01", true, true);
		server.linkPL(DM, BREAD, "A01", true, true);
		assertEquals(0, server.createLink(new RemoteLinkRequest[] {new RemoteLinkRequest(BUTTER, GONE, null, "A01", (byte) 0)}, 1));
		server.linkPL(D1, BUTTER, null, null, "price", false, false);
		waitForLabels();
		// GONE is in state 1 with battery 0, DM is in state 0 with battery 1 (its low battery),
		// and D1 is in state 0 with battery 0.
		assertEquals("2040=10 5019=01 2046=00", states());
		// A label's linked item ids come as one comma-separated string, in link order.
		assertEquals(MILK + "," + BUTTER, server.getLinkedItemIds(D1));
		assertEquals(MILK, server.getLinkForEsl(D1).getSzItemId());
		assertEquals(2, server.getLinksForItem(BUTTER).size());
		assertEquals(server.getPricerLabel(D1).getPLId(), ((RemoteLink) server.getLinksForItemID(BUTTER).get(1)).getPLId());
		assertEquals(D1, ((RemotePricerLabel) server.getAllPLsLinkedToItem(BUTTER, 1, 1).get(0)).getPLBarcode());
		assertEquals("A01 1:1", server.getPLLocation(DM));
		assertEquals("A01", server.getSubcellForUnlink(D1, MILK));
		assertNull(server.getSubcellForUnlink(D1, BREAD));
		assertEquals(true, server.getPLBarcodeInfo(DM).get("batteryLow"));
		// The page checksum of DM before it is linked again with the template Plain; the new
		// template must change it, and refreshOnTemplateUpdate then names DM as the only label
		// using Plain.
		int viewPage = PLCatalog.getInstance().getPricerLabel(DM).getPLState().getPageChecksum();
		RemoteTemplateTextProperty name = LayoutJobsTest.box(new RemoteTemplateTextProperty(), 1, 0, 0, 120, 24);
		name.setItemProperty(2);
		server.saveTemplateInfo(LayoutJobsTest.template("Plain", "172x72", name));
		server.linkPL(DM, BREAD, model, "A01", "price", true, true, "Plain");
		waitForLabels();
		assertNotEquals(viewPage, PLCatalog.getInstance().getPricerLabel(DM).getPLState().getPageChecksum());
		assertEquals(Arrays.asList(DM), PLBoundary.getInstance().refreshOnTemplateUpdate("Plain"));

		// Unlinking DM from all its items removes the label, while D1 keeps MILK.
		server.unlinkPLFromOneItem(D1, BUTTER, "A01");
		server.unlinkPLFromAllItems(DM, "A01");
		waitForLabels();
		assertNull(server.getPricerLabel(DM));
		// A new server on the same port and name reads labels and links back from the database, so
		// GONE and D1 (still linked to MILK) are there again.
		server.stopPSSServer();
		server = new se.tortevio.r3_3.server.PricerServer();
		server.start(11300, "ESLJobsTest");
		assertArrayEquals(new String[] {GONE, D1}, server.getAllPLBarcodes());
		assertEquals(MILK, server.getLinkedItemIds(D1));
		assertEquals("2040=10 2046=00", states());
	}

	@Test
	public void anItemChangeSendsThePagesOfItsLabelsAndCommandsRunOnLabels() throws Exception
	{
		Vector links = new Vector();
		for (String[] link : new String[][] {{MILK, D1}, {BREAD, DM}, {BUTTER, GONE}})
			links.add(new RemoteLinkRequest(link[0], link[1], null, "A01", (byte) 0));
		assertTrue(server.linkPLBatch(links, true, true).isEmpty());
		waitForLabels();
		// Each item change resends the pages of its labels; GONE never acknowledges, so only D1
		// and DM rows appear, once for the link and once for the change, giving four rows.
		item(MILK, "13.90", "Dairy");
		item(BREAD, "21.50", "Bakery");
		item(BUTTER, "36", "Dairy");
		waitForLabels();
		assertEquals(Arrays.asList("2046 Dairy", "5019 Bakery", "2046 Dairy", "5019 Bakery"), pageUpdates());
		assertEquals("2040=10 5019=01 2046=00", states());
		// refreshPLs adds no acknowledged page, while forceUpdate of D1 adds one, taking the count
		// from 4 to 5.
		server.refreshPLs();
		waitForLabels();
		assertEquals(4, pageUpdates().size());
		server.forceUpdate(D1);
		waitForLabels();
		assertEquals(5, pageUpdates().size());
		// The search on BREAD finds DM linked, in state 0.
		RemoteSearchInfo found = (RemoteSearchInfo) server.getSearchInfo(BREAD, "ITEMID", 0, 0).get(0);
		assertEquals("1 " + DM + " 0", found.getLinkedESL() + " " + found.getEslBarcode() + " " + found.getPlState());
		assertEquals(Arrays.asList(MILK, BREAD), server.getAllSelectedItemId("", "A01", 0, 2));

		// The command goes to D1 and GONE, and the results come back in that order: true for D1,
		// which answers, and false for GONE.
		server.execute(Arrays.asList(D1, GONE), new RemotePLCommand((byte) 1, (byte) 0, (byte) 1, null, new byte[] {7}));
		waitFor(server::isResultAvailable);
		List<String> results = new ArrayList<String>();
		for (Object result : server.getResult())
			results.add(result + " " + ((RemotePLResult) result).isResult());
		assertEquals(Arrays.asList(D1 + " true", GONE + " false"), results);

		// GONE cannot be unlinked since it never answers, so removeUnlinkFailedLabels refuses D1
		// but removes GONE.
		server.unlinkPLFromAllItems(GONE, null);
		waitForLabels();
		assertThrows(RemoteException.class, () -> server.removeUnlinkFailedLabels(D1));
		server.removeUnlinkFailedLabels(GONE);
		assertArrayEquals(new String[] {DM, D1}, server.getAllPLBarcodes());
	}

	@Test
	public void barcodesKeepTheRuleAndLinksToWhatIsUnknownAreRefused() throws Exception
	{
		assertTrue(server.validatePLBarcode(DM) && server.isPLBarcodeValid(GONE));
		// These are refused: a 16-character barcode, a lowercase letter, a trailing letter, a
		// changed ending, and null.
		for (String barcode : new String[] {"E426437089611204", "e4264370896112046", "E426437089611204X", "E4264370896199996", null})
			assertFalse(barcode, server.isPLBarcodeValid(barcode));
		assertArrayEquals(new String[] {model}, server.getValidModelsForEsl(DM));
		assertArrayEquals(new String[] {"Standard"}, server.getPLCompactableModels(D1));
		assertEquals(model, server.getDefaultModel(D1));
		assertThrows(InvalidPLBarcodeException.class, () -> server.getValidModelsForPL("E4264370896199996"));

		// Each refusal has its own exception: a malformed barcode, an unknown item, the unknown
		// model "999", and the unknown subcell A09.
		assertThrows(InvalidPLBarcodeException.class, () -> server.linkPL("E426437089611204", MILK, "A01", true, true));
		assertThrows(RemoteItemException.class, () -> server.linkPL(D1, "7310010000024", "A01", true, true));
		assertThrows(RemoteException.class, () -> server.linkPL(D1, MILK, "999", "A01", true, true));
		assertThrows(RemoteException.class, () -> server.linkPL(D1, MILK, null, "A09", true, true));
		// Creating type 11240 does not make this barcode linkable, since neither product lists
		// 11240.
		server.createESLType(new RemoteESLType("E4_HCS_11240", null, 11240, null, null));
		assertThrows(RemoteException.class, () -> server.linkPL("E4000000000112400", MILK, null, "A01", true, true));
		assertThrows(RemoteException.class, () -> server.createQuickLink(D1, MILK));
		// The request for A09 fails and the one for A01 succeeds, each marked on its own request,
		// and createLink returns 1.
		RemoteLinkRequest[] batch = {new RemoteLinkRequest(MILK, D1, null, "A09", (byte) 0),
				new RemoteLinkRequest(MILK, D1, null, "A01", (byte) 0)};
		assertEquals(1, server.createLink(batch, 2));
		assertFalse(batch[0].isLinkSuccess());
		assertTrue(batch[1].isLinkSuccess());
		// Unlinking what is not linked is refused, and afterwards only D1 is stored.
		assertThrows(RemoteException.class, () -> server.unlinkPLFromOneItem(D1, BREAD, null));
		assertThrows(RemoteException.class, () -> server.unlinkPLFromAllItems(DM, null));
		assertArrayEquals(new String[] {D1}, server.getAllPLBarcodes());
	}

	@Test
	public void eachSubcellHasItsQueueAndALabelIsLookedForInTheOtherSubcells() throws Exception
	{
		// TRX-1 leaves COM1, subcells are enabled, and A01 and A02 each get a transceiver and a
		// queue of their own.
		server.unassignTransciever(COM1, new HashSet(Arrays.asList("TRX-1")));
		server.enableSubcell();
		server.saveSubcellConfiguration("A01", InfrastructureJobsTest.subcell("COM1", "IS3_QUICK", 0));
		server.saveSubcellConfiguration("A02", InfrastructureJobsTest.subcell("COM1", "IS3_QUICK", 1));
		server.linkPL(D1, MILK, "A01", true, true);
		// Waiting until A01 transmits holds DM's link in A02's queue, which then reads 1 while A01
		// reads 0.
		waitFor(() -> "A01".equals(server.getSubcellCurrentlyTransmitting()));
		server.linkPL(DM, BREAD, "A02", true, true);
		List<String> lengths = new ArrayList<String>();
		for (Object length : server.getQueueLengthPerSubcell())
			lengths.add(((Object[]) length)[0] + " " + ((Object[]) length)[1]);
		assertEquals(Arrays.asList("A01 0", "A02 1"), lengths);
		assertEquals(2, server.getPLQueueSize());
		waitForLabels();
		// D1 ends in state 2 and is found at A02 2:1, in a different subcell from the one it was
		// linked in.
		assertEquals("5019=01 2046=20", states());
		assertEquals("A02 2:1", server.getPLLocation(D1));

		// With roaming off, a forced update of all labels leaves D1 in state 1.
		ConfigInfo.setRoamingSwitch(false);
		server.forcedUpdateAllPLs();
		waitForLabels();
		assertEquals("5019=01 2046=10", states());
		// Right after SynchronizePL, one label is still queued.
		server.SynchronizePL();
		assertEquals(1, server.getPLQueueSize());
	}
}
