/*
 * Drives the item jobs and the price file import of a started server: reading files from a folder
 * into queued item updates, reading, paging and searching items, checking updates and
 * configurations, and validating barcodes. Before each test the item tables are emptied and the
 * import configuration is reset to four semicolon-separated columns. Updates reach the tables
 * through a queue, so the tests wait for it to drain before reading items. The configuration file
 * is saved when the class starts and written back when it ends, because updateConfiguration
 * persists the settings to it.
 */
package se.tortevio.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gnu.trove.THashMap;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.dbaccess.DBConnectionPool;
import se.tortevio.r3_3.remote.RemoteAuditItem;
import se.tortevio.r3_3.remote.RemoteConfigData;
import se.tortevio.r3_3.remote.RemoteFieldProperty;
import se.tortevio.r3_3.remote.RemoteItem;
import se.tortevio.r3_3.remote.RemoteItemException;
import se.tortevio.r3_3.remote.RemoteItemProperties;
import se.tortevio.r3_3.remote.RemotePFIStatus;
import se.tortevio.r3_3.remote.RemoteSearchInfo;
import se.tortevio.textfileadaptor.TextFileAdaptor;

/** The item and price file import jobs, on a started server. */
public class ItemJobsTest
{
	static final int PORT = 10992;
	/**
	 * updateConfiguration writes this file, as the test that reads it back shows. Its shipped
	 * bytes are therefore kept and restored.
	 */
	static final File CONFIG = new File("config/Backoffice.properties");
	/**
	 * Four EAN-13 barcodes with valid check digits, kept in the order the paging and search
	 * results are expected in.
	 */
	static final String MILK = "7310010000017", MILK2 = "7310010000024", BREAD = "7310010000031", BUTTER = "7310010000048";
	static se.tortevio.r3_3.server.PricerServer server;
	static byte[] shippedConfig;
	static File folder;

	@BeforeClass
	public static void startServer() throws Exception
	{
		shippedConfig = Files.readAllBytes(CONFIG.toPath());
		// A fresh temporary folder per run, so files left by earlier runs are not imported.
		folder = Files.createTempDirectory("pricefiles").toFile();
		server = new se.tortevio.r3_3.server.PricerServer();
		server.start(PORT, "ItemJobsTest");
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.stopPSSServer();
		Files.write(CONFIG.toPath(), shippedConfig);
	}

	@Before
	public void emptyItemTables() throws Exception
	{
		for (String table : new String[] {"item_property", "item_history", "pfi_status"})
			SystemJobsTest.execute("DELETE FROM " + table);
		// Field type 1 maps properties to column numbers. Field type 2, used further down, maps
		// them to character ranges such as 1-13.
		assertEquals("OK", server.updateConfiguration(config(folder, 1, "ITEMID 1", "ITEM_NAME 2", "PRICE 3 numeric", "ITEMDPTIDREF 4")));
	}

	@Test
	public void priceFileRecordsBecomeQueuedItemUpdatesAndABadRecordIsReported() throws Exception
	{
		write("a.txt", "id;name;price;department", MILK + ";Milk 1l;12.50;Dairy", MILK2 + ";Milk 2l;21.00;Dairy",
				BREAD + ";Bread;abc;Bakery", BUTTER + ";Butter;35;Dairy");
		// A write lock on item_property from another connection holds back the queued updates, so
		// the queue can be inspected before it drains.
		Connection lock = DBConnectionPool.getUniqueInstance().getConnection();
		lock.createStatement().execute("LOCK TABLES item_property WRITE");
		try {
			// createPFI answers false for this file, which has one bad record. Only the three good
			// records are queued.
			assertFalse(server.createPFI());
			assertEquals(3, server.getItemQueueSize());
			String subcell = server.getBackOfficeSubcellName();
			assertEquals(Arrays.asList(MILK, MILK2, BUTTER), server.getItemDelayed(subcell));
			assertEquals(0, server.getItemDelayed("Other").size());
			Object[] delayed = (Object[]) server.getDelayedUpdatesInformation().get(0);
			assertEquals(subcell + " 3", delayed[0] + " " + delayed[1]);
		} finally {
			lock.createStatement().execute("UNLOCK TABLES");
			DBConnectionPool.getUniqueInstance().releaseConnection(lock);
		}
		waitForItems();
		assertEquals(Arrays.asList(MILK, MILK2, BUTTER), server.getAllItemId());
		RemotePFIStatus status = server.getPFIStatus();
		assertEquals("a.txt 4 3 1", status.getDataFileName() + " " + status.getTotalNoOfRecords() + " "
				+ status.getNoOfRecordsProcesed() + " " + status.getNoOfRecordsFailed());
		assertEquals("Line 4: PRICE 'abc' is not a number", status.getExceptionMessage());
		// An imported file is moved into a processed subfolder of the source folder.
		assertTrue(new File(folder, "processed/a.txt").exists());
		assertEquals(1, server.getPFIInfo().size());
	}

