package se.tortevio.server;

import gnu.trove.THashMap;

import java.io.File;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import se.tortevio.dbaccess.DBConfigController;
import se.tortevio.dbaccess.DBConnectionPool;
import se.tortevio.log.LogController;
import se.tortevio.log.LogProxy;
import se.tortevio.r3_3.remote.RemoteAuditItem;
import se.tortevio.r3_3.remote.RemoteConfigData;
import se.tortevio.r3_3.remote.RemoteItem;
import se.tortevio.r3_3.remote.RemoteItemException;
import se.tortevio.r3_3.remote.RemoteItemProperties;
import se.tortevio.r3_3.remote.RemotePFIStatus;
import se.tortevio.r3_3.remote.RemoteSearchInfo;
import se.tortevio.r3_3.server.ComponentStatusCall;
import se.tortevio.settings.DatabaseConfiguration;
import se.tortevio.textfileadaptor.ITextAdaptorSubsystem;
import se.tortevio.textfileadaptor.TextFileAdaptor;
import se.tortevio.util.SystemParameterDBManager;

/**
 * The ESL server: holds every operation that the GUI clients, the web pages,
 * external systems and the ESL test tool call over RMI, and wires the
 * subsystems behind them.
 */
public class PricerServer implements Remote
{
	/** The working directory that holds config and logs. */
	protected final String szUserDir = System.getProperty("user.dir", ".");

	protected LogProxy logProxy = null;
	protected DBConnectionPool dbConnectionPool = null;
	protected ComponentStatusCall componentStatusCall = null;
	protected VersionInfo versionInfo = null;
	protected Registry registry = null;
	protected String bindingName = null;
	private boolean ownRegistry = false;

	/**
	 * Reads the configuration and starts the subsystems: logging, the database
	 * connection pool and the component status recording.
	 * @throws Exception when a subsystem cannot start
	 */
	public void initialize() throws Exception
	{
		LogController logController = LogController.getUniqueInstance();
		logController.initialize();
		LogController.setLogController(logController);
		logProxy = LogProxy.getUniqueInstance();
		logProxy.initialize(false);
		ServerLogger.setLogger(logProxy.getSubsystemLogger("SERVER_Logger"));

		DBConfigController dbConfigController = DBConfigController.getUniqueInstance();
		dbConfigController.loadConfig(szUserDir + "\\config\\DatabaseConfiguration.xml");
		DatabaseConfiguration dbConfig = dbConfigController.getDatabaseConfiguration();
		if (dbConfig == null)
			throw new IllegalStateException("E36406 : No database configuration in config/DatabaseConfiguration.xml");
		dbConnectionPool = DBConnectionPool.getUniqueInstance();
		dbConnectionPool.initialize(dbConfig.getDatabaseParameters());

		versionInfo = new VersionInfo();
		componentStatusCall = new ComponentStatusCall(new File(szUserDir, "logs" + File.separator + "componentstatus"));
		componentStatusCall.addObserver(logProxy);
		componentStatusCall.addObserver(dbConnectionPool);
		textAdaptorSubsystem = new TextFileAdaptor(new File(szUserDir, "config" + File.separator + "Backoffice.properties"));
		Thread itemQueueThread = new Thread(this::processItemQueue, "ItemQueue");
		itemQueueThread.setDaemon(true);
		itemQueueThread.start();
		ServerLogger.info("I36407 : Subsystems initialized");
	}

	/**
	 * Starts the server: initializes it, exports it and binds it in the RMI
	 * registry on this machine, which is created when none runs at the port.
	 * @param registryPort the port of the RMI registry
	 * @param name the name the server is bound under
	 * @throws Exception when the server cannot start
	 */
	public void start(int registryPort, String name) throws Exception
	{
		initialize();
		Remote stub = UnicastRemoteObject.exportObject(this, 0);
		try {
			registry = LocateRegistry.createRegistry(registryPort);
			ownRegistry = true;
		} catch (RemoteException e) {
			registry = LocateRegistry.getRegistry(registryPort);
		}
		bindingName = name;
		registry.rebind(name, stub);
		ServerLogger.info("I36408 : Server bound as " + name + " in the registry at port " + registryPort);
	}

