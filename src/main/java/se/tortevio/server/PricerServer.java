package se.tortevio.server;

import gnu.trove.THashMap;
import gnu.trove.THashSet;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ProcessBuilder.Redirect;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperReport;
import se.tortevio.Remote.RemoteComplexityRule;
import se.tortevio.Remote.RemoteGroup;
import se.tortevio.Remote.RemoteTemplateStaticImageProperty;
import se.tortevio.Remote.RemoteTemplateStaticTextProperty;
import se.tortevio.communicationchannel.CommunicationChannelProxy;
import se.tortevio.dbaccess.DBConfigController;
import se.tortevio.dbaccess.DBConnectionPool;
import se.tortevio.infrastructure.InfrastructureProxy;
import se.tortevio.infrastructure.basestation.Basestation;
import se.tortevio.infrastructure.basestation.BasestationCatalogue;
import se.tortevio.infrastructure.basestation.BasestationProxy;
import se.tortevio.infrastructure.basestation.Transceiver;
import se.tortevio.infrastructure.basestationframecommunication.BasestationAddress;
import se.tortevio.infrastructure.basestationframecommunication.BasestationFrameCommunicationProxy;
import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.layout.LayoutBoundary;
import se.tortevio.layout.template.TemplateProxy;
import se.tortevio.licensing.LicenseBoundary;
import se.tortevio.log.ILogger;
import se.tortevio.log.LogController;
import se.tortevio.log.LogProxy;
import se.tortevio.physicalcommunication.PhysicalCommunicationProxy;
import se.tortevio.plframetransmission.ConduitFactory;
import se.tortevio.plframetransmission.PLFTBoundary;
import se.tortevio.plframetransmission.PLProtocol;
import se.tortevio.plframetransmission.PLProtocolCatalogue;
import se.tortevio.plframetransmission.Subcell;
import se.tortevio.plframetransmission.SubcellCatalouge;
import se.tortevio.pricerlabel.ConfigInfo;
import se.tortevio.pricerlabel.IPLSubsystemResponse;
import se.tortevio.pricerlabel.PLBoundary;
import se.tortevio.pricerlabel.PLCatalog;
import se.tortevio.pricerlabel.PLRequest;
import se.tortevio.pricerlabel.PLState;
import se.tortevio.pricerlabel.PLTypeCatalog;
import se.tortevio.pricerlabel.PricerLabel;
import se.tortevio.pricerlabel.dmPop.DMPLProxy;
import se.tortevio.pricerlabel.driver.NoDeviceFileException;
import se.tortevio.pricerlabel.exception.InvalidPLBarcodeException;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteESLType;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteModel;
import se.tortevio.r3_3.remote.PLProductManagement.RemotePLProduct;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteView;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteViewC3;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteViewD1;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteViewDmPop;
import se.tortevio.r3_3.remote.RemoteAccountLockedException;
import se.tortevio.r3_3.remote.RemoteAssignTransceiverResponse;
import se.tortevio.r3_3.remote.RemoteAuditItem;
import se.tortevio.r3_3.remote.RemoteBasestation;
import se.tortevio.r3_3.remote.RemoteBasestationAddress;
import se.tortevio.r3_3.remote.RemoteBasestationNotReadyException;
import se.tortevio.r3_3.remote.RemoteBatchesInfo;
import se.tortevio.r3_3.remote.RemoteCommunicationProfile;
import se.tortevio.r3_3.remote.RemoteComplexityRuleDoesNotExist;
import se.tortevio.r3_3.remote.RemoteComplexityRuleException;
import se.tortevio.r3_3.remote.RemoteComplexityRuleViolationException;
import se.tortevio.r3_3.remote.RemoteConfigData;
import se.tortevio.r3_3.remote.RemoteDepartmentPLReport;
import se.tortevio.r3_3.remote.RemoteFontDetails;
import se.tortevio.r3_3.remote.RemoteGroupAlreadyExistsException;
import se.tortevio.r3_3.remote.RemoteGroupDoesNotExist;
import se.tortevio.r3_3.remote.RemoteGroupException;
import se.tortevio.r3_3.remote.RemoteIRKey;
import se.tortevio.r3_3.remote.RemoteImage;
import se.tortevio.r3_3.remote.RemoteInvalidHistoryException;
import se.tortevio.r3_3.remote.RemoteInvalidTaskException;
import se.tortevio.r3_3.remote.RemoteInvalidUserException;
import se.tortevio.r3_3.remote.RemoteItem;
import se.tortevio.r3_3.remote.RemoteItemException;
import se.tortevio.r3_3.remote.RemoteItemProperties;
import se.tortevio.r3_3.remote.RemoteJobDetails;
import se.tortevio.r3_3.remote.RemoteLink;
import se.tortevio.r3_3.remote.RemoteLinkRequest;
import se.tortevio.r3_3.remote.RemoteLoadedViewSet;
import se.tortevio.r3_3.remote.RemoteMaxNoOfTransceiversLimitExceededException;
import se.tortevio.r3_3.remote.RemoteNotAuthorizedException;
import se.tortevio.r3_3.remote.RemoteOverlayPrintRequest;
import se.tortevio.r3_3.remote.RemotePFIStatus;
import se.tortevio.r3_3.remote.RemotePLCommand;
import se.tortevio.r3_3.remote.RemotePricerLabel;
import se.tortevio.r3_3.remote.RemotePrintRequest;
import se.tortevio.r3_3.remote.RemoteRole;
import se.tortevio.r3_3.remote.RemoteSearchInfo;
import se.tortevio.r3_3.remote.RemoteSubcellInfo;
import se.tortevio.r3_3.remote.RemoteTask;
import se.tortevio.r3_3.remote.RemoteTemplate;
import se.tortevio.r3_3.remote.RemoteTemplateDetails;
import se.tortevio.r3_3.remote.RemoteTemplateProperties;
import se.tortevio.r3_3.remote.RemoteTemplateProperty;
import se.tortevio.r3_3.remote.RemoteTemplateTextProperty;
import se.tortevio.r3_3.remote.RemoteTransceiver;
import se.tortevio.r3_3.remote.RemoteTransceiverAddressStateMap;
import se.tortevio.r3_3.remote.RemoteUnlinkRequest;
import se.tortevio.r3_3.remote.RemoteUser;
import se.tortevio.r3_3.remote.RemoteUserAlreadyExistsException;
import se.tortevio.r3_3.remote.RemoteUserException;
import se.tortevio.r3_3.remote.SerializedBufferedImage;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslDetails;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslInfo;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslInfoPerDay;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslInfoPerDayDetails;
import se.tortevio.r3_3.remote.webwindow.RemoteEslStateCount;
import se.tortevio.r3_3.remote.webwindow.RemoteEslStatusDetail;
import se.tortevio.r3_3.remote.webwindow.RemoteEslStatusPerDay;
import se.tortevio.r3_3.remote.webwindow.RemoteTrafficLightDetails;
import se.tortevio.r3_3.remote.webwindow.TrafficLight;
import se.tortevio.r3_3.server.ComponentStatusCall;
import se.tortevio.scheduler.PSSScheduler;
import se.tortevio.settings.DatabaseConfiguration;
import se.tortevio.settings.DatabaseParameters;
import se.tortevio.settings.SystemConfiguration;
import se.tortevio.settings.SystemStatus;
import se.tortevio.settings.Threshold;
import se.tortevio.status.StatusReportDetail;
import se.tortevio.textfileadaptor.ITextAdaptorSubsystem;
import se.tortevio.textfileadaptor.TextFileAdaptor;
import se.tortevio.util.FilePathConvertor;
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
	/**
	 * True only when start made the registry; stopPSSServer then unexports the registry too.
	 */
	private boolean ownRegistry = false;

	/**
	 * Reads the configuration and starts the subsystems: logging, the database
	 * connection pool and the component status recording.
	 * @throws Exception when a subsystem cannot start
	 */
	public void initialize() throws Exception
	{
		// Logging comes first, so every subsystem below can be given its logger.
		LogController logController = LogController.getUniqueInstance();
		logController.initialize();
		LogController.setLogController(logController);
		logProxy = LogProxy.getUniqueInstance();
		logProxy.initialize(false);
		// ServerLogger is set before its first use further down.
		ServerLogger.setLogger(logProxy.getSubsystemLogger("SERVER_Logger"));

		DBConfigController dbConfigController = DBConfigController.getUniqueInstance();
		dbConfigController.loadConfig(szUserDir + "\\config\\DatabaseConfiguration.xml");
		DatabaseConfiguration dbConfig = dbConfigController.getDatabaseConfiguration();
		// Without a database configuration nothing below can run, so startup ends here.
		if (dbConfig == null)
			throw new IllegalStateException("E36406 : No database configuration in config/DatabaseConfiguration.xml");
		dbConnectionPool = DBConnectionPool.getUniqueInstance();
		// The pool is ready before anything below reads the database.
		dbConnectionPool.initialize(dbConfig.getDatabaseParameters());

		versionInfo = new VersionInfo();
		componentStatusCall = new ComponentStatusCall(new File(szUserDir, "logs" + File.separator + "componentstatus"));
		// The logs and the database pool write their state into each component status file.
		componentStatusCall.addObserver(logProxy);
		componentStatusCall.addObserver(dbConnectionPool);
		// The item queue thread waits on itemQueue until an update is queued; a daemon, so it does
		// not keep the JVM running.
		Thread itemQueueThread = new Thread(this::processItemQueue, "ItemQueue");
		itemQueueThread.setDaemon(true);
		itemQueueThread.start();
		licenseBoundary = new LicenseBoundary();
		licenseBoundary.initialize();
		// Made before createPFI or updateItemInformation can use it.
		textAdaptorSubsystem = new TextFileAdaptor(new File(szUserDir, "config" + File.separator + "Backoffice.properties"));
		// Layout and templates
		LayoutBoundary.initialize(FilePathConvertor.convertWindowsPathToNativePath(szUserDir + "\\config\\fieldsmap.txt"),
				"se.tortevio.layout", logProxy.getSubsystemLogger("LAYOUT_Logger"));
		// LayoutBoundary and TemplateProxy are set before loadLayoutCatalogues, which fills
		// TemplateProxy.
		layoutBoundary = LayoutBoundary.getUniqueInstance();
		templateProxy = TemplateProxy.getInstance();
		loadLayoutCatalogues();
		// Basestations, communication and frame transmission
		PhysicalCommunicationProxy physicalCommunicationProxy = PhysicalCommunicationProxy.getUniqueInstance();
		CommunicationChannelProxy communicationChannelProxy = CommunicationChannelProxy.getUniqueInstance();
		// Each proxy is initialized before the two are set on each other.
		communicationChannelProxy.initialise(logProxy.getSubsystemLogger("COMMUNICATIONCHANNEL_Logger"));
		physicalCommunicationProxy.initialize(logProxy.getSubsystemLogger("PHYSICALCOMMUNICATION_Logger"));
		communicationChannelProxy.setIPhysicalCommunication(physicalCommunicationProxy);
		physicalCommunicationProxy.setCommunicationChannel(communicationChannelProxy);
		// "IS3" is the same name that registerBasestation registers each basestation under.
		BasestationFrameCommunicationProxy.getUniqueInstance().initialize("IS3", logProxy.getSubsystemLogger("BSFC_Logger"));
		InfrastructureProxy.getUniqueInstance().setCommunicationChannelSubsystem(communicationChannelProxy);
		communicationChannelProxy.setInfrastructureSubsystemResponse(InfrastructureProxy.getUniqueInstance());
		BasestationProxy.getUniqueInstance().initialize(logProxy.getSubsystemLogger("BS_Logger"));
		PLFTBoundary plftBoundary = PLFTBoundary.getInstance();
		plftBoundary.setLogger(logProxy.getSubsystemLogger("PLFT_Logger"));
		// The frame transmission sends through the communication channel, and the channel hands
		// its responses back to it.
		plftBoundary.initialize(communicationChannelProxy);
		// 100 when the setting is not configured.
		plftBoundary.setFrameCollectionScanInterval(PhysicalCommunicationProxy.getSetting("frameCollectionScanInterval", 100));
		communicationChannelProxy.setCommunicationChannelResponseHandler(plftBoundary);
		// The basestations and subcells are loaded once the communication layers and the frame
		// transmission are wired, as registering and giving conduits need them.
		loadInfrastructure();
		// ESLs, links and updates
		initializePricerLabels(plftBoundary);
		// Status
		statusLogger = logProxy.getSubsystemLogger("STATUS_Logger");
		// Reading the thresholds now makes a configuration that cannot be read stop startup.
		systemStatus();
		// Made at each start; IF NOT EXISTS keeps the second start from failing.
		updateUserDB(FAILURE_TRIGGER);
		// Overlay printing and IR keys
		// Scheduler
		scheduler = new PSSScheduler(this::runDueJobs);
		scheduler.start();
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
		// Port 0 exports the server on any free port; the stub is what the registry hands out.
		Remote stub = UnicastRemoteObject.exportObject(this, 0);
		try {
			// createRegistry throws a RemoteException when a registry already runs at the port;
			// that registry is then used.
			registry = LocateRegistry.createRegistry(registryPort);
			ownRegistry = true;
		} catch (RemoteException e) {
			registry = LocateRegistry.getRegistry(registryPort);
		}
		bindingName = name;
		// rebind takes the place of a server bound under the name before.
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
				// Unbound before unexport, so a lookup after this no longer finds the stub.
				registry.unbind(bindingName);
			} catch (NotBoundException e) {
				ServerLogger.error("E36410 : Server was not bound as " + bindingName);
			}
			// true unexports even while calls are running.
			UnicastRemoteObject.unexportObject(this, true);
			if (ownRegistry)
				UnicastRemoteObject.unexportObject(registry, true);
			// Null registry is what lets waitForStop return, once notified below.
			registry = null;
		}
		// The scheduler stops after the jobs it runs; the pool is closed after that.
		scheduler.stop();
		dbConnectionPool.close();
		// The notify is on this object because waitForStop waits on it.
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
		// Checked in a loop, so a wakeup before the stop waits again.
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

	// Users, login and password rules; groups, roles and tasks

	/** Wrong passwords in a row that lock an account until it is unlocked. */
	public static final int MAX_LOGIN_FAILURES = 3;
	/** Account status of a user who may log in. */
	public static final byte STATUS_ACTIVE = 0;
	/** Account status of a user who may not log in. */
	public static final byte STATUS_INACTIVE = 1;
	/** Account status of a user locked by wrong passwords. */
	public static final byte STATUS_LOCKED = 2;
	/** The task that lets a user manage users and groups. */
	public static final byte USER_MANAGEMENT_TASK = 9;
	/** The ids of the tasks of a user (parameters: the user id twice): its own and its groups'. */
	private static final String USER_TASK_IDS = "SELECT task_id FROM user_tasks WHERE user_id = ? UNION "
			+ "SELECT task_id FROM group_tasks JOIN group_users USING (group_id) WHERE user_id = ?";

	/**
	 * Logs a user in with the checks of {@link #loginEx(String, String)} on the
	 * password and the account, but none on the password rules: the clients of
	 * this older login cannot change a password.
	 * @param uname the user id
	 * @param password the password
	 * @throws Exception as {@link #loginEx(String, String)} for a wrong user or password or a locked or inactive account
	 */
	public void login(String uname, String password) throws Exception, RemoteException
	{
		// authenticate counts a wrong password and may lock the account, as at loginEx.
		authenticate(uname, password);
		// login_time set is what logout checks.
		updateUserDB("UPDATE users SET login_time = NOW() WHERE user_id = ?", uname);
	}

	/**
	 * Logs a user in after checking the password, the account and the password
	 * rules of the user's groups.
	 * @param _username the user id
	 * @param _password the password
	 * @return the user with its tasks, groups and combined password rule
	 * @throws RemoteUserException for an unknown user or a wrong password
	 * @throws RemoteAccountLockedException when the account is locked, or this was the last wrong password allowed
	 * @throws RemoteNotAuthorizedException when the account is inactive
	 * @throws RemoteComplexityRuleViolationException when the user is in no group, or the password breaks the
	 *         rules, has expired or must be changed at this first login; the violations tell which
	 */
	public RemoteUser loginEx(String _username, String _password) throws RemoteException, RemoteInvalidHistoryException,
			RemoteUserException, RemoteAccountLockedException, RemoteNotAuthorizedException,
			RemoteComplexityRuleViolationException
	{
		// The account row: password hash, status, wrong passwords, must-change flag, days since
		// the password was set.
		Object[] account = authenticate(_username, _password);
		RemoteUser user = getUser(_username);
		RemoteComplexityRule rule = user.getCombinedComplexityRule();
		// The password just typed is checked against the rule, so a rule made stricter after the
		// password was set refuses it at the next login.
		List<Integer> violations = ruleViolations(_password, rule);
		// A user in no group has no rule and so no violations but this one. An expiry of 0 days
		// never expires; with 90, day 90 still logs in and day 91 does not.
		if (rule == null)
			violations.add(RemoteComplexityRuleViolationException.USER_NOT_IN_ANY_GROUP);
		else if (rule.getExpiryTime() > 0 && num(account[4]) > rule.getExpiryTime())
			violations.add(RemoteComplexityRuleViolationException.PASSWORD_EXPIRED);
		// Set by storePassword when an administrator set the password.
		if (num(account[3]) != 0)
			violations.add(RemoteComplexityRuleViolationException.CHANGE_PWD_AT_FIRST_LOGIN);
		// All violations go in one exception; login_time stays unset, though authenticate has
		// already cleared the wrong-password count.
		if (!violations.isEmpty())
			throw new RemoteComplexityRuleViolationException("Password of " + _username + " must change", violations);
		updateUserDB("UPDATE users SET login_time = NOW() WHERE user_id = ?", _username);
		ServerLogger.info("I36502 : " + _username + " logged in");
		return user;
	}

	/**
	 * Ends the login of a user.
	 * @param uname the user id
	 * @throws RemoteInvalidUserException when the user is unknown or not logged in
	 */
	public void logout(String uname) throws Exception, RemoteException
	{
		// login_time IS NOT NULL makes the count 0 for an unknown user and for one not logged in
		// alike.
		if (updateUserDB("UPDATE users SET login_time = NULL WHERE user_id = ? AND login_time IS NOT NULL", uname) == 0)
			throw new RemoteInvalidUserException(uname + " is not logged in");
	}

	/**
	 * Changes a user's own password, within the password rules of the user's groups.
	 * @param _userName the user id
	 * @param _prevPassword the present password
	 * @param _newPassword the new password
	 * @return the user
	 * @throws RemoteInvalidUserException for an unknown user
	 * @throws RemoteNotAuthorizedException for a wrong present password or an account that is not active
	 * @throws RemoteComplexityRuleViolationException when the new password breaks the rules or is the present one
	 * @throws RemoteInvalidHistoryException when the new password is one of the last ones the rules forbid again
	 */
	public RemoteUser changePassword(String _userName, String _prevPassword, String _newPassword)
			throws RemoteException, RemoteInvalidUserException, RemoteUserException, RemoteNotAuthorizedException,
			RemoteInvalidHistoryException, RemoteComplexityRuleViolationException
	{
		// An unknown user gets RemoteInvalidUserException before the password check.
		checkUser(_userName);
		// A wrong present password here is not counted as a wrong login and locks nothing.
		if (rowUserDB("SELECT 1 FROM users WHERE user_id = ? AND password = ? AND status = ?", _userName,
				passwordHash(_userName, _prevPassword), STATUS_ACTIVE) == null)
			throw new RemoteNotAuthorizedException("Wrong password or inactive account for " + _userName);
		// Null for a user in no group: then no rule is checked and no history either.
		RemoteComplexityRule rule = combinedRule(_userName);
		List<Integer> violations = ruleViolations(_newPassword, rule);
		// Compared as typed, before hashing.
		if (_newPassword.equals(_prevPassword))
			violations.add(RemoteComplexityRuleViolationException.PWD_SAME_VIOLATION);
		if (!violations.isEmpty())
			throw new RemoteComplexityRuleViolationException("New password of " + _userName + " breaks the rules", violations);
		// The last reuse_freq hashes of the user are searched; reuse_freq 0 gives LIMIT 0, no
		// rows, so any earlier password may be used again. The user id in the hash makes the same
		// password hash alike only for the same user.
		if (rule != null && rowUserDB("SELECT 1 FROM (SELECT password FROM password_history WHERE user_id = ? "
				+ "ORDER BY entry_id DESC LIMIT ?) h WHERE password = ?", _userName, rule.getReuseFreq(),
				passwordHash(_userName, _newPassword)) != null)
			throw new RemoteInvalidHistoryException("Password of " + _userName + " was used among the last "
					+ rule.getReuseFreq());
		// false: the user's own change ends the must-change state.
		storePassword(_userName, _newPassword, false);
		return getUser(_userName);
	}

	/**
	 * Sets a user's password in place of the user, within the length, digit and
	 * special character rules; the user must change it at the next login.
	 * @param _requestingUser the user who sets it
	 * @param _userName the user id
	 * @param _oldPassword not needed: the override replaces the password unseen
	 * @param _newPassword the new password
	 * @throws RemoteNotAuthorizedException when the requesting user may not manage users
	 * @throws RemoteInvalidUserException for an unknown user
	 * @throws RemoteException with the {@link RemoteComplexityRuleViolationException} as its detail when the
	 *         password breaks the rules
	 */
	public void overridePassword(String _requestingUser, String _userName, String _oldPassword, String _newPassword)
			throws RemoteException, RemoteInvalidUserException, RemoteUserException, RemoteNotAuthorizedException
	{
		authorize(_requestingUser);
		checkUser(_userName);
		// The rule of the target user's groups, not the requesting user's; there is no history or
		// same-password check here.
		List<Integer> violations = ruleViolations(_newPassword, combinedRule(_userName));
		if (!violations.isEmpty())
			throw new RemoteException("Password breaks the rules", new RemoteComplexityRuleViolationException(
					"New password of " + _userName + " breaks the rules", violations));
		// true: the user must change it at the next login.
		storePassword(_userName, _newPassword, true);
		ServerLogger.info("I36503 : " + _requestingUser + " set the password of " + _userName);
	}

	/**
	 * Unlocks and activates an account with a new password, which the user must
	 * change at the next login.
	 * @param _requestingUser the user who unlocks it
	 * @param _userName the user id
	 * @param _newPassword the new password
	 * @throws RemoteNotAuthorizedException when the requesting user may not manage users
	 * @throws RemoteInvalidUserException for an unknown user
	 */
	public void unlockUser(String _requestingUser, String _userName, String _newPassword)
			throws RemoteException, RemoteNotAuthorizedException, RemoteInvalidUserException, RemoteUserException
	{
		// Authorized before the user is checked, so an unauthorized caller learns nothing of the
		// user.
		authorize(_requestingUser);
		checkUser(_userName);
		// Active with a count of 0 before the password is stored; the new password is not checked
		// against the rules.
		updateUserDB("UPDATE users SET status = ?, failed_logins = 0 WHERE user_id = ?", STATUS_ACTIVE, _userName);
		storePassword(_userName, _newPassword, true);
		ServerLogger.info("I36504 : " + _requestingUser + " unlocked " + _userName);
	}

	/**
	 * Adds a user with tasks of its role.
	 * @param userId the user id
	 * @param firstName the first name
	 * @param lastName the last name
	 * @param phone the phone number
	 * @param e_mail the e-mail address
	 * @param password the first password, to change at the first login
	 * @param roleId the role
	 * @param statusId the account status
	 * @param languageId the language
	 * @param tasks ids, names or RemoteTasks of tasks that the role may be given
	 * @return false, with nothing added, when the user exists, the information is invalid or a task is not the role's
	 */
	public boolean addUser(String userId, String firstName, String lastName, String phone, String e_mail,
			String password, byte roleId, byte statusId, byte languageId, Vector tasks) throws RemoteException
	{
		try {
			// The tasks are checked before the user is made, so a bad task adds nothing.
			Vector taskIds = taskIds(tasks, roleId);
			createUser(userId, password, firstName, lastName, e_mail, phone, languageId, roleId);
			// createUser inserts with the table's default status; the given one is set afterwards.
			updateUserDB("UPDATE users SET status = ? WHERE user_id = ?", statusId, userId);
			setUserTasks(userId, taskIds);
			return true;
		} catch (RemoteInvalidTaskException | RemoteUserAlreadyExistsException | RemoteUserException e) {
			ServerLogger.error("E36505 : User " + userId + " not added: " + e.getMessage());
			return false;
		}
	}

	/**
	 * Adds a user, see {@link #createUser(String, String, String, String, String, String, byte, byte)}.
	 */
	public void addUser(String _username, String _password, String _forname, String _surname, String _email,
			String _phone, byte _language, byte _type)
			throws RemoteException, RemoteUserAlreadyExistsException, RemoteUserException, RemoteInvalidTaskException
	{
		createUser(_username, _password, _forname, _surname, _email, _phone, _language, _type);
	}

	/**
	 * Adds an active user, whose first password must be changed at the first login.
	 * @param _username the user id
	 * @param _password the first password
	 * @param _forname the first name
	 * @param _surname the last name
	 * @param _email the e-mail address
	 * @param _phone the phone number
	 * @param _language the language
	 * @param _type the role
	 * @throws RemoteUserAlreadyExistsException when the user id is taken
	 * @throws RemoteUserException when the id or a name is invalid or the role unknown
	 */
	public void createUser(String _username, String _password, String _forname, String _surname, String _email,
			String _phone, byte _language, byte _type)
			throws RemoteException, RemoteUserAlreadyExistsException, RemoteUserException, RemoteInvalidTaskException
	{
		// Checked before the names, so a taken id gives RemoteUserAlreadyExistsException even with
		// bad names.
		if (userExists(_username))
			throw new RemoteUserAlreadyExistsException("User " + _username + " exists");
		if (!validateUserInfomation(_username, _forname, _surname) || !roleExists(_type))
			throw new RemoteUserException("Invalid user information for " + _username);
		// The password is '' at first; no hash is empty, so no password matches until
		// storePassword sets it below. The name is kept as first and last name with a space
		// between.
		updateUserDB("INSERT INTO users (user_id, password, name, phone, email, language, role_id) "
				+ "VALUES (?, '', ?, ?, ?, ?, ?)", _username, _forname + " " + _surname, _phone, _email, _language, _type);
		// true: a first password must be changed at the first login.
		storePassword(_username, _password, true);
		ServerLogger.info("I36506 : User " + _username + " added");
	}

	/**
	 * Updates a user's names, language, role and account status, and the
	 * password when one is given (to change at the next login).
	 * @param _username the user id
	 * @param _password the new password, or null or empty to keep it
	 * @param _forname the first name
	 * @param _surname the last name
	 * @param _language the language number
	 * @param _type the role
	 * @param _accountStatus {@link #STATUS_ACTIVE}, {@link #STATUS_INACTIVE} or {@link #STATUS_LOCKED}
	 * @throws RemoteInvalidUserException for an unknown user
	 * @throws RemoteUserException when a name, the language, the role or the status is invalid
	 */
	public void updateUser(String _username, String _password, String _forname, String _surname, String _language,
			byte _type, byte _accountStatus)
			throws RemoteException, RemoteInvalidUserException, RemoteUserException, RemoteInvalidTaskException
	{
		// An unknown user fails before any field is checked.
		checkUser(_username);
		// One or two digits, so Byte.valueOf below cannot fail; the status must be 0, 1 or 2.
		if (!validateUserInfomation(_username, _forname, _surname) || !matches(_language, "\\d{1,2}")
				|| !roleExists(_type) || _accountStatus < STATUS_ACTIVE || _accountStatus > STATUS_LOCKED)
			throw new RemoteUserException("Invalid user information for " + _username);
		// The wrong-password count goes back to 0 whatever the new status.
		updateUserDB("UPDATE users SET name = ?, language = ?, role_id = ?, status = ?, failed_logins = 0 "
				+ "WHERE user_id = ?", _forname + " " + _surname, Byte.valueOf(_language), _type, _accountStatus, _username);
		// Null or empty keeps the present password.
		if (_password != null && _password.length() > 0)
			storePassword(_username, _password, true);
	}

	/**
	 * Updates a user's name, phone, e-mail, department, language, role and own tasks.
	 * @param remoteUser the user, with ids, names or RemoteTasks of tasks of its role
	 * @return false, with nothing changed, for an unknown user or role or a task that is not the role's
	 */
	public boolean updateUser(RemoteUser remoteUser) throws RemoteException
	{
		String userId = remoteUser.getSzUserId();
		Vector taskIds = null;
		// A bad task leaves taskIds null, which the check below turns into false.
		try {
			taskIds = taskIds(remoteUser.getVTasks(), remoteUser.getByRole());
		} catch (RemoteInvalidTaskException e) {
		}
		if (taskIds == null || !userExists(userId) || !roleExists(remoteUser.getByRole())) {
			ServerLogger.error("E36507 : User " + userId + " not updated: unknown user, role or task");
			return false;
		}
		// Status and password are left as they are.
		updateUserDB("UPDATE users SET name = ?, phone = ?, email = ?, department = ?, language = ?, role_id = ? "
				+ "WHERE user_id = ?", remoteUser.getName(), remoteUser.getSzPhone(), remoteUser.getSzEmail(),
				remoteUser.getDepartment(), remoteUser.getByLanguage(), remoteUser.getByRole(), userId);
		// Only the user's own tasks are replaced; those of its groups stay.
		setUserTasks(userId, taskIds);
		return true;
	}

	/**
	 * Deletes a user with its login, groups, tasks and passwords.
	 * @param userId the user id
	 * @return false when there is no such user
	 */
	public boolean deleteUser(String userId) throws Exception, RemoteException
	{
		// false when no row was deleted.
		boolean deleted = updateUserDB("DELETE FROM users WHERE user_id = ?", userId) > 0;
		ServerLogger.info("I36508 : User " + userId + (deleted ? " deleted" : " not found"));
		return deleted;
	}

	/**
	 * As the interfaces document it: tells whether a user id is already taken.
	 * @param userId the user id
	 * @return true when a user has this id
	 */
	public boolean isUserIdUnique(String userId) throws RemoteException
	{
		return userExists(userId);
	}

	/**
	 * @param userId a user id: letters, digits and _ . @ -, at most 32
	 * @param firstName a first name: letters, then letters, spaces and . ' -, at most 64
	 * @param lastName a last name, as the first name
	 * @return true when all three are given and well formed
	 */
	public boolean validateUserInfomation(String userId, String firstName, String lastName) throws RemoteException
	{
		// A letter, then at most 63 of letters, spaces, dots, apostrophes and dashes: 64 at most.
		// \p{L} takes letters of any script.
		String name = "\\p{L}[\\p{L} .'-]{0,63}";
		// \w is only ASCII letters, digits and _ here, so user ids are ASCII.
		return matches(userId, "[\\w.@-]{1,32}") && matches(firstName, name) && matches(lastName, name);
	}

	/**
	 * @param userName the user id
	 * @param role a role id
	 * @return true when the user holds the role
	 */
	public boolean verifyRole(String userName, byte role) throws Exception, RemoteException
	{
		return rowUserDB("SELECT 1 FROM users WHERE user_id = ? AND role_id = ?", userName, role) != null;
	}

	/**
	 * @param userName the user id
	 * @return the user with its tasks, group ids and combined password rule, or null when unknown
	 */
	public RemoteUser getUser(String userName) throws RemoteException
	{
		// Joined with roles, so a user whose role row is gone is not found.
		Object[] row = rowUserDB("SELECT users.name, phone, email, department, language, role_id, roles.name, "
				+ "password FROM users JOIN roles USING (role_id) WHERE user_id = ?", userName);
		if (row == null)
			return null;
		// The driver gives numbers as Number of its own width; num takes any of them.
		byte role = (byte) num(row[5]);
		RemoteUser user = new RemoteUser(userName, (String) row[0], (String) row[1], (String) row[2], (String) row[3],
				(byte) num(row[4]), null, role == RemoteRole.SYSTEM_ADMINISTRATOR_ROLEID);
		user.setByRole(role);
		user.setDisplayRole((String) row[6]);
		user.setEncryptedPassword((String) row[7]);
		// The user id twice, once for each half of USER_TASK_IDS; UNION drops a task the user has
		// both ways.
		user.setVTasks(tasks("SELECT task_id, name FROM tasks WHERE task_id IN (" + USER_TASK_IDS + ") ORDER BY task_id",
				userName, userName));
		user.addGroups(columnUserDB("SELECT group_id FROM group_users WHERE user_id = ? ORDER BY group_id", userName));
		// One more query for the combined rule.
		user.setCombinedComplexityRule(combinedRule(userName));
		return user;
	}

	/**
	 * @return every user, see {@link #getUser(String)}
	 */
	public Vector getAllUsers() throws RemoteException
	{
		return getAllUsers(true);
	}

	/**
	 * @param showId true for every user, false for the active ones only
	 * @return the users by id, see {@link #getUser(String)}
	 */
	public Vector getAllUsers(boolean showId) throws RemoteException
	{
		Vector users = new Vector();
		// With showId true the first condition holds for every row; false leaves only the active
		// users.
		for (Object userId : columnUserDB("SELECT user_id FROM users WHERE ? OR status = ? ORDER BY user_id", showId,
				STATUS_ACTIVE))
			users.add(getUser((String) userId));
		return users;
	}

	/**
	 * @param uname the user id
	 * @return the RemoteTasks of the user: its own and its groups'
	 * @throws RemoteInvalidUserException for an unknown user
	 */
	public Vector getUserTasks(String uname) throws Exception, RemoteException
	{
		checkUser(uname);
		return getUser(uname).getVTasks();
	}

	/**
	 * @return the RemoteComplexityRules by id
	 */
	public Vector getAllComplexityRules() throws RemoteException
	{
		return complexityRules("SELECT * FROM complexity_rules ORDER BY rule_id");
	}

	/**
	 * @return the RemoteRoles by id, each with the names of the tasks it may be given
	 */
	public Vector getAllRoles() throws RemoteException
	{
		Vector roles = new Vector();
		for (Object[] row : queryUserDB("SELECT role_id, name FROM roles ORDER BY role_id")) {
			RemoteRole role = new RemoteRole();
			role.setByRoleID((byte) num(row[0]));
			role.setSzRoleName((String) row[1]);
			// The tasks the role may be given, not those its users have.
			role.setvTasks(getAvailableTasks(role.getByRoleID()));
			roles.add(role);
		}
		return roles;
	}

	/**
	 * @param roleId a role id
	 * @return the names of the tasks that the role may be given, by task id
	 */
	public Vector getAvailableTasks(byte roleId) throws RemoteException
	{
		return columnUserDB("SELECT name FROM tasks JOIN role_tasks USING (task_id) WHERE role_id = ? ORDER BY task_id",
				roleId);
	}

	/**
	 * @return task id (Byte) to task name
	 */
	public THashMap getAllTasks() throws RemoteException
	{
		THashMap tasks = new THashMap();
		// Task id as the Byte of RemoteTask.
		for (Object task : getAllTasksEx())
			tasks.put(((RemoteTask) task).getbyTaskId(), ((RemoteTask) task).getSzTaskName());
		return tasks;
	}

	/**
	 * @return the RemoteTasks by id
	 */
	public Vector getAllTasksEx() throws RemoteException
	{
		return tasks("SELECT task_id, name FROM tasks ORDER BY task_id");
	}

	/**
	 * Adds a group, see {@link #createGroup(String, String, String, int, Vector)}.
	 */
	public RemoteGroup addGroup(String _requestingUser, String _groupName, String _description, int _complexityRuleId,
			Vector _taskIds) throws RemoteException, RemoteGroupAlreadyExistsException, RemoteComplexityRuleException,
			RemoteGroupException, RemoteInvalidTaskException, RemoteNotAuthorizedException
	{
		return createGroup(_requestingUser, _groupName, _description, _complexityRuleId, _taskIds);
	}

	/**
	 * Adds a group of users with tasks and a password rule.
	 * @param _requestingUser the user who adds it
	 * @param _groupName the unique name
	 * @param _description the description
	 * @param _complexityRuleId the password rule of its users
	 * @param _taskIds ids, names or RemoteTasks of its tasks, or null
	 * @return the group
	 * @throws RemoteNotAuthorizedException when the requesting user may not manage groups
	 * @throws RemoteGroupException when the name is empty
	 * @throws RemoteGroupAlreadyExistsException when the name is taken
	 * @throws RemoteComplexityRuleException when there is no such rule
	 * @throws RemoteInvalidTaskException when a task does not exist
	 */
	public RemoteGroup createGroup(String _requestingUser, String _groupName, String _description,
			int _complexityRuleId, Vector _taskIds) throws RemoteException, RemoteGroupAlreadyExistsException,
			RemoteComplexityRuleException, RemoteGroupException, RemoteInvalidTaskException, RemoteNotAuthorizedException
	{
		// Authorized before anything about the group is checked.
		authorize(_requestingUser);
		// The name needs a character that is not white space.
		if (!matches(_groupName, ".*\\S.*"))
			throw new RemoteGroupException("A group needs a name");
		// The checks and the insert are separate statements.
		if (rowUserDB("SELECT 1 FROM user_groups WHERE name = ?", _groupName) != null)
			throw new RemoteGroupAlreadyExistsException("Group " + _groupName + " exists");
		if (rowUserDB("SELECT 1 FROM complexity_rules WHERE rule_id = ?", _complexityRuleId) == null)
			throw new RemoteComplexityRuleException("No complexity rule " + _complexityRuleId);
		// Role 0: any task may be given to a group.
		Vector taskIds = taskIds(_taskIds, 0);
		updateUserDB("INSERT INTO user_groups (name, description, rule_id) VALUES (?, ?, ?)", _groupName, _description,
				_complexityRuleId);
		// The insert gives no id back, so the new id is read by the name, which the check above
		// made unique.
		int groupId = num(rowUserDB("SELECT group_id FROM user_groups WHERE name = ?", _groupName)[0]);
		for (Object taskId : taskIds)
			updateUserDB("INSERT INTO group_tasks VALUES (?, ?)", groupId, taskId);
		ServerLogger.info("I36509 : Group " + _groupName + " added by " + _requestingUser);
		return group(groupId);
	}

	/**
	 * Changes a group's description and password rule.
	 * @param _groupId the group id
	 * @param _description the description
	 * @param _complexityId the password rule
	 * @throws RemoteGroupDoesNotExist when there is no such group
	 * @throws RemoteComplexityRuleDoesNotExist when there is no such rule
	 */
	public void updateGroup(int _groupId, String _description, int _complexityId) throws RemoteException,
			RemoteGroupAlreadyExistsException, RemoteComplexityRuleDoesNotExist, RemoteGroupException, RemoteGroupDoesNotExist
	{
		// Only checks that the group exists: an id not above 0 looks for a group named NULL, which
		// matches none.
		groupId(null, _groupId);
		if (rowUserDB("SELECT 1 FROM complexity_rules WHERE rule_id = ?", _complexityId) == null)
			throw new RemoteComplexityRuleDoesNotExist("No complexity rule " + _complexityId);
		updateUserDB("UPDATE user_groups SET description = ?, rule_id = ? WHERE group_id = ?", _description, _complexityId,
				_groupId);
	}

	/**
	 * Deletes a group, see {@link #deleteGroup(String, String, int)}.
	 */
	public void removeGroup(String _requestingUser, String _groupName, int _groupId)
			throws RemoteException, RemoteGroupException, RemoteNotAuthorizedException
	{
		deleteGroup(_requestingUser, _groupName, _groupId);
	}

	/**
	 * Deletes a group; its users stay.
	 * @param _requestingUser the user who deletes it
	 * @param _groupName the name, used when the id is not above 0
	 * @param _groupId the group id
	 * @throws RemoteNotAuthorizedException when the requesting user may not manage groups
	 * @throws RemoteGroupException when there is no such group
	 */
	public void deleteGroup(String _requestingUser, String _groupName, int _groupId)
			throws RemoteException, RemoteGroupException, RemoteNotAuthorizedException
	{
		authorize(_requestingUser);
		try {
			// The group is found by id, or by name when the id is not above 0.
			updateUserDB("DELETE FROM user_groups WHERE group_id = ?", groupId(_groupName, _groupId));
		} catch (RemoteGroupDoesNotExist e) {
			throw new RemoteGroupException(e.getMessage());
		}
		// The log names the group as the caller named it.
		ServerLogger.info("I36510 : Group " + (_groupId > 0 ? _groupId : _groupName) + " deleted by " + _requestingUser);
	}

	/**
	 * @return every RemoteGroup by id
	 */
	public Vector getAllGroups() throws RemoteException
	{
		return groups("SELECT group_id FROM user_groups ORDER BY group_id");
	}

	/**
	 * @param _groupId the group id
	 * @return the group with its tasks, password rule and user ids
	 * @throws RemoteGroupDoesNotExist when there is no such group
	 */
	public RemoteGroup getGroup(int _groupId) throws RemoteException, RemoteGroupDoesNotExist
	{
		return group(groupId(null, _groupId));
	}

	/**
	 * @param _userName the user id
	 * @return the RemoteGroups of the user by id
	 * @throws RemoteInvalidUserException for an unknown user
	 */
	public Vector getGroupsForUser(String _userName) throws RemoteException, RemoteInvalidUserException
	{
		checkUser(_userName);
		return groups("SELECT group_id FROM group_users WHERE user_id = ? ORDER BY group_id", _userName);
	}

	/**
	 * @param _groupId the group id
	 * @return the RemoteTasks of the group by id
	 * @throws RemoteGroupDoesNotExist when there is no such group
	 */
	public Vector getTasksForGroup(int _groupId) throws RemoteException, RemoteGroupDoesNotExist
	{
		return getGroup(_groupId).getTasks();
	}

	/**
	 * Puts a user into a group.
	 * @param _requestingUser the user who does it
	 * @param _userName the user id
	 * @param _groupName the group name, used when the id is not above 0
	 * @param _groupId the group id
	 * @throws RemoteNotAuthorizedException when the requesting user may not manage groups
	 * @throws RemoteGroupDoesNotExist when there is no such group
	 * @throws RemoteInvalidUserException for an unknown user
	 */
	public void addUserToGroup(String _requestingUser, String _userName, String _groupName, int _groupId)
			throws RemoteException, RemoteGroupDoesNotExist, RemoteInvalidUserException, RemoteGroupException,
			RemoteNotAuthorizedException
	{
		Vector groups = new Vector();
		// The id as a Number when above 0, else the name; the array form tells them apart by type.
		groups.add(_groupId > 0 ? (Object) _groupId : _groupName);
		addUserToGroup(_requestingUser, _userName, groups, _groupId);
	}

	/**
	 * Puts a user into groups, into all or, when one does not exist, none.
	 * @param _requestingUser the user who does it
	 * @param _userName the user id
	 * @param _groups the groups, by id (Number) or name
	 * @param _groupId not used: the groups are those of _groups
	 * @throws RemoteNotAuthorizedException when the requesting user may not manage groups
	 * @throws RemoteGroupDoesNotExist when a group does not exist
	 * @throws RemoteInvalidUserException for an unknown user
	 */
	public void addUserToGroup(String _requestingUser, String _userName, Vector _groups, int _groupId)
			throws RemoteException, RemoteGroupDoesNotExist, RemoteInvalidUserException, RemoteGroupException,
			RemoteNotAuthorizedException
	{
		authorize(_requestingUser);
		checkUser(_userName);
		Vector groupIds = new Vector();
		// Every group is looked up before any insert, so an unknown group adds the user to none. A
		// Number goes as id; anything else as a name, with id 0.
		for (Object group : _groups)
			groupIds.add(groupId(String.valueOf(group), group instanceof Number ? ((Number) group).intValue() : 0));
		// INSERT IGNORE: a user already in the group is no error. group_users takes the group id
		// first.
		for (Object groupId : groupIds)
			updateUserDB("INSERT IGNORE INTO group_users VALUES (?, ?)", groupId, _userName);
	}

	/**
	 * Takes a user out of a group.
	 * @param _requestingUser the user who does it
	 * @param _userName the user id
	 * @param _groupName the group name, used when the id is not above 0
	 * @param _groupId the group id
	 * @throws RemoteNotAuthorizedException when the requesting user may not manage groups
	 * @throws RemoteGroupDoesNotExist when there is no such group
	 * @throws RemoteInvalidUserException for an unknown user
	 * @throws RemoteGroupException when the user is not in the group
	 */
	public void removeUserFromGroup(String _requestingUser, String _userName, String _groupName, int _groupId)
			throws RemoteException, RemoteInvalidUserException, RemoteGroupDoesNotExist, RemoteGroupException,
			RemoteNotAuthorizedException
	{
		authorize(_requestingUser);
		// The group is checked before the user.
		int groupId = groupId(_groupName, _groupId);
		checkUser(_userName);
		// Count 0: the user was not in the group.
		if (updateUserDB("DELETE FROM group_users WHERE group_id = ? AND user_id = ?", groupId, _userName) == 0)
			throw new RemoteGroupException(_userName + " is not in group " + groupId);
	}

	/**
	 * Gives a group a task.
	 * @param _requestingUser the user who does it
	 * @param _groupName the group name, used when the id is not above 0
	 * @param _groupId the group id
	 * @param _taskId the task id
	 * @throws RemoteNotAuthorizedException when the requesting user may not manage groups
	 * @throws RemoteGroupDoesNotExist when there is no such group
	 * @throws RemoteInvalidTaskException when there is no such task
	 */
	public void addTaskToGroup(String _requestingUser, String _groupName, int _groupId, int _taskId)
			throws RemoteException, RemoteGroupException, RemoteGroupDoesNotExist, RemoteInvalidTaskException,
			RemoteNotAuthorizedException
	{
		authorize(_requestingUser);
		int groupId = groupId(_groupName, _groupId);
		Vector task = new Vector();
		task.add(_taskId);
		// taskIds matches the task by id, or by name as text; an unknown task throws
		// RemoteInvalidTaskException. INSERT IGNORE keeps a task the group has from being an
		// error.
		updateUserDB("INSERT IGNORE INTO group_tasks VALUES (?, ?)", groupId, taskIds(task, 0).get(0));
	}

	/**
	 * Takes a task from a group.
	 * @param _requestingUser the user who does it
	 * @param _groupName the group name, used when the id is not above 0
	 * @param _groupId the group id
	 * @param _taskId the task id
	 * @throws RemoteNotAuthorizedException when the requesting user may not manage groups
	 * @throws RemoteGroupDoesNotExist when there is no such group
	 * @throws RemoteInvalidTaskException when the group does not have the task
	 */
	public void removeTaskFromGroup(String _requestingUser, String _groupName, int _groupId, int _taskId)
			throws RemoteException, RemoteGroupDoesNotExist, RemoteGroupException, RemoteInvalidTaskException,
			RemoteNotAuthorizedException
	{
		authorize(_requestingUser);
		int groupId = groupId(_groupName, _groupId);
		// Count 0: the group does not have the task.
		if (updateUserDB("DELETE FROM group_tasks WHERE group_id = ? AND task_id = ?", groupId, _taskId) == 0)
			throw new RemoteInvalidTaskException("Group " + groupId + " has no task " + _taskId);
	}

	/**
	 * Checks a password and the account, counting wrong passwords: the last
	 * one allowed locks the account.
	 * @return the password hash, status, wrong passwords, must-change flag and days since the password was set
	 */
	private Object[] authenticate(String userId, String password)
			throws RemoteException, RemoteUserException, RemoteAccountLockedException, RemoteNotAuthorizedException
	{
		// The columns, in this order, are what loginEx reads from the answer.
		Object[] account = rowUserDB("SELECT password, status, failed_logins, must_change, "
				+ "DATEDIFF(NOW(), password_changed) FROM users WHERE user_id = ?", userId);
		// The same message as for a wrong password, so the answer does not tell whether the user
		// exists.
		if (account == null)
			throw new RemoteUserException("Wrong user or password");
		// Status is checked before the password: a locked or inactive account counts no more wrong
		// passwords and answers so even for a right one.
		if (num(account[1]) == STATUS_LOCKED)
			throw new RemoteAccountLockedException("Account of " + userId + " is locked");
		if (num(account[1]) != STATUS_ACTIVE)
			throw new RemoteNotAuthorizedException("Account of " + userId + " is inactive");
		if (!account[0].equals(passwordHash(userId, password))) {
			// Locks at the MAX_LOGIN_FAILURES-th wrong password in a row: with 3, the first two
			// answer wrong password, the third locks.
			boolean lock = num(account[2]) + 1 >= MAX_LOGIN_FAILURES;
			// The status written is the one checked above unless the account locks now.
			updateUserDB("UPDATE users SET failed_logins = failed_logins + 1, status = ? WHERE user_id = ?",
					lock ? STATUS_LOCKED : STATUS_ACTIVE, userId);
			ServerLogger.error("E36511 : Wrong password for " + userId + (lock ? ", account locked" : ""));
			// The wrong password that locks answers as a lock, not as a wrong password.
			if (lock)
				throw new RemoteAccountLockedException("Account of " + userId + " is locked");
			throw new RemoteUserException("Wrong user or password");
		}
		// A right password ends the row of wrong ones.
		updateUserDB("UPDATE users SET failed_logins = 0 WHERE user_id = ?", userId);
		return account;
	}

	/**
	 * @throws RemoteNotAuthorizedException unless the user is an active administrator or has the user management task
	 */
	private void authorize(String requestingUser) throws RemoteException, RemoteNotAuthorizedException
	{
		// The parameters go in the order of the placeholders: user, active status, administrator
		// role, user management task, then the user twice for USER_TASK_IDS.
		if (rowUserDB("SELECT 1 FROM users WHERE user_id = ? AND status = ? AND (role_id = ? OR ? IN (" + USER_TASK_IDS
				+ "))", requestingUser, STATUS_ACTIVE, RemoteRole.SYSTEM_ADMINISTRATOR_ROLEID, USER_MANAGEMENT_TASK,
				requestingUser, requestingUser) == null)
			throw new RemoteNotAuthorizedException(requestingUser + " may not manage users and groups");
	}

	/**
	 * @throws RemoteInvalidUserException for an unknown user
	 */
	private void checkUser(String userId) throws RemoteException, RemoteInvalidUserException
	{
		// Callers use this to get RemoteInvalidUserException before any change.
		if (!userExists(userId))
			throw new RemoteInvalidUserException("Unknown user " + userId);
	}

	private boolean userExists(String userId) throws RemoteException
	{
		return rowUserDB("SELECT 1 FROM users WHERE user_id = ?", userId) != null;
	}

	private boolean roleExists(byte roleId) throws RemoteException
	{
		return rowUserDB("SELECT 1 FROM roles WHERE role_id = ?", roleId) != null;
	}

	private static boolean matches(String text, String regex)
	{
		// null never matches; String.matches needs the whole text to match.
		return text != null && text.matches(regex);
	}

	private static int num(Object number)
	{
		// A null or a value that is no Number throws.
		return ((Number) number).intValue();
	}

	/**
	 * @return the one-way form of a password: SHA-256 of "user id:password" in hex
	 */
	private static String passwordHash(String userId, String password)
	{
		try {
			// The text "user id:password" in UTF-8, hashed and written as 64 lower-case hex
			// characters; the user id in it makes one password hash differently for two users.
			return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(
					(userId + ":" + password).getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			// SHA-256 is one of the algorithms every Java platform must provide.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Sets a password and adds it to the user's password history.
	 */
	private void storePassword(String userId, String password, boolean mustChange) throws RemoteException
	{
		String hash = passwordHash(userId, password);
		// password_changed is what the expiry in loginEx counts days from.
		updateUserDB("UPDATE users SET password = ?, must_change = ?, password_changed = NOW() WHERE user_id = ?", hash,
				mustChange, userId);
		// Every stored password goes into the history, those set by an administrator too.
		updateUserDB("INSERT INTO password_history (user_id, password) VALUES (?, ?)", userId, hash);
	}

	/**
	 * @return the violations of a password against a rule, none when the rule is null
	 */
	private List<Integer> ruleViolations(String password, RemoteComplexityRule rule)
	{
		// A Vector as List, so callers can add more violations to it.
		List<Integer> violations = new Vector<Integer>();
		if (rule == null)
			return violations;
		int digits = 0, specials = 0;
		// A character that is neither a digit nor a letter counts as special, a space too;
		// Character.isDigit takes digits of any script.
		for (char c : password.toCharArray()) {
			if (Character.isDigit(c))
				digits++;
			else if (!Character.isLetter(c))
				specials++;
		}
		// Length in Java chars, so a character outside the Basic Multilingual Plane counts 2.
		if (password.length() < rule.getPwdLength())
			violations.add(RemoteComplexityRuleViolationException.PASSWORD_TOO_SHORT);
		if (digits < rule.getNofDigits())
			violations.add(RemoteComplexityRuleViolationException.TOO_FEW_DIGITS);
		if (specials < rule.getNofSpecChars())
			violations.add(RemoteComplexityRuleViolationException.TOO_FEW_SPECIAL_CHARS);
		return violations;
	}

	/**
	 * @return the strictest of the rules of the user's groups (the shortest expiry
	 *         above 0), or null when the user is in no group
	 */
	private RemoteComplexityRule combinedRule(String userId) throws RemoteException
	{
		// The strictest over the user's groups: the largest length, digits, special characters and
		// reuse count, and the smallest expiry above 0 (0 when all are 0). The id is 0 and the
		// name lists the rule names. An aggregate over no rows still gives one row; HAVING
		// COUNT(*) > 0 drops it, so a user in no group gets none.
		Vector rules = complexityRules("SELECT 0, GROUP_CONCAT(DISTINCT r.name), MAX(pwd_length), MAX(nof_digits), "
				+ "MAX(nof_spec_chars), MAX(reuse_freq), IFNULL(MIN(NULLIF(expiry_days, 0)), 0) FROM complexity_rules r "
				+ "JOIN user_groups USING (rule_id) JOIN group_users USING (group_id) WHERE user_id = ? HAVING COUNT(*) > 0",
				userId);
		return rules.isEmpty() ? null : (RemoteComplexityRule) rules.get(0);
	}

	private Vector complexityRules(String sql, Object... params) throws RemoteException
	{
		Vector rules = new Vector();
		// Columns by position: id, name, length, digits, special characters, reuse count, expiry;
		// SELECT * on complexity_rules must give them in this order, as the combined query does.
		for (Object[] r : queryUserDB(sql, params))
			rules.add(new RemoteComplexityRule(num(r[0]), num(r[2]), num(r[3]), num(r[4]), num(r[5]), num(r[6]),
					(String) r[1]));
		return rules;
	}

	/**
	 * @return the RemoteTasks of the rows of task id and name
	 */
	private Vector tasks(String sql, Object... params) throws RemoteException
	{
		Vector tasks = new Vector();
		// The first column as the byte id, the second as the name.
		for (Object[] row : queryUserDB(sql, params))
			tasks.add(new RemoteTask((byte) num(row[0]), (String) row[1]));
		return tasks;
	}

	/**
	 * @param tasks task ids, names or RemoteTasks, or null for none
	 * @param roleId the role that may be given the tasks, or 0 for any
	 * @return the task ids
	 * @throws RemoteInvalidTaskException when one is no task, or none the role may be given
	 */
	private Vector taskIds(Vector tasks, int roleId) throws RemoteException, RemoteInvalidTaskException
	{
		Vector taskIds = new Vector();
		// null gives no task ids.
		for (Object task : tasks == null ? new Vector() : tasks) {
			// A RemoteTask gives its id; anything else is matched as an id or as a name.
			Object id = task instanceof RemoteTask ? ((RemoteTask) task).getbyTaskId() : task;
			// Role 0 skips the role check; the value goes once as id and once as text for the
			// name.
			Object[] row = rowUserDB("SELECT task_id FROM tasks WHERE (task_id = ? OR name = ?) AND (? = 0 OR task_id IN "
					+ "(SELECT task_id FROM role_tasks WHERE role_id = ?))", id, String.valueOf(id), roleId, roleId);
			if (row == null)
				throw new RemoteInvalidTaskException("No task " + id + (roleId > 0 ? " for role " + roleId : ""));
			taskIds.add(row[0]);
		}
		return taskIds;
	}

	private void setUserTasks(String userId, Vector taskIds) throws RemoteException
	{
		// Deleted first, so the tasks become exactly those given; INSERT IGNORE drops a task given
		// twice.
		updateUserDB("DELETE FROM user_tasks WHERE user_id = ?", userId);
		for (Object taskId : taskIds)
			updateUserDB("INSERT IGNORE INTO user_tasks VALUES (?, ?)", userId, taskId);
	}

	/**
	 * @param name the group name, used when the id is not above 0
	 * @throws RemoteGroupDoesNotExist when there is no such group
	 */
	private int groupId(String name, int id) throws RemoteException, RemoteGroupDoesNotExist
	{
		// An id above 0 finds by id, else the name finds; the parameters are id, id, name for the
		// three placeholders.
		Object[] row = rowUserDB("SELECT group_id FROM user_groups WHERE IF(? > 0, group_id = ?, name = ?)", id, id, name);
		if (row == null)
			throw new RemoteGroupDoesNotExist("No group " + (id > 0 ? id : name));
		return num(row[0]);
	}

	/**
	 * @return the existing group with its tasks, password rule and user ids
	 */
	private RemoteGroup group(int groupId) throws RemoteException
	{
		// Callers pass only ids that groupId or a query found.
		Object[] row = rowUserDB("SELECT name, rule_id FROM user_groups WHERE group_id = ?", groupId);
		return new RemoteGroup(groupId, (String) row[0], tasks("SELECT task_id, name FROM tasks JOIN group_tasks "
				+ "USING (task_id) WHERE group_id = ? ORDER BY task_id", groupId), (RemoteComplexityRule) complexityRules(
				"SELECT * FROM complexity_rules WHERE rule_id = ?", row[1]).get(0), new ArrayList(columnUserDB(
				"SELECT user_id FROM group_users WHERE group_id = ? ORDER BY user_id", groupId)));
	}

	private Vector groups(String sql, Object... params) throws RemoteException
	{
		Vector groups = new Vector();
		for (Object groupId : columnUserDB(sql, params))
			groups.add(group(num(groupId)));
		return groups;
	}

	/**
	 * Runs a statement on the database.
	 * @return the rows of a query, each as its column values; for another statement one row with the count
	 * @throws RemoteException when the database fails
	 */
	private List<Object[]> queryUserDB(String sql, Object... params) throws RemoteException
	{
		Connection connection = null;
		try {
			// The connection is given back in finally, on failure too.
			connection = dbConnectionPool.getConnection();
			PreparedStatement statement = connection.prepareStatement(sql);
			// Placeholders count from 1.
			for (int i = 0; i < params.length; i++)
				statement.setObject(i + 1, params[i]);
			List<Object[]> rows = new ArrayList<Object[]>();
			// true when the statement gave a result set; otherwise its update count goes in as a
			// one-value row, which updateUserDB reads.
			if (statement.execute()) {
				ResultSet result = statement.getResultSet();
				while (result.next()) {
					// Each row holds every column, as getObject gives it.
					Object[] row = new Object[result.getMetaData().getColumnCount()];
					for (int i = 0; i < row.length; i++)
						row[i] = result.getObject(i + 1);
					rows.add(row);
				}
			} else
				rows.add(new Object[] { statement.getUpdateCount() });
			// Closing the statement closes its result set.
			statement.close();
			return rows;
		} catch (SQLException e) {
			// The SQL is logged, not the values of its parameters.
			ServerLogger.error("E36501 : Database access failed: " + sql, e);
			throw new RemoteException("Database access failed", e);
		} finally {
			dbConnectionPool.releaseConnection(connection);
		}
	}

	/**
	 * @return the first row, or null when there is none
	 */
	private Object[] rowUserDB(String sql, Object... params) throws RemoteException
	{
		List<Object[]> rows = queryUserDB(sql, params);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * @return the values of the first column
	 */
	private Vector columnUserDB(String sql, Object... params) throws RemoteException
	{
		Vector values = new Vector();
		for (Object[] row : queryUserDB(sql, params))
			values.add(row[0]);
		return values;
	}

	/**
	 * @return the count of rows that a statement changed
	 */
	private int updateUserDB(String sql, Object... params) throws RemoteException
	{
		// Only for statements that are not queries: a query is read as its first column of its
		// first row.
		return num(queryUserDB(sql, params).get(0)[0]);
	}

	/**
	 * @return component name to its version
	 */
	public HashMap getAllVersions() throws RemoteException
	{
		return versionInfo.getAllVersions();
	}

	// Items and price file import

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
		// A THashMap copy of the properties.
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
		// Price, id, name and IPF taken out of the properties, and all of them with them.
		return new RemoteItemProperties((String) values.get(PRICE), itemId, (String) values.get(ITEM_NAME),
				(String) values.get(IPF), values);
	}

	/**
	 * @param itemId the id of an item
	 * @return the names of its properties with their values, in the order of the catalogue
	 * @throws RemoteException when there is no such item
	 */
	public LinkedHashMap itemPropertyValues(String itemId) throws RemoteException
	{
		HashMap values = item(itemId);
		LinkedHashMap ordered = new LinkedHashMap();
		// Sorted by the catalogue's names; a property no longer in the catalogue is left out.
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
		// Every item has an ITEMID row, since queueItemUpdate queues none without one.
		return new Vector(itemQuery("SELECT item_id FROM item_property WHERE name = ? ORDER BY item_id", ITEMID));
	}

	/**
	 * @return the number of items
	 */
	public int getItemsCount() throws RemoteException
	{
		// COUNT comes as a Number of the driver's width.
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
		// No words find every item; paged as findItemIds pages.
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
		// 8, 12, 13 or 14 digits; 9 to 11 are refused.
		if (itemId == null || !itemId.matches("\\d{8}|\\d{12,14}"))
			return false;
		int sum = 0;
		// From the digit before the check digit leftwards, the weights go 3, 1, 3, 1. For
		// 4006381333931 the sum is 89 and (10 - 9) % 10 gives 1, its last digit.
		for (int i = itemId.length() - 2, weight = 3; i >= 0; i--, weight = 4 - weight)
			sum += (itemId.charAt(i) - '0') * weight;
		// The outer % 10 makes a sum that is a multiple of 10 want 0.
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
		// Page 1 starts at item 0; a page below 1 is taken as 1, and a page size of 0 answers
		// every item.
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
	 * @return a RemoteSearchInfo with the id, name and price of each item found, the number of labels linked to it,
	 *         and their barcodes and states (see PLState), separated by commas
	 */
	public Vector getSearchInfo(String searchvalue, String comboName, int startPosition, int rows) throws RemoteException
	{
		Vector found = new Vector();
		for (Object itemId : findItemIds(new String[] {comboName}, searchvalue, true, startPosition, rows)) {
			HashMap values = item((String) itemId);
			// The labels linked to the item, by barcode.
			ArrayList<PricerLabel> labels = PLCatalog.getInstance().getPricerLabels((String) itemId);
			found.add(new RemoteSearchInfo((String) itemId, (String) values.get(ITEM_NAME), (String) values.get(PRICE),
					String.valueOf(labels.size()), labels.stream().map(PricerLabel::getPlBarcode).collect(Collectors.joining(",")),
					labels.stream().map(label -> String.valueOf(label.getPLState().getPlState())).collect(Collectors.joining(","))));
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
		// Every item found, with no paging.
		for (Object itemId : findItemIds(new String[] {ITEM_NAME}, itemName, true, 0, 0))
			selected.put(itemId, getItemName((String) itemId));
		return selected;
	}

	/**
	 * @param itemName the words that the name of an item must contain
	 * @param subcell a subcell: only the items linked to labels of that home subcell are found; null or empty for all
	 * @param startPosition how many items found to pass over
	 * @param endPosition how many to answer at most
	 * @return the ids of the items found, in order
	 */
	public Vector getAllSelectedItemId(String itemName, String subcell, int startPosition, int endPosition)
			throws RemoteException
	{
		boolean all = subcell == null || subcell.isEmpty();
		// With a subcell the paging waits until after the filter, so it counts only the items
		// kept.
		ArrayList found = findItemIds(new String[] {ITEM_NAME}, itemName, true, all ? startPosition : 0, all ? endPosition : 0);
		// Without a subcell the database pages.
		if (all)
			return new Vector(found);
		// retainAll keeps the order of found; the single-column query gives plain ids.
		found.retainAll(itemQuery("SELECT item_id FROM pl_link JOIN pricer_label USING (barcode) WHERE home_subcell = ?", subcell));
		// 0 for endPosition answers all, as count 0 does in findItemIds.
		return (Vector) found.stream().skip(Math.max(startPosition, 0)).limit(endPosition > 0 ? endPosition : Long.MAX_VALUE)
				.collect(Collectors.toCollection(Vector::new));
	}

	/**
	 * Queues an update of an item, which is made when it is new.
	 * @param item the item with the properties to set
	 * @throws RemoteException when a property is unknown, a numeric property holds no number or there is no item id
	 */
	public void updateItem(RemoteItem item) throws RemoteException
	{
		THashMap properties = item.getItemProperties();
		// A copy, so the item's own map is not changed by the queueing.
		updateItemInformation((String) properties.get(ITEMID), new HashMap(properties));
	}

	/**
	 * Queues an update of an item, which is made when it is new.
	 * @param itemId the id of the item
	 * @param updateProperty the names of the properties to set with their values
	 * @throws RemoteException when a property is unknown, a numeric property holds no number or there is no item id
	 */
	public void updateItemInformation(String itemId, HashMap updateProperty) throws RemoteException
	{
		HashMap update = new HashMap(updateProperty);
		// The id argument wins over an ITEMID already in the map.
		update.put(ITEMID, itemId);
		// Updates queued this way are recorded as from the back-office subcell.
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
			// Read under the queue's lock, so the figures are of one moment.
			for (Object queued : itemQueue) {
				// Each queued entry is {properties, subcell, time queued}. The queue is oldest
				// first, so the time kept for a subcell is that of its oldest update.
				Object[] update = (Object[]) queued, information = (Object[]) perSubcell.get(update[1]);
				if (information == null)
					perSubcell.put(update[1], new Object[] {update[1], Integer.valueOf(1), update[2]});
				else
					information[1] = Integer.valueOf((Integer) information[1] + 1);
			}
		}
		// The subcells in the order they first appear in the queue.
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
			// Objects.equals lets a null subcell find updates queued with none; an id queued twice
			// is listed once, at its oldest.
			for (Object queued : itemQueue)
				if (Objects.equals(subcellId, ((Object[]) queued)[1]))
					itemIds.add(((HashMap) ((Object[]) queued)[0]).get(ITEMID));
		}
		// A copy, taken while the lock was held.
		return new ArrayList(itemIds);
	}

	/**
	 * @param itemId the id of an item
	 * @return each change of its properties, oldest first, as a RemoteAuditItem with the value before
	 */
	public Vector getItemHistory(String itemId) throws RemoteException
	{
		return new Vector(itemHistory("item_id", itemId));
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
	 * of each file, or of a missing folder, is kept. Then the post-processing
	 * program starts when the configuration says so, its error stream logged.
	 * @return true when every file was read and all its records were good
	 */
	public boolean createPFI() throws RemoteException
	{
		HashMap types = getPropertyTypeCatalogue();
		String subcell = textAdaptorSubsystem.getBackOfficeSubcellName();
		boolean good = true, read = false;
		// The catalogue and the subcell are read once, for every record of the import.
		for (Object imported : textAdaptorSubsystem.createPFI(update -> queueItemUpdate((Map) update, types, subcell))) {
			HashMap status = (HashMap) imported;
			// A status with no file name is that of a missing folder; read is true when any file
			// was there.
			read |= status.get("dataFileName") != null;
			Object[] values = new Object[PFI_STATUS.length];
			for (int i = 0; i < values.length; i++)
				values[i] = status.get(PFI_STATUS[i]);
			// One placeholder for each of the ten columns.
			itemQuery("INSERT INTO pfi_status (" + String.join(", ", PFI_STATUS) + ") VALUES (?"
					+ ", ?".repeat(PFI_STATUS.length - 1) + ")", values);
			String message = "Price file import from " + status.get("dataFilePath") + (status.get("dataFileName") == null ? ""
					: File.separator + status.get("dataFileName")) + ": " + status.get("noOfRecordsProcesed") + " of "
					+ status.get("totalNoOfRecords") + " records taken";
			if (status.get("exceptionMessage") == null)
				ServerLogger.info("I36461 : " + message);
			else
				ServerLogger.error("E36462 : " + message + "; " + status.get("exceptionMessage"));
			// One status with an exception message makes the answer false.
			good &= status.get("exceptionMessage") == null;
		}
		RemoteConfigData config = textAdaptorSubsystem.getConfiguration();
		// "1" or "true" in any case; null is not set.
		Predicate<String> set = flag -> "1".equals(flag) || Boolean.parseBoolean(flag);
		// Runs when launching is on and a file was read, or when the configuration wants it even
		// with no file.
		if (set.test(config.getLaunchPostProcessingFlag()) && (read || set.test(config.getPostLaunchingRequired()))) {
			try {
				// The program runs with no arguments; its output is thrown away, its error stream
				// logged by launch.
				launch(new ProcessBuilder(config.getPostProcessingFileName()).redirectOutput(Redirect.DISCARD));
				ServerLogger.info("I37004 : Post-processing " + config.getPostProcessingFileName() + " started");
			} catch (IOException | RuntimeException e) {
				ServerLogger.error("E37005 : Post-processing " + config.getPostProcessingFileName() + " not started", e);
			}
		}
		return good;
	}

	/**
	 * @return the status of every price file import, newest first
	 */
	public LinkedList getPFIInfo() throws RemoteException
	{
		// No limit: every status.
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
			// Upper-cased, so names match the catalogue in any case; of two keys that differ only
			// in case, either value may be kept.
			String name = key.toString().toUpperCase(), value = update.get(key) == null ? null : update.get(key).toString();
			// A null value leaves the property as it is.
			if (value == null)
				continue;
			// Any error returns before anything is queued, so an update is queued whole or not at
			// all.
			if (!types.containsKey(name))
				return "Unknown item property " + name;
			// Digits with an optional minus and fraction: "12" and "-3.50" pass, "1e3", ".5" and
			// "+1" do not.
			if ("NUMERIC".equals(types.get(name)) && !value.matches("-?\\d+(\\.\\d+)?"))
				return name + " '" + value + "' is not a number";
			properties.put(name, value);
		}
		// After upper-casing, so an "itemid" key counts.
		if (properties.get(ITEMID) == null || properties.get(ITEMID).equals(""))
			return "No item id";
		// The time queued is taken under the lock, so the queue stays in time order.
		synchronized (itemQueue) {
			itemQueue.add(new Object[] {properties, subcell, new Timestamp(System.currentTimeMillis())});
			// Wakes processItemQueue.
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
				// In a loop, so a wakeup with nothing queued waits again.
				while (itemQueue.isEmpty()) {
					try {
						itemQueue.wait();
					} catch (InterruptedException e) {
						// An interrupt ends the thread; the queued updates stay queued.
						return;
					}
				}
				// Read, not removed: the update counts in the queue figures until it has been
				// applied.
				update = (Object[]) itemQueue.getFirst();
			}
			// Applied outside the lock, so updates can be queued meanwhile.
			try {
				applyItemUpdate((HashMap) update[0]);
			} catch (RemoteException e) {
				// A failed update is logged and dropped, so the updates behind it go on.
				ServerLogger.error("E36464 : Item update " + update[0] + " not applied", e);
			}
			synchronized (itemQueue) {
				// This thread alone removes, so the first is still the one just applied.
				itemQueue.removeFirst();
			}
		}
	}

	/**
	 * Writes the changed properties of an item, each with its value before in the item history,
	 * and hands a change on to the labels linked to the item.
	 */
	private void applyItemUpdate(HashMap properties) throws RemoteException
	{
		Object itemId = properties.get(ITEMID);
		// The stored values before the update, to compare with and to keep in the history.
		HashMap before = itemMap("SELECT name, value FROM item_property WHERE item_id = ?", itemId);
		boolean changed = false;
		for (Object name : properties.keySet()) {
			// Only a property whose value differs is written.
			if (!properties.get(name).equals(before.get(name))) {
				// item_property takes item id, name and value, in that order.
				itemQuery("REPLACE INTO item_property VALUES (?, ?, ?)", itemId, name, properties.get(name));
				// The value before is null for a property the item did not have.
				itemQuery("INSERT INTO item_history (item_id, name, old_value) VALUES (?, ?, ?)", itemId, name, before.get(name));
				changed = true;
			}
		}
		// The labels hear of the item only when a value changed.
		if (changed)
			plBoundary.itemUpdated((String) itemId);
	}

	/**
	 * @return the ids, in order, of the items whose given properties (all when none
	 *         are given) contain every word of the input (andSearch) or one of them;
	 *         count at most, or all when count is 0
	 */
	private ArrayList findItemIds(String[] properties, String input, boolean andSearch, int offset, int count)
			throws RemoteException
	{
		// None given: every property of the catalogue.
		if (properties == null || properties.length == 0)
			properties = (String[]) getAllItemProperties().toArray(new String[0]);
		// Split on white space after trimming; null or "" gives one empty word, and LIKE '%%'
		// matches every item with a value in the properties.
		String[] words = (input == null ? "" : input).trim().split("\\s+");
		// The outer row is the ITEMID property, one per item.
		StringBuilder sql = new StringBuilder("SELECT item_id FROM item_property i WHERE name = ? AND (");
		ArrayList params = new ArrayList(Collections.singletonList(ITEMID));
		// Each word is an EXISTS over the properties, joined by AND for andSearch, else by OR.
		// "red apple" on ITEM_NAME gives the parameters ITEMID, ITEM_NAME, "%red%", ITEM_NAME,
		// "%apple%".
		for (int i = 0; i < words.length; i++) {
			// One placeholder for each property name.
			sql.append(i == 0 ? "" : andSearch ? " AND " : " OR ").append("EXISTS (SELECT 1 FROM item_property p WHERE ")
					.append("p.item_id = i.item_id AND p.name IN (?").append(", ?".repeat(properties.length - 1))
					.append(") AND p.value LIKE ?)");
			params.addAll(Arrays.asList(properties));
			// A % or _ in a word acts as a LIKE wildcard.
			params.add("%" + words[i] + "%");
		}
		sql.append(") ORDER BY item_id");
		// A count of 0 or below gives every item; an offset below 0 is taken as 0.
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
		// An item is its rows, so one with none does not exist.
		if (values.isEmpty())
			throw new RemoteItemException("No item " + itemId);
		return values;
	}

	private ArrayList itemHistory(String column, String value) throws RemoteException
	{
		ArrayList history = new ArrayList();
		// The column is "item_id" or "name", from the two callers; the value goes as a parameter.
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
		// The limit is added after the ORDER BY, so " LIMIT 1" gives the newest.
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
		ArrayList rows = new ArrayList();
		for (Object[] row : queryUserDB(sql, params))
			rows.add(row.length == 1 ? row[0] : row);
		return rows;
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
		// The log line names the loggers and levels asked for.
		ServerLogger.info("I36412 : Log settings " + modifiedsettings + (changed ? " set" : " refused"));
		return changed;
	}

	// Licence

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
			ServerLogger.error("E36556 : Unable to read the licence keys", e);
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
		// LogProxy is initialized again with the flag.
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
			// isValid waits at most 5 seconds for the database.
			if (connection.isValid(5))
				ServerLogger.info("I36414 : Database connection is up");
			else
				ServerLogger.error("E36415 : Database connection is down");
		} catch (SQLException e) {
			// A failure is logged, not thrown.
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

	// ESLs and links

	/** The PL subsystem: the labels, their links to items and the requests that update them. */
	protected PLBoundary plBoundary = null;

	/** Keeps the labels, their links and the pages they acknowledge in the database, as the PL subsystem changes them. */
	private final IPLSubsystemResponse plSubsystemResponse = new IPLSubsystemResponse()
	{
		public void plChanged(PricerLabel label, String acknowledgedItemId) throws RemoteException
		{
			// The label's own state object, read under the label's lock below.
			PLState state = label.getPLState();
			// Held on the label while its row and links are written.
			synchronized (label) {
				// REPLACE inserts a new row, so the failure trigger made at startup sees every
				// label stored. The ten values go in the columns' order, which
				// initializePricerLabels reads back by position.
				updateUserDB("REPLACE INTO pricer_label VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", label.getPlBarcode(), label.getPLId(),
						label.getPLProperties().getPlTypeId(), label.getPLProperties().getHomeSubcell(), state.getPlState(),
						state.isBatteryLow(), state.isBadDisplay(), state.getLocation(), state.getPageChecksum(),
						label.getPLProperties().getTemplateName());
				// Links are numbered from 0 in the label's order; position 0 is the first link,
				// whose item's department the trigger and the reports use.
				int position = 0;
				for (RemoteLink link : label.getLinks())
					updateUserDB("INSERT INTO pl_link VALUES (?, ?, ?, ?)", label.getPlBarcode(), position++, link.getSzItemId(),
							link.getSzModelId());
			}
			// One row for each acknowledged page, with the department of the item at this time;
			// perDay counts them by day.
			if (acknowledgedItemId != null)
				updateUserDB("INSERT INTO pl_update (barcode, item_id, department) VALUES (?, ?, (SELECT value FROM item_property "
						+ "WHERE item_id = ? AND name = ?))", label.getPlBarcode(), acknowledgedItemId, acknowledgedItemId, DEPARTMENT);
		}

		public void plRemoved(String plBarcode) throws RemoteException
		{
			updateUserDB("DELETE FROM pricer_label WHERE barcode = ?", plBarcode);
		}
	};

	/**
	 * @param barcode a label barcode
	 * @return true when it keeps the barcode rule (see {@link PLBoundary#getPLTypeId(String)})
	 */
	public boolean isPLBarcodeValid(String barcode) throws RemoteException
	{
		return validatePLBarcode(barcode);
	}

	/**
	 * @param plbarcode a label barcode
	 * @return true when it keeps the barcode rule (see {@link PLBoundary#getPLTypeId(String)})
	 */
	public boolean validatePLBarcode(String plbarcode) throws RemoteException
	{
		try {
			// Only the exception matters; the type id is not used.
			PLBoundary.getPLTypeId(plbarcode);
			return true;
		} catch (InvalidPLBarcodeException e) {
			return false;
		}
	}

	/**
	 * @param barcode a label barcode
	 * @return the ids of the models that the ESL product of its type shows items in
	 * @throws InvalidPLBarcodeException when the barcode breaks the barcode rule
	 */
	public THashSet getValidModelsForPL(String barcode) throws RemoteException
	{
		return new THashSet(plBoundary.getValidModels(barcode));
	}

	/**
	 * @param plBarcode a label barcode
	 * @return the ids of the models that the ESL product of its type shows items in, in order
	 * @throws InvalidPLBarcodeException when the barcode breaks the barcode rule
	 */
	public String[] getValidModelsForEsl(String plBarcode) throws RemoteException
	{
		return plBoundary.getValidModels(plBarcode).toArray(new String[0]);
	}

	/**
	 * @param plBarcode a label barcode
	 * @return the names of the models that the ESL product of its type shows items in, in the order of their ids
	 * @throws InvalidPLBarcodeException when the barcode breaks the barcode rule
	 */
	public String[] getPLCompactableModels(String plBarcode) throws Exception
	{
		// A model id missing from the catalogue gives a null name.
		return plBoundary.getValidModels(plBarcode).stream().map(PLTypeCatalog.getInstance().getModels()::get).toArray(String[]::new);
	}

	/**
	 * @param plBarcode a label barcode
	 * @return the id of the default model of the ESL product of its type, or null
	 * @throws InvalidPLBarcodeException when the barcode breaks the barcode rule
	 */
	public String getDefaultModel(String plBarcode) throws RemoteException
	{
		return plBoundary.getDefaultModel(plBarcode);
	}

	/**
	 * Links a label to an item, registering the label when it is new, and sends
	 * the label its page when asked to (see {@link PLBoundary#link}).
	 * @param plBarcode the barcode of the label
	 * @param itemId the id of the item
	 * @param modelId the model the label shows the item in, null for the default model of its ESL product
	 * @param subcell the home subcell of the label, null for its home subcell so far (a new label: the back-office subcell)
	 * @param replace true to unlink the label from its other items
	 * @param update true to send the label its page now
	 * @throws InvalidPLBarcodeException when the barcode breaks the barcode rule
	 * @throws RemoteException when the item or subcell is unknown, or the model is not one of the label's
	 */
	public void linkPL(String plBarcode, String itemId, String modelId, String subcell, boolean replace, boolean update)
			throws RemoteException
	{
		// No template: the page shows its view's.
		plBoundary.link(plBarcode, itemId, modelId, subcell, null, replace, update);
	}

	/**
	 * Links a label to an item as {@link #linkPL(String, String, String, String, boolean, boolean)} does.
	 * @param linkType the kind of link: one kind, a label showing the item, is known
	 */
	public void linkPL(String plBarcode, String itemId, String modelId, String subcell, String linkType, boolean replace,
			boolean update) throws RemoteException
	{
		// The link type is not used.
		linkPL(plBarcode, itemId, modelId, subcell, replace, update);
	}

	/**
	 * Links a label to an item as {@link #linkPL(String, String, String, String, boolean, boolean)} does.
	 * @param linkType the kind of link: one kind, a label showing the item, is known
	 * @param templateName the template that the label's page shows in place of its view's, null for its view's
	 */
	public void linkPL(String plBarcode, String itemId, String modelId, String subcell, String linkType, boolean replace,
			boolean update, String templateName) throws RemoteException
	{
		plBoundary.link(plBarcode, itemId, modelId, subcell, templateName, replace, update);
	}

	/**
	 * Links a label to an item in the default model of its ESL product, as
	 * {@link #linkPL(String, String, String, String, boolean, boolean)} does.
	 */
	public void linkPL(String plBarcode, String itemId, String subcell, boolean replace, boolean update) throws RemoteException
	{
		// Model null: the default model of the label's ESL product.
		linkPL(plBarcode, itemId, null, subcell, replace, update);
	}

	/**
	 * Links a label to an item in the default model, in place of its other items, and sends it its page.
	 * @param barcode the barcode of the label
	 * @param itemId the id of the item
	 */
	public void createQuickLink(String barcode, String itemId) throws RemoteException
	{
		// No model and no subcell: the default model and the label's home subcell so far.
		linkPL(barcode, itemId, null, null, true, true);
	}

	/**
	 * Unlinks a label from every item (see {@link #unlinkPLFromAllItems(String, String)}).
	 * @param barcode the barcode of the label
	 */
	public void removeQuickLink(String barcode) throws RemoteException
	{
		unlinkPLFromAllItems(barcode, null);
	}

	/**
	 * Links labels to items, each in place of its other items, and sends them their pages.
	 * @param batch the links: label, item, model (null for the default) and subcell (null for the home subcell)
	 * @param pendingJob how many of them to make, from the first
	 * @return how many of those were refused; each request tells whether it was made, and link code 0 (made) or 1
	 */
	public int createLink(RemoteLinkRequest[] batch, int pendingJob) throws RemoteException
	{
		// Only the first pendingJob requests, or all when there are fewer; each refused one
		// counts.
		return (int) Arrays.stream(batch, 0, Math.min(pendingJob, batch.length)).filter(request -> !link(request, true, true)).count();
	}

	/**
	 * Links labels to items, as {@link #createLink(RemoteLinkRequest[], int)} does each.
	 * @param linkRequests the RemoteLinkRequests
	 * @param autoReplace true to unlink each label from its other items
	 * @param updateEslServer true to send the labels their pages now
	 * @return the requests that were refused, with link code 1
	 */
	public Vector linkPLBatch(Vector linkRequests, boolean autoReplace, boolean updateEslServer) throws RemoteException
	{
		Vector refused = new Vector();
		// Every request is tried; the refused ones are answered.
		for (Object request : linkRequests)
			if (!link((RemoteLinkRequest) request, autoReplace, updateEslServer))
				refused.add(request);
		return refused;
	}

	/**
	 * Unlinks a label from an item and sends it its page; a label linked to no
	 * item any more is sent its off page, and leaves the system when it acknowledges it.
	 * @param plBarcode the barcode of the label
	 * @param itemId the id of the item
	 * @param subcell the caller's subcell: the page goes through the label's home subcell
	 * @throws RemoteException when there is no such label, or it is not linked to the item
	 */
	public void unlinkPLFromOneItem(String plBarcode, String itemId, String subcell) throws RemoteException
	{
		// The subcell of the caller is not used.
		plBoundary.unlink(plBarcode, itemId);
	}

	/**
	 * Unlinks a label from every item, as {@link #unlinkPLFromOneItem(String, String, String)} does.
	 */
	public void unlinkPLFromAllItems(String plBarcode, String subcell) throws RemoteException
	{
		// A null item unlinks from every item.
		plBoundary.unlink(plBarcode, null);
	}

	/**
	 * Unlinks labels from items, each as {@link #unlinkPLFromOneItem(String, String, String)} does, or from every item for a null item.
	 * @param batch the unlinks
	 * @param pendingJob how many of them to make, from the first
	 * @return how many of those were refused; each request tells why in its error string, with link code 1
	 */
	public int removeLink(RemoteUnlinkRequest[] batch, int pendingJob) throws RemoteException
	{
		// Only the first pendingJob requests, or all when there are fewer.
		return (int) Arrays.stream(batch, 0, Math.min(pendingJob, batch.length)).filter(request -> !unlink(request)).count();
	}

	/**
	 * Unlinks labels from items, as {@link #removeLink(RemoteUnlinkRequest[], int)} does each.
	 * @param itemDetails the RemoteUnlinkRequests
	 * @return the requests that were refused, each with why
	 */
	public Vector unlinkPLBatch(Vector itemDetails) throws RemoteException
	{
		Vector refused = new Vector();
		for (Object request : itemDetails)
			if (!unlink((RemoteUnlinkRequest) request))
				refused.add(request);
		return refused;
	}

	/**
	 * @return the barcodes of all labels, in order
	 */
	public String[] getAllPLBarcodes() throws RemoteException
	{
		// getPricerLabels(null) is every label.
		return PLCatalog.getInstance().getPricerLabels(null).stream().map(PricerLabel::getPlBarcode).toArray(String[]::new);
	}

	/**
	 * @param plbarcode a label barcode
	 * @return the label's first link
	 * @throws RemoteException when there is no such label or it is linked to no item
	 */
	public RemoteLink getLink(String plbarcode) throws Exception
	{
		// An exception where getLinkForEsl answers null.
		RemoteLink link = getLinkForEsl(plbarcode);
		if (link == null)
			throw new RemoteException("Label " + plbarcode + " is linked to no item");
		return link;
	}

	/**
	 * @param plBarcode a label barcode
	 * @return the label's first link: the item its page shows, or null when it has none
	 */
	public RemoteLink getLinkForEsl(String plBarcode) throws RemoteException
	{
		Vector links = getLinksForPL(plBarcode);
		return links.isEmpty() ? null : (RemoteLink) links.get(0);
	}

	/**
	 * @param barcode a label barcode
	 * @return its links, first first; none for an unknown label
	 */
	public Vector getLinksForPL(String barcode) throws RemoteException
	{
		PricerLabel label = PLCatalog.getInstance().getPricerLabel(barcode);
		// A copy, so the caller cannot change the label's links.
		return label == null ? new Vector() : new Vector(label.getLinks());
	}

	/**
	 * @param itemId the id of an item
	 * @return the links of the labels to the item, by label barcode
	 */
	public Vector getLinksForItem(String itemId) throws RemoteException
	{
		Vector links = new Vector();
		// A label linked to the item is asked for its links to that item only.
		for (PricerLabel label : PLCatalog.getInstance().getPricerLabels(itemId))
			label.getLinks().stream().filter(link -> link.getSzItemId().equals(itemId)).forEach(links::add);
		return links;
	}

	/**
	 * As {@link #getLinksForItem(String)}.
	 */
	public Vector getLinksForItemID(String itemId) throws RemoteException
	{
		return getLinksForItem(itemId);
	}

	/**
	 * @param plBarcode a label barcode
	 * @return the ids of the items it is linked to, first first, separated by commas
	 * @throws RemoteException when there is no such label
	 */
	public String getLinkedItemIds(String plBarcode) throws RemoteException
	{
		// getPricerLabel throws for an unknown label.
		return plBoundary.getPricerLabel(plBarcode).getLinks().stream().map(RemoteLink::getSzItemId).collect(Collectors.joining(","));
	}

	/**
	 * @param itemId the id of an item
	 * @param start how many of the labels linked to it to pass over, by barcode
	 * @param maxRecords how many to answer at most, all when 0
	 * @return those labels, as RemotePricerLabels
	 */
	public Vector getAllPLsLinkedToItem(String itemId, int start, int maxRecords) throws RemoteException
	{
		// A start below 0 is taken as 0; maxRecords 0 or below answers all.
		return PLCatalog.getInstance().getPricerLabels(itemId).stream().skip(Math.max(start, 0)).limit(maxRecords > 0 ? maxRecords
				: Long.MAX_VALUE).map(this::remotePricerLabel).collect(Collectors.toCollection(Vector::new));
	}

	/**
	 * @param plBarcode a label barcode
	 * @return the label with its state and links, or null when there is none
	 */
	public RemotePricerLabel getPricerLabel(String plBarcode) throws RemoteException
	{
		PricerLabel label = PLCatalog.getInstance().getPricerLabel(plBarcode);
		return label == null ? null : remotePricerLabel(label);
	}

	/**
	 * @param plId a label id
	 * @return the label with its state and links, or null when there is none
	 */
	public RemotePricerLabel getPricerLabel(long plId) throws RemoteException
	{
		PricerLabel label = PLCatalog.getInstance().getPricerLabel(plId);
		return label == null ? null : remotePricerLabel(label);
	}

	/**
	 * Has a label audited: asked its battery, display and the page it shows (see {@link #refreshAllPricerLabels()}).
	 * @param plBarcode a label barcode
	 * @return the label's id, its logical number
	 * @throws RemoteException when there is no such label
	 */
	public long getPLInfo(String plBarcode) throws RemoteException
	{
		PricerLabel label = plBoundary.getPricerLabel(plBarcode);
		// Queued, not waited for: the answer comes before the label is heard.
		plBoundary.queue(Arrays.asList(label), PLRequest.AUDIT);
		return label.getPLId();
	}

	/**
	 * @param aPlId a label id
	 * @return the label as {@link #getPLBarcodeInfo(String)} gives it
	 * @throws RemoteException when there is no label with the id
	 */
	public HashMap getPlInformation(String aPlId) throws RemoteException
	{
		// At most 18 digits always fit in a long, so parseLong cannot fail.
		PricerLabel label = aPlId != null && aPlId.matches("\\d{1,18}") ? PLCatalog.getInstance().getPricerLabel(Long.parseLong(aPlId)) : null;
		if (label == null)
			throw new RemoteException("No label with id " + aPlId);
		return getPLBarcodeInfo(label.getPlBarcode());
	}

	/**
	 * @param barcode a label barcode
	 * @return the label: "plId", "plBarcode", "plTypeId", "asicType", "homeSubcell", "state" (see PLState), "batteryLow",
	 *         "badDisplay", "location", "pageChecksum" and "itemIds" (as {@link #getLinkedItemIds(String)})
	 * @throws RemoteException when there is no such label
	 */
	public HashMap getPLBarcodeInfo(String barcode) throws RemoteException
	{
		PricerLabel label = plBoundary.getPricerLabel(barcode);
		PLState state = label.getPLState();
		HashMap info = new HashMap();
		// The values go in the order of the names below.
		Object[] values = {label.getPLId(), barcode, label.getPLProperties().getPlTypeId(), label.getPLProperties().getAsicType(),
				label.getPLProperties().getHomeSubcell(), state.getPlState(), state.isBatteryLow(), state.isBadDisplay(),
				state.getLocation(), state.getPageChecksum(), getLinkedItemIds(barcode)};
		String[] names = {"plId", "plBarcode", "plTypeId", "asicType", "homeSubcell", "state", "batteryLow", "badDisplay",
				"location", "pageChecksum", "itemIds"};
		for (int i = 0; i < names.length; i++)
			info.put(names[i], values[i]);
		return info;
	}

	/**
	 * @param plBarcode a label barcode
	 * @return where the label was last heard: its subcell and transceiver ("A01 2:1"), or null when it has not been
	 * @throws RemoteException when there is no such label
	 */
	public String getPLLocation(String plBarcode) throws Exception
	{
		return plBoundary.getPricerLabel(plBarcode).getPLState().getLocation();
	}

	/**
	 * @param plBarcode a label barcode
	 * @param owner the id of an item, or null
	 * @return the home subcell of the label, through which it is unlinked; null when it is not linked to the item
	 * @throws RemoteException when there is no such label
	 */
	public String getSubcellForUnlink(String plBarcode, String owner) throws RemoteException
	{
		PricerLabel label = plBoundary.getPricerLabel(plBarcode);
		// No owner: the home subcell whatever the links.
		return owner == null || label.getLinks().stream().anyMatch(link -> link.getSzItemId().equals(owner))
				? label.getPLProperties().getHomeSubcell() : null;
	}

	/**
	 * Makes a link request's link, telling in the request whether it was made.
	 */
	private boolean link(RemoteLinkRequest request, boolean replace, boolean update)
	{
		try {
			// Linked with the replace and update of the batch.
			linkPL(request.getPLBarcode(), request.getItemId(), request.getModelId(), request.getSubcellId(), replace, update);
			request.setLinkSuccessFlag(true);
			request.setLinkCode((byte) 0);
		} catch (RemoteException e) {
			ServerLogger.info("I37101 : Label " + request.getPLBarcode() + " not linked to item " + request.getItemId() + ": "
					+ e.getMessage());
			// A refused link is logged at info and gets link code 1.
			request.setLinkCode((byte) 1);
		}
		return request.isLinkSuccess();
	}

	/**
	 * Makes an unlink request's unlink, telling in the request why not when it was refused.
	 */
	private boolean unlink(RemoteUnlinkRequest request)
	{
		try {
			// A null item unlinks from every item.
			plBoundary.unlink(request.getPLBarcode(), request.getItemId());
			return true;
		} catch (RemoteException e) {
			request.setLinkCode((byte) 1);
			request.setErrorString(e.getMessage());
			return false;
		}
	}

	private RemotePricerLabel remotePricerLabel(PricerLabel label)
	{
		// The fields the server does not keep go as an empty Vector, "" and 0.
		return new RemotePricerLabel(label.getPLId(), label.getPlBarcode(), label.getPLProperties().getPlTypeId(),
				label.getPLProperties().getHomeSubcell(), label.getPLState().getPlState(), new Vector(), "", (byte) 0,
				RemotePricerLabel.PL_STORE_ACCESS_CODE, RemotePricerLabel.PL_STORE_KEY_CODE,
				(byte) (label.getPLState().isBatteryLow() ? 1 : 0), new Vector(label.getLinks()));
	}

	/**
	 * Wires the PL subsystem and loads the labels and their links from the database into PLCatalog.
	 */
	private void initializePricerLabels(PLFTBoundary plftBoundary) throws RemoteException
	{
		plBoundary = PLBoundary.getInstance();
		// PLBoundary reads items through itemPropertyValues.
		plBoundary.initialize(this::itemPropertyValues, layoutBoundary, plftBoundary, plSubsystemResponse,
				logProxy.getSubsystemLogger("PL_Logger"));
		// Makes the DM proxy now, before any label is loaded.
		DMPLProxy.getInstance();
		// The frame transmission and the templates reach the PL subsystem back through these.
		plftBoundary.setPlSubSystem(plBoundary);
		templateProxy.setPLSubsystem(plBoundary);
		// Anything but "true" in any case, null too, turns roaming off.
		ConfigInfo.setRoamingSwitch(Boolean.parseBoolean(getSystemParameterValue("RoamingSwitch")));
		PLCatalog catalog = PLCatalog.getInstance();
		// Cleared, so loading again does not add the labels twice.
		catalog.clear();
		for (Object[] row : queryUserDB("SELECT * FROM pricer_label")) {
			// The columns by position, as plChanged writes them: barcode, id, type, home subcell,
			// state, battery, display, location, checksum, template.
			PricerLabel label = plBoundary.createPricerLabel((String) row[0], num(row[2]));
			label.setPLId(((Number) row[1]).longValue());
			label.getPLProperties().setHomeSubcell((String) row[3]);
			PLState state = label.getPLState();
			state.setPlState((byte) num(row[4]));
			// The flags are kept as numbers.
			state.setBatteryLow(num(row[5]) != 0);
			state.setBadDisplay(num(row[6]) != 0);
			state.setLocation((String) row[7]);
			state.setPageChecksum(num(row[8]));
			label.getPLProperties().setTemplateName((String) row[9]);
			catalog.registerPricerLabel(label);
		}
		// Ordered by position, so each label gets its links first first.
		for (Object[] row : queryUserDB("SELECT barcode, item_id, model_id FROM pl_link ORDER BY barcode, position"))
			catalog.getPricerLabel((String) row[0]).addLink((String) row[1], (String) row[2]);
		ServerLogger.info("I37102 : " + catalog.getPricerLabels(null).size() + " labels loaded");
	}

	// ESL updates, queues and external commands

	/**
	 * @return the number of label requests waiting in the subcells' queues or being sent
	 */
	public int getPLQueueSize() throws RemoteException
	{
		return plBoundary.getQueueSize();
	}

	/**
	 * @return for each subcell, by name: {subcell, number of label requests waiting, time the oldest was made (ms) or null}
	 */
	public ArrayList getQueueLengthPerSubcell() throws RemoteException
	{
		return plBoundary.getQueueLengths();
	}

	/**
	 * @return the subcell whose label requests are being sent, or null when none is
	 */
	public String getSubcellCurrentlyTransmitting() throws RemoteException
	{
		return plBoundary.getSubcellCurrentlyTransmitting();
	}

	/**
	 * Sends a label its page, even when it is the page the label acknowledged last.
	 * @param plBarcode a label barcode
	 * @throws RemoteException when there is no such label
	 */
	public void forceUpdate(String plBarcode) throws RemoteException
	{
		forceUpdateAll(new Vector(Arrays.asList(plBarcode)));
	}

	/**
	 * Sends labels their pages, as {@link #forceUpdate(String)} does.
	 * @param eslsToBeUpdated the barcodes of the labels
	 * @throws RemoteException when there is no such label, and then none is sent
	 */
	public void forceUpdateAll(Vector eslsToBeUpdated) throws RemoteException
	{
		// Every barcode is looked up before anything is queued.
		plBoundary.queue(pricerLabels(eslsToBeUpdated), PLRequest.FORCED_UPDATE);
	}

	/**
	 * Sends every label its page, as {@link #forceUpdate(String)} does; a job type.
	 */
	public void forcedUpdateAllPLs() throws RemoteException
	{
		plBoundary.queue(PLCatalog.getInstance().getPricerLabels(null), PLRequest.FORCED_UPDATE);
	}

	/**
	 * Draws every label's page again and sends those that differ from the page the label acknowledged last.
	 */
	public void refreshPLs() throws RemoteException
	{
		plBoundary.queue(PLCatalog.getInstance().getPricerLabels(null), PLRequest.UPDATE);
	}

	/**
	 * Sends every label that is not OK its page again.
	 */
	public void SynchronizePL() throws RemoteException
	{
		// Every label whose state is not OK, roaming ones too.
		plBoundary.queue(PLCatalog.getInstance().getPricerLabels(null).stream().filter(label -> label.getPLState().getPlState()
				!= PLState.OK).collect(Collectors.toList()), PLRequest.FORCED_UPDATE);
	}

	/**
	 * Has every label audited: each tells its battery, its display and the page it shows, and where it is heard.
	 */
	public void refreshAllPricerLabels() throws RemoteException
	{
		plBoundary.queue(PLCatalog.getInstance().getPricerLabels(null), PLRequest.AUDIT);
	}

	/**
	 * Removes a label, linked to no item, whose unlink failed (state {@link PLState#UNLINK_FAILED}).
	 * @param aPlBarcode the barcode of the label
	 * @throws RemoteException when there is no such label or it is not one whose unlink failed
	 */
	public void removeUnlinkFailedLabels(String aPlBarcode) throws RemoteException
	{
		// 0 removed: the label's unlink has not failed.
		if (plBoundary.removeUnlinkFailed(Arrays.asList(plBoundary.getPricerLabel(aPlBarcode))) == 0)
			throw new RemoteException("The unlink of label " + aPlBarcode + " has not failed");
	}

	/**
	 * Removes every label, linked to no item, whose unlink failed.
	 */
	public void deleteAllUnlinkedFailedLabels() throws RemoteException
	{
		ServerLogger.info("I37201 : " + plBoundary.removeUnlinkFailed(PLCatalog.getInstance().getPricerLabels(null))
				+ " labels whose unlink failed removed");
	}

	/**
	 * Sends an external command to every label; {@link #getResult()} tells which answered.
	 * @param parameter the command: its command id and data are sent
	 */
	public void execute(RemotePLCommand parameter) throws Exception
	{
		// Every label is sent the command.
		plBoundary.execute(PLCatalog.getInstance().getPricerLabels(null), parameter);
	}

	/**
	 * Sends an external command to labels, as {@link #execute(RemotePLCommand)} does.
	 * @param aPlItems the barcodes of the labels
	 * @throws RemoteException when there is no such label, and then nothing is sent
	 */
	public void execute(Collection aPlItems, RemotePLCommand parameter) throws Exception
	{
		plBoundary.execute(pricerLabels(aPlItems), parameter);
	}

	/**
	 * @return true when every label of the last command executed has answered or failed
	 */
	public boolean isResultAvailable() throws Exception
	{
		return plBoundary.isResultAvailable();
	}

	/**
	 * Takes the results of the last command executed.
	 * @return a RemotePLResult for each label, true when it answered; none while {@link #isResultAvailable()} is false
	 */
	public Collection getResult() throws Exception
	{
		return plBoundary.getResult();
	}

	/**
	 * @return the labels with the barcodes
	 * @throws RemoteException when there is no such label
	 */
	private ArrayList<PricerLabel> pricerLabels(Collection barcodes) throws RemoteException
	{
		ArrayList<PricerLabel> labels = new ArrayList<PricerLabel>();
		for (Object barcode : barcodes)
			labels.add(plBoundary.getPricerLabel((String) barcode));
		return labels;
	}

	// Status, statistics and the web window

	/** The thresholds of the traffic lights, and the content of the file they were read from. */
	private final File systemConfigurationFile = new File(szUserDir, "config" + File.separator + "SystemConfiguration.xml");
	/**
	 * The thresholds last read, kept while the file's bytes stay the same.
	 */
	private SystemStatus systemStatus = null;
	/**
	 * The bytes of the file when last read, to tell whether it changed.
	 */
	private byte[] systemConfiguration = null;
	private ILogger statusLogger = null;
	/** The days the web window shows figures for: today and those before. */
	private static final int WEB_WINDOW_DAYS = 7;
	/** Keeps pl_failure: sees each label stored failed (state 1 or 5) before its row and links are replaced. */
	private static final String FAILURE_TRIGGER = "CREATE TRIGGER IF NOT EXISTS pl_failed BEFORE INSERT ON pricer_label FOR EACH ROW "
			+ "INSERT IGNORE INTO pl_failure SELECT NEW.barcode, CURRENT_DATE, NEW.location IS NOT NULL, (SELECT value FROM pl_link "
			+ "JOIN item_property USING (item_id) WHERE barcode = NEW.barcode AND position = 0 AND name = '" + DEPARTMENT + "') "
			+ "FROM DUAL WHERE NEW.state IN (1, 5)";

	/**
	 * The flags and states as each label last told them.
	 */
	private static final Predicate<PricerLabel> LOW_BATTERY = label -> label.getPLState().isBatteryLow(),
			BAD_DISPLAY = label -> label.getPLState().isBadDisplay(), ROAMING = inState(PLState.ROAMING);
	/** A basestation row is in error when the basestation is not IR ready, a transceiver row when it is not loaded. */
	private static final Predicate<String[]> BS_ERROR = row -> !row[2].equals(String.valueOf(RemoteBasestation.IRREADY)),
			TRX_ERROR = row -> !row[3].equals("loaded");

	/**
	 * @return the labels
	 */
	public int getTotalPL() throws RemoteException
	{
		return labels().size();
	}

	/**
	 * @return the labels that last told that their battery is low
	 */
	public int getPLLowBattery() throws RemoteException
	{
		return count(labels(), LOW_BATTERY);
	}

	/**
	 * @return a row for each label with a low battery, as {@link #getPLForSubcellDetails(String, int, int)} gives it
	 */
	public String[][] getPLLowBatteryDetails() throws RemoteException
	{
		return getPLLowBatteryDetails(0, 0);
	}

	/**
	 * @param from how many labels with a low battery to pass over, by barcode
	 * @param to how many rows to answer at most, all when 0
	 * @return those rows, as {@link #getPLForSubcellDetails(String, int, int)} gives them
	 */
	public String[][] getPLLowBatteryDetails(int from, int to) throws RemoteException
	{
		return labelRows(LOW_BATTERY, from, to);
	}

	/**
	 * As {@link #getPLLowBatteryDetails()}.
	 */
	public String[][] getPLLowBatteryDetailss() throws RemoteException
	{
		return getPLLowBatteryDetails();
	}

	/**
	 * @return the labels that acknowledged their last page through another subcell than their home subcell
	 */
	public int getPLRoaming() throws RemoteException
	{
		return count(labels(), ROAMING);
	}

	/**
	 * @return a row for each roaming label, as {@link #getPLForSubcellDetails(String, int, int)} gives it
	 */
	public String[][] getPLRoamingDetails() throws RemoteException
	{
		return getPLRoamingDetails(0, 0);
	}

	/**
	 * @param from how many roaming labels to pass over, by barcode
	 * @param to how many rows to answer at most, all when 0
	 * @return those rows, as {@link #getPLForSubcellDetails(String, int, int)} gives them
	 */
	public String[][] getPLRoamingDetails(int from, int to) throws RemoteException
	{
		return labelRows(ROAMING, from, to);
	}

	/**
	 * As {@link #getPLRoamingDetails()}.
	 */
	public String[][] getPLRoamingDetailss() throws RemoteException
	{
		return getPLRoamingDetails();
	}

	/**
	 * @return the labels that last told that their display is bad
	 */
	public int getPLWithBadDisplay() throws RemoteException
	{
		return count(labels(), BAD_DISPLAY);
	}

	/**
	 * @param modelId the id of a model
	 * @return the labels with a bad display that show an item in the model
	 */
	public int getPLWithBadDisplay(String modelId) throws Exception
	{
		// A label counts when any of its links is in the model.
		return count(labels(), BAD_DISPLAY.and(inModel(modelId)));
	}

	/**
	 * @return a row for each label with a bad display, as {@link #getPLForSubcellDetails(String, int, int)} gives it
	 */
	public String[][] getPLWithBadDisplayDetails() throws RemoteException
	{
		return labelRows(BAD_DISPLAY, 0, 0);
	}

	/**
	 * @param modelId the id of a model
	 * @param from how many of the labels with a bad display that show an item in the model to pass over, by barcode
	 * @param to how many rows to answer at most, all when 0
	 * @return those rows, as {@link #getPLForSubcellDetails(String, int, int)} gives them
	 */
	public String[][] getPLWithBadDisplayDetails(String modelId, int from, int to) throws Exception
	{
		return labelRows(BAD_DISPLAY.and(inModel(modelId)), from, to);
	}

	/**
	 * As {@link #getPLWithBadDisplayDetails()}.
	 */
	public String[][] getPLWithBadDisplayDetailss() throws RemoteException
	{
		return getPLWithBadDisplayDetails();
	}

	/**
	 * @param modelName the id of a model
	 * @return the labels that show an item in the model
	 */
	public int getPLForModel(String modelName) throws Exception
	{
		return count(labels(), inModel(modelName));
	}

	/**
	 * @param modelId the id of a model
	 * @param start how many of the labels that show an item in it to pass over, by barcode
	 * @param count how many rows to answer at most, all when 0
	 * @return those rows, as {@link #getPLForSubcellDetails(String, int, int)} gives them
	 */
	public String[][] getPLForModelDetails(String modelId, int start, int count) throws Exception
	{
		return labelRows(inModel(modelId), start, count);
	}

	/**
	 * @param subcell the name of a subcell
	 * @return the labels whose home subcell it is
	 * @throws RemoteException when there is no such subcell
	 */
	public int getPLForSubcell(String subcell) throws Exception
	{
		// An unknown subcell throws before any label is counted.
		return count(labels(), atHome(subcell));
	}

	/**
	 * @param subcell the name of a subcell
	 * @param from how many of the labels whose home subcell it is to pass over, by barcode
	 * @param to how many rows to answer at most, all when 0
	 * @return a row for each of those labels: barcode, id, ESL type, home subcell, state (see PLState), battery low and
	 *         bad display (true or false), where it was last heard (or null) and the ids of its items, separated by commas
	 * @throws RemoteException when there is no such subcell
	 */
	public String[][] getPLForSubcellDetails(String subcell, int from, int to) throws Exception
	{
		return labelRows(atHome(subcell), from, to);
	}

	/**
	 * @param barcode a part of a label barcode
	 * @return the labels whose barcode holds it
	 */
	public int getPLsForBarcode(String barcode) throws RemoteException
	{
		return count(labels(), withBarcode(barcode));
	}

	/**
	 * @param barcode a part of a label barcode
	 * @param from how many of the labels whose barcode holds it to pass over, by barcode
	 * @param to how many rows to answer at most, all when 0
	 * @return those rows, as {@link #getPLForSubcellDetails(String, int, int)} gives them
	 */
	public String[][] getPLsForBarcodeDetails(String barcode, int from, int to) throws RemoteException
	{
		return labelRows(withBarcode(barcode), from, to);
	}

	/**
	 * @param location a subcell, or a subcell and a transceiver ("A01 2:1")
	 * @return the labels last heard there
	 */
	public int getTotalPLForLocation(String location) throws Exception
	{
		return count(labels(), heardAt(location));
	}

	/**
	 * @param location a subcell, or a subcell and a transceiver ("A01 2:1")
	 * @param startPosition how many of the labels last heard there to pass over, by barcode
	 * @param count how many rows to answer at most, all when 0
	 * @return those rows, as {@link #getPLForSubcellDetails(String, int, int)} gives them
	 */
	public String[][] getPLLocationsDetails(String location, int startPosition, int count) throws RemoteException
	{
		return labelRows(heardAt(location), startPosition, count);
	}

	/**
	 * @return the labels whose last request failed (state 1)
	 */
	public int getNoOfFailedESL() throws RemoteException
	{
		return count(labels(), inState(PLState.FAILED));
	}

	/**
	 * @return the labels that have not acknowledged a page yet (state 3)
	 */
	public int getTotalESLWaitingForPrice() throws RemoteException
	{
		return count(labels(), inState(PLState.WAITING));
	}

	/**
	 * @return the labels that acknowledged their last page through their home subcell (state 0)
	 */
	public int getTotalPLsInOKState() throws RemoteException
	{
		return count(labels(), inState(PLState.OK));
	}

	/**
	 * @return the basestations
	 */
	public int getTotalBS() throws RemoteException
	{
		return BasestationCatalogue.getInstance().getBasestations().size();
	}

	/**
	 * @return the basestations that are not IR ready
	 */
	public int getErrorBS() throws RemoteException
	{
		// A basestation counts when its state is not IR ready.
		return count(basestationRows(null), BS_ERROR);
	}

	/**
	 * @param subcellName the name of a subcell, or null or "" for every basestation
	 * @return a row for each basestation that is not IR ready (of the subcell): address, name, state, hardware id and
	 *         software id
	 * @throws RemoteException when there is no such subcell
	 */
	public String[][] getErrorBSdetails(String subcellName) throws RemoteException
	{
		return rows(basestationRows(subcellName), BS_ERROR, row -> row, 0, 0);
	}

	/**
	 * @return the transceivers assigned to the basestations
	 */
	public int getTotalTrx() throws RemoteException
	{
		return transceiverRows(null).size();
	}

	/**
	 * @return the assigned transceivers that are not loaded at an IR ready basestation, or that their basestation
	 *         does not report
	 */
	public int getErrorTrx() throws RemoteException
	{
		return count(transceiverRows(null), TRX_ERROR);
	}

	/**
	 * @param subcellName the name of a subcell, or null or "" for every assigned transceiver
	 * @return a row for each of those transceivers (of the subcell) that {@link #getErrorTrx()} counts: basestation
	 *         address, address as the basestation numbers it, hardware id (null when not reported) and state (loaded,
	 *         not loaded, missing)
	 * @throws RemoteException when there is no such subcell
	 */
	public String[][] getErrorTrxDetails(String subcellName) throws RemoteException
	{
		return rows(transceiverRows(subcellName), TRX_ERROR, row -> row, 0, 0);
	}

	/**
	 * @return the transceivers of the subcells
	 */
	public int getAllocatedTrxCount() throws RemoteException
	{
		return SubcellCatalouge.getUniqueInstance().getSubcells().stream().mapToInt(subcell -> subcell.getTRXAddresses().size()).sum();
	}

	/**
	 * @return for each subcell, by name: {subcell, the roaming labels whose home subcell it is, the roaming labels last
	 *         heard in it}
	 */
	public ArrayList getRoamingESLDataPerSubcell() throws RemoteException
	{
		ArrayList perSubcell = new ArrayList();
		for (Subcell subcell : SubcellCatalouge.getUniqueInstance().getSubcells())
			perSubcell.add(new Object[] {subcell.getSubcellId(), count(labels(), ROAMING.and(atHome(subcell.getSubcellId()))),
					count(labels(), ROAMING.and(heardAt(subcell.getSubcellId())))});
		return perSubcell;
	}

	/**
	 * @return the figures of the infrastructure by name, as {@link #advancedStatusPageInformation()} names them
	 */
	public HashMap getInfraStructureStatusData() throws RemoteException
	{
		StatusReportDetail report = new StatusReportDetail();
		infrastructureFigures(report);
		return new HashMap(report.getFigures());
	}

	/**
	 * @return the figures of the status report by name: labels (totalPL, okPL, roamingPL, failedPL, waitingPL,
	 *         unlinkFailedPL, lowBatteryPL, badDisplayPL), infrastructure (totalBS, errorBS, totalTrx, errorTrx,
	 *         allocatedTrx, subcells, disabledSubcells), label requests (plQueueSize, subcellTransmitting, null when none
	 *         is) and failedPFI, the price file imports that failed in the hours the thresholds give
	 */
	public TreeMap advancedStatusPageInformation() throws RemoteException
	{
		return statusReport().getFigures();
	}

	/**
	 * @return an alert {area, subject, problem} for each basestation that is not IR ready, transceiver that is not
	 *         loaded, label that failed or tells of a low battery or a bad display, and price file import that failed in
	 *         the hours the thresholds give
	 */
	public ArrayList getAlertList() throws RemoteException
	{
		return statusReport().getAlerts();
	}

	/**
	 * @return for each area, the traffic light that its figure and its thresholds in config/SystemConfiguration.xml
	 *         give (green up to the yellow threshold, yellow above it up to the red threshold, red above it), with the
	 *         figure and the thresholds: price file imports that failed in the hours the thresholds give, and the
	 *         percentages of labels that do not answer (see {@link #getDepartmentWiseEslDetails()}), of assigned
	 *         transceivers in error ({@link #getErrorTrx()}) and of basestations in error ({@link #getErrorBS()}); the
	 *         combined light is the worst of them
	 * @throws RemoteException when the thresholds cannot be read
	 */
	public RemoteTrafficLightDetails getTrafficLightDetails() throws RemoteException
	{
		// The thresholds, read again only when the file changed.
		SystemStatus thresholds = systemStatus();
		Threshold pfi = thresholds.getPFIStatus().getThreshold(), esl = thresholds.getESLStatus().getThreshold(),
				trx = thresholds.getInfraStructureStatus().getTransceiverStatus().getThreshold(),
				bs = thresholds.getInfraStructureStatus().getBasestationStatus().getThreshold();
		RemoteTrafficLightDetails details = new RemoteTrafficLightDetails();
		details.setPfiFailCount(failedImports(thresholds).size());
		details.setPfiYellowThreshold(pfi.getYellow());
		details.setPfiRedThreshold(pfi.getRed());
		details.setPfiTrafficLight(light(details.getPfiFailCount(), pfi));
		// Not OK is every label answer() does not give 0: not answered, waiting and lost.
		details.setEslNotOkPercent(percent(count(labels(), label -> answer(label) != 0), getTotalPL()));
		details.setEslYellowThreshold(esl.getYellow());
		details.setEslRedThreshold(esl.getRed());
		details.setEslTrafficLight(light(details.getEslNotOkPercent(), esl));
		details.setTrxNotOkPercent(percent(getErrorTrx(), getTotalTrx()));
		details.setTrxYellowThreshold(trx.getYellow());
		details.setTrxRedThreshold(trx.getRed());
		details.setTrxTrafficLight(light(details.getTrxNotOkPercent(), trx));
		details.setBsNotOkPercent(percent(getErrorBS(), getTotalBS()));
		details.setBsYellowThreshold(bs.getYellow());
		details.setBsRedThreshold(bs.getRed());
		details.setBsTrafficLight(light(details.getBsNotOkPercent(), bs));
		// Collections.min compares the lights in TrafficLight's declared order.
		details.setCombinedTrafficLight(Collections.min(Arrays.asList(details.getPfiTrafficLight(), details.getEslTrafficLight(),
				details.getTrxTrafficLight(), details.getBsTrafficLight())));
		return details;
	}

	/**
	 * @return the combined traffic light of {@link #getTrafficLightDetails()}
	 */
	@Deprecated
	public TrafficLight getCombinedTrafficLightStatus() throws RemoteException
	{
		return getTrafficLightDetails().getCombinedTrafficLight();
	}

	/**
	 * @return for each department, of the item each label shows ("" for none): its labels that answered their last
	 *         request (OK or roaming), that did not answer it or wait for their price, and that failed and were never
	 *         heard (lost)
	 */
	public RemoteDepartmentEslDetails getDepartmentWiseEslDetails() throws RemoteException
	{
		// Item id to department, read once for all labels.
		HashMap departments = itemMap("SELECT item_id, value FROM item_property WHERE name = ?", DEPARTMENT);
		TreeMap<String, int[]> counts = new TreeMap<String, int[]>();
		// A label with no item, or an item with no department, counts under "". answer() picks the
		// slot: answered, not answered, lost.
		for (PricerLabel label : labels())
			counts.computeIfAbsent(Objects.toString(departments.get(label.getItemId()), ""), department -> new int[3])[answer(label)]++;
		RemoteDepartmentEslDetails details = new RemoteDepartmentEslDetails();
		// A TreeMap, so the departments come by name.
		counts.forEach((department, count) -> details.addDepartmentDetails(new RemoteDepartmentEslInfo(department, stateCount(count))));
		return details;
	}

	/**
	 * @return for today and each of the days before it that the web window shows: the pages the labels acknowledged
	 *         that day (as OK), the labels that failed that day after they had been heard (not answered) and those
	 *         that failed never heard (lost)
	 */
	public RemoteEslStatusDetail getDateWisePriceUpdateDetails() throws RemoteException
	{
		RemoteEslStatusDetail details = new RemoteEslStatusDetail();
		perDay(null).forEach((day, count) -> details.addESLStatusDetails(new RemoteEslStatusPerDay(day, stateCount(count))));
		return details;
	}

	/**
	 * @param department a department, of the items the labels show
	 * @return the figures of {@link #getDateWisePriceUpdateDetails()} for the labels of the department, per day
	 */
	public RemoteDepartmentEslInfoPerDayDetails getDateWiseDepartmentPriceUpdateDetails(String department)
			throws RemoteException
	{
		RemoteDepartmentEslInfoPerDayDetails details = new RemoteDepartmentEslInfoPerDayDetails();
		perDay(department).forEach((day, count) -> details.addDepartmentDetails(new RemoteDepartmentEslInfoPerDay(day,
				new RemoteDepartmentEslInfo(department, stateCount(count)))));
		return details;
	}

	/**
	 * Gathers the status report that the status pages show.
	 */
	private StatusReportDetail statusReport() throws RemoteException
	{
		StatusReportDetail report = new StatusReportDetail();
		infrastructureFigures(report);
		report.setFigure("totalPL", getTotalPL());
		// The index is the state: 0 OK, 1 failed, 2 roaming, 3 waiting, 5 unlink failed; 4 has no
		// figure.
		String[] states = {"okPL", "failedPL", "roamingPL", "waitingPL", null, "unlinkFailedPL"};
		for (byte state = 0; state < states.length; state++)
			if (states[state] != null)
				report.setFigure(states[state], count(labels(), inState(state)));
		report.setFigure("lowBatteryPL", getPLLowBattery());
		report.setFigure("badDisplayPL", getPLWithBadDisplay());
		report.setFigure("plQueueSize", getPLQueueSize());
		report.setFigure("subcellTransmitting", getSubcellCurrentlyTransmitting());
		// Read once, for the figure and for the alerts.
		List<Object[]> failedImports = failedImports(systemStatus());
		report.setFigure("failedPFI", failedImports.size());
		// The row is address, name, state, hardware id, software id.
		for (String[] row : getErrorBSdetails(null))
			report.addAlert("Basestation", row[0], "state " + row[2]);
		// The row is basestation address, transceiver address, hardware id, state.
		for (String[] row : getErrorTrxDetails(null))
			report.addAlert("Transceiver", row[0] + " " + row[1], row[3]);
		// A label can give more than one alert: a failure, a low battery and a bad display.
		for (PricerLabel label : labels()) {
			byte state = label.getPLState().getPlState();
			if (state == PLState.FAILED || state == PLState.UNLINK_FAILED)
				report.addAlert("ESL", label.getPlBarcode(), state == PLState.FAILED ? "failed" : "unlink failed");
			if (LOW_BATTERY.test(label))
				report.addAlert("ESL", label.getPlBarcode(), "battery low");
			if (BAD_DISPLAY.test(label))
				report.addAlert("ESL", label.getPlBarcode(), "bad display");
		}
		for (Object[] pfi : failedImports)
			report.addAlert("Price file import", (String) pfi[0], (String) pfi[1]);
		return report;
	}

	private void infrastructureFigures(StatusReportDetail report) throws RemoteException
	{
		report.setFigure("totalBS", getTotalBS());
		report.setFigure("errorBS", getErrorBS());
		report.setFigure("totalTrx", getTotalTrx());
		report.setFigure("errorTrx", getErrorTrx());
		report.setFigure("allocatedTrx", getAllocatedTrxCount());
		report.setFigure("subcells", SubcellCatalouge.getUniqueInstance().getSubcells().size());
		report.setFigure("disabledSubcells", getDisabledSubcells());
	}

	/**
	 * @return every label, by barcode
	 */
	private static List<PricerLabel> labels()
	{
		// Every label, by barcode.
		return PLCatalog.getInstance().getPricerLabels(null);
	}

	private static <T> int count(List<T> facts, Predicate<T> which)
	{
		return (int) facts.stream().filter(which).count();
	}

	/**
	 * The one paging of the details: the rows of the facts that match, less the first skip, max at most (all when 0).
	 */
	private static <T> String[][] rows(List<T> facts, Predicate<T> which, Function<T, String[]> row, int skip, int max)
	{
		// A skip below 0 is taken as 0; max 0 or below gives every row.
		return facts.stream().filter(which).skip(Math.max(skip, 0)).limit(max > 0 ? max : Long.MAX_VALUE).map(row)
				.toArray(String[][]::new);
	}

	/**
	 * @return the rows of the labels that match, as {@link #getPLForSubcellDetails(String, int, int)} gives them
	 */
	private static String[][] labelRows(Predicate<PricerLabel> which, int skip, int max)
	{
		// The columns in the order getPLForSubcellDetails gives them.
		return rows(labels(), which, label -> new String[] {label.getPlBarcode(), String.valueOf(label.getPLId()),
				String.valueOf(label.getPLProperties().getPlTypeId()), label.getPLProperties().getHomeSubcell(),
				String.valueOf(label.getPLState().getPlState()), String.valueOf(LOW_BATTERY.test(label)),
				String.valueOf(BAD_DISPLAY.test(label)), label.getPLState().getLocation(),
				label.getLinks().stream().map(RemoteLink::getSzItemId).collect(Collectors.joining(","))}, skip, max);
	}

	private static Predicate<PricerLabel> inState(byte state)
	{
		return label -> label.getPLState().getPlState() == state;
	}

	private static Predicate<PricerLabel> inModel(String modelId)
	{
		return label -> label.getLinks().stream().anyMatch(link -> link.getSzModelId().equals(modelId));
	}

	private Predicate<PricerLabel> atHome(String subcellName) throws RemoteException
	{
		// Looked up once, so an unknown subcell throws before any label is tested.
		String home = subcell(subcellName).getSubcellId();
		return label -> home.equals(label.getPLProperties().getHomeSubcell());
	}

	private static Predicate<PricerLabel> withBarcode(String part)
	{
		// Any part of the barcode, with case as given.
		return label -> label.getPlBarcode().contains(part);
	}

	private static Predicate<PricerLabel> heardAt(String location)
	{
		return label -> {
			String heard = label.getPLState().getLocation();
			// "A01" matches "A01" and "A01 2:1", not "A012 2:1"; a label never heard has no
			// location and matches nothing.
			return heard != null && (heard.equals(location) || heard.startsWith(location + " "));
		};
	}

	/**
	 * @return 0 for a label that answered its last request (OK or roaming), 2 for one that failed and was never heard
	 *         (lost), 1 for another (not answered, or not yet: waiting for its price)
	 */
	private static int answer(PricerLabel label)
	{
		PLState state = label.getPLState();
		// FAILED and never heard gives 2; FAILED but heard gives 1; WAITING never heard gives 1.
		return ROAMING.or(inState(PLState.OK)).test(label) ? 0 : state.getLocation() == null && state.getPlState() != PLState.WAITING
				? 2 : 1;
	}

	private static RemoteEslStateCount stateCount(int[] count)
	{
		return new RemoteEslStateCount(count[0], count[1], count[2]);
	}

	/**
	 * @param department a department, or null for all
	 * @return for today and each of the days before it that the web window shows, at the start of the day: {pages
	 *         acknowledged, labels failed after they had been heard, labels failed never heard}
	 */
	private TreeMap<Date, int[]> perDay(String department) throws RemoteException
	{
		// 7 days: today and the six before.
		LocalDate first = LocalDate.now().minusDays(WEB_WINDOW_DAYS - 1);
		TreeMap<LocalDate, int[]> days = new TreeMap<LocalDate, int[]>();
		// Each day has its row, so a day with nothing shows zeros.
		for (int day = 0; day < WEB_WINDOW_DAYS; day++)
			days.put(first.plusDays(day), new int[3]);
		// The same condition for both halves of the query, so the parameters go twice.
		String where = " >= ?" + (department == null ? "" : " AND department = ?") + " GROUP BY 1";
		List<Object> params = new ArrayList<Object>();
		for (int query = 0; query < 2; query++) {
			params.add(java.sql.Date.valueOf(first));
			if (department != null)
				params.add(department);
		}
		// One half counts acknowledged pages a day, the other the failures a day, heard and never
		// heard; their rows add into the same day.
		for (Object[] row : queryUserDB("SELECT DATE(updated), COUNT(*), 0, 0 FROM pl_update WHERE updated" + where
				+ " UNION ALL SELECT day, 0, SUM(heard), SUM(1 - heard) FROM pl_failure WHERE day" + where, params.toArray())) {
			// A day outside the window has no row and is passed over.
			int[] count = days.get(((java.sql.Date) row[0]).toLocalDate());
			for (int i = 0; count != null && i < count.length; i++)
				count[i] += num(row[i + 1]);
		}
		TreeMap<Date, int[]> perDay = new TreeMap<Date, int[]>();
		// Each day at its start, in the system's time zone.
		days.forEach((day, count) -> perDay.put(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()), count));
		return perDay;
	}

	/**
	 * @return {file name, why} for each price file import that failed in the hours the thresholds give
	 */
	private List<Object[]> failedImports(SystemStatus thresholds) throws RemoteException
	{
		// Hours in milliseconds, as a long: 24 hours is 86400000.
		return queryUserDB("SELECT dataFileName, exceptionMessage FROM pfi_status WHERE exceptionMessage IS NOT NULL AND "
				+ "timeEnded > ? ORDER BY id", new Timestamp(System.currentTimeMillis() - thresholds.getPFIStatus().getValidHours() * 3600000L));
	}

	private static TrafficLight light(int figure, Threshold threshold)
	{
		// Strictly above: with yellow 10 and red 20, 10 is green, 11 yellow, 21 red.
		return figure > threshold.getRed() ? TrafficLight.Red : figure > threshold.getYellow() ? TrafficLight.Yellow : TrafficLight.Green;
	}

	private static int percent(int part, int whole)
	{
		// Integer division rounds down, so 1 of 3 is 33; no whole gives 0.
		return whole == 0 ? 0 : 100 * part / whole;
	}

	private List<Basestation> basestations(String subcellName) throws RemoteException
	{
		if (subcellName == null || subcellName.isEmpty())
			return BasestationCatalogue.getInstance().getBasestations();
		// The basestation of the subcell; one no longer there gives none.
		Basestation basestation = BasestationCatalogue.getInstance().getBasestation(subcell(subcellName).getBsAddress());
		return basestation == null ? new ArrayList<Basestation>() : Arrays.asList(basestation);
	}

	/**
	 * @return a row for each basestation, or that of a subcell: address, name, state, hardware id, software id
	 */
	private List<String[]> basestationRows(String subcellName) throws RemoteException
	{
		List<String[]> rows = new ArrayList<String[]>();
		for (Basestation basestation : basestations(subcellName))
			rows.add(new String[] {basestation.getSzBSAddress(), basestation.getBSName(), String.valueOf(basestation.getCurrentState()),
					basestation.getSzHWID(), basestation.getSzSWID()});
		return rows;
	}

	/**
	 * @return a row for each transceiver assigned to the basestations, or to that of a subcell and in the subcell, as
	 *         {@link #getErrorTrxDetails(String)} gives it, by basestation and address
	 */
	private List<String[]> transceiverRows(String subcellName) throws RemoteException
	{
		// null or "" is every transceiver assigned; a name that is no subcell throws.
		Subcell subcell = subcellName == null || subcellName.isEmpty() ? null : subcell(subcellName);
		List<String[]> rows = new ArrayList<String[]>();
		for (Basestation basestation : basestations(subcellName))
			for (Object assigned : basestation.getAssignedTransceivers()) {
				TransceiverAddress address = (TransceiverAddress) ((Map.Entry) assigned).getKey();
				Transceiver trx = (Transceiver) ((Map.Entry) assigned).getValue();
				// A subcell keeps its transceiver addresses shifted by 1 from its basestation's;
				// shift(1) turns the basestation's address into the subcell's.
				if (subcell == null || subcell.getTRXAddresses().contains(address.shift(1)))
					rows.add(new String[] {basestation.getSzBSAddress(), address.toString(), trx == null ? null : trx.getHardwareID(),
							trx == null ? "missing" : basestation.getCurrentState() == RemoteBasestation.IRREADY
									&& trx.getTrxState() == Transceiver.LOADED ? "loaded" : "not loaded"});
			}
		// Sorted by basestation address and transceiver address as text.
		rows.sort(Comparator.comparing(row -> row[0] + " " + row[1]));
		return rows;
	}

	/**
	 * @return the thresholds of the traffic lights, read again when config/SystemConfiguration.xml has changed
	 * @throws RemoteException when it cannot be read
	 */
	private synchronized SystemStatus systemStatus() throws RemoteException
	{
		try {
			// The whole file is read at each call; it is parsed only when its bytes differ from
			// the last.
			byte[] content = Files.readAllBytes(systemConfigurationFile.toPath());
			if (!Arrays.equals(content, systemConfiguration)) {
				systemStatus = ((SystemConfiguration) JAXBContext.newInstance("se.tortevio.settings").createUnmarshaller()
						.unmarshal(new ByteArrayInputStream(content))).getSystemStatus();
				// Kept only after a parse that worked, so a bad file is parsed again at the next
				// call.
				systemConfiguration = content;
				statusLogger.info("I25001 : Status thresholds read from " + systemConfigurationFile);
			}
			return systemStatus;
		} catch (IOException | JAXBException e) {
			statusLogger.error("E25002 : Unable to read " + systemConfigurationFile, e);
			throw new RemoteException("Unable to read " + systemConfigurationFile, e);
		}
	}

	// Basestations and transceivers

	/** The tables of the infrastructure, in the order they are exported and restored. */
	private static final String[] INFRASTRUCTURE_TABLES = {"basestation", "subcell"};

	/**
	 * Adds a basestation: registers it with each communication layer, which
	 * connects to it, and keeps it in the database.
	 * @param hardwareAddress its address: host:port, or a name that config/Communication.properties maps to one
	 * @param stationName its name
	 * @return "success", or why it is not added: a basestation has this address or name
	 */
	public String addBaseStationToDB(String hardwareAddress, String stationName) throws RemoteException
	{
		// Empty when neither address nor name is taken; else the reason is under Boolean.TRUE.
		HashMap exists = BasestationProxy.getUniqueInstance().isBaseStationExists(hardwareAddress, stationName);
		if (!exists.isEmpty())
			return (String) exists.get(Boolean.TRUE);
		// Kept first, then registered with no transceivers assigned.
		queryUserDB("INSERT INTO basestation (address, name) VALUES (?, ?)", hardwareAddress, stationName);
		registerBasestation(stationName, hardwareAddress, new HashSet<TransceiverAddress>());
		ServerLogger.info("I36601 : Basestation " + stationName + " added at " + hardwareAddress);
		return InfrastructureProxy.SUCCESS;
	}

	/**
	 * Moves a basestation to another address, with its name, assigned
	 * transceivers and subcells, and connects to it there.
	 * @param hardwareAddress its address
	 * @param newHardwareAddress the new address
	 * @return "success", or why not: there is no basestation at the address, or one at the new address
	 */
	public String editBaseStationAddress(String hardwareAddress, String newHardwareAddress) throws RemoteException
	{
		Basestation basestation = BasestationCatalogue.getInstance().getBasestation(hardwareAddress);
		HashMap exists = BasestationProxy.getUniqueInstance().isBaseStationExists(newHardwareAddress, null);
		// The answer tells a missing basestation apart from a taken address.
		if (basestation == null || !exists.isEmpty())
			return basestation == null ? "No basestation at " + hardwareAddress : (String) exists.get(Boolean.TRUE);
		// The row is changed before the old address is deregistered.
		queryUserDB("UPDATE basestation SET address = ? WHERE address = ?", newHardwareAddress, basestation.getSzBSAddress());
		// The old address is deregistered before the new one is registered, with the name and the
		// assigned transceivers.
		deregisterBasestation(basestation.getSzBSAddress());
		registerBasestation(basestation.getBSName(), newHardwareAddress, basestation.getAssignedAddresses());
		// The subcells in the catalogue that named the old address get the new one.
		for (Subcell subcell : subcellsOn(basestation.getSzBSAddress()))
			subcell.setBsAddress(newHardwareAddress);
		ServerLogger.info("I36602 : Basestation " + basestation.getBSName() + " moved to " + newHardwareAddress);
		return InfrastructureProxy.SUCCESS;
	}

	/**
	 * Removes a basestation with its subcells, and disconnects from it.
	 * @param hardwareAddress its address or name
	 * @throws RemoteException when there is no such basestation
	 */
	public void removeBaseStation(String hardwareAddress) throws RemoteException
	{
		// An address or a name; the address it gives is used from here on.
		String address = basestation(hardwareAddress).getSzBSAddress();
		queryUserDB("DELETE FROM basestation WHERE address = ?", address);
		deregisterBasestation(address);
		// The subcells on it leave the subcell catalogue.
		for (Subcell subcell : subcellsOn(address))
			SubcellCatalouge.getUniqueInstance().deleteSubcell(subcell.getSubcellId());
		ServerLogger.info("I36603 : Basestation at " + address + " removed");
	}

	/**
	 * @param hardwareAddress the address or name of a basestation
	 * @return the number of subcells on it
	 * @throws RemoteException when there is no such basestation
	 */
	public int noOfSubcellAssignedToBasestation(String hardwareAddress) throws RemoteException
	{
		return subcellsOn(basestation(hardwareAddress).getSzBSAddress()).size();
	}

	/**
	 * @return the address of each basestation with the basestation and its
	 *         transceivers as it last reported them
	 */
	public HashMap getAllBasestations() throws RemoteException
	{
		HashMap basestations = new HashMap();
		for (Basestation basestation : BasestationCatalogue.getInstance().getBasestations())
			basestations.put(basestation.getSzBSAddress(), remoteBasestation(basestation));
		return basestations;
	}

	/**
	 * @param subcellName the name of a subcell
	 * @return a RemoteTransceiver for each transceiver of the subcell, addressed
	 *         as its basestation counts, as the basestation last reported it
	 *         (with the address alone when it did not report it)
	 * @throws RemoteException when there is no such subcell
	 */
	public Vector getAllTransceivers(String subcellName) throws RemoteException
	{
		Subcell subcell = subcell(subcellName);
		Basestation basestation = basestation(subcell.getBsAddress());
		Vector transceivers = new Vector();
		// The subcell's addresses, shifted by -1 to the basestation's, find what the basestation
		// reported.
		for (TransceiverAddress address : subcell.getTRXAddresses()) {
			Transceiver trx = basestation.getTransceivers().get(address.shift(-1));
			transceivers.add(trx == null ? new RemoteTransceiver(address.shift(-1).getRemoteAddress()) : trx.getRemoteTransceiver());
		}
		return transceivers;
	}

	/**
	 * @param transceiverId the hardware id of a transceiver
	 * @return its type as its basestation reports it, or null when no basestation reports it
	 */
	public String getTransceiverType(String transceiverId) throws RemoteException
	{
		Transceiver trx = findTransceiver(transceiverId);
		return trx == null ? null : trx.getParType();
	}

	/**
	 * @param hwKey a hardware id
	 * @return true when a basestation, or a transceiver that a basestation reports, has it
	 */
	public boolean validateHardwareID(String hwKey) throws RemoteException
	{
		for (Basestation basestation : BasestationCatalogue.getInstance().getBasestations()) {
			if (hwKey.equals(basestation.getSzHWID()))
				return true;
		}
		return findTransceiver(hwKey) != null;
	}

	/**
	 * @param basestationId the address or name of a basestation
	 * @return for each transceiver assigned to it: {basestation address, hardware
	 *         id (null when the basestation does not report it), address port:cable}
	 * @throws RemoteException when there is no such basestation
	 */
	public Vector getLinkedTRXIDFromBasestationProxy(String basestationId) throws RemoteException
	{
		Basestation basestation = basestation(basestationId);
		Vector linked = new Vector();
		for (Object assigned : basestation.getAssignedTransceivers()) {
			Map.Entry entry = (Map.Entry) assigned;
			linked.add(new String[] {basestation.getSzBSAddress(),
					entry.getValue() == null ? null : ((Transceiver) entry.getValue()).getHardwareID(), entry.getKey().toString()});
		}
		return linked;
	}

	/**
	 * Assigns transceivers to an IR ready basestation: it loads them, with those
	 * assigned before, and they are kept assigned.
	 * @param address the address of the basestation
	 * @param hardwareIds the hardware ids of the transceivers
	 * @return the state of each transceiver after the basestation loaded them
	 * @throws RemoteBasestationNotReadyException when the basestation is not IR ready
	 * @throws RemoteException when there is no such basestation or transceiver, or the basestation does not answer
	 */
	public RemoteAssignTransceiverResponse assignTransciever(RemoteBasestationAddress address, HashSet hardwareIds)
			throws RemoteBasestationNotReadyException, RemoteMaxNoOfTransceiversLimitExceededException, RemoteException
	{
		return assignTransceivers(address, hardwareIds, true);
	}

	/**
	 * Unassigns transceivers from an IR ready basestation: it loads only those
	 * still assigned, and the subcells with any of them are disabled.
	 * @param address the address of the basestation
	 * @param hardwareIds the hardware ids of the transceivers
	 * @return the state of each transceiver after the basestation unloaded them
	 * @throws RemoteBasestationNotReadyException when the basestation is not IR ready
	 * @throws RemoteException when there is no such basestation or transceiver, or the basestation does not answer
	 */
	public RemoteAssignTransceiverResponse unassignTransciever(RemoteBasestationAddress address, HashSet hardwareIds)
			throws RemoteBasestationNotReadyException, RemoteException
	{
		return assignTransceivers(address, hardwareIds, false);
	}

	/**
	 * Boots the transceivers of a basestation, making it load its assigned
	 * transceivers, or else boots the basestation.
	 * @param basestation the address of the basestation
	 * @param handshakeFinished true when the basestation is IR ready, to boot its transceivers
	 * @throws RemoteException when there is no such basestation, it is not IR ready or it does not answer
	 */
	public void bootBasestation(RemoteBasestationAddress basestation, boolean handshakeFinished) throws RemoteException
	{
		Basestation booted = basestation(basestation.getSzBSAddress());
		String answer = InfrastructureProxy.SUCCESS;
		// Not handshaken: the basestation itself is rebooted.
		if (!handshakeFinished)
			answer = InfrastructureProxy.getUniqueInstance().rebootBasestation(booted.getSzBSAddress());
		else if (booted.getCurrentState() != RemoteBasestation.IRREADY)
			answer = "Basestation " + booted.getSzBSAddress() + " is not IR ready";
		else if (!InfrastructureProxy.getUniqueInstance().loadTransceivers(booted, booted.getAssignedAddresses()).waitForAnswer())
			answer = "Basestation " + booted.getSzBSAddress() + " did not answer";
		if (!answer.equals(InfrastructureProxy.SUCCESS))
			throw new RemoteException(answer);
	}

	/**
	 * Reboots a basestation.
	 * @param address the address of the basestation
	 * @param removeall true to unassign all its transceivers first
	 * @return "success" when the basestation took the command, else why not
	 * @throws RemoteException when there is no such basestation
	 */
	public String rebootBasestation(RemoteBasestationAddress address, boolean removeall) throws RemoteException
	{
		Basestation basestation = basestation(address.getSzBSAddress());
		if (removeall)
			storeAssignedTransceivers(basestation, new HashSet<TransceiverAddress>());
		return InfrastructureProxy.getUniqueInstance().rebootBasestation(basestation.getSzBSAddress());
	}

	/**
	 * Has an IR ready basestation report its heavy parameters, read by
	 * {@link #getHeavyInfraParams(String)} once its time stamp is past 1.
	 * @param basestationName the address or name of the basestation
	 * @return "success" when sent, else why not
	 */
	public String triggerHeavyInfraCommand(String basestationName) throws RemoteException
	{
		return InfrastructureProxy.getUniqueInstance().invokeHeavyInfraCommand(basestationName);
	}

	/**
	 * @param basestationName the address or name of a basestation
	 * @return the basestation and its transceivers as its last heavy answer
	 *         reported them (as it last reported them when none came), with the
	 *         time stamp of the heavy answer: 1 while one is awaited, 0 when none came
	 * @throws RemoteException when there is no such basestation
	 */
	public RemoteBasestation getHeavyInfraParams(String basestationName) throws RemoteException
	{
		Basestation basestation = basestation(basestationName);
		Basestation heavyParams = basestation.getStatusKeeper().getHeavyParams();
		// The heavy answer when one came, else what the basestation reported last; the time stamp
		// is always the basestation's.
		RemoteBasestation params = remoteBasestation(heavyParams == null ? basestation : heavyParams);
		params.setInfraHeavyTimeStamp(basestation.getInfraHeavyTimeStamp());
		return params;
	}

	/**
	 * Has each IR ready basestation calibrate its transceivers: measure their cable delays anew.
	 */
	public void forceRecalibration() throws RemoteException
	{
		for (Basestation basestation : BasestationCatalogue.getInstance().getBasestations()) {
			// Only an IR ready basestation is asked.
			if (basestation.getCurrentState() == RemoteBasestation.IRREADY) {
				InfrastructureProxy.getUniqueInstance().recalibrate(basestation);
				ServerLogger.info("I36604 : Basestation " + basestation.getSzBSAddress() + " recalibrates its transceivers");
			}
		}
	}

	/**
	 * Writes the basestations and subcells, as the database keeps them, to a
	 * new file under infrastructure/ in the working directory.
	 * @return the path of the file
	 */
	public String exportInfraStructureData() throws RemoteException
	{
		ArrayList<String> lines = new ArrayList<String>();
		for (String table : INFRASTRUCTURE_TABLES) {
			// SELECT * writes the columns in the table's order, which the restore inserts back by
			// position.
			for (Object[] row : queryUserDB("SELECT * FROM " + table)) {
				StringBuilder line = new StringBuilder(table);
				// The table name, then each value after a tab; a null is written as the text
				// "null".
				for (Object value : row)
					line.append('\t').append(value);
				lines.add(line.toString());
			}
		}
		return writeInfrastructureFile("infrastructure", lines);
	}

	/**
	 * Puts the basestations and subcells of an export in place of those there
	 * are, and connects to the basestations.
	 * @param name the path of the file that {@link #exportInfraStructureData()} wrote
	 * @throws RemoteException when the file cannot be read or is not an export
	 */
	public void restoreInfraStructureData(String name) throws RemoteException
	{
		ArrayList<String[]> rows = new ArrayList<String[]>();
		try {
			// Split with -1, so empty values at the end of a line are kept and each row keeps its
			// column count.
			for (String line : Files.readAllLines(new File(name).toPath(), StandardCharsets.UTF_8))
				rows.add(line.split("\t", -1));
		} catch (IOException e) {
			ServerLogger.error("E36605 : Unable to read the infrastructure export " + name, e);
			throw new RemoteException("Unable to read " + name, e);
		}
		// Every line is checked before anything is removed; an empty line names no table and
		// refuses the file.
		for (String[] row : rows) {
			if (!Arrays.asList(INFRASTRUCTURE_TABLES).contains(row[0]))
				throw new RemoteException(name + " is not an infrastructure export");
		}
		// Everything there goes before the export comes in.
		for (Basestation basestation : BasestationCatalogue.getInstance().getBasestations())
			deregisterBasestation(basestation.getSzBSAddress());
		SubcellCatalouge.getUniqueInstance().clear();
		queryUserDB("DELETE FROM basestation");
		// Table name first, then one placeholder for each value: "?" and one ", ?" for each value
		// after the first. The values go as text.
		for (String[] row : rows)
			queryUserDB("INSERT INTO " + row[0] + " VALUES (?" + ", ?".repeat(row.length - 2) + ")",
					(Object[]) Arrays.copyOfRange(row, 1, row.length));
		// Registers the basestations and fills the subcells from the rows just put in.
		loadInfrastructure();
		ServerLogger.info("I36606 : Infrastructure restored from " + name);
	}

	/**
	 * Writes the electronic installation record of a basestation, with its
	 * transceivers, to a new file under infrastructure/ in the working directory.
	 * @param basestation the basestation as getHeavyInfraParams or getAllBasestations gave it
	 */
	public void generateElectronicInstalllationRecord(RemoteBasestation basestation) throws RemoteException
	{
		ArrayList<String> lines = new ArrayList<String>(Arrays.asList("Electronic installation record",
				"store=" + getSystemParameterValue("StoreId"), "time=" + new Timestamp(System.currentTimeMillis()),
				"basestation=" + basestation.getBSName(), "address=" + basestation.getSzBSAddress(),
				"hardwareId=" + basestation.getSzHWID(), "softwareId=" + basestation.getSzSWID(),
				"state=" + basestation.getCurrentState()));
		for (Object remote : basestation.getOTransceivers()) {
			RemoteTransceiver trx = (RemoteTransceiver) remote;
			lines.add("transceiver=" + trx.getOTransceiverAddress().getNPortNo() + ":" + trx.getOTransceiverAddress().getNCableIndex()
					+ " hardwareId=" + trx.getSzTRXHWId() + " type=" + trx.getParType() + " state=" + trx.getTrxState()
					+ " softwareId=" + trx.getSwID() + " cableDelay=" + trx.getCableDelay() + " threshold=" + trx.getThreshold()
					+ " thresholdMultiplier=" + trx.getThresholdMultiplier());
		}
		// Characters that are not word characters become _, so the name fits in a file name.
		String file = writeInfrastructureFile("installation-" + String.valueOf(basestation.getBSName()).replaceAll("\\W", "_"), lines);
		ServerLogger.info("I36607 : Electronic installation record of basestation " + basestation.getBSName() + " written to " + file);
	}

	/**
	 * Registers a basestation with each communication layer, as
	 * ISTTLite.addBaseStationToDB_ does, with its assigned transceivers.
	 */
	private void registerBasestation(String name, String address, HashSet<TransceiverAddress> assigned)
	{
		// Put in the catalogue first, then registered with each layer, from the physical link up.
		Basestation basestation = new Basestation(new BasestationAddress(address));
		basestation.setAssignedAddresses(assigned);
		BasestationCatalogue.getInstance().addBasestation(basestation);
		PhysicalCommunicationProxy.getUniqueInstance().registerBaseStation(name, address);
		CommunicationChannelProxy.getUniqueInstance().registerBaseStation(address);
		// "IS3", as at initialize.
		BasestationFrameCommunicationProxy.getUniqueInstance().registerBaseStation("IS3", address, name);
		BasestationProxy.getUniqueInstance().registerBasestation(name, address);
	}

	private void deregisterBasestation(String address)
	{
		PhysicalCommunicationProxy.getUniqueInstance().deregisterBaseStation(address);
		CommunicationChannelProxy.getUniqueInstance().deregisterBaseStation(address);
		BasestationFrameCommunicationProxy.getUniqueInstance().deregisterBaseStation(address);
		BasestationProxy.getUniqueInstance().deregisterBasestation(address);
	}

	/**
	 * Registers the basestations kept in the database, and puts the subcells
	 * kept there in the subcell catalogue.
	 */
	private void loadInfrastructure() throws RemoteException
	{
		// The transceiver column holds the set as storeAssignedTransceivers wrote it.
		for (Object[] row : queryUserDB("SELECT address, name, transceivers FROM basestation"))
			registerBasestation((String) row[1], (String) row[0], TransceiverAddress.parseSet((String) row[2]));
		// The columns by position, as saveSubcellConfiguration writes them.
		for (Object[] row : queryUserDB("SELECT * FROM subcell"))
			addSubcellInCatalouge(new Subcell((String) row[0], (String) row[1], (String) row[2], TransceiverAddress.parseSet((String) row[3]),
					(byte) num(row[4]), (byte) num(row[5]), ((Number) row[6]).longValue(), num(row[7])));
	}

	/**
	 * @return the basestation at this address or with this name
	 * @throws RemoteException when there is none
	 */
	private Basestation basestation(String addressOrName) throws RemoteException
	{
		Basestation basestation = BasestationCatalogue.getInstance().getBasestation(addressOrName);
		if (basestation == null)
			throw new RemoteException("No basestation " + addressOrName);
		return basestation;
	}

	private RemoteBasestation remoteBasestation(Basestation basestation)
	{
		RemoteBasestation remote = basestation.getRemoteBasestation();
		remote.setLicenseEnabled(licenseBoundary.isFeatureSupported(LicenseBoundary.BASESTATION));
		return remote;
	}

	private Transceiver findTransceiver(String hardwareId)
	{
		for (Basestation basestation : BasestationCatalogue.getInstance().getBasestations()) {
			Transceiver trx = basestation.findTransceiver(hardwareId);
			if (trx != null)
				return trx;
		}
		return null;
	}

	/**
	 * Adds transceivers to those assigned to an IR ready basestation, or takes
	 * them out, has the basestation load those assigned then and keeps them.
	 */
	private RemoteAssignTransceiverResponse assignTransceivers(RemoteBasestationAddress address, HashSet hardwareIds,
			boolean assign) throws RemoteBasestationNotReadyException, RemoteException
	{
		Basestation basestation = basestation(address.getSzBSAddress());
		// Only an IR ready basestation can load transceivers.
		if (basestation.getCurrentState() != RemoteBasestation.IRREADY)
			throw new RemoteBasestationNotReadyException("Basestation " + address.getSzBSAddress() + " is not IR ready");
		HashMap<TransceiverAddress, String> changed = new HashMap<TransceiverAddress, String>();
		// Every hardware id is found before anything changes, so one unknown changes nothing.
		for (Object hardwareId : hardwareIds) {
			Transceiver trx = basestation.findTransceiver((String) hardwareId);
			if (trx == null)
				throw new RemoteException("Basestation " + address.getSzBSAddress() + " has no transceiver " + hardwareId);
			changed.put(trx.getOTransceiverAddress(), trx.getHardwareID());
		}
		HashSet<TransceiverAddress> assigned = basestation.getAssignedAddresses();
		if (assign)
			assigned.addAll(changed.keySet());
		else
			assigned.removeAll(changed.keySet());
		// Not answered: nothing is kept in the database.
		if (!InfrastructureProxy.getUniqueInstance().loadTransceivers(basestation, assigned).waitForAnswer())
			throw new RemoteException("Basestation " + address.getSzBSAddress() + " did not answer");
		// Kept only after the basestation answered.
		storeAssignedTransceivers(basestation, assigned);
		// Unassigning disables each subcell that holds one of the transceivers; its addresses are
		// shifted by -1 to compare with the basestation's.
		for (Subcell subcell : subcellsOn(basestation.getSzBSAddress())) {
			if (!assign && subcell.getTRXAddresses().stream().anyMatch(trxAddress -> changed.containsKey(trxAddress.shift(-1))))
				setSubcellState(subcell, Subcell.DISABLED);
		}
		HashSet states = new HashSet();
		// Each transceiver with its state after the load.
		for (TransceiverAddress trxAddress : changed.keySet()) {
			RemoteTransceiverAddressStateMap state = new RemoteTransceiverAddressStateMap(trxAddress.getRemoteAddress(),
					basestation.getTransceivers().get(trxAddress).getTrxState());
			state.setHWID(changed.get(trxAddress));
			states.add(state);
		}
		ServerLogger.info("I36608 : Basestation " + address.getSzBSAddress() + " has the transceivers " + assigned + " assigned");
		return new RemoteAssignTransceiverResponse(states, address);
	}

	private void storeAssignedTransceivers(Basestation basestation, HashSet<TransceiverAddress> assigned) throws RemoteException
	{
		basestation.setAssignedAddresses(assigned);
		// The set as text, which TransceiverAddress.parseSet reads back at the next start.
		queryUserDB("UPDATE basestation SET transceivers = ? WHERE address = ?", assigned.toString(), basestation.getSzBSAddress());
	}

	/**
	 * Writes lines to a new file under infrastructure/ in the working directory.
	 * @param name the start of the file name, which the time follows
	 * @return the path of the file
	 */
	private String writeInfrastructureFile(String name, List<String> lines) throws RemoteException
	{
		// The milliseconds in the time keep two files of the same second apart.
		File file = new File(szUserDir, "infrastructure" + File.separator + name + "-"
				+ new SimpleDateFormat("yyyyMMdd-HHmmssSSS").format(new Date()) + ".txt");
		try {
			Files.createDirectories(file.getParentFile().toPath());
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
			return file.getPath();
		} catch (IOException e) {
			ServerLogger.error("E36609 : Unable to write " + file, e);
			throw new RemoteException("Unable to write " + file, e);
		}
	}

	// Subcells

	/**
	 * @return a RemoteCommunicationProfile for each communication profile that
	 *         a subcell may have (settings profile.NAME in config/Communication.properties)
	 */
	public HashSet getCommunicationProfiles() throws RemoteException
	{
		HashSet profiles = new HashSet();
		for (String name : PLFTBoundary.getInstance().getCommunicationProfiles())
			profiles.add(new RemoteCommunicationProfile(name));
		return profiles;
	}

	/**
	 * @param subcellName the name of a subcell
	 * @return true when it is 1 to 32 letters, digits, '_' and '-'
	 */
	public boolean validateSubcellName(String subcellName) throws Exception, RemoteException
	{
		// ASCII letters and digits only.
		return subcellName != null && subcellName.matches("[A-Za-z0-9_-]{1,32}");
	}

	/**
	 * Creates a subcell, or changes the one with its name, enabled, and keeps it.
	 * Its back-office flag is set when it is the back-office subcell
	 * (config/Backoffice.properties).
	 * @param subcellName the name of the subcell
	 * @param listOfBasestations one RemoteSubcellInfo: BSName the address or name
	 *        of the basestation, OTRXSet its RemoteTransceiverAddresses as the
	 *        basestation counts them, the communication profile and the mode
	 * @return true when saved; false, with nothing saved, when there is more than one RemoteSubcellInfo,
	 *         or its basestation or communication profile does not exist
	 * @throws Exception when the name is not valid or there is no RemoteSubcellInfo
	 */
	public boolean saveSubcellConfiguration(String subcellName, HashSet listOfBasestations) throws Exception, RemoteException
	{
		if (!validateSubcellName(subcellName))
			throw new Exception("Not a valid subcell name: " + subcellName);
		if (listOfBasestations == null || listOfBasestations.isEmpty())
			throw new Exception("No basestation for subcell " + subcellName);
		// Only the first is read; more than one is refused below.
		RemoteSubcellInfo info = (RemoteSubcellInfo) listOfBasestations.iterator().next();
		// The address or the name of the basestation.
		Basestation basestation = BasestationCatalogue.getInstance().getBasestation(info.getBSName());
		if (listOfBasestations.size() > 1 || basestation == null
				|| !PLFTBoundary.getInstance().getCommunicationProfiles().contains(info.getSzCommunicationProfileName())) {
			ServerLogger.info("I36704 : Subcell " + subcellName + " not saved: it names more than one basestation, or one or a "
					+ "communication profile that does not exist");
			return false;
		}
		HashSet<TransceiverAddress> transceivers = new HashSet<TransceiverAddress>();
		// The given addresses count as the basestation counts; shift(1) makes them the subcell's.
		for (Object address : info.getOTRXSet())
			transceivers.add(new TransceiverAddress(((se.tortevio.Remote.RemoteTransceiverAddress) address).getbyTRXAddress()).shift(1));
		// Back office when its name is that of the back-office configuration; modified now, and
		// enabled.
		Subcell subcell = new Subcell(subcellName, info.getSzCommunicationProfileName(), basestation.getSzBSAddress(), transceivers,
				(byte) (subcellName.equals(getBackOfficeSubcellName()) ? 1 : 0), info.getBMode(), System.currentTimeMillis(), Subcell.ENABLED);
		// REPLACE saves a subcell of the same name anew.
		queryUserDB("REPLACE INTO subcell VALUES (?, ?, ?, ?, ?, ?, ?, ?)", subcell.getSubcellId(), subcell.getCommunicationProfileName(),
				subcell.getBsAddress(), transceivers.toString(), subcell.getBackOffice(), subcell.getTransmissionMode(),
				subcell.getLastModified(), subcell.getState());
		// Takes the place of the subcell of that name in the catalogue, with new conduits.
		addSubcellInCatalouge(subcell);
		ServerLogger.info("I36701 : Subcell " + subcellName + " saved with the transceivers " + transceivers + " of basestation "
				+ subcell.getBsAddress());
		return true;
	}

	/**
	 * @param subcellName the name of a subcell
	 * @return its configuration as {@link #saveSubcellConfiguration(String, HashSet)}
	 *         takes it, with BSName the address of the basestation; empty when there is no such subcell
	 */
	public HashSet getSubcellConfiguration(String subcellName) throws RemoteException
	{
		HashSet configuration = new HashSet();
		Subcell subcell = SubcellCatalouge.getUniqueInstance().getSubcell(subcellName);
		if (subcell != null) {
			HashSet transceivers = new HashSet();
			// Shifted by -1 back to the basestation's numbering, as saveSubcellConfiguration takes
			// them.
			for (TransceiverAddress address : subcell.getTRXAddresses())
				transceivers.add(address.shift(-1).getRemoteAddress());
			RemoteSubcellInfo info = new RemoteSubcellInfo(subcellName, transceivers, subcell.getCommunicationProfileName(),
					subcell.getBackOffice(), subcell.getTransmissionMode());
			info.setBSName(subcell.getBsAddress());
			configuration.add(info);
		}
		return configuration;
	}

	/**
	 * @return the names of the subcells, in order
	 */
	public String[] getAllSubcell() throws RemoteException
	{
		ArrayList<String> names = new ArrayList<String>();
		for (Subcell subcell : SubcellCatalouge.getUniqueInstance().getSubcells())
			names.add(subcell.getSubcellId());
		return names.toArray(new String[0]);
	}

	/**
	 * @param subcellName the name of a subcell
	 * @return true when it exists
	 */
	public boolean isSubcellExisting(String subcellName) throws RemoteException
	{
		return SubcellCatalouge.getUniqueInstance().getSubcell(subcellName) != null;
	}

	/**
	 * @param subcellName the name of a subcell
	 * @return true when it existed and is deleted
	 */
	public boolean deleteSubcell(String subcellName) throws RemoteException
	{
		queryUserDB("DELETE FROM subcell WHERE subcell_id = ?", subcellName);
		boolean deleted = SubcellCatalouge.getUniqueInstance().deleteSubcell(subcellName) != null;
		ServerLogger.info("I36702 : Subcell " + subcellName + (deleted ? " deleted" : " to delete does not exist"));
		return deleted;
	}

	/**
	 * @param localHost a host name
	 * @return the first subcell, by name, whose basestation is at that host (address host or host:port), or null
	 */
	public String getSubcellForHost(String localHost) throws RemoteException
	{
		for (Subcell subcell : SubcellCatalouge.getUniqueInstance().getSubcells()) {
			// "host" or "host:port", so "bs1" matches "bs1" and "bs1:4000", not "bs10:4000".
			if (subcell.getBsAddress().equals(localHost) || subcell.getBsAddress().startsWith(localHost + ":"))
				return subcell.getSubcellId();
		}
		return null;
	}

	/**
	 * Enables every disabled subcell: a subcell is disabled when a transceiver of it is unassigned.
	 */
	public void enableSubcell() throws RemoteException
	{
		for (Subcell subcell : SubcellCatalouge.getUniqueInstance().getSubcells()) {
			if (subcell.getState() == Subcell.DISABLED)
				setSubcellState(subcell, Subcell.ENABLED);
		}
	}

	/**
	 * @return the number of disabled subcells
	 */
	public int getDisabledSubcells() throws RemoteException
	{
		return count(SubcellCatalouge.getUniqueInstance().getSubcells(), subcell -> subcell.getState() == Subcell.DISABLED);
	}

	/**
	 * @return the number of subcells that the licence allows
	 */
	public int getMaxNoOfSubcells() throws RemoteException
	{
		return licenseBoundary.getLimit("subcells");
	}

	/**
	 * @return the number of transceivers in a subcell that the licence allows
	 */
	public int getMaxNoOfTrxPerSubcells() throws RemoteException
	{
		return licenseBoundary.getLimit("trxPerSubcell");
	}

	/**
	 * Gives a subcell a transmission conduit for each label protocol, as
	 * ISTTLite.addSubcellInCatalouge does, and puts it in the subcell catalogue.
	 */
	private void addSubcellInCatalouge(Subcell subcell)
	{
		// A new conduit for each protocol, each time the subcell is added.
		for (PLProtocol protocol : PLProtocolCatalogue.getInstance().getPlProtocols().values())
			subcell.addConduit(protocol.getProtocolName(), new ConduitFactory().createConduit(protocol));
		SubcellCatalouge.getUniqueInstance().addSubcell(subcell);
	}

	/**
	 * @return the subcell with this name
	 * @throws RemoteException when there is none
	 */
	private Subcell subcell(String subcellName) throws RemoteException
	{
		Subcell subcell = SubcellCatalouge.getUniqueInstance().getSubcell(subcellName);
		if (subcell == null)
			throw new RemoteException("No subcell " + subcellName);
		return subcell;
	}

	private ArrayList<Subcell> subcellsOn(String bsAddress)
	{
		ArrayList<Subcell> subcells = new ArrayList<Subcell>();
		for (Subcell subcell : SubcellCatalouge.getUniqueInstance().getSubcells()) {
			if (subcell.getBsAddress().equals(bsAddress))
				subcells.add(subcell);
		}
		return subcells;
	}

	private void setSubcellState(Subcell subcell, int state) throws RemoteException
	{
		// The database first, then the subcell in memory.
		queryUserDB("UPDATE subcell SET state = ? WHERE subcell_id = ?", state, subcell.getSubcellId());
		subcell.setState(state);
		ServerLogger.info("I36703 : Subcell " + subcell.getSubcellId() + (state == Subcell.DISABLED ? " disabled" : " enabled"));
	}

	// ESL types, products, models and views; templates, fonts and images

	/** What creating an ESL type, model, ESL product or view answers: created, its id or name is taken, or something it names is unknown. */
	public static final byte CREATED = 0, ALREADY_EXISTS = 1, INVALID = 2;
	/** The view categories, one a kind of ESL display: segment (C3, D1) or dot matrix (DM). */
	private static final List<String> VIEW_CATEGORIES = Arrays.asList("C3", "D1", "DM");
	/** The view types: what a label shows for its item (price), more about the item (info), or when it has no item (off). */
	private static final List<String> VIEW_TYPES = Arrays.asList("price", "info", "off");
	/** The columns of esl_font, in the order RemoteFontDetails takes them. */
	private static final String FONT_COLUMNS = "description, font_number, height, width, width_half, no_half, no_full, image_name";

	/** The layout subsystem, that draws what labels show. */
	protected LayoutBoundary layoutBoundary = null;
	/** The templates that label pages are drawn from. */
	protected TemplateProxy templateProxy = null;

	/**
	 * Creates an ESL type. The category and pages it does not give are those of its device file.
	 * @param eslType the type: its id, and the name of a device file of {@link #getAllDeviceFileNames()}
	 * @return CREATED; ALREADY_EXISTS when the type id is taken; INVALID for an unknown device file or view category
	 */
	public byte createESLType(RemoteESLType eslType) throws RemoteException
	{
		Properties device;
		try {
			// The device file is read first, so an unknown one answers INVALID before the id is
			// checked.
			device = PLTypeCatalog.getInstance().readDeviceFile(eslType.getDeviceFile());
		} catch (NoDeviceFileException e) {
			return INVALID;
		}
		// The type's own category wins; else that of the device file.
		String category = Objects.requireNonNullElse(eslType.getEslCategory(), device.getProperty("category"));
		if (PLTypeCatalog.getInstance().getESLType(eslType.getTypeId()) != null)
			return ALREADY_EXISTS;
		if (!VIEW_CATEGORIES.contains(category))
			return INVALID;
		// The pages, when the type gives none, are those of the device file.
		updateUserDB("INSERT INTO esl_type (type_id, device_file, esl_category, no_of_pages, second_price_page) VALUES (?, ?, ?, ?, ?)",
				eslType.getTypeId(), eslType.getDeviceFile(), category, Objects.requireNonNullElse(eslType.getNoOfPages(),
				device.getProperty("pages")), eslType.getSecondPricePage());
		// The catalogues are loaded again, so the new type is seen.
		return created("ESL type " + eslType.getTypeId());
	}

	/**
	 * Deletes ESL types.
	 * @param eslTypeIds the type ids
	 * @return false, with nothing deleted, when a type is unknown or belongs to an ESL product
	 */
	public boolean deleteESLTypes(String[] eslTypeIds) throws RemoteException
	{
		return deleteUnused("ESL types", eslTypeIds, id -> {
			// An id that is no number throws NumberFormatException.
			RemoteESLType type = PLTypeCatalog.getInstance().getESLType(Integer.parseInt((String) id));
			return type != null && type.getPlProductName() == null;
		}, "DELETE FROM esl_type WHERE type_id = ?");
	}

	/**
	 * @return every ESL type, with the product it belongs to, in the order of their ids
	 */
	public ArrayList getAllESLTypes() throws RemoteException
	{
		return PLTypeCatalog.getInstance().getESLTypes();
	}

	/**
	 * @return the names of the device files that ESL types may name, in order
	 */
	public ArrayList getAllDeviceFileNames() throws RemoteException
	{
		return PLTypeCatalog.getInstance().getDeviceFileNames();
	}

	/**
	 * @return the display sizes of the dot matrix ESL types, such as "172x72", in order: the layout sizes for templates
	 */
	public ArrayList getConfiguredDMSizes() throws RemoteException
	{
		TreeSet sizes = new TreeSet();
		for (Object type : PLTypeCatalog.getInstance().getESLTypes()) {
			// null for a type with no display size; the TreeSet sorts the sizes as text.
			Dimension size = PLTypeCatalog.getInstance().getDisplaySize(((RemoteESLType) type).getTypeId());
			if (size != null)
				sizes.add(size.width + "x" + size.height);
		}
		return new ArrayList(sizes);
	}

	/**
	 * @param productName the name of an ESL product
	 * @return the ids of the ESL types that belong to no other product, in order
	 */
	public ArrayList getUnusedESLTypeIds(String productName) throws RemoteException
	{
		ArrayList ids = new ArrayList();
		// A type is free, or it belongs to this product in any case.
		for (Object type : PLTypeCatalog.getInstance().getESLTypes())
			if (((RemoteESLType) type).getPlProductName() == null || ((RemoteESLType) type).getPlProductName().equalsIgnoreCase(productName))
				ids.add(((RemoteESLType) type).getTypeId());
		return ids;
	}

	/**
	 * @param name the name of a new model
	 * @return CREATED; ALREADY_EXISTS when the name is taken; INVALID for an empty name
	 */
	public byte createModel(String name) throws RemoteException
	{
		// The name needs a character that is not white space.
		if (!matches(name, ".*\\S.*"))
			return INVALID;
		if (rowUserDB("SELECT 1 FROM esl_model WHERE name = ?", name) != null)
			return ALREADY_EXISTS;
		updateUserDB("INSERT INTO esl_model (name) VALUES (?)", name);
		return created("Model " + name);
	}

	/**
	 * @return model id to model name
	 */
	public THashMap getAllModelNames() throws RemoteException
	{
		return new THashMap(PLTypeCatalog.getInstance().getModels());
	}

	/**
	 * @return the ids of the models, in the order they were made
	 */
	public String[] getAllModelIds() throws RemoteException
	{
		return PLTypeCatalog.getInstance().getModels().keySet().toArray(new String[0]);
	}

	/**
	 * @return the names of the models, in the order they were made
	 */
	public String[] getAllModels() throws RemoteException
	{
		return PLTypeCatalog.getInstance().getModels().values().toArray(new String[0]);
	}

	/**
	 * Creates an ESL product, with no ESL types and no views yet.
	 * @param name the name of the product
	 * @param category the view category of the product: C3, D1 or DM
	 * @param model the id of its default model, or null
	 * @return CREATED; ALREADY_EXISTS when the name is taken; INVALID for an empty name or an unknown category or model
	 */
	public byte createPLProduct(String name, String category, String model) throws RemoteException
	{
		// No default model is allowed.
		if (!matches(name, ".*\\S.*") || !VIEW_CATEGORIES.contains(category)
				|| (model != null && !PLTypeCatalog.getInstance().getModels().containsKey(model)))
			return INVALID;
		if (PLTypeCatalog.getInstance().getProduct(name) != null)
			return ALREADY_EXISTS;
		updateUserDB("INSERT INTO pl_product (name, esl_category, default_model) VALUES (?, ?, ?)", name, category, model);
		return created("ESL product " + name);
	}

	/**
	 * Changes an ESL product: its category, default model and off view, the view
	 * it shows for each model and IPF, and the ESL types that belong to it.
	 * @param product the product, found by its name
	 * @return false, with nothing changed, when the product, a model or an ESL type is unknown, a view is unknown or
	 *         of another category, a view type is none of {@link #getAllViewTypes()}, or an ESL type belongs to another product
	 */
	public boolean updatePLProduct(RemotePLProduct product) throws RemoteException
	{
		PLTypeCatalog catalog = PLTypeCatalog.getInstance();
		String name = product.getProductName(), category = product.getEslCategory();
		// Every check is made before anything is written, so nothing changes when one fails.
		boolean valid = catalog.getProduct(name) != null && VIEW_CATEGORIES.contains(category)
				&& (product.getDefaultModel() == null || catalog.getModels().containsKey(product.getDefaultModel()))
				&& (product.getOffView() == null || isView(product.getOffView(), category));
		// Each model must exist, with a view of the product's category and a known view type.
		for (Object model : product.getModels())
			valid &= catalog.getModels().containsKey(((RemoteModel) model).getModel()) && isView(((RemoteModel) model).getViewName(),
					category) && VIEW_TYPES.contains(((RemoteModel) model).getViewType());
		// Each type must be free or the product's; an id that is no number throws.
		for (Object id : product.getESLTypes()) {
			RemoteESLType type = catalog.getESLType(Integer.parseInt(id.toString()));
			valid &= type != null && (type.getPlProductName() == null || type.getPlProductName().equalsIgnoreCase(name));
		}
		if (!valid) {
			ServerLogger.info("I36801 : ESL product " + name + " not changed: it names what is unknown or taken");
			return false;
		}
		updateUserDB("UPDATE pl_product SET esl_category = ?, default_model = ?, off_view = ? WHERE name = ?", category,
				product.getDefaultModel(), product.getOffView(), name);
		// The models are replaced whole.
		updateUserDB("DELETE FROM pl_product_model WHERE product_name = ?", name);
		// An IPF that is null is kept as "".
		for (Object model : product.getModels())
			updateUserDB("INSERT INTO pl_product_model VALUES (?, ?, ?, ?, ?)", name, ((RemoteModel) model).getModel(),
					Objects.toString(((RemoteModel) model).getIPFName(), ""), ((RemoteModel) model).getViewName(),
					((RemoteModel) model).getViewType());
		// Every type is freed, then given back: a type not in the list leaves the product.
		updateUserDB("UPDATE esl_type SET product_name = NULL WHERE product_name = ?", name);
		for (Object id : product.getESLTypes())
			updateUserDB("UPDATE esl_type SET product_name = ? WHERE type_id = ?", name, Integer.valueOf(id.toString()));
		return changed("ESL product " + name);
	}

	/**
	 * Deletes ESL products.
	 * @param productNames the names of the products
	 * @return false, with nothing deleted, when a product is unknown or ESL types belong to it
	 */
	public boolean deletePLProducts(String[] productNames) throws RemoteException
	{
		return deleteUnused("ESL products", productNames, name -> {
			RemotePLProduct product = PLTypeCatalog.getInstance().getProduct((String) name);
			return product != null && product.getESLTypes().isEmpty();
		}, "DELETE FROM pl_product WHERE name = ?");
	}

	/**
	 * @return every ESL product, with its ESL types and models, in the order of their names
	 */
	public ArrayList getAllPLProducts() throws RemoteException
	{
		return PLTypeCatalog.getInstance().getProducts();
	}

	/**
	 * @param name the name of an ESL product
	 * @return the product, or null when there is none
	 */
	public RemotePLProduct getPLProduct(String name) throws RemoteException
	{
		return PLTypeCatalog.getInstance().getProduct(name);
	}

	/**
	 * Creates a view, with nothing to show yet: {@link #updateView(RemoteView)} gives it that.
	 * @param name the name of the view
	 * @param category the view category: C3, D1 or DM
	 * @return CREATED; ALREADY_EXISTS when the name is taken; INVALID for an empty name or an unknown category
	 */
	public byte createView(String name, String category) throws RemoteException
	{
		if (!matches(name, ".*\\S.*") || !VIEW_CATEGORIES.contains(category))
			return INVALID;
		if (PLTypeCatalog.getInstance().getView(name) != null)
			return ALREADY_EXISTS;
		// A DM view is made with no name; setViewName below names it as the others.
		RemoteView view = "D1".equals(category) ? new RemoteViewD1(category, name) : "DM".equals(category) ? new RemoteViewDmPop(category, null)
				: new RemoteViewC3(category, name);
		view.setViewName(name);
		// Kept serialized, as loadLayoutCatalogues reads it.
		updateUserDB("INSERT INTO esl_view (name, view) VALUES (?, ?)", name, serialize(view));
		return created("View " + name);
	}

	/**
	 * Changes a view: its type and what it shows. A D1 view names a segment layout
	 * of {@link #getAllLayoutFileNames()} as its script, a DM view a template.
	 * @param view the view, found by its name, of the class of its category
	 * @return false, with nothing changed, when the view is unknown or of another category, or it names a view type,
	 *         layout or template that is unknown
	 */
	public boolean updateView(RemoteView view) throws RemoteException
	{
		RemoteView old = PLTypeCatalog.getInstance().getView(view.getViewName());
		// The class must be the stored one's, so the category stays as it was; a null type or
		// script is not checked.
		if (old == null || old.getClass() != view.getClass() || (view.getType() != null && !VIEW_TYPES.contains(view.getType()))
				|| (view instanceof RemoteViewDmPop && ((RemoteViewDmPop) view).getTemplateName() != null
						&& templateProxy.getTemplate(((RemoteViewDmPop) view).getTemplateName()) == null)
				|| (view instanceof RemoteViewD1 && view.getScript() != null && !getAllLayoutFileNames().contains(view.getScript()))) {
			ServerLogger.info("I36802 : View " + view.getViewName() + " not changed: it names what is unknown");
			return false;
		}
		// The category of the stored view is kept whatever the given one says.
		view.setEslCategory(old.getEslCategory());
		updateUserDB("UPDATE esl_view SET view = ? WHERE name = ?", serialize(view), old.getViewName());
		return changed("View " + old.getViewName());
	}

	/**
	 * Deletes views.
	 * @param views the names of the views
	 * @throws RemoteException, with nothing deleted, when a view is unknown or an ESL product shows it
	 */
	public void deleteViews(ArrayList views) throws RemoteException
	{
		// Each view must exist and be shown by no ESL product.
		if (!deleteUnused("Views", views.toArray(), name -> PLTypeCatalog.getInstance().getView((String) name) != null
				&& !PLTypeCatalog.getInstance().isViewUsed((String) name), "DELETE FROM esl_view WHERE name = ?"))
			throw new RemoteException("A view of " + views + " is unknown or in use: nothing deleted");
	}

	/**
	 * @param name the name of a view
	 * @return the view, or null when there is none
	 */
	public RemoteView getView(String name) throws RemoteException
	{
		return PLTypeCatalog.getInstance().getView(name);
	}

	/**
	 * @return every view, in the order of their names
	 */
	public ArrayList getAllViews() throws RemoteException
	{
		return PLTypeCatalog.getInstance().getViews();
	}

	/**
	 * @return the names of all views, in order
	 */
	public ArrayList getAllViewNames() throws RemoteException
	{
		return viewNames(null, null);
	}

	/**
	 * @param category a view category
	 * @return the names of its views, in order
	 */
	public ArrayList getAllViewNames(String category) throws RemoteException
	{
		return viewNames(category, null);
	}

	/**
	 * @param category a view category
	 * @return the names of its off views, in order
	 */
	public ArrayList getAllOffViewNames(String category) throws RemoteException
	{
		return viewNames(category, "off");
	}

	/**
	 * @return the view types
	 */
	public ArrayList getAllViewTypes() throws RemoteException
	{
		return new ArrayList(VIEW_TYPES);
	}

	/**
	 * @param name the name of an ESL product
	 * @return the names of the views it shows for its models
	 */
	public ArrayList getViewNames(String name) throws RemoteException
	{
		LinkedHashSet names = new LinkedHashSet();
		for (RemoteModel model : productModels(name))
			names.add(model.getViewName());
		return new ArrayList(names);
	}

	/**
	 * @return the names of the views that ESL products show as info views for a model, in order
	 */
	public Collection getInfoViewNamesForAllModels() throws RemoteException
	{
		TreeSet names = new TreeSet();
		for (RemoteModel model : productModels(null))
			if ("info".equals(model.getViewType()))
				names.add(model.getViewName());
		return names;
	}

	/**
	 * @param productName the name of an ESL product
	 * @return the price and info views that it shows, each with the names of the models it is shown for as its state
	 */
	public RemoteLoadedViewSet getViews(String productName) throws RemoteException
	{
		HashMap price = new HashMap(), info = new HashMap();
		for (RemoteModel model : productModels(productName)) {
			// An off view goes into a map that is thrown away.
			HashMap views = "price".equals(model.getViewType()) ? price : "info".equals(model.getViewType()) ? info : new HashMap();
			// A view shown for more than one model gets their names joined by ", ".
			views.merge(model.getViewName(), model.getModelName(), (a, b) -> a + ", " + b);
		}
		return new RemoteLoadedViewSet(price, info);
	}

	/**
	 * @return the templates, template id to template, in the order of their ids
	 */
	public LinkedHashMap getTemplates() throws RemoteException
	{
		LinkedHashMap templates = new LinkedHashMap();
		// Each template is marked deletable or not first.
		for (RemoteTemplate template : templateProxy.getTemplates())
			templates.put(template.getTemplateId(), deletable(template));
		return templates;
	}

	/**
	 * @return the number of templates
	 */
	public int getTemplateCount() throws RemoteException
	{
		return templateProxy.getTemplates().size();
	}

	/**
	 * @return the names of the templates, in the order of their ids
	 */
	public ArrayList getAllTemplateNames() throws RemoteException
	{
		ArrayList names = new ArrayList();
		for (RemoteTemplate template : templateProxy.getTemplates())
			names.add(template.getTemplateName());
		return names;
	}

	/**
	 * @param templateName a template name
	 * @return true when no template has that name, in any case
	 */
	public boolean isTemplateNameUnique(String templateName) throws RemoteException
	{
		return templateProxy.getTemplate(templateName) == null;
	}

	/**
	 * @param name a template name
	 * @param templateId the id of the template that is to have the name, or null for a new one
	 * @return true when no other template has that name, in any case
	 */
	public boolean isTemplateNameisUnique(String name, String templateId) throws RemoteException
	{
		RemoteTemplate template = templateProxy.getTemplate(name);
		// The id as text; a new template passes "null", which no id equals.
		return template == null || String.valueOf(template.getTemplateId()).equals(templateId);
	}

	/**
	 * @param name a template name
	 * @return true when an ESL product shows a view of that template
	 */
	public boolean isTemplatePresentInPLProductProfile(String name) throws RemoteException
	{
		return PLTypeCatalog.getInstance().isTemplateShown(name);
	}

	/**
	 * @param name a template name
	 * @return the id of the template, or null when there is none
	 */
	public String getTemplateId(String name) throws RemoteException
	{
		RemoteTemplate template = templateProxy.getTemplate(name);
		return template == null ? null : String.valueOf(template.getTemplateId());
	}

	/**
	 * @param id the id of a template
	 * @return the template with its fields; deletable when no ESL product shows it
	 * @throws RemoteException when there is no such template
	 */
	public RemoteTemplate getTemplateInfo(int id) throws RemoteException
	{
		RemoteTemplate template = templateProxy.getTemplate(id);
		if (template == null)
			throw new RemoteException("No template " + id);
		return deletable(template);
	}

	/**
	 * @param templateId the id of a template
	 * @return field name to the place, size and content of the field
	 * @throws RemoteException when there is no such template
	 */
	public LinkedHashMap getTemplateDetails(int templateId) throws RemoteException
	{
		LinkedHashMap details = new LinkedHashMap();
		RemoteTemplateProperties properties = getTemplateInfo(templateId).getTemplateProperties();
		// No fields: an empty map.
		if (properties == null || properties.getTemplateProperty() == null)
			return details;
		for (Map.Entry<String, RemoteTemplateProperty> field : properties.getTemplateProperty().entrySet()) {
			RemoteTemplateProperty p = field.getValue();
			// Size, text, static text and image go as null where the field's class has none.
			details.put(field.getKey(), new RemoteTemplateDetails(LayoutBoundary.getItemProperty(p), p.getStartX(), p.getStartY(),
					p.getWidth(), p.getHeight(), p instanceof RemoteTemplateTextProperty ? ((RemoteTemplateTextProperty) p).getFontSize() : null,
					String.valueOf(p.isAutoUpdate()), p instanceof RemoteTemplateStaticTextProperty ? ((RemoteTemplateStaticTextProperty) p)
					.getStaticText() : null, p instanceof RemoteTemplateStaticImageProperty ? ((RemoteTemplateStaticImageProperty) p)
					.getStaticImageId() : null, Integer.valueOf(p.getPropertyDisplaySeqNo())));
		}
		return details;
	}

	/**
	 * Saves a new template.
	 * @param template the template, with a name no other template has and a layout size WIDTHxHEIGHT in pixels
	 * @return its id
	 * @throws RemoteException when the name is empty or taken or the layout size is wrong
	 */
	public int saveTemplateInfo(RemoteTemplate template) throws RemoteException
	{
		// Checked before anything is stored.
		checkTemplate(template, null);
		// A template with no creation date gets this time.
		if (template.getTemplateCreationDate() == null)
			template.setTemplateCreationDate(new Date());
		updateUserDB("INSERT INTO template (name, template) VALUES (?, ?)", template.getTemplateName(), serialize(template));
		changed("Template " + template.getTemplateName());
		// changed loaded the templates again, so the new one is found by its name, which
		// checkTemplate made unique.
		return templateProxy.getTemplate(template.getTemplateName()).getTemplateId();
	}

	/**
	 * Changes a template. {@link #refreshOnTemplateUpdate(String)} then has the labels that show it drawn again.
	 * @param id the id of the template
	 * @param template the template, with a name no other template has and a layout size WIDTHxHEIGHT in pixels
	 * @throws RemoteException when there is no such template, the name is empty or taken or the layout size is wrong
	 */
	public void updateTemplateInfo(int id, RemoteTemplate template) throws RemoteException
	{
		// An unknown id throws before the template is checked.
		getTemplateInfo(id);
		checkTemplate(template, id);
		updateUserDB("UPDATE template SET name = ?, template = ? WHERE template_id = ?", template.getTemplateName(),
				serialize(template), id);
		changed("Template " + template.getTemplateName());
	}

	/**
	 * Deletes templates.
	 * @param templateIds the ids of the templates
	 * @throws RemoteException, with nothing deleted, when a template is unknown or an ESL product shows it
	 */
	public void deleteTemplates(String[] templateIds) throws RemoteException
	{
		String[] names = new String[templateIds.length];
		for (int i = 0; i < names.length; i++) {
			RemoteTemplate template = templateProxy.getTemplate(Integer.parseInt(templateIds[i]));
			// An unknown id goes as its text, which names no template, so deleteUnused refuses
			// them all.
			names[i] = template == null ? templateIds[i] : template.getTemplateName();
		}
		deleteTemplateNames(names);
	}

	/**
	 * Deletes a template.
	 * @param name the name of the template
	 * @throws RemoteException when there is no such template or an ESL product shows it
	 */
	public void deleteTemplateByName(String name) throws RemoteException
	{
		deleteTemplateNames(name);
	}

	/**
	 * Has the labels that show a template drawn again, after it has changed.
	 * @param templateId the id of the template
	 * @throws RemoteException when there is no such template
	 */
	public void refreshOnTemplateUpdate(String templateId) throws RemoteException
	{
		// An id that is no number throws NumberFormatException.
		String name = getTemplateInfo(Integer.parseInt(templateId)).getTemplateName();
		ServerLogger.info("I36803 : Template " + name + " changed: " + templateProxy.refreshOnTemplateUpdate(name).size()
				+ " labels to draw again");
	}

	/**
	 * Draws a template with the properties of an item, as a label or an overlay shows it.
	 * @param name the name of the template
	 * @param itemId the id of the item
	 * @return the image
	 * @throws RemoteException when there is no such template or item
	 */
	public RemoteImage generatePreviewImage(String name, String itemId) throws RemoteException
	{
		// The item first, so an unknown item throws RemoteItemException.
		HashMap properties = item(itemId);
		try {
			// renderTemplate throws IllegalArgumentException, which becomes a RemoteException with
			// its message.
			return new RemoteImage(new SerializedBufferedImage(layoutBoundary.renderTemplate(name, properties)));
		} catch (IllegalArgumentException e) {
			throw new RemoteException(e.getMessage());
		}
	}

	/**
	 * @return the barcode kinds that barcode fields of templates draw
	 */
	public Collection getBarCodeTypes() throws RemoteException
	{
		return layoutBoundary.getBarCodeTypes();
	}

	/**
	 * @return true when templates can draw barcodes
	 */
	public boolean isBarCodeSupported() throws RemoteException
	{
		return !layoutBoundary.getBarCodeTypes().isEmpty();
	}

	/**
	 * @return true when the system parameter ExportTemplate lets the template editor export templates
	 */
	public boolean isExportTemplateSupported() throws RemoteException
	{
		return Boolean.parseBoolean(getSystemParameterValue("ExportTemplate"));
	}

	/**
	 * @return the names of the segment layouts that D1 views may show, in order
	 */
	public ArrayList getAllLayoutFileNames() throws RemoteException
	{
		return layoutBoundary.getLayoutFileNames();
	}

	/**
	 * @return the font families that text fields can be drawn in, each with the names of its fonts
	 */
	public HashMap getAllFonts() throws RemoteException
	{
		HashMap families = new HashMap();
		// Grouped by family.
		for (Font font : GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts())
			((ArrayList) families.computeIfAbsent(font.getFamily(), family -> new ArrayList())).add(font.getFontName());
		return families;
	}

	/**
	 * Saves an ESL font.
	 * @param font the font
	 */
	public void saveFontData(RemoteFontDetails font) throws RemoteException
	{
		updateUserDB("INSERT INTO esl_font (" + FONT_COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?)", fontValues(font));
	}

	/**
	 * Changes an ESL font.
	 * @param id the id of the font
	 * @param font the font
	 * @throws RemoteException when there is no such font
	 */
	public void updateFontData(int id, RemoteFontDetails font) throws RemoteException
	{
		// The eight values, then the id as the ninth.
		Object[] values = Arrays.copyOf(fontValues(font), 9);
		values[8] = id;
		// Each column followed by " = ?": "description = ?, font_number = ?, ... image_name = ?
		// WHERE font_id = ?".
		if (updateUserDB("UPDATE esl_font SET " + FONT_COLUMNS.replace(",", " = ?,") + " = ? WHERE font_id = ?", values) == 0)
			throw new RemoteException("No font " + id);
	}

	/**
	 * @return font id to ESL font, in the order of their ids
	 */
	public LinkedHashMap getFontDetails() throws RemoteException
	{
		return fonts("");
	}

	/**
	 * @param id the id of an ESL font
	 * @return the font, or null when there is none
	 */
	public RemoteFontDetails getFontDataForThis(int id) throws RemoteException
	{
		// null when no row has the id.
		return (RemoteFontDetails) fonts(" WHERE font_id = ?", id).get(id);
	}

	/**
	 * Keeps an image file that templates may show in the image folder.
	 * @param buffer the bytes of the image file: PNG, GIF, JPEG or BMP
	 * @param fileName the name of the image
	 * @param exist true to replace an image of that name
	 * @throws RemoteException when the bytes are no image, the name leads out of the image folder, or an image of that
	 *         name is there and is not to be replaced
	 */
	public void transferImage(byte[] buffer, String fileName, boolean exist) throws RemoteException
	{
		// The path is checked before anything else.
		File file = imageFile(fileName);
		if (file.exists() && !exist)
			throw new RemoteException("Image " + fileName + " is there already");
		try {
			// ImageIO.read gives null for bytes that no installed reader takes.
			if (ImageIO.read(new ByteArrayInputStream(buffer)) == null)
				throw new IOException("not an image");
			// The image folder is made when missing.
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), buffer);
		} catch (IOException e) {
			throw new RemoteException("Image " + fileName + " not kept: " + e.getMessage(), e);
		}
		ServerLogger.info("I36804 : Image " + fileName + " kept");
	}

	/**
	 * Lists transferred images among the images that templates may show.
	 * @param imageName the names of the images
	 * @throws RemoteException, with none listed, when an image was not transferred
	 */
	public void saveImageData(String[] imageName) throws RemoteException
	{
		// Every image is checked before any is listed.
		for (String name : imageName)
			if (!imageFile(name).isFile())
				throw new RemoteException("Image " + name + " was not transferred");
		// INSERT IGNORE: an image already listed is no error.
		for (String name : imageName)
			updateUserDB("INSERT IGNORE INTO template_image (name) VALUES (?)", name);
	}

	/**
	 * @return image id to name of the listed images, in the order of their names
	 */
	public LinkedHashMap getAllImageNames() throws RemoteException
	{
		LinkedHashMap images = new LinkedHashMap();
		for (Object[] row : queryUserDB("SELECT image_id, name FROM template_image ORDER BY name"))
			images.put(row[0], row[1]);
		return images;
	}

	/**
	 * @return the names of the listed images, in order
	 */
	public Collection getAllImagesByName() throws RemoteException
	{
		return columnUserDB("SELECT name FROM template_image ORDER BY name");
	}

	/**
	 * @param name the name of an image
	 * @return the bytes of its file
	 * @throws RemoteException when there is no such image
	 */
	public byte[] getImageAsBuffer(String name) throws RemoteException
	{
		try {
			return Files.readAllBytes(imageFile(name).toPath());
		} catch (IOException e) {
			throw new RemoteException("No image " + name, e);
		}
	}

	/**
	 * @param name the name of an image
	 * @return its file in the image folder
	 * @throws RemoteException when the name leads out of the image folder
	 */
	private File imageFile(String name) throws RemoteException
	{
		// normalize takes out "..", so "../x.png" leads out of the folder and is refused.
		Path folder = layoutBoundary.getImageFolder().toPath().normalize(), file = folder.resolve(name).normalize();
		// The folder itself is no image file.
		if (!file.startsWith(folder) || file.equals(folder))
			throw new RemoteException("Image " + name + " is not in the image folder");
		return file.toFile();
	}

	/**
	 * Loads the ESL types, models, ESL products and views into PLTypeCatalog and
	 * the templates into TemplateProxy, from the database.
	 */
	private void loadLayoutCatalogues() throws RemoteException
	{
		PLTypeCatalog catalog = PLTypeCatalog.getInstance();
		// Held while the catalogue is cleared and filled again.
		synchronized (catalog) {
			catalog.clear();
			// Model ids as text, as the products and the links name them.
			for (Object[] row : queryUserDB("SELECT model_id, name FROM esl_model ORDER BY model_id"))
				catalog.putModel(row[0].toString(), (String) row[1]);
			// The types carry the name of their product, if any.
			for (Object[] row : queryUserDB("SELECT type_id, device_file, esl_category, no_of_pages, second_price_page, product_name "
					+ "FROM esl_type")) {
				RemoteESLType type = new RemoteESLType((String) row[1], (String) row[2], num(row[0]), (String) row[3], (String) row[4]);
				type.setPlProductName((String) row[5]);
				// A type whose device file is missing is left out; the others load.
				try {
					catalog.addESLType(type);
				} catch (NoDeviceFileException e) {
					ServerLogger.error("E36805 : ESL type " + row[0] + " left out: " + e.getMessage());
				}
			}
			for (Object[] row : queryUserDB("SELECT name, esl_category, default_model, off_view FROM pl_product")) {
				RemotePLProduct product = new RemotePLProduct((String) row[0]);
				product.setEslCategory((String) row[1]);
				// The default model as a text id; null stays null.
				product.setDefaultModel(Objects.toString(row[2], null));
				product.setOffView((String) row[3]);
				// The ids of the types that belong to the product.
				product.getESLTypes().addAll(columnUserDB("SELECT type_id FROM esl_type WHERE product_name = ? ORDER BY type_id", row[0]));
				for (Object[] model : queryUserDB("SELECT ipf_name, model_id, name, view_name, view_type FROM pl_product_model "
						+ "JOIN esl_model USING (model_id) WHERE product_name = ?", row[0]))
					product.addRemoteModel(new RemoteModel((String) model[0], model[1].toString(), (String) model[2], (String) row[0],
							(String) model[3], (String) model[4]));
				catalog.putProduct(product);
			}
			// Views are stored serialized, as createView and updateView wrote them.
			for (Object view : columnUserDB("SELECT view FROM esl_view"))
				catalog.putView((RemoteView) deserialize(view));
		}
		ArrayList<RemoteTemplate> templates = new ArrayList<RemoteTemplate>();
		for (Object[] row : queryUserDB("SELECT template_id, template FROM template")) {
			RemoteTemplate template = (RemoteTemplate) deserialize(row[1]);
			// The id is that of the row, not of the stored object.
			template.setTemplateId(((Number) row[0]).shortValue());
			templates.add(template);
		}
		templateProxy.setTemplates(templates);
	}

	private byte created(String what) throws RemoteException
	{
		// Every change loads the catalogues again, so they stay as the database holds them.
		loadLayoutCatalogues();
		ServerLogger.info("I36806 : " + what + " created");
		return CREATED;
	}

	private boolean changed(String what) throws RemoteException
	{
		loadLayoutCatalogues();
		ServerLogger.info("I36807 : " + what + " saved");
		return true;
	}

	/**
	 * Deletes rows by their keys, unless a key names no row or one in use.
	 * @param deletable whether a key names a row that may be deleted
	 * @param sql the statement that deletes the row of a key
	 * @return false, with nothing deleted, when a row may not be deleted
	 */
	private boolean deleteUnused(String what, Object[] keys, Predicate<Object> deletable, String sql) throws RemoteException
	{
		// Every key is checked before anything is deleted.
		for (Object key : keys) {
			if (!deletable.test(key)) {
				ServerLogger.info("I36808 : " + what + " not deleted: " + key + " is unknown or in use");
				return false;
			}
		}
		for (Object key : keys)
			updateUserDB(sql, key);
		// The catalogues are loaded again after the delete.
		loadLayoutCatalogues();
		ServerLogger.info("I36809 : " + what + " " + Arrays.toString(keys) + " deleted");
		return true;
	}

	private void deleteTemplateNames(String... names) throws RemoteException
	{
		// A template must exist and be shown by no ESL product.
		if (!deleteUnused("Templates", names, name -> templateProxy.getTemplate((String) name) != null
				&& !PLTypeCatalog.getInstance().isTemplateShown((String) name), "DELETE FROM template WHERE name = ?"))
			throw new RemoteException("A template of " + Arrays.toString(names) + " is unknown or in use: nothing deleted");
	}

	/**
	 * @throws RemoteException when the template has an empty name or one that another template has, or its layout
	 *         size is not WIDTHxHEIGHT
	 */
	private void checkTemplate(RemoteTemplate template, Integer id) throws RemoteException
	{
		// A new template passes "null" as its id, which no template's id equals.
		if (!matches(template.getTemplateName(), ".*\\S.*") || !isTemplateNameisUnique(template.getTemplateName(), String.valueOf(id)))
			throw new RemoteException("Template name '" + template.getTemplateName() + "' is empty or taken");
		// Width and height each from 1, no leading zero: "172x72" passes, "0x72" and "172X72" do
		// not.
		if (!matches(template.getTemplateLayoutSize(), "[1-9]\\d*x[1-9]\\d*"))
			throw new RemoteException("Layout size " + template.getTemplateLayoutSize() + " is not WIDTHxHEIGHT");
	}

	private RemoteTemplate deletable(RemoteTemplate template)
	{
		// Deletable when no ESL product shows it.
		template.setTemplateDeletable(!PLTypeCatalog.getInstance().isTemplateShown(template.getTemplateName()));
		return template;
	}

	private boolean isView(String name, String category)
	{
		RemoteView view = PLTypeCatalog.getInstance().getView(name);
		return view != null && view.getEslCategory().equals(category);
	}

	private ArrayList viewNames(String category, String type)
	{
		ArrayList names = new ArrayList();
		for (Object view : PLTypeCatalog.getInstance().getViews())
			if ((category == null || category.equals(((RemoteView) view).getEslCategory()))
					&& (type == null || type.equals(((RemoteView) view).getType())))
				names.add(((RemoteView) view).getViewName());
		return names;
	}

	/**
	 * @return the models of an ESL product, or of every product for null, each with the view it shows for an IPF
	 */
	private ArrayList<RemoteModel> productModels(String productName)
	{
		ArrayList<RemoteModel> models = new ArrayList<RemoteModel>();
		for (Object product : PLTypeCatalog.getInstance().getProducts())
			if (productName == null || productName.equalsIgnoreCase(((RemotePLProduct) product).getProductName()))
				models.addAll(((RemotePLProduct) product).getModels());
		return models;
	}

	private LinkedHashMap fonts(String where, Object... params) throws RemoteException
	{
		LinkedHashMap fonts = new LinkedHashMap();
		for (Object[] r : queryUserDB("SELECT font_id, " + FONT_COLUMNS + " FROM esl_font" + where + " ORDER BY font_id", params))
			fonts.put(r[0], new RemoteFontDetails((String) r[1], r[2] == null ? null : ((Number) r[2]).byteValue(), (Integer) r[3],
					(Integer) r[4], (Integer) r[5], (Integer) r[6], (Integer) r[7], (String) r[8]));
		return fonts;
	}

	private static Object[] fontValues(RemoteFontDetails font)
	{
		return new Object[] {font.getFontDescription(), font.getFontNumber(), font.getHeight(), font.getWidth(),
				font.getWidthOfHalfSizeChar(), font.getNoOfHalfSizeChar(), font.getNoOfFullSizeChar(), font.getFontImageName()};
	}

	private static byte[] serialize(Object object) throws RemoteException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closed before the bytes are read, so the stream is flushed into them.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		} catch (IOException e) {
			throw new RemoteException("Unable to store " + object, e);
		}
		return bytes.toByteArray();
	}

	private static Object deserialize(Object stored) throws RemoteException
	{
		// The bytes as serialize wrote them.
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream((byte[]) stored))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new RemoteException("Unable to read a stored object", e);
		}
	}

	// Overlay printing

	/** The fields of an overlay print request that a modification may change, named as in RemotePrintRequest, and their columns. */
	private static final Map<String, String> OVERLAY_FIELDS = Map.of("noOfCopies", "copies", "modelName", "model", "orderNumber",
			"order_number", "aisle", "aisle", "itemId", "item_id");
	/**
	 * The columns by position, as overlays reads them; the left joins give a null label id for a
	 * request for no label and a null name for an item with no name.
	 */
	private static final String OVERLAYS = "SELECT r.request_id, r.batch_id, r.batch_name, r.item_id, r.model, r.copies, "
			+ "r.order_number, r.aisle, r.user_id, r.state, r.created, r.printed, l.pl_id, n.value FROM overlay_request r LEFT JOIN "
			+ "pricer_label l ON l.barcode = r.barcode LEFT JOIN item_property n ON n.item_id = r.item_id AND n.name = 'ITEM_NAME' ";

	/**
	 * Keeps an overlay print request for a label and an item, in the overlay model that the system parameter
	 * OverlayModel names, in the batch of this hour ({@link #getAutoBatchName(int)}); it is changed when the
	 * item has had an overlay before (a new link or place of the same item), else new.
	 * @param plBarcode the barcode of the label
	 * @param itemId the id of the item
	 * @param subcell the subcell of the caller (not needed: the request names the label)
	 * @throws RemoteItemException when there is no such item
	 */
	public void createPrintOverlayRequest(String plBarcode, long itemId, String subcell) throws RemoteException
	{
		createPrintOverlayRequest(plBarcode, String.valueOf(itemId), subcell);
	}

	/**
	 * Keeps an overlay print request as {@link #createPrintOverlayRequest(String, long, String)} does, the item id as text.
	 */
	public void createPrintOverlayRequest(String plBarcode, String itemId, String subcell) throws RemoteException
	{
		// Batch 0 and no model: the batch of this hour and the model of OverlayModel, one copy.
		labelOverlay(0, plBarcode, itemId, null, 1);
	}

	/**
	 * Keeps an overlay print request of copies as {@link #createPrintOverlayRequest(String, long, String)} does, and prints it.
	 * @throws RemoteException when it is not printed (see {@link #sendPrintRequestForPrinting(long)})
	 */
	public void PrintOverlay(String plBarcode, long itemId, String subcell, int copies) throws RemoteException
	{
		printOverlays(List.of(labelOverlay(0, plBarcode, String.valueOf(itemId), null, copies)), null, Map.of());
	}

	/**
	 * Prints the overlay of the item that a label shows (its first link) in a template, the overlay model of a
	 * new request that is kept in a batch.
	 * @param batchId the id of the batch; a new batch is named after this hour ({@link #getAutoBatchName(int)})
	 * @param plBarcode the barcode of the label
	 * @param template the name of the template
	 * @param subcell the subcell of the caller (not needed: the label names its item)
	 * @throws RemoteException when the label shows no item, or the overlay is not printed
	 */
	public void PrintOverlay(int batchId, String plBarcode, String template, String subcell) throws RemoteException
	{
		PrintOverlay(batchId, plBarcode, template, subcell, null, null, null, false);
	}

	/**
	 * Prints the overlay of the item that a label shows as {@link #PrintOverlay(int, String, String, String)}
	 * does, with a person's names and a training name in the template fields of the properties FIRST_NAME,
	 * LAST_NAME and TRAINING_NAME.
	 * @param template_type true when the template is given by its id, false by its name
	 */
	public void PrintOverlay(int batchId, String plBarcode, String template, String subcell, String firstname,
			String lastname, String trainingName, boolean template_type) throws RemoteException
	{
		PricerLabel label = PLCatalog.getInstance().getPricerLabel(plBarcode);
		// The item the label shows, its first link.
		if (label == null || label.getItemId() == null)
			throw new RemoteException("Label " + plBarcode + " shows no item");
		HashMap shown = new HashMap();
		shown.put("FIRST_NAME", firstname);
		shown.put("LAST_NAME", lastname);
		shown.put("TRAINING_NAME", trainingName);
		printOverlays(List.of(labelOverlay(batchId, plBarcode, label.getItemId(), templateName(template, template_type), 1)), null,
				shown);
	}

	/**
	 * Keeps overlay print requests, each as a RemotePrintRequest gives it: in its batch, by id or else by name (a
	 * new name makes a new batch, no name the batch of this hour), for its item in its overlay model (or that of
	 * the system parameter OverlayModel) with its copies, order number, aisle and user; it is changed when the
	 * item has had an overlay before, else new. Those to be transmitted are printed at once.
	 * @param elements the requests
	 * @throws RemoteException when an item does not exist or a request to be transmitted is not printed
	 */
	public void saveOverlayRequest(ArrayList elements) throws RemoteException
	{
		for (Object element : elements) {
			// Each request is kept before it is printed; a failure stops the rest, and those
			// before stay kept.
			long id = saveOverlay((se.tortevio.Remote.RemotePrintRequest) element, null);
			if (((se.tortevio.Remote.RemotePrintRequest) element).isTransmit())
				printOverlays(List.of(id), null, Map.of());
		}
	}

	/**
	 * Changes fields of a kept overlay print request; a printed request becomes changed.
	 * @param overLayMap field name (noOfCopies, modelName, orderNumber, aisle, itemId) to its new value
	 * @param internalId the request id
	 * @return false when there is no such request
	 * @throws RemoteException when a field is unknown or the item does not exist
	 */
	public boolean modifyOverlayRequest(HashMap overLayMap, String internalId) throws RemoteException
	{
		// A printed request becomes changed; any other state stays.
		StringBuilder set = new StringBuilder("state = IF(state = " + RemoteOverlayPrintRequest.N_STATE_PRINTED + ", "
				+ RemoteOverlayPrintRequest.N_STATE_CHANGED + ", state)");
		ArrayList values = new ArrayList();
		for (Object field : overLayMap.keySet()) {
			// The column comes from OVERLAY_FIELDS, never from the caller; the value goes as a
			// parameter.
			if (!OVERLAY_FIELDS.containsKey(field))
				throw new RemoteException("No overlay request field " + field);
			set.append(", ").append(OVERLAY_FIELDS.get(field)).append(" = ?");
			values.add(overLayMap.get(field));
		}
		// A new item must exist; an unknown one throws before the update.
		if (overLayMap.containsKey("itemId"))
			item((String) overLayMap.get("itemId"));
		values.add(internalId);
		// Count 0: no such request.
		return updateUserDB("UPDATE overlay_request SET " + set + " WHERE request_id = ?", values.toArray()) > 0;
	}

	/**
	 * Changes fields of a kept overlay print request as {@link #modifyOverlayRequest(HashMap, String)} does.
	 * @param elements the request id under requestID, and the fields to change
	 */
	public boolean modifyOverlayRequest(HashMap elements) throws RemoteException
	{
		HashMap fields = new HashMap(elements);
		// requestID is taken out of the copy, so it is not read as a field.
		return modifyOverlayRequest(fields, String.valueOf(fields.remove("requestID")));
	}

	/**
	 * Changes fields of kept overlay print requests as {@link #modifyOverlayRequest(HashMap, String)} does.
	 * @param elements request id to the fields to change (a HashMap)
	 * @return false when one of the requests does not exist
	 */
	public boolean saveModifylayRequest(HashMap elements) throws RemoteException
	{
		boolean all = true;
		// Every request is changed, even after one is missing.
		for (Object request : elements.entrySet())
			all &= modifyOverlayRequest((HashMap) ((Map.Entry) request).getValue(), String.valueOf(((Map.Entry) request).getKey()));
		return all;
	}

	/**
	 * Prints kept overlay print requests, each in its overlay model.
	 * @param elements the requests: RemotePrintRequests, RemoteOverlayPrintRequests or request ids
	 * @throws RemoteException when one is not printed (see {@link #sendPrintRequestForPrinting(long)})
	 */
	public void printOverlayRequest(ArrayList elements) throws RemoteException
	{
		printOverlayRequest(elements, null);
	}

	/**
	 * Prints kept overlay print requests as {@link #printOverlayRequest(ArrayList)} does, in a template.
	 * @param template the name of the template, or null or empty for the overlay model of each request
	 */
	public void printOverlayRequest(ArrayList aPrinJobReqList, String template) throws RemoteException
	{
		printOverlays(requestIds(aPrinJobReqList), template, Map.of());
	}

	/**
	 * Prints an overlay print request, kept first as {@link #saveOverlayRequest(ArrayList)} keeps it unless it is
	 * not to be saved to the database.
	 * @throws RemoteException when its item does not exist or it is not printed
	 */
	public void printSingleOverlay(RemotePrintRequest printObj) throws RemoteException
	{
		printSingleOverlay(printObj, null);
	}

	/**
	 * Prints an overlay print request as {@link #printSingleOverlay(RemotePrintRequest)} does, in a template.
	 * @param template the name of the template, or null or empty for the overlay model of the request
	 */
	public void printSingleOverlay(RemotePrintRequest orp, String template) throws RemoteException
	{
		// Kept first; else printed with request id 0, whose state updates touch no row.
		if (orp.isSaveToDatabase())
			printOverlays(List.of(saveOverlay(orp, null)), template, Map.of());
		else
			printOverlay(0, overlay(orp), template, Map.of());
	}

	/**
	 * Prints a kept overlay print request in its overlay model: its item's properties, its aisle (property
	 * AISLE) and order number (ORDER_NUMBER) fill the template, and the image goes to the printer as a PNG
	 * print job for each copy. The request is then printed, or a print failure when it could not be drawn or
	 * the printer not reached.
	 * @param requestId the request id
	 * @throws RemoteException when there is no such request or it is not printed
	 */
	public void sendPrintRequestForPrinting(long requestId) throws RemoteException
	{
		printOverlays(List.of(requestId), null, Map.of());
	}

	/**
	 * Prints a kept overlay print request as {@link #sendPrintRequestForPrinting(long)} does, in a template and
	 * with a line of text in the template field of the property LINE1.
	 * @param template the template
	 * @param subcell the subcell of the caller (not needed: the request names its item)
	 * @param line1 the line of text
	 * @param template_id true when the template is given by its id, false by its name
	 */
	public void sendPrintRequestForPrinting(long reqID, String template, String subcell, String line1, boolean template_id)
			throws RemoteException
	{
		HashMap shown = new HashMap();
		shown.put("LINE1", line1);
		printOverlays(List.of(reqID), templateName(template, template_id), shown);
	}

	/**
	 * @return true when the printer answers
	 */
	public boolean getLFEPrintServerStatus() throws RemoteException
	{
		try {
			// An empty job connects and sends nothing.
			print(new byte[0]);
			return true;
		} catch (RemoteException e) {
			return false;
		}
	}

	/**
	 * @param batchId the id of a batch
	 * @return true when the batch holds a system overlay: a request made for a label, not one of a user's own
	 */
	public boolean checkOverlayRequestType(int batchId) throws RemoteException
	{
		// A request for a label names its barcode.
		return rowUserDB("SELECT 1 FROM overlay_request WHERE batch_id = ? AND barcode IS NOT NULL LIMIT 1", batchId) != null;
	}

	/**
	 * @return the requests not printed: new, or print failures, as RemoteOverlayPrintRequests, oldest first
	 */
	public Vector getNewOverlayRequests() throws RemoteException
	{
		return overlays(false, "WHERE r.state IN (?, ?)", RemoteOverlayPrintRequest.N_STATE_NEW,
				RemoteOverlayPrintRequest.N_STATE_PRINT_FAILURE);
	}

	/**
	 * @return the changed requests: their item had an overlay before, or they changed after they were printed
	 */
	public Vector getChangedOverlayRequests() throws RemoteException
	{
		return overlays(false, "WHERE r.state = ?", RemoteOverlayPrintRequest.N_STATE_CHANGED);
	}

	/**
	 * @return the printed requests
	 */
	public Vector getPrintedOverlayRequests() throws RemoteException
	{
		return overlays(false, "WHERE r.state = ?", RemoteOverlayPrintRequest.N_STATE_PRINTED);
	}

	/**
	 * @return the printed requests of a batch
	 */
	public Vector getPrintedOverlaysForBatchId(int batchId) throws RemoteException
	{
		return overlays(false, "WHERE r.state = ? AND r.batch_id = ?", RemoteOverlayPrintRequest.N_STATE_PRINTED, batchId);
	}

	/**
	 * @return the requests of a batch as RemotePrintRequests, with their request id, batch and item name
	 */
	public ArrayList getBatchInfo(int batchId) throws RemoteException
	{
		return new ArrayList(overlays(true, "WHERE r.batch_id = ?", batchId));
	}

	/**
	 * @return every batch as a RemoteBatchesInfo: name, time of its first request, overlay models, number of
	 *         requests, status (Printed, Pending, or Failed when a request is a print failure) and id
	 */
	public Vector getAllBatches() throws RemoteException
	{
		return new Vector(batches(""));
	}

	/**
	 * @return the batches with requests not yet printed, as {@link #getAllBatches()} gives them
	 */
	public ArrayList getOverlayBatches() throws RemoteException
	{
		// SUM of state <> printed counts a batch's requests not printed.
		return batches("HAVING SUM(state <> " + RemoteOverlayPrintRequest.N_STATE_PRINTED + ") > 0");
	}

	/**
	 * @return batch id to the number of its requests not yet printed, for each batch that has some
	 */
	public HashMap getPendingOverlays() throws RemoteException
	{
		// Batch id to count, from the two columns.
		return itemMap("SELECT batch_id, COUNT(*) FROM overlay_request WHERE state <> ? GROUP BY batch_id",
				RemoteOverlayPrintRequest.N_STATE_PRINTED);
	}

	/**
	 * Marks the requests of a batch not yet printed as printed, when they were printed another way.
	 * @return true when the batch had such requests
	 */
	public boolean updatePendingBatchStatus(int batchId) throws RemoteException
	{
		// CURRENT_TIMESTAMP(3) keeps the milliseconds.
		return updateUserDB("UPDATE overlay_request SET state = ?, printed = CURRENT_TIMESTAMP(3) WHERE batch_id = ? AND state <> ?",
				RemoteOverlayPrintRequest.N_STATE_PRINTED, batchId, RemoteOverlayPrintRequest.N_STATE_PRINTED) > 0;
	}

	/**
	 * @return the highest batch id, 0 when there is no batch
	 */
	public int getMaxBatchId() throws RemoteException
	{
		return num(queryUserDB("SELECT COALESCE(MAX(batch_id), 0) FROM overlay_request").get(0)[0]);
	}

	/**
	 * @param hour an hour of the day
	 * @return the name of the batch of that hour today, such as 2026-08-01 14:00, that the requests made for labels
	 *         in that hour are kept in
	 */
	public String getAutoBatchName(int hour) throws RemoteException
	{
		// %tF is the date as yyyy-MM-dd; hour 9 gives "09:00". The hour is not checked.
		return String.format("%tF %02d:00", new Date(), hour);
	}

	/**
	 * @return the overlay models: the templates that overlays are drawn in, template id to name
	 */
	public THashMap getAllOverlayModelNames() throws RemoteException
	{
		THashMap models = new THashMap();
		for (RemoteTemplate template : templateProxy.getTemplates())
			models.put(template.getTemplateId(), template.getTemplateName());
		return models;
	}

	/**
	 * @param requestId a request id
	 */
	public void deleteOverlayRequest(int requestId) throws RemoteException
	{
		updateUserDB("DELETE FROM overlay_request WHERE request_id = ?", requestId);
	}

	/**
	 * Deletes requests from their batches.
	 * @param elements the requests: RemotePrintRequests, RemoteOverlayPrintRequests or request ids
	 */
	public void deleteBatchInformation(ArrayList elements) throws RemoteException
	{
		for (long id : requestIds(elements))
			updateUserDB("DELETE FROM overlay_request WHERE request_id = ?", id);
	}

	/**
	 * Deletes batches with their requests.
	 * @param elements the batches: RemoteBatchesInfos or batch ids
	 */
	public void deleteBatches(ArrayList elements) throws RemoteException
	{
		// A RemoteBatchesInfo gives its id; anything else is read as a number.
		for (Object batch : elements)
			updateUserDB("DELETE FROM overlay_request WHERE batch_id = ?", batch instanceof se.tortevio.Remote.RemoteBatchesInfo
					? ((se.tortevio.Remote.RemoteBatchesInfo) batch).getBatchId() : Integer.parseInt(batch.toString()));
	}

	/**
	 * Keeps a request of copies of the overlay of an item for a label, in a batch and an overlay model (see
	 * {@link #saveOverlay}).
	 * @return its request id
	 */
	private long labelOverlay(int batchId, String plBarcode, String itemId, String model, int copies) throws RemoteException
	{
		// The copies go as text, as the other requests give them.
		RemotePrintRequest request = new RemotePrintRequest(null, String.valueOf(copies), model, null, null, itemId, null, null, false);
		request.setBatchID(batchId);
		return saveOverlay(request, plBarcode);
	}

	/**
	 * Keeps an overlay print request as {@link #saveOverlayRequest(ArrayList)} says.
	 * @param plBarcode the label it is for, or null
	 * @return its request id
	 * @throws RemoteItemException when there is no such item
	 */
	private synchronized long saveOverlay(se.tortevio.Remote.RemotePrintRequest request, String plBarcode) throws RemoteException
	{
		// The item must exist; nothing is kept otherwise.
		item(request.getItemId());
		String name = request.getBatchName();
		// No batch name: that of the batch id when it has requests, else the batch of this hour.
		if (name == null || name.isEmpty()) {
			Object[] named = rowUserDB("SELECT batch_name FROM overlay_request WHERE batch_id = ? LIMIT 1", request.getBatchID());
			name = named != null ? (String) named[0] : getAutoBatchName(LocalTime.now().getHour());
		}
		Object[] batch = rowUserDB("SELECT batch_id FROM overlay_request WHERE batch_name = ? LIMIT 1", name);
		// A given batch id wins; else the batch of the name; else a new one, one above the
		// highest. Synchronized, so two saves do not take the same new id.
		int batchId = request.getBatchID() > 0 ? request.getBatchID() : batch != null ? num(batch[0]) : getMaxBatchId() + 1;
		Object[] overlay = overlay(request);
		// The state is CHANGED when the item has any request before, NEW otherwise; RETURNING
		// gives the new request id from the insert itself.
		return ((Number) rowUserDB("INSERT INTO overlay_request (batch_id, batch_name, barcode, item_id, model, copies, aisle, "
				+ "order_number, user_id, state) SELECT ?, ?, ?, ?, ?, ?, ?, ?, ?, IF(COUNT(*) > 0, ?, ?) FROM overlay_request "
				+ "WHERE item_id = ? RETURNING request_id", batchId, name, plBarcode, overlay[0], overlay[1], overlay[2], overlay[3],
				overlay[4], request.getUserId(), RemoteOverlayPrintRequest.N_STATE_CHANGED, RemoteOverlayPrintRequest.N_STATE_NEW,
				overlay[0])[0]).longValue();
	}

	/**
	 * @return what an overlay print request prints: item id, overlay model (that of the system parameter
	 *         OverlayModel when it names none), copies (1 when it gives none), aisle and order number
	 */
	private Object[] overlay(se.tortevio.Remote.RemotePrintRequest request) throws RemoteException
	{
		String model = request.getModelName(), copies = request.getNoOfCopies();
		// No copies: 1; copies that are no number throw NumberFormatException.
		return new Object[] {request.getItemId(), model == null || model.isEmpty() ? getSystemParameterValue("OverlayModel") : model,
				copies == null || copies.isEmpty() ? 1 : Integer.parseInt(copies.trim()), request.getAisle(), request.getOrderNumber()};
	}

	/**
	 * Prints kept overlay print requests as {@link #sendPrintRequestForPrinting(long)} says.
	 * @param template the name of the template, or null or empty for the overlay model of each request
	 * @param shown further properties that fill the template
	 * @throws RemoteException at the first that does not exist or is not printed
	 */
	private void printOverlays(List<Long> requestIds, String template, Map shown) throws RemoteException
	{
		for (long id : requestIds) {
			Object[] overlay = rowUserDB("SELECT item_id, model, copies, aisle, order_number FROM overlay_request WHERE request_id = ?",
					id);
			if (overlay == null)
				throw new RemoteException("No overlay print request " + id);
			printOverlay(id, overlay, template, shown);
		}
	}

	/**
	 * Prints an overlay as {@link #sendPrintRequestForPrinting(long)} says.
	 * @param requestId its request id, 0 for a request not kept
	 * @param overlay what it prints, as {@link #overlay} gives it
	 */
	private void printOverlay(long requestId, Object[] overlay, String template, Map shown) throws RemoteException
	{
		// A given template wins over the request's model.
		String drawn = template == null || template.isEmpty() ? (String) overlay[1] : template;
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		try {
			// The item's properties first, then aisle and order number, then the shown ones, each
			// taking the place of a property of the same name.
			HashMap properties = item((String) overlay[0]);
			properties.put("AISLE", overlay[3]);
			properties.put("ORDER_NUMBER", overlay[4]);
			properties.putAll(shown);
			// Drawn once and sent once for each copy; 0 copies sends none and the request is still
			// printed.
			ImageIO.write(layoutBoundary.renderTemplate(drawn, properties), "png", png);
			for (int copy = 0; copy < num(overlay[2]); copy++)
				print(png.toByteArray());
		} catch (IOException | IllegalArgumentException e) {
			// Any failure, the item's or the printer's, marks the request a print failure before
			// it is thrown on.
			updateUserDB("UPDATE overlay_request SET state = ? WHERE request_id = ?", RemoteOverlayPrintRequest.N_STATE_PRINT_FAILURE,
					requestId);
			ServerLogger.error("E37501 : Overlay of item " + overlay[0] + " not printed in " + drawn, e);
			// A RemoteException goes on as it is; another is wrapped.
			throw e instanceof RemoteException ? (RemoteException) e : new RemoteException("Overlay of item " + overlay[0]
					+ " not printed in " + drawn, e);
		}
		// Printed, with the time in milliseconds.
		updateUserDB("UPDATE overlay_request SET state = ?, printed = CURRENT_TIMESTAMP(3) WHERE request_id = ?",
				RemoteOverlayPrintRequest.N_STATE_PRINTED, requestId);
		ServerLogger.info("I37502 : Overlay of item " + overlay[0] + " printed in " + drawn + ", " + overlay[2] + " copies");
	}

	/**
	 * @param isId true when the template is given by its id
	 * @return the name of the template
	 * @throws RemoteException when there is no template of that id
	 */
	private String templateName(String template, boolean isId) throws RemoteException
	{
		if (!isId)
			return template;
		// A template that is no number finds none.
		RemoteTemplate found = String.valueOf(template).matches("\\d+") ? templateProxy.getTemplate(Integer.parseInt(template)) : null;
		if (found == null)
			throw new RemoteException("No template " + template);
		return found.getTemplateName();
	}

	/**
	 * @param elements RemotePrintRequests, RemoteOverlayPrintRequests or request ids
	 * @return their request ids
	 */
	private static List<Long> requestIds(ArrayList elements)
	{
		List<Long> ids = new ArrayList<Long>();
		// A RemotePrintRequest or RemoteOverlayPrintRequest gives its id; anything else is read as
		// a number.
		for (Object element : elements)
			ids.add(element instanceof se.tortevio.Remote.RemotePrintRequest ? ((se.tortevio.Remote.RemotePrintRequest) element)
					.getRequestID() : element instanceof se.tortevio.Remote.RemoteOverlayPrintRequest
					? ((se.tortevio.Remote.RemoteOverlayPrintRequest) element).getLRequestId() : Long.parseLong(element.toString()));
		return ids;
	}

	/**
	 * @return the overlay print requests that a condition picks, oldest first, as RemotePrintRequests or as
	 *         RemoteOverlayPrintRequests (with the label's id, or L_PL_NULL when it is for no label)
	 */
	private Vector overlays(boolean printRequests, String where, Object... params) throws RemoteException
	{
		Vector overlays = new Vector();
		for (Object[] r : queryUserDB(OVERLAYS + where + " ORDER BY r.request_id", params)) {
			// The columns as OVERLAYS names them.
			if (printRequests) {
				RemotePrintRequest request = new RemotePrintRequest((String) r[2], String.valueOf(r[5]), (String) r[4],
						(String) r[6], (String) r[7], (String) r[3], (String) r[8], (String) r[13], false);
				request.setRequestID(((Number) r[0]).longValue());
				request.setBatchID(num(r[1]));
				overlays.add(request);
			} else
				overlays.add(new RemoteOverlayPrintRequest(((Number) r[0]).longValue(), num(r[1]), (String) r[3], r[12] == null
						? RemoteOverlayPrintRequest.L_PL_NULL : ((Number) r[12]).longValue(), (String) r[8], num(r[9]), (String) r[4],
						(Date) r[11], (Date) r[10]));
		}
		return overlays;
	}

	/**
	 * @return the batches, by id, that a condition on the group picks, as {@link #getAllBatches()} gives them
	 */
	private ArrayList batches(String having) throws RemoteException
	{
		ArrayList batches = new ArrayList();
		// One name for each batch; Failed when any request failed, else Pending when any is not
		// printed, else Printed.
		for (Object[] b : queryUserDB("SELECT MIN(batch_name), MIN(created), GROUP_CONCAT(DISTINCT model ORDER BY model SEPARATOR "
				+ "', '), COUNT(*), SUM(state = ?), SUM(state <> ?), batch_id FROM overlay_request GROUP BY batch_id " + having
				+ " ORDER BY batch_id", RemoteOverlayPrintRequest.N_STATE_PRINT_FAILURE, RemoteOverlayPrintRequest.N_STATE_PRINTED))
			batches.add(new RemoteBatchesInfo((String) b[0], String.valueOf(b[1]), (String) b[2], num(b[3]), num(b[4]) > 0 ? "Failed"
					: num(b[5]) > 0 ? "Pending" : "Printed", num(b[6])));
		return batches;
	}

	// Jobs and schedules

	/** The job types: each is the name of the server operation, without arguments, that the job runs. */
	public static final List<String> JOB_TYPES = List.of("createPFI", "executeBackup", "forcedUpdateAllPLs");
	/** The states of a job: waiting for its first run, running, done, not done, and no more to run. */
	private static final String SCHEDULED = "Scheduled", EXECUTING = "Executing", COMPLETED = "Completed", FAILED = "Failed",
			CANCELLED = "Cancelled";
	private static final String JOB_COLUMNS = "job_id, job_type, frequency, valid_for_months, day, date_of_month, "
			+ "start_time, duration, parameter, name, status, next_run";

	/** The scheduler that has the jobs run at their time. */
	protected PSSScheduler scheduler = null;

	/**
	 * Saves a job, a new one when it has no job id, with its first run time.
	 * @param jobinfo the job: its type, one of {@link #JOB_TYPES}, and its schedule, as
	 *        {@link PSSScheduler#nextRunTime} reads it; its parameters as text, or as a
	 *        collection when it has one
	 * @return the job id
	 * @throws RemoteException when the type is unknown, the schedule is bad or names no time ahead
	 */
	public synchronized Long saveJob(RemoteJobDetails jobinfo) throws RemoteException
	{
		// Only an operation of JOB_TYPES can be saved.
		if (!JOB_TYPES.contains(jobinfo.getJobType()))
			throw new RemoteException("Unknown job type " + jobinfo.getJobType());
		Date next;
		try {
			// Working out the first run checks the whole schedule; a parse error becomes a
			// RemoteException.
			next = PSSScheduler.nextRunTime(jobinfo, new Date());
		} catch (RuntimeException e) {
			throw new RemoteException("Bad schedule: " + e.getMessage(), e);
		}
		// A schedule with no time ahead, such as a Once in the past, is refused.
		if (next == null)
			throw new RemoteException("The schedule names no time ahead");
		// A job id of digits keeps it, and REPLACE writes over the job; else a new id, one above
		// the highest. Synchronized, so two saves do not take the same new id.
		String id = jobinfo.getJobID() != null && jobinfo.getJobID().matches("\\d+") ? jobinfo.getJobID()
				: String.valueOf(Long.parseLong(getMaxJobId()) + 1);
		// A collection is kept as key=value lines, as jobs reads them back.
		Map collection = jobinfo.getJobOtherParameterCollection();
		// One placeholder for each of the twelve columns.
		updateUserDB("REPLACE INTO scheduled_job (" + JOB_COLUMNS + ") VALUES (?" + ", ?".repeat(11) + ")", id,
				jobinfo.getJobType(), jobinfo.getJobFrequency(), jobinfo.getJobValidForMonths(), jobinfo.getJobDay(),
				jobinfo.getJobDateOfMonth(), jobinfo.getJobStartTime(), jobinfo.getJobDuration(), collection == null
				? jobinfo.getJobOtherParameter() : collection.entrySet().stream().map(String::valueOf).collect(Collectors.joining("\n")),
				jobinfo.getJobName(), SCHEDULED, new Timestamp(next.getTime()));
		ServerLogger.info("I36901 : Job " + id + " (" + jobinfo.getJobType() + ") first runs at " + next);
		return Long.valueOf(id);
	}

	/**
	 * Saves a job as {@link #saveJob(RemoteJobDetails)} does.
	 */
	public Long saveScheduleJob(RemoteJobDetails jobDetails) throws RemoteException
	{
		return saveJob(jobDetails);
	}

	/**
	 * @return every job, by job id, with its parameters as text, its state and its next run time
	 */
	public Vector loadJobDetails() throws RemoteException
	{
		return new Vector(jobs(false, ""));
	}

	/**
	 * @return every job, by job id, with its parameters also as a collection, its state and its next run time
	 */
	public Vector loadScheduleJobDetails() throws RemoteException
	{
		return new Vector(jobs(true, ""));
	}

	/**
	 * @param jobId a job id
	 * @return the job with its parameters as text, or null when there is none
	 */
	public RemoteJobDetails getJobDetails(String jobId) throws RemoteException
	{
		ArrayList jobs = jobs(false, "WHERE job_id = ?", jobId);
		return jobs.isEmpty() ? null : (RemoteJobDetails) jobs.get(0);
	}

	/**
	 * @param jobId a job id
	 * @return the job with its parameters also as a collection, or null when there is none
	 */
	public RemoteJobDetails getScheduleJobDetails(String jobId) throws RemoteException
	{
		ArrayList jobs = jobs(true, "WHERE job_id = ?", jobId);
		return jobs.isEmpty() ? null : (RemoteJobDetails) jobs.get(0);
	}

	/**
	 * @return the highest job id, 0 when there is no job
	 */
	public String getMaxJobId() throws RemoteException
	{
		return String.valueOf(queryUserDB("SELECT COALESCE(MAX(job_id), 0) FROM scheduled_job").get(0)[0]);
	}

	/**
	 * Cancels jobs: they do not run again, and a run in progress ends as cancelled.
	 * @param jobId the job ids
	 * @return true when every job existed
	 */
	public boolean cancelJob(String[] jobId) throws RemoteException
	{
		boolean all = true;
		// Each id counts; one missing makes the answer false.
		for (String id : jobId)
			all &= updateUserDB("UPDATE scheduled_job SET status = ?, next_run = NULL WHERE job_id = ?", CANCELLED, id) > 0;
		ServerLogger.info("I36902 : Jobs " + Arrays.toString(jobId) + " cancelled");
		return all;
	}

	/**
	 * @return the jobs running now
	 */
	public ArrayList getExecutingJobs() throws RemoteException
	{
		return jobs(false, "WHERE status = ?", EXECUTING);
	}

	/**
	 * @return the jobs whose last run is done, or not done
	 */
	public ArrayList getCompletedAndFailedJobs() throws RemoteException
	{
		return jobs(false, "WHERE status IN (?, ?)", COMPLETED, FAILED);
	}

	/**
	 * Runs each job whose time has come, unless another scheduler took it first:
	 * it is marked executing with its next run time, then completed, or failed
	 * when its operation fails or answers false or when the job is later than its
	 * duration in minutes allows.
	 */
	private void runDueJobs() throws RemoteException
	{
		Date now = new Date();
		// Every job whose next run is due; a cancelled job has none.
		for (Object due : jobs(false, "WHERE next_run <= ?", new Timestamp(now.getTime()))) {
			RemoteJobDetails job = (RemoteJobDetails) due;
			// Worked out from now, so runs missed are not made up one by one.
			Date next = PSSScheduler.nextRunTime(job, now);
			// The job is taken only while its next run is still the one read: a second scheduler,
			// or a poll that took it first, has changed it, and then the count is 0 and the job is
			// passed over.
			if (updateUserDB("UPDATE scheduled_job SET status = ?, next_run = ? WHERE job_id = ? AND next_run = ?", EXECUTING,
					next == null ? null : new Timestamp(next.getTime()), job.getJobID(), job.getJobNextRunTime()) == 0)
				continue;
			// The duration, when it is a number, is the minutes the start may be late: with 30, a
			// run due at 02:00 still starts at 02:30 and fails at 02:31.
			boolean late = String.valueOf(job.getJobDuration()).matches("\\d+")
					&& now.getTime() > job.getJobNextRunTime().getTime() + 60000L * Long.parseLong(job.getJobDuration());
			if (late)
				ServerLogger.error("E36903 : Job " + job.getJobID() + " missed its start at " + job.getJobNextRunTime());
			// A late job is not run, as && stops before runJob. The status is set only while the
			// job is executing, so a cancel during the run stays.
			updateUserDB("UPDATE scheduled_job SET status = ? WHERE job_id = ? AND status = ?", !late && runJob(job)
					? COMPLETED : FAILED, job.getJobID(), EXECUTING);
		}
	}

	/**
	 * Runs the server operation that the type of a job names.
	 * @return false when it failed or answered false
	 */
	private boolean runJob(RemoteJobDetails job)
	{
		ServerLogger.info("I36904 : Job " + job.getJobID() + " (" + job.getJobType() + ") started");
		try {
			// The public operation of that name, with no arguments.
			Object answer = PricerServer.class.getMethod(job.getJobType()).invoke(this);
			ServerLogger.info("I36905 : Job " + job.getJobID() + " ended" + (answer == null ? "" : ": " + answer));
			// A void operation gives null and counts as done; only false fails.
			return !Boolean.FALSE.equals(answer);
		} catch (ReflectiveOperationException e) {
			ServerLogger.error("E36906 : Job " + job.getJobID() + " failed", e);
			return false;
		}
	}

	/**
	 * @return the jobs that a condition picks, by job id, with their parameters also as a collection or not
	 */
	private ArrayList jobs(boolean parameterCollection, String where, Object... params) throws RemoteException
	{
		ArrayList jobs = new ArrayList();
		for (Object[] row : queryUserDB("SELECT " + JOB_COLUMNS + " FROM scheduled_job " + where + " ORDER BY job_id", params)) {
			// The first eleven columns as text, then the next run as a Date.
			String[] s = new String[11];
			for (int i = 0; i < s.length; i++)
				s[i] = row[i] == null ? null : row[i].toString();
			RemoteJobDetails job = new RemoteJobDetails(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10],
					(Date) row[11]);
			// Split on new lines; an entry with no '=', or with '=' first, is left out; the value
			// keeps any '=' after the first.
			if (parameterCollection && s[8] != null) {
				LinkedHashMap collection = new LinkedHashMap();
				for (String entry : s[8].split("\n"))
					if (entry.indexOf('=') > 0)
						collection.put(entry.substring(0, entry.indexOf('=')), entry.substring(entry.indexOf('=') + 1));
				job.setJobOtherParameterCollection(collection);
			}
			jobs.add(job);
		}
		return jobs;
	}

	// Backup and recovery

	/** The time stamp that the name of each database dump has before its extension. */
	private static final String BACKUP_STAMP = "-yyyyMMdd-HHmmssSSS";

	/**
	 * Dumps the database with MariaDB's dump program into a new file, the one
	 * the backup settings name with the time stamped in, and removes the oldest
	 * dumps beyond the number that the settings keep.
	 * @throws RemoteException when the dump fails
	 */
	public void executeBackup() throws RemoteException
	{
		// The time is stamped before the extension: db.sql becomes db-yyyyMMdd-HHmmssSSS.sql.
		File dump = backupFile(new SimpleDateFormat(BACKUP_STAMP).format(new Date()));
		dump.getParentFile().mkdirs();
		try {
			// The dump's output goes to the file.
			runDatabaseProgram("mariadb-dump", Redirect.PIPE, Redirect.to(dump));
		} catch (RemoteException e) {
			// A dump that failed is removed, so it is never taken as the newest.
			dump.delete();
			throw e;
		}
		List<File> dumps = backups();
		int saved = DBConfigController.getUniqueInstance().getDatabaseConfiguration().getDatabaseBackup().getNumberOfBackupsSaved();
		// The oldest go first; with fewer than 1 kept, the new dump goes too.
		for (File old : dumps.subList(0, Math.max(dumps.size() - saved, 0)))
			old.delete();
		ServerLogger.info("I37001 : Database dumped to " + dump);
	}

	/**
	 * Loads the newest database dump back into the database.
	 * @throws RemoteException when there is no dump or it cannot be loaded
	 */
	public void executeRecover() throws RemoteException
	{
		List<File> dumps = backups();
		if (dumps.isEmpty())
			throw new RemoteException("No database dump " + backupFile("*"));
		// The newest dump is the program's input.
		runDatabaseProgram("mariadb", Redirect.from(dumps.get(dumps.size() - 1)), Redirect.DISCARD);
		ServerLogger.info("I37002 : Database recovered from " + dumps.get(dumps.size() - 1));
	}

	/**
	 * @return the time of the newest database dump, 0 when there is none
	 */
	public long getLastBackupDate() throws RemoteException
	{
		List<File> dumps = backups();
		return dumps.isEmpty() ? 0 : dumps.get(dumps.size() - 1).lastModified();
	}

	/**
	 * @return the file that the backup settings name, under the working directory
	 *         when the path is relative, with a stamp before its extension
	 */
	private File backupFile(String stamp)
	{
		// Backslashes become slashes, so the path is read on any platform.
		File file = new File(DBConfigController.getUniqueInstance().getDatabaseConfiguration().getDatabaseBackup()
				.getDatabaseBackupFullFilePath().replace('\\', '/'));
		// A relative path is taken under the working directory.
		file = file.isAbsolute() ? file : new File(szUserDir, file.getPath());
		String name = file.getName();
		// No dot: the stamp goes at the end of the name.
		int dot = name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.');
		return new File(file.getParentFile(), name.substring(0, dot) + stamp + name.substring(dot));
	}

	/**
	 * @return the database dumps, oldest first
	 */
	private List<File> backups()
	{
		// A stamp of a new line splits the name into what comes before the stamp and after it.
		String[] around = backupFile("\n").getName().split("\n", -1);
		// The name as the stamp writes it, 8 digits, a dash, 9 digits; listFiles gives null for a
		// missing folder.
		File[] files = backupFile("").getParentFile().listFiles((folder, name) -> name.matches(Pattern.quote(around[0])
				+ "-\\d{8}-\\d{9}" + Pattern.quote(around[1])));
		List<File> dumps = new ArrayList<File>(Arrays.asList(files == null ? new File[0] : files));
		// The stamp has a fixed width, so the paths sort in time order.
		Collections.sort(dumps);
		return dumps;
	}

	/**
	 * Runs a MariaDB program from the folder the backup settings name on the
	 * server's database and waits for it; its error stream is logged.
	 * @throws RemoteException when it cannot start or ends with an error
	 */
	private void runDatabaseProgram(String program, Redirect input, Redirect output) throws RemoteException
	{
		DatabaseConfiguration config = DBConfigController.getUniqueInstance().getDatabaseConfiguration();
		DatabaseParameters database = config.getDatabaseParameters();
		// The database's own address, port, user and name; slashes are taken out of the address.
		ProcessBuilder builder = new ProcessBuilder(new File(config.getDatabaseBackup().getMysqlbinpath(), program).getPath(),
				"--host=" + database.getDatabaseAddress().replace("/", ""), "--port=" + database.getPort(),
				"--user=" + database.getUser(), database.getDatabase());
		// The password goes to the program in the MYSQL_PWD environment variable, which the
		// MariaDB programs read; it is not among the arguments.
		builder.environment().put("MYSQL_PWD", database.getPassword());
		try {
			// Waits until the program ends; only exit code 0 is success.
			int exit = launch(builder.redirectInput(input).redirectOutput(output)).waitFor();
			if (exit == 0)
				return;
			ServerLogger.error("E37003 : " + program + " ended with exit code " + exit);
		} catch (IOException | InterruptedException e) {
			ServerLogger.error("E37003 : " + program + " did not run", e);
		}
		throw new RemoteException(program + " failed on the database " + database.getDatabase());
	}

	/**
	 * Starts a program whose error stream is logged, a line each.
	 * @return its process
	 */
	private Process launch(ProcessBuilder builder) throws IOException
	{
		Process process = builder.start();
		// The error stream is read on its own thread, so the program is not held up by a full
		// pipe.
		new PricerServerClosure(this, new BufferedReader(new InputStreamReader(process.getErrorStream()))).start();
		return process;
	}

	// IR keys

	/** The states of an IR key: it holds the store's key code, it holds another, it was not reached. */
	public static final String IR_KEY_OK = "OK", IR_KEY_OTHER_CODE = "Other code", IR_KEY_FAILED = "Failed";

	/**
	 * Keeps an IR key, or its new description, and gives it the store's key code through the basestation.
	 * @param irKey the barcode of the IR key
	 * @param expectedDesc its description
	 * @return its state: {@link #IR_KEY_OK}, or {@link #IR_KEY_FAILED} when no subcell reached it
	 */
	public String insertIRKey(String irKey, String expectedDesc) throws RemoteException
	{
		// A new key is kept Failed until it answers; one kept before gets the description. Then it
		// is given the code.
		updateUserDB("INSERT INTO ir_key (barcode, description, state) VALUES (?, ?, ?) ON DUPLICATE KEY UPDATE description = ?",
				irKey, expectedDesc, IR_KEY_FAILED, expectedDesc);
		// The state is what the key answers now.
		return sendToIRKey(irKey, PLFTBoundary.SET_KEY_CODE);
	}

	/**
	 * Gives a kept IR key its new description and the store's key code again, as {@link #insertIRKey} does.
	 * @throws RemoteException when there is no such IR key
	 */
	public String forceUpdateIRKey(String irKey, String expectedDesc) throws RemoteException
	{
		if (updateUserDB("UPDATE ir_key SET description = ? WHERE barcode = ?", expectedDesc, irKey) == 0)
			throw new RemoteException("No IR key " + irKey);
		return sendToIRKey(irKey, PLFTBoundary.SET_KEY_CODE);
	}

	/**
	 * Takes the key code from an IR key, so that it opens no label, and removes it, reached or not.
	 * @param aExpectedDesc the description the caller shows for it (not needed: the barcode names it)
	 * @return {@link #IR_KEY_OK} when it gave up its key code, {@link #IR_KEY_FAILED} when no subcell reached it
	 * @throws RemoteException when there is no such IR key
	 */
	public String removeIRKey(String aIRkey, String aExpectedDesc) throws RemoteException
	{
		if (rowUserDB("SELECT 1 FROM ir_key WHERE barcode = ?", aIRkey) == null)
			throw new RemoteException("No IR key " + aIRkey);
		// An empty code takes the key's code away.
		byte[] answer = plBoundary.sendToIRKey(aIRkey, PLFTBoundary.SET_KEY_CODE, new byte[0]);
		// The row goes whether the key was reached or not.
		updateUserDB("DELETE FROM ir_key WHERE barcode = ?", aIRkey);
		ServerLogger.info("I37601 : IR key " + aIRkey + " removed" + (answer == null ? ", not reached" : ""));
		return answer == null ? IR_KEY_FAILED : IR_KEY_OK;
	}

	/**
	 * @return the kept IR keys, by barcode, as RemoteIRKeys with their state
	 */
	public ArrayList getAllLinkedIRKeys() throws RemoteException
	{
		ArrayList keys = new ArrayList();
		for (Object[] row : queryUserDB("SELECT barcode, state FROM ir_key ORDER BY barcode")) {
			RemoteIRKey key = new RemoteIRKey();
			key.setIrKeyBarcode((String) row[0]);
			key.setIrKeyState((String) row[1]);
			keys.add(key);
		}
		return keys;
	}

	/**
	 * Asks an IR key the key code it holds.
	 * @param aIRkey the barcode of the IR key
	 * @return barcode, description, keyCode (the key code it answered with last) and state (as it answers now)
	 * @throws RemoteException when there is no such IR key
	 */
	public HashMap getIRKeyInfo(String aIRkey) throws RemoteException
	{
		if (rowUserDB("SELECT 1 FROM ir_key WHERE barcode = ?", aIRkey) == null)
			throw new RemoteException("No IR key " + aIRkey);
		// Asked first, so the row read below holds the code and state it answered with.
		sendToIRKey(aIRkey, PLFTBoundary.KEY_CODE);
		Object[] row = rowUserDB("SELECT barcode, description, key_code, state FROM ir_key WHERE barcode = ?", aIRkey);
		HashMap info = new HashMap();
		for (int i = 0; i < row.length; i++)
			info.put(new String[] {"barcode", "description", "keyCode", "state"}[i], row[i]);
		return info;
	}

	/**
	 * @return the store's key code, that the IR keys are given (system parameter IRKeyCode)
	 */
	public String getDefaultKeyCode() throws RemoteException
	{
		return getSystemParameterValue("IRKeyCode");
	}

	/**
	 * Changes the store's key code and gives it to every kept IR key.
	 * @param keyCode the key code
	 */
	public void updateKeyCode(String keyCode) throws RemoteException
	{
		// system_parameter takes name, then value.
		updateUserDB("REPLACE INTO system_parameter VALUES ('IRKeyCode', ?)", keyCode);
		// Every kept key, one after the other.
		for (Object key : columnUserDB("SELECT barcode FROM ir_key"))
			sendToIRKey((String) key, PLFTBoundary.SET_KEY_CODE);
	}

	/**
	 * Sends an IR key a command about the store's key code, and keeps the key code it answers with and its state.
	 * @param command PLFTBoundary.SET_KEY_CODE to give it the code, KEY_CODE to ask for its own
	 * @return its state
	 */
	private String sendToIRKey(String irKey, byte command) throws RemoteException
	{
		String code = getDefaultKeyCode();
		// Only SET_KEY_CODE sends the code; KEY_CODE sends nothing.
		byte[] answer = plBoundary.sendToIRKey(irKey, command, command == PLFTBoundary.SET_KEY_CODE
				? code.getBytes(StandardCharsets.UTF_8) : new byte[0]);
		// The answer is read as UTF-8, as the code is sent.
		String held = answer == null ? null : new String(answer, StandardCharsets.UTF_8);
		// OK only when the key holds the store's code.
		String state = held == null ? IR_KEY_FAILED : held.equals(code) ? IR_KEY_OK : IR_KEY_OTHER_CODE;
		// No answer keeps the key code answered with before.
		updateUserDB("UPDATE ir_key SET key_code = COALESCE(?, key_code), state = ? WHERE barcode = ?", held, state, irKey);
		ServerLogger.info("I37602 : IR key " + irKey + ": " + state);
		return state;
	}

	// Reports

	/**
	 * The reports, in the order of their types (GuiStatusInterface.PRICERLABEL_STATUS_REPORT 1 to
	 * ESL_WITH_LOW_BAT_REPORT 7): each is the design config/reports/NAME.jrxml, filled from its query.
	 */
	public static final List<String> REPORT_NAMES = List.of("PricerLabelStatus", "ESLError", "SystemStatus", "Flow",
			"PriceChangeStatistics", "ESLSummary", "ESLWithLowBattery");

	/** The report designs compiled so far, by name; held while a report's PDF file is written, or written and read. */
	private final Map<String, JasperReport> reportDesigns = new HashMap<String, JasperReport>();

	/**
	 * @param b not used: the reports are the same either way
	 * @return the names of the reports, in the order of their types
	 */
	public ArrayList getReportNames(boolean b) throws RemoteException
	{
		return new ArrayList(REPORT_NAMES);
	}

	/**
	 * Generates a report as a PDF file, reports/NAME.pdf under the working directory.
	 * @param reportName the name of the report, one of {@link #REPORT_NAMES}
	 * @param locale the locale its dates and numbers are written in
	 * @return the path of the PDF file
	 * @throws RemoteException when there is no such report or it cannot be generated
	 */
	public String generateJasperReport(String reportName, Locale locale) throws RemoteException
	{
		File pdf = new File(szUserDir, "reports" + File.separator + reportName + ".pdf");
		Connection connection = null;
		// One report at a time, since each name writes the same PDF file.
		synchronized (reportDesigns) {
			try {
				JasperReport design = reportDesigns.get(reportName);
				// Compiled once for each name of REPORT_NAMES, and kept.
				if (design == null && REPORT_NAMES.contains(reportName))
					reportDesigns.put(reportName, design = JasperCompileManager.compileReport(szUserDir + File.separator + "config"
							+ File.separator + "reports" + File.separator + reportName + ".jrxml"));
				if (design == null)
					throw new RemoteException("No report " + reportName);
				// The report's query runs on a connection of the pool, given back in finally.
				connection = dbConnectionPool.getConnection();
				pdf.getParentFile().mkdirs();
				// The locale goes in the report's REPORT_LOCALE parameter.
				JasperExportManager.exportReportToPdfFile(JasperFillManager.fillReport(design,
						new HashMap(Map.of(JRParameter.REPORT_LOCALE, locale)), connection), pdf.getPath());
			} catch (JRException | SQLException e) {
				ServerLogger.error("E37701 : Report " + reportName + " not generated", e);
				throw new RemoteException("Report " + reportName + " not generated", e);
			} finally {
				dbConnectionPool.releaseConnection(connection);
			}
		}
		ServerLogger.info("I37702 : Report " + pdf + " generated");
		return pdf.getPath();
	}

	/**
	 * Generates a report as {@link #generateJasperReport(String, Locale)} does.
	 * @param did not used: the report is the same either way
	 */
	public String generateJasperReport(String reportName, Locale locale, boolean did) throws RemoteException
	{
		return generateJasperReport(reportName, locale);
	}

	/**
	 * Generates a report in the server's locale, read before another call writes it again.
	 * @param reportType the type of the report, 1 to {@link #REPORT_NAMES}' size
	 * @return the bytes of its PDF file
	 * @throws RemoteException when there is no such report or it cannot be generated
	 */
	public byte[] transferFile(byte reportType) throws RemoteException
	{
		// Types count from 1.
		if (reportType < 1 || reportType > REPORT_NAMES.size())
			throw new RemoteException("No report of type " + reportType);
		try {
			// The same lock is held over writing and reading, so no other report writes the file
			// in between; the lock can be taken again by the same thread.
			synchronized (reportDesigns) {
				return Files.readAllBytes(new File(generateJasperReport(REPORT_NAMES.get(reportType - 1), Locale.getDefault())).toPath());
			}
		} catch (IOException e) {
			throw new RemoteException("Report of type " + reportType + " not read", e);
		}
	}

	/**
	 * Generates a report in the server's locale and prints it.
	 * @param reportType the type of the report, 1 to {@link #REPORT_NAMES}' size
	 * @throws RemoteException when there is no such report, it cannot be generated or the printer cannot be reached
	 */
	public void generateAndPrintReport(byte reportType) throws RemoteException
	{
		print(transferFile(reportType));
	}

	/**
	 * @return for each department, as a RemoteDepartmentPLReport, the ESLs whose first item
	 *         is of it and those of them that are bad (failed, unlink failed or with a bad
	 *         display), with their share in percent
	 */
	public Vector generatePLReport() throws RemoteException
	{
		Vector departments = new Vector();
		// The department of each label's first item; bad is state 1 or 5, or a bad display. COUNT
		// is at least 1 in a group, so the share never divides by 0.
		for (Object[] row : queryUserDB("SELECT d.value, COUNT(*), SUM(p.state IN (1, 5) OR p.bad_display = 1) FROM pricer_label p "
				+ "JOIN pl_link l ON l.barcode = p.barcode AND l.position = 0 JOIN item_property d ON d.item_id = l.item_id "
				+ "AND d.name = ? GROUP BY d.value ORDER BY d.value", DEPARTMENT))
			departments.add(new RemoteDepartmentPLReport((String) row[0], num(row[1]), num(row[2]), 100f * num(row[2]) / num(row[1])));
		return departments;
	}

	// Printing

	/**
	 * Sends a print job to the network printer that config/Printer.properties
	 * names (address=host:port).
	 * @param job the bytes of the job; none only asks whether the printer answers
	 * @throws RemoteException when the printer cannot be reached
	 */
	protected void print(byte[] job) throws RemoteException
	{
		String address = null;
		// The socket is closed at the end, on failure too.
		try (Socket socket = new Socket()) {
			// Read at each print, so a change to the file is used at once; a missing address
			// throws, caught below.
			address = FilePathConvertor.readProperties(new File(szUserDir, "config" + File.separator + "Printer.properties"))
					.getProperty("address").trim();
			// Split at the last ':': host before it, port after; the connect waits at most 2
			// seconds.
			socket.connect(new InetSocketAddress(address.substring(0, address.lastIndexOf(':')),
					Integer.parseInt(address.substring(address.lastIndexOf(':') + 1))), 2000);
			// An empty job writes nothing: only the connection is tried.
			socket.getOutputStream().write(job);
		} catch (IOException | RuntimeException e) {
			ServerLogger.error("E37301 : Printer at " + address + " not reached", e);
			throw new RemoteException("Printer at " + address + " not reached", e);
		}
	}
}