	@Test
	public void aSecondFileChangesAPriceAndTheHistoryKeepsTheOldOne() throws Exception
	{
		write("a.txt", "", MILK + ";Milk 1l;12.50;Dairy", BREAD + ";Bread;20;Bakery");
		assertTrue(server.createPFI());
		write("b.txt", "", MILK + ";Milk 1l;13.90;Dairy");
		assertTrue(server.createPFI());
		waitForItems();
		// The second file's price wins once both are processed.
		assertEquals("13.90", server.getItemProperties(MILK).getPrice());
		assertEquals(2, server.getPFIInfo().size());
		Vector history = server.getItemHistory(MILK);
		assertEquals(5, history.size());
		// The last history entry is the price change, and it keeps the old value 12.50.
		RemoteAuditItem change = (RemoteAuditItem) history.lastElement();
		assertEquals("PRICE 12.50", change.getPropertyName() + " " + change.getPropertyOldValue());
		assertTrue(change.getUpdatedTime().getTime() > System.currentTimeMillis() - 60000);
		List prices = new ArrayList();
		for (Object price : server.getPRCHistory())
			prices.add(((RemoteAuditItem) price).getItemId() + " " + ((RemoteAuditItem) price).getPropertyOldValue());
		// The price history lists each price change in order. The first price of an item has null
		// as its old value.
		assertEquals(Arrays.asList(MILK + " null", BREAD + " null", MILK + " 12.50"), prices);
	}

	@Test
	public void itemsAreReadWholeAndByPage() throws Exception
	{
		addItems();
		RemoteItem milk = server.getItem(MILK);
		assertEquals("Milk 1l Dairy Shelf", milk.getItemName() + " " + milk.getItemDptId() + " " + milk.getIPF());
		assertEquals("Bread", server.getItemName(BREAD));
		RemoteItemProperties properties = server.getItemProperties(MILK);
		assertEquals("12.50 Milk 1l Shelf l", properties.getPrice() + " " + properties.getItemName() + " "
				+ properties.getItemIPF() + " " + properties.getItemProperties().get("UNIT"));
		// The keys of itemPropertyValues follow the order of getAllItemProperties.
		assertEquals(server.getAllItemProperties(), new ArrayList(server.itemPropertyValues(MILK).keySet()));
		assertEquals("NUMERIC TEXT", server.getPropertyTypeCatalogue().get("PRICE") + " " + server.getPropertyTypeCatalogue().get("UNIT"));
		assertEquals(4, server.getItemsCount());
		// Returns MILK2 and BREAD, the second and third of the four items added.
		Vector page = server.getItemsForRecords(1, 2);
		assertEquals(MILK2 + " " + BREAD, ((RemoteItem) page.get(0)).getItemProperties().get("ITEMID") + " "
				+ ((RemoteItem) page.get(1)).getItemProperties().get("ITEMID"));
		assertEquals(Arrays.asList("Bakery", "Dairy"), server.getAllCategories());
		assertEquals(Arrays.asList("Large", "Shelf"), server.getAllIPFNames());
		try {
			server.getItem("0000000000000");
			fail("unknown item found");
		} catch (RemoteItemException e) {
		}
	}

