package se.tortevio.server;

import gnu.trove.THashMap;

import java.io.File;
import java.nio.charset.StandardCharsets;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Vector;

import se.tortevio.Remote.RemoteComplexityRule;
import se.tortevio.Remote.RemoteGroup;
import se.tortevio.dbaccess.DBConfigController;
import se.tortevio.dbaccess.DBConnectionPool;
import se.tortevio.log.LogController;
import se.tortevio.log.LogProxy;
import se.tortevio.r3_3.remote.RemoteAccountLockedException;
import se.tortevio.r3_3.remote.RemoteComplexityRuleDoesNotExist;
import se.tortevio.r3_3.remote.RemoteComplexityRuleException;
import se.tortevio.r3_3.remote.RemoteComplexityRuleViolationException;
import se.tortevio.r3_3.remote.RemoteGroupAlreadyExistsException;
import se.tortevio.r3_3.remote.RemoteGroupDoesNotExist;
import se.tortevio.r3_3.remote.RemoteGroupException;
import se.tortevio.r3_3.remote.RemoteInvalidHistoryException;
import se.tortevio.r3_3.remote.RemoteInvalidTaskException;
import se.tortevio.r3_3.remote.RemoteInvalidUserException;
import se.tortevio.r3_3.remote.RemoteNotAuthorizedException;
import se.tortevio.r3_3.remote.RemoteRole;
import se.tortevio.r3_3.remote.RemoteTask;
import se.tortevio.r3_3.remote.RemoteUser;
import se.tortevio.r3_3.remote.RemoteUserAlreadyExistsException;
import se.tortevio.r3_3.remote.RemoteUserException;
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
		authenticate(uname, password);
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
		Object[] account = authenticate(_username, _password);
		RemoteUser user = getUser(_username);
		RemoteComplexityRule rule = user.getCombinedComplexityRule();
		List<Integer> violations = ruleViolations(_password, rule);
		if (rule == null)
			violations.add(RemoteComplexityRuleViolationException.USER_NOT_IN_ANY_GROUP);
		else if (rule.getExpiryTime() > 0 && num(account[4]) > rule.getExpiryTime())
			violations.add(RemoteComplexityRuleViolationException.PASSWORD_EXPIRED);
		if (num(account[3]) != 0)
			violations.add(RemoteComplexityRuleViolationException.CHANGE_PWD_AT_FIRST_LOGIN);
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
		checkUser(_userName);
		if (rowUserDB("SELECT 1 FROM users WHERE user_id = ? AND password = ? AND status = ?", _userName,
				passwordHash(_userName, _prevPassword), STATUS_ACTIVE) == null)
			throw new RemoteNotAuthorizedException("Wrong password or inactive account for " + _userName);
		RemoteComplexityRule rule = combinedRule(_userName);
		List<Integer> violations = ruleViolations(_newPassword, rule);
		if (_newPassword.equals(_prevPassword))
			violations.add(RemoteComplexityRuleViolationException.PWD_SAME_VIOLATION);
		if (!violations.isEmpty())
			throw new RemoteComplexityRuleViolationException("New password of " + _userName + " breaks the rules", violations);
		if (rule != null && rowUserDB("SELECT 1 FROM (SELECT password FROM password_history WHERE user_id = ? "
				+ "ORDER BY entry_id DESC LIMIT ?) h WHERE password = ?", _userName, rule.getReuseFreq(),
				passwordHash(_userName, _newPassword)) != null)
			throw new RemoteInvalidHistoryException("Password of " + _userName + " was used among the last "
					+ rule.getReuseFreq());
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
		List<Integer> violations = ruleViolations(_newPassword, combinedRule(_userName));
		if (!violations.isEmpty())
			throw new RemoteException("Password breaks the rules", new RemoteComplexityRuleViolationException(
					"New password of " + _userName + " breaks the rules", violations));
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
		authorize(_requestingUser);
		checkUser(_userName);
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
			Vector taskIds = taskIds(tasks, roleId);
			createUser(userId, password, firstName, lastName, e_mail, phone, languageId, roleId);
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
		if (userExists(_username))
			throw new RemoteUserAlreadyExistsException("User " + _username + " exists");
		if (!validateUserInfomation(_username, _forname, _surname) || !roleExists(_type))
			throw new RemoteUserException("Invalid user information for " + _username);
		updateUserDB("INSERT INTO users (user_id, password, name, phone, email, language, role_id) "
				+ "VALUES (?, '', ?, ?, ?, ?, ?)", _username, _forname + " " + _surname, _phone, _email, _language, _type);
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
		checkUser(_username);
		if (!validateUserInfomation(_username, _forname, _surname) || !matches(_language, "\\d{1,2}")
				|| !roleExists(_type) || _accountStatus < STATUS_ACTIVE || _accountStatus > STATUS_LOCKED)
			throw new RemoteUserException("Invalid user information for " + _username);
		updateUserDB("UPDATE users SET name = ?, language = ?, role_id = ?, status = ?, failed_logins = 0 "
				+ "WHERE user_id = ?", _forname + " " + _surname, Byte.valueOf(_language), _type, _accountStatus, _username);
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
		try {
			taskIds = taskIds(remoteUser.getVTasks(), remoteUser.getByRole());
		} catch (RemoteInvalidTaskException e) {
		}
		if (taskIds == null || !userExists(userId) || !roleExists(remoteUser.getByRole())) {
			ServerLogger.error("E36507 : User " + userId + " not updated: unknown user, role or task");
			return false;
		}
		updateUserDB("UPDATE users SET name = ?, phone = ?, email = ?, department = ?, language = ?, role_id = ? "
				+ "WHERE user_id = ?", remoteUser.getName(), remoteUser.getSzPhone(), remoteUser.getSzEmail(),
				remoteUser.getDepartment(), remoteUser.getByLanguage(), remoteUser.getByRole(), userId);
		setUserTasks(userId, taskIds);
		return true;
	}

	/**
	 * Deletes a user with its login, groups, tasks and passwords.
	 * @param usersid the user id
	 * @return false when there is no such user
	 */
	public boolean deleteUser(String usersid) throws Exception, RemoteException
	{
		boolean deleted = updateUserDB("DELETE FROM users WHERE user_id = ?", usersid) > 0;
		ServerLogger.info("I36508 : User " + usersid + (deleted ? " deleted" : " not found"));
		return deleted;
	}

	/**
	 * As the interfaces document it: tells whether a user id is already taken.
	 * @param storeId the user id
	 * @return true when a user has this id
	 */
	public boolean isUserIdUnique(String storeId) throws RemoteException
	{
		return userExists(storeId);
	}

	/**
	 * @param userId a user id: letters, digits and _ . @ -, at most 32
	 * @param firstName a first name: letters, then letters, spaces and . ' -, at most 64
	 * @param lastName a last name, as the first name
	 * @return true when all three are given and well formed
	 */
	public boolean validateUserInfomation(String userId, String firstName, String lastName) throws RemoteException
	{
		String name = "\\p{L}[\\p{L} .'-]{0,63}";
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
		Object[] row = rowUserDB("SELECT users.name, phone, email, department, language, role_id, roles.name, "
				+ "password FROM users JOIN roles USING (role_id) WHERE user_id = ?", userName);
		if (row == null)
			return null;
		byte role = (byte) num(row[5]);
		RemoteUser user = new RemoteUser(userName, (String) row[0], (String) row[1], (String) row[2], (String) row[3],
				(byte) num(row[4]), null, role == RemoteRole.SYSTEM_ADMINISTRATOR_ROLEID);
		user.setByRole(role);
		user.setDisplayRole((String) row[6]);
		user.setEncryptedPassword((String) row[7]);
		user.setVTasks(tasks("SELECT task_id, name FROM tasks WHERE task_id IN (" + USER_TASK_IDS + ") ORDER BY task_id",
				userName, userName));
		user.addGroups(columnUserDB("SELECT group_id FROM group_users WHERE user_id = ? ORDER BY group_id", userName));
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
		authorize(_requestingUser);
		if (!matches(_groupName, ".*\\S.*"))
			throw new RemoteGroupException("A group needs a name");
		if (rowUserDB("SELECT 1 FROM user_groups WHERE name = ?", _groupName) != null)
			throw new RemoteGroupAlreadyExistsException("Group " + _groupName + " exists");
		if (rowUserDB("SELECT 1 FROM complexity_rules WHERE rule_id = ?", _complexityRuleId) == null)
			throw new RemoteComplexityRuleException("No complexity rule " + _complexityRuleId);
		Vector taskIds = taskIds(_taskIds, 0);
		updateUserDB("INSERT INTO user_groups (name, description, rule_id) VALUES (?, ?, ?)", _groupName, _description,
				_complexityRuleId);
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
			updateUserDB("DELETE FROM user_groups WHERE group_id = ?", groupId(_groupName, _groupId));
		} catch (RemoteGroupDoesNotExist e) {
			throw new RemoteGroupException(e.getMessage());
		}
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
		for (Object group : _groups)
			groupIds.add(groupId(String.valueOf(group), group instanceof Number ? ((Number) group).intValue() : 0));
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
		int groupId = groupId(_groupName, _groupId);
		checkUser(_userName);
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
		Object[] account = rowUserDB("SELECT password, status, failed_logins, must_change, "
				+ "DATEDIFF(NOW(), password_changed) FROM users WHERE user_id = ?", userId);
		if (account == null)
			throw new RemoteUserException("Wrong user or password");
		if (num(account[1]) == STATUS_LOCKED)
			throw new RemoteAccountLockedException("Account of " + userId + " is locked");
		if (num(account[1]) != STATUS_ACTIVE)
			throw new RemoteNotAuthorizedException("Account of " + userId + " is inactive");
		if (!account[0].equals(passwordHash(userId, password))) {
			boolean lock = num(account[2]) + 1 >= MAX_LOGIN_FAILURES;
			updateUserDB("UPDATE users SET failed_logins = failed_logins + 1, status = ? WHERE user_id = ?",
					lock ? STATUS_LOCKED : STATUS_ACTIVE, userId);
			ServerLogger.error("E36511 : Wrong password for " + userId + (lock ? ", account locked" : ""));
			if (lock)
				throw new RemoteAccountLockedException("Account of " + userId + " is locked");
			throw new RemoteUserException("Wrong user or password");
		}
		updateUserDB("UPDATE users SET failed_logins = 0 WHERE user_id = ?", userId);
		return account;
	}

	/**
	 * @throws RemoteNotAuthorizedException unless the user is an active administrator or has the user management task
	 */
	private void authorize(String requestingUser) throws RemoteException, RemoteNotAuthorizedException
	{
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
		return text != null && text.matches(regex);
	}

	private static int num(Object number)
	{
		return ((Number) number).intValue();
	}

	/**
	 * @return the one-way form of a password: SHA-256 of "user id:password" in hex
	 */
	private static String passwordHash(String userId, String password)
	{
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(
					(userId + ":" + password).getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Sets a password and adds it to the user's password history.
	 */
	private void storePassword(String userId, String password, boolean mustChange) throws RemoteException
	{
		String hash = passwordHash(userId, password);
		updateUserDB("UPDATE users SET password = ?, must_change = ?, password_changed = NOW() WHERE user_id = ?", hash,
				mustChange, userId);
		updateUserDB("INSERT INTO password_history (user_id, password) VALUES (?, ?)", userId, hash);
	}

	/**
	 * @return the violations of a password against a rule, none when the rule is null
	 */
	private List<Integer> ruleViolations(String password, RemoteComplexityRule rule)
	{
		List<Integer> violations = new Vector<Integer>();
		if (rule == null)
			return violations;
		int digits = 0, specials = 0;
		for (char c : password.toCharArray()) {
			if (Character.isDigit(c))
				digits++;
			else if (!Character.isLetter(c))
				specials++;
		}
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
		Vector rules = complexityRules("SELECT 0, GROUP_CONCAT(DISTINCT r.name), MAX(pwd_length), MAX(nof_digits), "
				+ "MAX(nof_spec_chars), MAX(reuse_freq), IFNULL(MIN(NULLIF(expiry_days, 0)), 0) FROM complexity_rules r "
				+ "JOIN user_groups USING (rule_id) JOIN group_users USING (group_id) WHERE user_id = ? HAVING COUNT(*) > 0",
				userId);
		return rules.isEmpty() ? null : (RemoteComplexityRule) rules.get(0);
	}

	private Vector complexityRules(String sql, Object... params) throws RemoteException
	{
		Vector rules = new Vector();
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
		for (Object task : tasks == null ? new Vector() : tasks) {
			Object id = task instanceof RemoteTask ? ((RemoteTask) task).getbyTaskId() : task;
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
	 * Runs a statement on the user tables.
	 * @return the rows of a query, each as its column values; for another statement one row with the count
	 * @throws RemoteException when the database fails
	 */
	private List<Object[]> queryUserDB(String sql, Object... params) throws RemoteException
	{
		Connection connection = null;
		try {
			connection = dbConnectionPool.getConnection();
			PreparedStatement statement = connection.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				statement.setObject(i + 1, params[i]);
			List<Object[]> rows = new ArrayList<Object[]>();
			if (statement.execute()) {
				ResultSet result = statement.getResultSet();
				while (result.next()) {
					Object[] row = new Object[result.getMetaData().getColumnCount()];
					for (int i = 0; i < row.length; i++)
						row[i] = result.getObject(i + 1);
					rows.add(row);
				}
			} else
				rows.add(new Object[] { statement.getUpdateCount() });
			statement.close();
			return rows;
		} catch (SQLException e) {
			ServerLogger.error("E36501 : User database access failed: " + sql, e);
			throw new RemoteException("User database access failed", e);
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
		return num(queryUserDB(sql, params).get(0)[0]);
	}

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