	/**
	 * Stops the server: unbinds it from the registry, stops taking calls and
	 * closes the database connections.
	 * @throws RemoteException when the server cannot be unexported
	 */
	public void stopPSSServer() throws RemoteException
	{
		ServerLogger.info("I36409 : Stopping the server");
		if (registry != null) {
			try {
				registry.unbind(bindingName);
			} catch (NotBoundException e) {
				ServerLogger.error("E36410 : Server was not bound as " + bindingName);
			}
			UnicastRemoteObject.unexportObject(this, true);
			if (ownRegistry)
				UnicastRemoteObject.unexportObject(registry, true);
			registry = null;
		}
		dbConnectionPool.close();
		synchronized (this) {
			notifyAll();
		}
	}

	/**
	 * Waits until the server is stopped.
	 * @throws InterruptedException when the wait is interrupted
	 */
	public synchronized void waitForStop() throws InterruptedException
	{
		while (registry != null)
			wait();
	}

	/**
	 * @param systemParameter the name of a system parameter
	 * @return its value, or null when there is no such parameter
	 * @throws RemoteException when the database cannot be read
	 */
	public String getSystemParameterValue(String systemParameter) throws RemoteException
	{
		try {
			return SystemParameterDBManager.getInstance().getSystemParameterValue(systemParameter);
		} catch (SQLException e) {
			ServerLogger.error("E36411 : Unable to read system parameter " + systemParameter, e);
			throw new RemoteException("Unable to read system parameter " + systemParameter, e);
		}
	}

	// Users, login and password rules; groups, roles and tasks (G2, G3)

	/**
	 * @return component name to its version
	 */
	public HashMap getAllVersions() throws RemoteException
	{
		return versionInfo.getAllVersions();
	}

	// Items and price file import (G4, G5)

	/** The item properties that hold the id, the name, the department, the IPF and the price of an item. */
	private static final String ITEMID = "ITEMID", ITEM_NAME = "ITEM_NAME", DEPARTMENT = "ITEMDPTIDREF", IPF = "ITEMIPF", PRICE = "PRICE";
	/** The columns of pfi_status, named as RemotePFIStatus(HashMap) takes them. */
	private static final String[] PFI_STATUS = {"dataFileName", "dataFilePath", "dataFileSize", "dataFileTimeStamp",
			"totalNoOfRecords", "noOfRecordsProcesed", "noOfRecordsFailed", "timeStarted", "timeEnded", "exceptionMessage"};

	/** The text file adaptor that reads the price files of the back office. */
	protected ITextAdaptorSubsystem textAdaptorSubsystem = null;
	/** The item updates waiting to be applied, oldest first, each {properties, subcell, time queued}. */
	private final LinkedList itemQueue = new LinkedList();

	/**
	 * @param itemId the id of an item
	 * @return the item with all its properties
	 * @throws RemoteException when there is no such item
	 */
	public RemoteItem getItem(String itemId) throws RemoteException
	{
		RemoteItem item = new RemoteItem();
		item.setItemProperties(new THashMap(item(itemId)));
		return item;
	}

	/**
	 * @param itemId the id of an item
	 * @return its name
	 * @throws RemoteException when there is no such item
	 */
	public String getItemName(String itemId) throws RemoteException
	{
		return (String) item(itemId).get(ITEM_NAME);
	}

	/**
	 * @param itemId the id of an item
	 * @return its price, name, IPF and all its properties
	 * @throws RemoteException when there is no such item
	 */
	public RemoteItemProperties getItemProperties(String itemId) throws RemoteException
	{
		HashMap values = item(itemId);
		return new RemoteItemProperties((String) values.get(PRICE), itemId, (String) values.get(ITEM_NAME),
				(String) values.get(IPF), values);
	}

	/**
	 * @param itemName the id of an item
	 * @return the names of its properties with their values, in the order of the catalogue
	 * @throws RemoteException when there is no such item
	 */
	public LinkedHashMap itemPropertyValues(String itemName) throws RemoteException
	{
		HashMap values = item(itemName);
		LinkedHashMap ordered = new LinkedHashMap();
		for (Object name : getAllItemProperties())
			if (values.containsKey(name))
				ordered.put(name, values.get(name));
		return ordered;
	}