	@Test
	public void itemsAreSearchedByTheWordsOfTheirProperties() throws Exception
	{
		addItems();
		String[] name = {"ITEM_NAME"};
		// Matching ignores case: "milk" finds both milk items.
		assertEquals(Arrays.asList(MILK, MILK2), ids(server.searchItemProperties(name, "milk", 1, 10, true)));
		assertEquals(Arrays.asList(MILK2), ids(server.searchItemProperties(name, "MILK 2l", 1, 10, true, true)));
		// With the fifth argument false any word may match, giving MILK2 and BREAD. With true, as
		// on the next line, every word must match, and no item has both words.
		assertEquals(Arrays.asList(MILK2, BREAD), ids(server.searchItemProperties(name, "bread 2l", 1, 10, false, true)));
		assertEquals(Arrays.asList(), ids(server.searchItemProperties(name, "bread 2l", 1, 10, true, true)));
		// The Dairy items are MILK, MILK2 and BUTTER, so page 2 with page size 2 holds only
		// BUTTER.
		assertEquals(Arrays.asList(BUTTER), ids(server.searchItemProperties(new String[] {"ITEM_NAME", "ITEMDPTIDREF"}, "dairy", 2, 2, true)));
		assertEquals(3, server.supplementryItemSearchForPrint(new String[] {"ITEMDPTIDREF"}, "dairy", true).size());
		// With no field list, "bakery" still finds BREAD through its department.
		assertEquals(Arrays.asList(BREAD), ids(server.searchItemProperties(null, "bakery", 1, 10, true, false)));
		RemoteSearchInfo info = (RemoteSearchInfo) server.getSearchInfo("milk", "ITEM_NAME", 1, 5).get(0);
		assertEquals(MILK2 + " Milk 2l 21", info.getItemID() + " " + info.getItemName() + " " + info.getPrice());
		// Maps each matching item id to its name, e.g. MILK2 to "Milk 2l".
		THashMap selected = server.getSelectedItems("milk");
		assertEquals("2 Milk 2l", selected.size() + " " + selected.get(MILK2));
		// The last two arguments limit the answer to one id, MILK.
		assertEquals(Arrays.asList(MILK), server.getAllSelectedItemId("milk", null, 0, 1));
	}

	@Test
	public void itemUpdatesAreCheckedAgainstThePropertyCatalogue() throws Exception
	{
		RemoteItem item = new RemoteItem();
		THashMap properties = new THashMap();
		properties.put("ITEMID", MILK);
		properties.put("PRICE", "9.90");
		item.setItemProperties(properties);
		server.updateItem(item);
		HashMap change = new HashMap();
		// The lower-case key item_name is accepted and sets the name.
		change.put("item_name", "Milk");
		server.updateItemInformation(MILK, change);
		waitForItems();
		assertEquals("Milk 9.90", server.getItemName(MILK) + " " + server.getItemProperties(MILK).getPrice());
		// Each bad change is tried alone and removed again afterwards. The queue stays empty, so a
		// refused change is never queued.
		for (String[] bad : new String[][] {{"COLOUR", "red", "Unknown item property COLOUR"},
				{"PRICE", "9,90", "PRICE '9,90' is not a number"}, {"ITEMID", "", "No item id"}}) {
			change.put(bad[0], bad[1]);
			try {
				// For the ITEMID case an empty item id is passed instead of MILK.
				server.updateItemInformation(bad[0].equals("ITEMID") ? "" : MILK, change);
				fail(bad[2]);
			} catch (RemoteItemException e) {
				assertEquals(bad[2], e.getMessage());
			}
			change.remove(bad[0]);
		}
		assertEquals(0, server.getItemQueueSize());
	}

