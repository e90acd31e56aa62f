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
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import se.tortevio.dbaccess.DBConfigController;
import se.tortevio.dbaccess.DBConnectionPool;
import se.tortevio.licensing.LicenseBoundary;
import se.tortevio.log.LogController;
import se.tortevio.log.LogProxy;
import se.tortevio.r3_3.server.ComponentStatusCall;
import se.tortevio.settings.DatabaseConfiguration;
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
		licenseBoundary = new LicenseBoundary();
		licenseBoundary.initialize();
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

	protected LicenseBoundary licenseBoundary = null;

	/**
	 * Checks a licence key and installs it.
	 * @param key the key
	 * @return one of IValidationResults.InstallationResult
	 */
	public int installKey(String key) throws RemoteException
	{
		return licenseBoundary.installKey(key);
	}

	/**
	 * Removes installed licence keys.
	 * @param key the keys
	 * @return true when every key was installed and is removed
	 */
	public boolean removeKey(String[] key) throws RemoteException
	{
		return licenseBoundary.removeKeys(key);
	}

	/**
	 * @return the installed licence keys
	 */
	public ArrayList getAllLicenseKeys() throws RemoteException
	{
		try {
			return licenseBoundary.getAllLicenseKeys();
		} catch (SQLException e) {
			ServerLogger.error("E36506 : Unable to read the licence keys", e);
			throw new RemoteException("Unable to read the licence keys", e);
		}
	}

	/**
	 * @param key a licence key
	 * @return the fields the key carries, or why it cannot be read
	 */
	public HashMap decipherKey(String key) throws RemoteException
	{
		return licenseBoundary.decipherKey(key);
	}

	/**
	 * @return what the valid installed keys allow, and the initialization result
	 */
	public HashMap<String, Object> getLicenseInfo() throws RemoteException
	{
		return licenseBoundary.getLicenseInfo();
	}

	/**
	 * @return true when a valid licence key allows basestations
	 */
	public boolean isBasestationLicenseSupport() throws RemoteException
	{
		return licenseBoundary.isFeatureSupported(LicenseBoundary.BASESTATION);
	}

	/**
	 * @return true when a valid licence key allows IR keys
	 */
	public boolean isIRKeyLicenseSupport() throws RemoteException
	{
		return licenseBoundary.isFeatureSupported(LicenseBoundary.IRKEY);
	}

	/**
	 * @return true when a valid licence key allows reports
	 */
	public boolean isReportLicenseSupported() throws RemoteException
	{
		return licenseBoundary.isFeatureSupported(LicenseBoundary.REPORT);
	}

	/**
	 * @return true when a valid licence key allows web services
	 */
	public boolean isWebServicesEnabled() throws RemoteException
	{
		return licenseBoundary.isFeatureSupported(LicenseBoundary.WEBSERVICES);
	}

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