	/**
	 * @return the ids of all items, in order
	 */
	public Vector getAllItemId() throws RemoteException
	{
		return new Vector(itemQuery("SELECT item_id FROM item_property WHERE name = ? ORDER BY item_id", ITEMID));
	}

	/**
	 * @return the number of items
	 */
	public int getItemsCount() throws RemoteException
	{
		return ((Number) itemQuery("SELECT COUNT(*) FROM item_property WHERE name = ?", ITEMID).get(0)).intValue();
	}

	/**
	 * @param iStartPosition how many items to pass over, in the order of their ids
	 * @param iCurrentPosition how many items to answer at most
	 * @return those items
	 */
	public Vector getItemsForRecords(int iStartPosition, int iCurrentPosition) throws RemoteException
	{
		Vector items = new Vector();
		for (Object itemId : findItemIds(new String[] {ITEMID}, "", true, iStartPosition, iCurrentPosition))
			items.add(getItem((String) itemId));
		return items;
	}

	/**
	 * @return the names of the item properties of the catalogue, in order
	 */
	public ArrayList getAllItemProperties() throws RemoteException
	{
		return itemQuery("SELECT name FROM item_property_type ORDER BY name");
	}

	/**
	 * @return the name of each item property of the catalogue with its type, TEXT or NUMERIC
	 */
	public HashMap getPropertyTypeCatalogue() throws RemoteException
	{
		return itemMap("SELECT name, type FROM item_property_type");
	}

	/**
	 * @return the departments that items belong to, in order
	 */
	public ArrayList getAllCategories() throws RemoteException
	{
		return itemQuery("SELECT DISTINCT value FROM item_property WHERE name = ? ORDER BY value", DEPARTMENT);
	}

	/**
	 * @return the IPF names that items use, in order
	 */
	public ArrayList getAllIPFNames() throws RemoteException
	{
		return itemQuery("SELECT DISTINCT value FROM item_property WHERE name = ? ORDER BY value", IPF);
	}

	/**
	 * @param itemId an item barcode
	 * @return true when it is an EAN-8, UPC-A, EAN-13 or GTIN-14 with the right check digit
	 */
	public boolean isItemBarcodeValid(String itemId) throws RemoteException
	{
		if (itemId == null || !itemId.matches("\\d{8}|\\d{12,14}"))
			return false;
		int sum = 0;
		for (int i = itemId.length() - 2, weight = 3; i >= 0; i--, weight = 4 - weight)
			sum += (itemId.charAt(i) - '0') * weight;
		return (10 - sum % 10) % 10 == itemId.charAt(itemId.length() - 1) - '0';
	}

	/**
	 * Searches the items whose properties hold the words of the input.
	 * @param searchProperties the item properties to look in, all when none are given
	 * @param input the words that a property must contain, in any case; no word finds every item
	 * @param pageNumber the page to answer, from 1, when paginate
	 * @param pageSize the number of items on a page, when paginate
	 * @param andSearch true when every word must be found, false when one is enough
	 * @param paginate false for all the items found
	 * @return the RemoteItemProperties of the items found, in the order of their ids
	 */
	public Vector searchItemProperties(String[] searchProperties, String input, int pageNumber, int pageSize,
			boolean andSearch, boolean paginate) throws RemoteException
	{
		Vector found = new Vector();
		for (Object itemId : findItemIds(searchProperties, input, andSearch,
				paginate ? Math.max(pageNumber - 1, 0) * pageSize : 0, paginate ? pageSize : 0))
			found.add(getItemProperties((String) itemId));
		return found;
	}

	/**
	 * Searches the items as {@link #searchItemProperties(String[], String, int, int, boolean, boolean)}
	 * does, a page at a time.
	 */
	public Vector searchItemProperties(String[] searchProperties, String input, int pageNumber, int pageSize,
			boolean andSearch) throws RemoteException
	{
		return searchItemProperties(searchProperties, input, pageNumber, pageSize, andSearch, true);
	}