	@Test
	public void theConfigurationIsCheckedAndKeptForTheNextStart() throws Exception
	{
		RemoteConfigData data = config(folder, 2, "ITEMID 1-13", "PRICE 14-20 numeric ignoreDotComma");
		assertEquals("OK", server.updateConfiguration(data));
		// A new TextFileAdaptor reads the file from disk, which shows the settings were stored and
		// not only held in memory.
		RemoteConfigData kept = new TextFileAdaptor(CONFIG).getConfiguration();
		assertEquals(folder.getPath() + " 2 1-13 true true", kept.getSourceFilePath() + " " + kept.getFieldType() + " "
				+ kept.getItemPropertyFieldExpressionMap().get("ITEMID") + " " + kept.getItemPropertyIsNumericMap().get("PRICE")
				+ " " + kept.getItemPropertyignoreDotCommaMap().get("PRICE"));
		assertEquals(2, server.getConfiguration().getFieldProperties().size());
		assertEquals("Unknown item property COLOUR", server.updateConfiguration(config(folder, 2, "ITEMID 1-13", "COLOUR 14-20")));
		assertEquals("Bad field 20-14 for PRICE", server.updateConfiguration(config(folder, 2, "ITEMID 1-13", "PRICE 20-14")));
		// A range is refused under field type 1, which takes single column numbers.
		assertEquals("Bad field 1-13 for ITEMID", server.updateConfiguration(config(folder, 1, "ITEMID 1-13")));
		assertEquals("No field for ITEMID", server.updateConfiguration(config(folder, 1, "PRICE 3")));
		assertTrue(server.updateConfiguration(config(folder, 3, "ITEMID 1")).startsWith("Field type 3"));
		// The refused configurations leave the last accepted one in force.
		assertEquals("14-20", server.getConfiguration().getItemPropertyFieldExpressionMap().get("PRICE"));
	}

	@Test
	public void fixedLengthRecordsFollowTheParsingRules() throws Exception
	{
		// A separate temporary configuration file, so the adaptor used here leaves the server's
		// file alone.
		File config = File.createTempFile("Backoffice", ".properties");
		TextFileAdaptor adaptor = new TextFileAdaptor(config);
		RemoteConfigData data = config(folder, 2, "ITEMID 1-13", "ITEM_NAME 14-23", "PRICE 24-32 numeric ignoreDotComma");
		data.setDeleteFileFlag(true);
		assertEquals("OK", adaptor.updateConfiguration(data, Arrays.asList("ITEMID", "ITEM_NAME", "PRICE")));
		// In the MILK record, characters 24-32 hold "1.012,50". With ignoreDotComma the dot and
		// comma are dropped, giving 101250. The empty line is not counted. BREAD's record is too
		// short for PRICE. BUTTER's "12.5x" becomes "125x", which is not a number.
		write("c.txt", "header", MILK + "Milk 1l    1.012,50", "", BREAD + "Bread", BUTTER + "Butter    12.5x");
		// notes.csv does not match *.txt, so it is left in place; the delete below proves it is
		// still there.
		write("notes.csv", "not a price file");
		List updates = new ArrayList();
		// Each parsed record is handed to the callback, which here always returns null.
		HashMap status = (HashMap) adaptor.createPFI(update -> updates.add(update) ? null : "").getFirst();
		HashMap milk = (HashMap) updates.get(0);
		assertEquals(1 + " " + MILK + " Milk 1l 101250", updates.size() + " " + milk.get("ITEMID") + " " + milk.get("ITEM_NAME") + " " + milk.get("PRICE"));
		assertEquals("3 1 2", status.get("totalNoOfRecords") + " " + status.get("noOfRecordsProcesed") + " " + status.get("noOfRecordsFailed"));
		assertEquals("Line 4: No character 24 for PRICE\nLine 5: PRICE '125x' is not a number", status.get("exceptionMessage"));
		// With the delete flag set, c.txt is deleted rather than moved to processed.
		assertFalse(new File(folder, "c.txt").exists() || new File(folder, "processed/c.txt").exists());
		assertTrue(new File(folder, "notes.csv").delete());

		data = config(folder, 1, "ITEMID 1", "PRICE 2");
		// With two fields per row required, a record with three fields is reported by its line.
		data.setNumberOfFieldsPerRow(2);
		assertEquals("OK", adaptor.updateConfiguration(data, Arrays.asList("ITEMID", "PRICE")));
		write("d.txt", "", MILK + ";1;x");
		status = (HashMap) adaptor.createPFI(update -> null).getFirst();
		assertEquals("Line 2: 3 fields instead of 2", status.get("exceptionMessage"));
		config.delete();
	}

	@Test
	public void aMissingFolderIsReportedInTheStatus() throws Exception
	{
		File missing = new File(folder, "missing");
		assertEquals("OK", server.updateConfiguration(config(missing, 1, "ITEMID 1")));
		assertFalse(server.createPFI());
		assertEquals("Folder " + missing.getAbsolutePath() + " does not exist", server.getPFIStatus().getExceptionMessage());
		// No file was read, so the status has no file name.
		assertNull(server.getPFIStatus().getDataFileName());

		File blocked = Files.createTempDirectory("pricefiles").toFile();
		// A plain file named processed stands where the subfolder would go, so the move fails and
		// the message names it.
		assertTrue(new File(blocked, "processed").createNewFile());
		Files.write(new File(blocked, "e.txt").toPath(), Arrays.asList("", MILK));
		assertEquals("OK", server.updateConfiguration(config(blocked, 1, "ITEMID 1")));
		assertFalse(server.createPFI());
		assertTrue(server.getPFIStatus().getExceptionMessage().contains("processed"));
	}

	@Test
	public void itemBarcodesNeedTheirCheckDigit() throws Exception
	{
		assertTrue(server.isItemBarcodeValid(MILK));
		// Eight-digit barcodes are accepted as well as thirteen-digit ones.
		assertTrue(server.isItemBarcodeValid("96385074"));
		// For 731001000001, weighting the digits 1, 3, 1, 3, ... gives 23, so the standard check
		// digit is 7, as in MILK. Ending the same digits in 8 is refused.
		assertFalse(server.isItemBarcodeValid("7310010000018"));
		assertFalse(server.isItemBarcodeValid("731001000001A"));
		assertFalse(server.isItemBarcodeValid(null));
	}

	static RemoteConfigData config(File folder, int fieldType, String... fields)
	{
		RemoteConfigData data = new RemoteConfigData();
		data.setSourceFilePath(folder.getPath());
		data.setFileNamePattern("*.txt");
		data.setFileType(1);
		data.setFieldType(fieldType);
		data.setFieldSeperator(";");
		data.setStartProcessingOnLineNo(2);
		ArrayList list = new ArrayList();
		for (String field : fields) {
			RemoteFieldProperty property = new RemoteFieldProperty();
			property.setItemProperty(field.split(" ")[0]);
			property.setFieldExpression(field.split(" ")[1]);
			property.setNumeric(field.contains("numeric"));
			property.setIgnoreDotComma(field.contains("ignoreDotComma"));
			list.add(property);
		}
		data.setFieldProperties(list);
		return data;
	}

	static void addItems() throws Exception
	{
		String[][] items = {{MILK, "Milk 1l", "12.50", "Dairy", "Shelf"}, {MILK2, "Milk 2l", "21", "Dairy", "Shelf"},
				{BREAD, "Bread", "20", "Bakery", "Large"}, {BUTTER, "Butter", "35", "Dairy", "Shelf"}};
		for (String[] item : items) {
			HashMap properties = new HashMap();
			properties.put("ITEM_NAME", item[1]);
			properties.put("PRICE", item[2]);
			properties.put("ITEMDPTIDREF", item[3]);
			properties.put("ITEMIPF", item[4]);
			properties.put("UNIT", "l");
			server.updateItemInformation(item[0], properties);
		}
		waitForItems();
	}

	static List ids(Vector found)
	{
		List ids = new ArrayList();
		for (Object item : found)
			ids.add(((RemoteItemProperties) item).getItemId());
		return ids;
	}

	static void write(String name, String... lines) throws Exception
	{
		// Each string becomes one line of the file, so an empty string gives an empty line.
		Files.write(new File(folder, name).toPath(), Arrays.asList(lines));
	}

	static void waitForItems() throws Exception
	{
		// Waits up to 200 times 50 ms, 10 seconds, for the queue to drain, then fails if anything
		// is still queued.
		for (int i = 0; i < 200 && server.getItemQueueSize() > 0; i++)
			Thread.sleep(50);
		assertEquals(0, server.getItemQueueSize());
	}
}