	/**
	 * Searches the items as {@link #searchItemProperties(String[], String, int, int, boolean, boolean)}
	 * does, for printing: all of them at once.
	 */
	public Vector supplementryItemSearchForPrint(String[] searchProperties, String input, boolean andSearch)
			throws RemoteException
	{
		return searchItemProperties(searchProperties, input, 0, 0, andSearch, false);
	}

	/**
	 * @param searchvalue the words that the property must contain
	 * @param comboName the item property to look in
	 * @param startPosition how many items found to pass over
	 * @param rows how many to answer at most
	 * @return a RemoteSearchInfo with the id, name and price of each item found (the label fields empty)
	 */
	public Vector getSearchInfo(String searchvalue, String comboName, int startPosition, int rows) throws RemoteException
	{
		Vector found = new Vector();
		for (Object itemId : findItemIds(new String[] {comboName}, searchvalue, true, startPosition, rows)) {
			HashMap values = item((String) itemId);
			found.add(new RemoteSearchInfo((String) itemId, (String) values.get(ITEM_NAME), (String) values.get(PRICE),
					null, null, null));
		}
		return found;
	}

	/**
	 * @param itemName the words that the name of an item must contain
	 * @return the id of each item found with its name
	 */
	public THashMap getSelectedItems(String itemName) throws RemoteException
	{
		THashMap selected = new THashMap();
		for (Object itemId : findItemIds(new String[] {ITEM_NAME}, itemName, true, 0, 0))
			selected.put(itemId, getItemName((String) itemId));
		return selected;
	}

	/**
	 * @param itemName the words that the name of an item must contain
	 * @param subcell not used while items are not linked to labels
	 * @param startPosition how many items found to pass over
	 * @param endPosition how many to answer at most
	 * @return the ids of the items found, in order
	 */
	public Vector getAllSelectedItemId(String itemName, String subcell, int startPosition, int endPosition)
			throws RemoteException
	{
		return new Vector(findItemIds(new String[] {ITEM_NAME}, itemName, true, startPosition, endPosition));
	}

	/**
	 * Queues an update of an item, which is made when it is new.
	 * @param item the item with the properties to set
	 * @throws RemoteException when a property is unknown, a numeric property holds no number or there is no item id
	 */
	public void updateItem(RemoteItem item) throws RemoteException
	{
		THashMap properties = item.getItemProperties();
		updateItemInformation((String) properties.get(ITEMID), new HashMap(properties));
	}

	/**
	 * Queues an update of an item, which is made when it is new.
	 * @param itemTag the id of the item
	 * @param updateProperty the names of the properties to set with their values
	 * @throws RemoteException when a property is unknown, a numeric property holds no number or there is no item id
	 */
	public void updateItemInformation(String itemTag, HashMap updateProperty) throws RemoteException
	{
		HashMap update = new HashMap(updateProperty);
		update.put(ITEMID, itemTag);
		String error = queueItemUpdate(update, getPropertyTypeCatalogue(), textAdaptorSubsystem.getBackOfficeSubcellName());
		if (error != null)
			throw new RemoteItemException(error);
	}

	/**
	 * @return the number of item updates waiting to be applied
	 */
	public int getItemQueueSize() throws RemoteException
	{
		synchronized (itemQueue) {
			return itemQueue.size();
		}
	}

	/**
	 * @return for each subcell with waiting item updates: {subcell, number of updates, time the oldest was queued}
	 */
	public ArrayList getDelayedUpdatesInformation() throws RemoteException
	{
		LinkedHashMap perSubcell = new LinkedHashMap();
		synchronized (itemQueue) {
			for (Object queued : itemQueue) {
				Object[] update = (Object[]) queued, information = (Object[]) perSubcell.get(update[1]);
				if (information == null)
					perSubcell.put(update[1], new Object[] {update[1], Integer.valueOf(1), update[2]});
				else
					information[1] = Integer.valueOf((Integer) information[1] + 1);
			}
		}
		return new ArrayList(perSubcell.values());
	}

	/**
	 * @param subcellId a subcell
	 * @return the ids of the items with updates from that subcell waiting to be applied, oldest first
	 */
	public ArrayList getItemDelayed(String subcellId) throws RemoteException
	{
		LinkedHashSet itemIds = new LinkedHashSet();
		synchronized (itemQueue) {
			for (Object queued : itemQueue)
				if (Objects.equals(subcellId, ((Object[]) queued)[1]))
					itemIds.add(((HashMap) ((Object[]) queued)[0]).get(ITEMID));
		}
		return new ArrayList(itemIds);
	}

	/**
	 * @param name the id of an item
	 * @return each change of its properties, oldest first, as a RemoteAuditItem with the value before
	 */
	public Vector getItemHistory(String name) throws RemoteException
	{
		return new Vector(itemHistory("item_id", name));
	}

	/**
	 * @return each change of a price, oldest first, as a RemoteAuditItem with the price before
	 */
	public ArrayList getPRCHistory() throws RemoteException
	{
		return itemHistory("name", PRICE);
	}

	/**
	 * Imports the price files waiting in the configured folder: each good record
	 * becomes an item update queued from the back-office subcell, and the status
	 * of each file, or of a missing folder, is kept.
	 * @return true when every file was read and all its records were good
	 */
	public boolean createPFI() throws RemoteException
	{
		HashMap types = getPropertyTypeCatalogue();
		String subcell = textAdaptorSubsystem.getBackOfficeSubcellName();
		boolean good = true;
		for (Object imported : textAdaptorSubsystem.createPFI(update -> queueItemUpdate((Map) update, types, subcell))) {
			HashMap status = (HashMap) imported;
			Object[] values = new Object[PFI_STATUS.length];
			for (int i = 0; i < values.length; i++)
				values[i] = status.get(PFI_STATUS[i]);
			itemQuery("INSERT INTO pfi_status (" + String.join(", ", PFI_STATUS) + ") VALUES (?"
					+ ", ?".repeat(PFI_STATUS.length - 1) + ")", values);
			String message = "Price file import from " + status.get("dataFilePath") + (status.get("dataFileName") == null ? ""
					: File.separator + status.get("dataFileName")) + ": " + status.get("noOfRecordsProcesed") + " of "
					+ status.get("totalNoOfRecords") + " records taken";
			if (status.get("exceptionMessage") == null)
				ServerLogger.info("I36461 : " + message);
			else
				ServerLogger.error("E36462 : " + message + "; " + status.get("exceptionMessage"));
			good &= status.get("exceptionMessage") == null;
		}
		return good;
	}

	/**
	 * @return the status of every price file import, newest first
	 */
	public LinkedList getPFIInfo() throws RemoteException
	{
		return pfiStatuses("");
	}

	/**
	 * @return the status of the newest price file import, or null when none ran
	 */
	public RemotePFIStatus getPFIStatus() throws RemoteException
	{
		LinkedList statuses = pfiStatuses(" LIMIT 1");
		return statuses.isEmpty() ? null : (RemotePFIStatus) statuses.getFirst();
	}

	/**
	 * @return the configuration of the price file import
	 */
	public RemoteConfigData getConfiguration() throws RemoteException
	{
		return textAdaptorSubsystem.getConfiguration();
	}

	/**
	 * Checks the configuration of the price file import and, when it is good,
	 * uses it and keeps it for the next start.
	 * @param confData the new configuration
	 * @return "OK", or why it was refused
	 */
	public String updateConfiguration(RemoteConfigData confData) throws RemoteException
	{
		String answer = textAdaptorSubsystem.updateConfiguration(confData, getAllItemProperties());
		ServerLogger.info("I36463 : Price file configuration: " + answer);
		return answer;
	}

	/**
	 * @return the name of the back-office subcell, from the back-office configuration
	 */
	public String getBackOfficeSubcellName() throws RemoteException
	{
		return textAdaptorSubsystem.getBackOfficeSubcellName();
	}

	/**
	 * Checks an item update against the property catalogue and queues it.
	 * @param update item property names with their values
	 * @return null when it is queued, else why not
	 */
	private String queueItemUpdate(Map update, HashMap types, String subcell)
	{
		HashMap properties = new HashMap();
		for (Object key : update.keySet()) {
			String name = key.toString().toUpperCase(), value = update.get(key) == null ? null : update.get(key).toString();
			if (value == null)
				continue;
			if (!types.containsKey(name))
				return "Unknown item property " + name;
			if ("NUMERIC".equals(types.get(name)) && !value.matches("-?\\d+(\\.\\d+)?"))
				return name + " '" + value + "' is not a number";
			properties.put(name, value);
		}
		if (properties.get(ITEMID) == null || properties.get(ITEMID).equals(""))
			return "No item id";
		synchronized (itemQueue) {
			itemQueue.add(new Object[] {properties, subcell, new Timestamp(System.currentTimeMillis())});
			itemQueue.notifyAll();
		}
		return null;
	}

	/**
	 * Applies the queued item updates one by one, oldest first.
	 */
	private void processItemQueue()
	{
		while (true) {
			Object[] update;
			synchronized (itemQueue) {
				while (itemQueue.isEmpty()) {
					try {
						itemQueue.wait();
					} catch (InterruptedException e) {
						return;
					}
				}
				update = (Object[]) itemQueue.getFirst();
			}
			try {
				applyItemUpdate((HashMap) update[0]);
			} catch (RemoteException e) {
				ServerLogger.error("E36464 : Item update " + update[0] + " not applied", e);
			}
			synchronized (itemQueue) {
				itemQueue.removeFirst();
			}
		}
	}

	/**
	 * Writes the changed properties of an item, each with its value before in the item history.
	 */
	private void applyItemUpdate(HashMap properties) throws RemoteException
	{
		Object itemId = properties.get(ITEMID);
		HashMap before = itemMap("SELECT name, value FROM item_property WHERE item_id = ?", itemId);
		for (Object name : properties.keySet()) {
			if (!properties.get(name).equals(before.get(name))) {
				itemQuery("REPLACE INTO item_property VALUES (?, ?, ?)", itemId, name, properties.get(name));
				itemQuery("INSERT INTO item_history (item_id, name, old_value) VALUES (?, ?, ?)", itemId, name, before.get(name));
			}
		}
	}

	/**
	 * @return the ids, in order, of the items whose given properties (all when none
	 *         are given) contain every word of the input (andSearch) or one of them;
	 *         count at most, or all when count is 0
	 */
	private ArrayList findItemIds(String[] properties, String input, boolean andSearch, int offset, int count)
			throws RemoteException
	{
		if (properties == null || properties.length == 0)
			properties = (String[]) getAllItemProperties().toArray(new String[0]);
		String[] words = (input == null ? "" : input).trim().split("\\s+");
		StringBuilder sql = new StringBuilder("SELECT item_id FROM item_property i WHERE name = ? AND (");
		ArrayList params = new ArrayList(Collections.singletonList(ITEMID));
		for (int i = 0; i < words.length; i++) {
			sql.append(i == 0 ? "" : andSearch ? " AND " : " OR ").append("EXISTS (SELECT 1 FROM item_property p WHERE ")
					.append("p.item_id = i.item_id AND p.name IN (?").append(", ?".repeat(properties.length - 1))
					.append(") AND p.value LIKE ?)");
			params.addAll(Arrays.asList(properties));
			params.add("%" + words[i] + "%");
		}
		sql.append(") ORDER BY item_id");
		if (count > 0) {
			sql.append(" LIMIT ? OFFSET ?");
			params.add(Integer.valueOf(count));
			params.add(Integer.valueOf(Math.max(offset, 0)));
		}
		return itemQuery(sql.toString(), params.toArray());
	}

	/**
	 * @return the properties of an item, name to value
	 * @throws RemoteItemException when there is no such item
	 */
	private HashMap item(String itemId) throws RemoteException
	{
		HashMap values = itemMap("SELECT name, value FROM item_property WHERE item_id = ?", itemId);
		if (values.isEmpty())
			throw new RemoteItemException("No item " + itemId);
		return values;
	}

	private ArrayList itemHistory(String column, String value) throws RemoteException
	{
		ArrayList history = new ArrayList();
		for (Object row : itemQuery("SELECT item_id, name, old_value, changed FROM item_history WHERE " + column
				+ " = ? ORDER BY id", value)) {
			Object[] change = (Object[]) row;
			history.add(new RemoteAuditItem((String) change[0], (String) change[1], (String) change[2], (Timestamp) change[3]));
		}
		return history;
	}

	private LinkedList pfiStatuses(String limit) throws RemoteException
	{
		LinkedList statuses = new LinkedList();
		for (Object row : itemQuery("SELECT " + String.join(", ", PFI_STATUS) + " FROM pfi_status ORDER BY id DESC" + limit)) {
			HashMap status = new HashMap();
			for (int i = 0; i < PFI_STATUS.length; i++)
				status.put(PFI_STATUS[i], ((Object[]) row)[i]);
			statuses.add(new RemotePFIStatus(status));
		}
		return statuses;
	}

	private HashMap itemMap(String sql, Object... params) throws RemoteException
	{
		HashMap map = new HashMap();
		for (Object row : itemQuery(sql, params))
			map.put(((Object[]) row)[0], ((Object[]) row)[1]);
		return map;
	}

	/**
	 * Runs a statement on the item and price file tables.
	 * @return the rows read: a value each when there is one column, else an Object[] each
	 * @throws RemoteException when the database fails
	 */
	private ArrayList itemQuery(String sql, Object... params) throws RemoteException
	{
		Connection connection = null;
		try {
			connection = dbConnectionPool.getConnection();
			PreparedStatement statement = connection.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				statement.setObject(i + 1, params[i]);
			ArrayList rows = new ArrayList();
			if (statement.execute()) {
				ResultSet result = statement.getResultSet();
				int columns = result.getMetaData().getColumnCount();
				while (result.next()) {
					Object[] row = new Object[columns];
					for (int i = 0; i < columns; i++)
						row[i] = result.getObject(i + 1);
					rows.add(columns == 1 ? row[0] : row);
				}
			}
			statement.close();
			return rows;
		} catch (SQLException e) {
			ServerLogger.error("E36460 : Item database access failed: " + sql, e);
			throw new RemoteException("Item database access failed", e);
		} finally {
			dbConnectionPool.releaseConnection(connection);
		}
	}

	/**
	 * @return the name of each subsystem logger with the name of its level
	 */
	public THashMap getLogSettings() throws RemoteException
	{
		return logProxy.getLogSettings();
	}

	/**
	 * @param modifiedsettings logger name to level name
	 * @return false, with nothing changed, when a logger or level is unknown
	 */
	public boolean setLogSettings(THashMap modifiedsettings) throws RemoteException
	{
		boolean changed = logProxy.setLogSettings(modifiedsettings);
		ServerLogger.info("I36412 : Log settings " + modifiedsettings + (changed ? " set" : " refused"));
		return changed;
	}

	// Licence (G15)

	/**
	 * Sets every subsystem logger to the debug level, or back to the normal one.
	 * @param debug true for debug
	 */
	public void changeDebugFlag(boolean debug) throws RemoteException
	{
		logProxy.initialize(debug);
		ServerLogger.info("I36413 : Debug " + (debug ? "on" : "off"));
	}

	/**
	 * Checks the database connection and logs its state.
	 */
	public void checkConnectionStatus() throws RemoteException
	{
		Connection connection = null;
		try {
			connection = dbConnectionPool.getConnection();
			if (connection.isValid(5))
				ServerLogger.info("I36414 : Database connection is up");
			else
				ServerLogger.error("E36415 : Database connection is down");
		} catch (SQLException e) {
			ServerLogger.error("E36415 : Database connection is down: " + e.getMessage());
		} finally {
			dbConnectionPool.releaseConnection(connection);
		}
	}

	/**
	 * Starts writing the status of every component into a new component status file.
	 * @return false when a recording is still running
	 */
	public boolean logComponentStatus() throws RemoteException
	{
		return componentStatusCall.logComponentStatus();
	}

	/**
	 * @return the names of the component status files, oldest first
	 */
	public String[] getComponentStatusFiles() throws RemoteException
	{
		return componentStatusCall.getComponentStatusFiles();
	}

	/**
	 * @return the time of the newest component status file, or 0 when there is none
	 */
	public long getlastComponentRecordTimeStamp() throws RemoteException
	{
		return componentStatusCall.getLastRecordTimeStamp();
	}
}
