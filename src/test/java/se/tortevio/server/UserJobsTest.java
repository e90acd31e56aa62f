/*
 * Checks user, login, password rule, group, role and task jobs against one server started for the
 * class. Every user id begins with "ut_" and every group name with "UT ", so clean can remove what
 * earlier runs left before the tests start and remove it again at the end. An administrator,
 * ut_admin, and a group, UT Staff, are made once and shared: ut_admin is the acting user for group
 * and password jobs, and staffId is the group that loggableUser puts new users into. Each test
 * uses its own user ids, so the tests do not depend on each other's order.
 */
package se.tortevio.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static se.tortevio.r3_3.remote.RemoteRole.INSTORE_USER_ROLEID;
import static se.tortevio.r3_3.remote.RemoteRole.SYSTEM_ADMINISTRATOR_ROLEID;
import static se.tortevio.r3_3.remote.RemoteRole.SYSTEM_CONFIGURER_ROLEID;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import se.tortevio.Remote.RemoteComplexityRule;
import se.tortevio.Remote.RemoteGroup;
import se.tortevio.r3_3.remote.*;

/** The user, login, password rule, group, role and task jobs, on a started server. */
public class UserJobsTest
{
	/**
	 * Registry port for this class, apart from the ports the other test classes use.
	 */
	static final int PORT = 10991;
	static se.tortevio.r3_3.server.PricerServer server;
	/**
	 * Id of UT Staff, made with complexity rule 1 and the tasks "Link and unlink" and "Items".
	 */
	static int staffId;

	@BeforeClass
	public static void startServer() throws Exception
	{
		server = new se.tortevio.r3_3.server.PricerServer();
		server.start(PORT, "UserJobsTest");
		// Clears rows left by an earlier run, so createUser does not throw an already-exists
		// exception.
		clean();
		server.createUser("ut_admin", "admin1", "Ann", "Admin", null, null, (byte) 0, SYSTEM_ADMINISTRATOR_ROLEID);
		// The task vector mixes an id and a name; both forms are accepted.
		staffId = server.createGroup("ut_admin", "UT Staff", "Store staff", 1, vector(1, "Items")).getId();
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		clean();
		server.stopPSSServer();
	}

	@Test
	public void usersAreCreatedReadAndListed() throws Exception
	{
		server.createUser("ut_anna", "anna1", "Anna", "Berg", "anna@store.se", "555", (byte) 1, INSTORE_USER_ROLEID);
		server.addUser("ut_bo", "bo1", "Bo", "Ek", null, null, (byte) 0, SYSTEM_CONFIGURER_ROLEID);
		RemoteUser anna = server.getUser("ut_anna");
		assertEquals("Anna Berg/anna@store.se/555/1/Instore user", anna.getName() + "/" + anna.getSzEmail() + "/"
				+ anna.getSzPhone() + "/" + anna.getByLanguage() + "/" + anna.getDisplayRole());
		// Only the encrypted form of the password is returned, always 64 characters here.
		assertEquals(64, anna.getEncryptedPassword().length());
		// isUserIdUnique returns true when the id is taken and false when it is free.
		assertTrue(server.isUserIdUnique("ut_bo"));
		assertFalse(server.isUserIdUnique("ut_nobody"));
		assertNull(server.getUser("ut_nobody"));
		assertTrue(ids(server.getAllUsers()).containsAll(Arrays.asList("ut_admin", "ut_anna", "ut_bo")));

		assertThrows(RemoteUserAlreadyExistsException.class,
				() -> server.createUser("ut_anna", "x", "Anna", "Berg", null, null, (byte) 0, INSTORE_USER_ROLEID));
		// Role 9 is not a known role, so creation fails with RemoteUserException.
		assertThrows(RemoteUserException.class,
				() -> server.createUser("ut_x", "x", "Xe", "Yu", null, null, (byte) 0, (byte) 9));
		// Accepts letters such as Å and a hyphen in the last name; a space in the id, an empty
		// first name or a digit in the last name are refused.
		assertTrue(server.validateUserInfomation("ut_anna", "Anna", "Åberg-Lind"));
		assertFalse(server.validateUserInfomation("ut anna", "Anna", "Berg"));
		assertFalse(server.validateUserInfomation("ut_anna", "", "Berg"));
		assertFalse(server.validateUserInfomation("ut_anna", "Anna", "B3rg"));
	}

	@Test
	public void oldAddUserGivesOnlyTasksOfTheRole() throws Exception
	{
		// The older addUser takes first and last name before phone and e-mail, with the password
		// after them and the status STATUS_INACTIVE.
		assertTrue(server.addUser("ut_cid", "Cid", "Ås", "555", "c@s.se", "cid1", INSTORE_USER_ROLEID,
				PricerServer.STATUS_INACTIVE, (byte) 0, vector("Items", 1)));
		assertEquals("[Link and unlink, Items]", names(server.getUserTasks("ut_cid")));
		// A task that the role does not have makes the whole call return false, and no user is
		// created.
		assertFalse(server.addUser("ut_dan", "Dan", "Ek", null, null, "dan1", INSTORE_USER_ROLEID, (byte) 0, (byte) 0,
				vector("Licence")));
		assertFalse(server.isUserIdUnique("ut_dan"));
		assertTrue(server.verifyRole("ut_cid", INSTORE_USER_ROLEID));
		assertFalse(server.verifyRole("ut_cid", SYSTEM_ADMINISTRATOR_ROLEID));
		// Inactive users are left out unless the flag asks for them.
		assertFalse(ids(server.getAllUsers(false)).contains("ut_cid"));
		assertTrue(ids(server.getAllUsers(true)).contains("ut_cid"));
		assertThrows(RemoteInvalidUserException.class, () -> server.getUserTasks("ut_nobody"));
	}

	@Test
	public void usersAreUpdatedAndDeleted() throws Exception
	{
		server.createUser("ut_eva", "eva1", "Eva", "Lind", null, null, (byte) 0, INSTORE_USER_ROLEID);
		// An empty second argument and the language "2" go in as text; the role changes to
		// configurer, whose byRole is 3, and the user becomes inactive.
		server.updateUser("ut_eva", "", "Eva", "Holm", "2", SYSTEM_CONFIGURER_ROLEID, PricerServer.STATUS_INACTIVE);
		RemoteUser eva = server.getUser("ut_eva");
		assertEquals("Eva Holm/2/3", eva.getName() + "/" + eva.getByLanguage() + "/" + eva.getByRole());
		// An inactive user is refused login with RemoteNotAuthorizedException, even with the right
		// password.
		assertThrows(RemoteNotAuthorizedException.class, () -> server.loginEx("ut_eva", "eva1"));
		// A language that is not a number is refused.
		assertThrows(RemoteUserException.class,
				() -> server.updateUser("ut_eva", "", "Eva", "Holm", "x", SYSTEM_CONFIGURER_ROLEID, (byte) 0));
		assertThrows(RemoteInvalidUserException.class,
				() -> server.updateUser("ut_nobody", "", "No", "Body", "0", SYSTEM_CONFIGURER_ROLEID, (byte) 0));

		eva.setSzPhone("777");
		eva.setVTasks(vector("Templates"));
		// The RemoteUser object is written back whole, phone and task list included.
		assertTrue(server.updateUser(eva));
		assertEquals("777", server.getUser("ut_eva").getSzPhone());
		assertEquals("[Templates]", names(server.getUserTasks("ut_eva")));
		eva.setVTasks(vector("Link and unlink"));
		// "Link and unlink" is refused for this user, while "Templates" above was accepted.
		assertFalse(server.updateUser(eva));

		assertTrue(server.deleteUser("ut_eva"));
		// Deleting a user who is gone returns false instead of throwing.
		assertFalse(server.deleteUser("ut_eva"));
		assertNull(server.getUser("ut_eva"));
	}

	@Test
	public void loginAnswersTheUserAndLogoutEndsIt() throws Exception
	{
		loggableUser("ut_fay", "fay12345");
		RemoteUser fay = server.loginEx("ut_fay", "fay12345");
		// The tasks come from UT Staff; the user's group list holds just staffId.
		assertEquals("[Link and unlink, Items]", names(fay.getVTasks()));
		assertEquals("[" + staffId + "]", fay.getGroups().toString());
		server.logout("ut_fay");
		// Logging out again without logging in first throws.
		assertThrows(RemoteInvalidUserException.class, () -> server.logout("ut_fay"));
		server.login("ut_fay", "fay12345");
		server.logout("ut_fay");
		assertThrows(RemoteUserException.class, () -> server.loginEx("ut_fay", "wrong1"));
		assertThrows(RemoteUserException.class, () -> server.loginEx("ut_nobody", "fay12345"));
	}

	@Test
	public void wrongPasswordsInARowLockTheAccountUntilUnlocked() throws Exception
	{
		loggableUser("ut_gus", "gus12345");
		// One failure followed by a good login restarts the count of failures in a row.
		assertThrows(RemoteUserException.class, () -> server.loginEx("ut_gus", "wrong1"));
		server.loginEx("ut_gus", "gus12345");
		// MAX_LOGIN_FAILURES - 1 failures through login, then the failure through loginEx below
		// reaches the limit and locks the account.
		for (int i = 1; i < PricerServer.MAX_LOGIN_FAILURES; i++)
			assertThrows(RemoteUserException.class, () -> server.login("ut_gus", "wrong1"));
		assertThrows(RemoteAccountLockedException.class, () -> server.loginEx("ut_gus", "wrong1"));
		// While locked, the right password is refused too.
		assertThrows(RemoteAccountLockedException.class, () -> server.loginEx("ut_gus", "gus12345"));

		// Unlocking sets the temporary password temp1234; the next login reports violation 12
		// until the password is changed.
		server.unlockUser("ut_admin", "ut_gus", "temp1234");
		assertEquals("[12]", violations(() -> server.loginEx("ut_gus", "temp1234")));
		server.changePassword("ut_gus", "temp1234", "gus67890");
		server.loginEx("ut_gus", "gus67890");
	}

	@Test
	public void loginExReportsPasswordsThatBreakTheRulesOrExpired() throws Exception
	{
		server.createUser("ut_hal", "hal", "Hal", "Ek", null, null, (byte) 0, INSTORE_USER_ROLEID);
		// With no group, "hal" breaks only rules 13 and 12; once in UT Staff, rule 1's checks add
		// 1 and 2.
		assertEquals("[13, 12]", violations(() -> server.loginEx("ut_hal", "hal")));
		server.addUserToGroup("ut_admin", "ut_hal", "UT Staff", 0);
		assertEquals("[1, 2, 12]", violations(() -> server.loginEx("ut_hal", "hal")));

		loggableUser("ut_ivy", "ivyivy1");
		// Ages ut_ivy's password by 40 days; with UT Staff alone, login still succeeds.
		SystemJobsTest.execute("UPDATE users SET password_changed = NOW() - INTERVAL 40 DAY WHERE user_id = 'ut_ivy'");
		server.loginEx("ut_ivy", "ivyivy1");
		int strict = server.createGroup("ut_admin", "UT Strict", "", 2, null).getId();
		server.addUserToGroup("ut_admin", "ut_ivy", (String) null, strict);
		// With UT Strict, rule 2, added, the combined rule takes length 10, 2 digits, 1 special
		// character, reuse 5 and expiry 30 days.
		RemoteComplexityRule combined = server.getUser("ut_ivy").getCombinedComplexityRule();
		assertEquals("10 2 1 5 30", combined.getPwdLength() + " " + combined.getNofDigits() + " "
				+ combined.getNofSpecChars() + " " + combined.getReuseFreq() + " " + combined.getExpiryTime());
		// "ivyivy1" has 7 characters, one digit and no special character, and is 40 days old, so
		// the combined rule now refuses it with four violations.
		assertEquals("[1, 2, 3, 4]", violations(() -> server.loginEx("ut_ivy", "ivyivy1")));
	}

	@Test
	public void changePasswordKeepsTheRulesAndTheHistory() throws Exception
	{
		assertEquals("ut_jon", loggableUser("ut_jon", "jon11111").getSzUserId());
		// Changing to the same password gives 22; reusing a password from the history throws
		// RemoteInvalidHistoryException instead of a violation list.
		assertEquals("[1, 2]", violations(() -> server.changePassword("ut_jon", "jon11111", "short")));
		assertEquals("[22]", violations(() -> server.changePassword("ut_jon", "jon11111", "jon11111")));
		server.changePassword("ut_jon", "jon11111", "jon22222");
		assertThrows(RemoteInvalidHistoryException.class, () -> server.changePassword("ut_jon", "jon22222", "jon11111"));
		// A wrong old password throws RemoteNotAuthorizedException; an unknown user throws
		// RemoteInvalidUserException.
		assertThrows(RemoteNotAuthorizedException.class, () -> server.changePassword("ut_jon", "wrong1", "jon33333"));
		assertThrows(RemoteInvalidUserException.class, () -> server.changePassword("ut_nobody", "a", "jon33333"));
		server.loginEx("ut_jon", "jon22222");
	}

	@Test
	public void onlyUserManagersMayActOnOthers() throws Exception
	{
		loggableUser("ut_kim", "kim12345");
		// An override by a user manager is followed by violation 12 at the next login.
		server.overridePassword("ut_admin", "ut_kim", "", "kim99999");
		assertEquals("[12]", violations(() -> server.loginEx("ut_kim", "kim99999")));
		// A weak override is wrapped: the violation exception comes as the cause of a
		// RemoteException, not thrown directly as in changePassword.
		RemoteException broken = assertThrows(RemoteException.class,
				() -> server.overridePassword("ut_admin", "ut_kim", "", "short"));
		assertEquals("[1, 2]", ((RemoteComplexityRuleViolationException) broken.getCause()).getViolations().toString());
		assertThrows(RemoteInvalidUserException.class, () -> server.overridePassword("ut_admin", "ut_nobody", "", "x"));

		// ut_kim has no user management task yet, so acting on others, making a group or unlocking
		// by an unknown user are all refused.
		assertThrows(RemoteNotAuthorizedException.class, () -> server.overridePassword("ut_kim", "ut_admin", "", "x"));
		assertThrows(RemoteNotAuthorizedException.class, () -> server.createGroup("ut_kim", "UT Kim", "", 1, null));
		assertThrows(RemoteNotAuthorizedException.class, () -> server.unlockUser("ut_nobody", "ut_kim", "x"));
		server.createGroup("ut_admin", "UT Managers", "", 1, vector(PricerServer.USER_MANAGEMENT_TASK));
		server.addUserToGroup("ut_admin", "ut_kim", "UT Managers", 0);
		// Joining a group with USER_MANAGEMENT_TASK is enough for ut_kim to create a group.
		server.createGroup("ut_kim", "UT Kim", "", 1, null);
	}

	@Test
	public void rolesTasksAndRulesAreRead() throws Exception
	{
		List<String> roles = new ArrayList<String>();
		for (Object role : server.getAllRoles())
			roles.add(((RemoteRole) role).getSzRoleName() + ((RemoteRole) role).getvTasks().size());
		assertEquals("[Instore user5, System administrator14, System configurer9]", roles.toString());
		assertEquals("[Link and unlink, Items, Overlay printing, ESL status, Reports]",
				server.getAvailableTasks(INSTORE_USER_ROLEID).toString());
		assertEquals("User management", server.getAllTasks().get(PricerServer.USER_MANAGEMENT_TASK));
		assertEquals(14, server.getAllTasksEx().size());
		// The first complexity rule listed is named Basic.
		assertEquals("Basic", ((RemoteComplexityRule) server.getAllComplexityRules().get(0)).getName());
	}

	@Test
	public void groupsAreCreatedReadUpdatedAndDeleted() throws Exception
	{
		RemoteGroup night = server.createGroup("ut_admin", "UT Night", "Night shift", 1, vector(4, "Reports"));
		assertEquals("[ESL status, Reports]", names(night.getTasks()));
		// addGroup works like createGroup; rule 2 and a null task vector are accepted.
		int day = server.addGroup("ut_admin", "UT Day", "Day shift", 2, null).getId();
		assertEquals("UT Night", server.getGroup(night.getId()).getName());
		List<String> all = new ArrayList<String>();
		for (Object group : server.getAllGroups())
			all.add(((RemoteGroup) group).getName());
		assertTrue(all.containsAll(Arrays.asList("Administrators", "UT Night", "UT Day")));
		// Sets rule 2, named Strict, on the group; its name stays "UT Night", as deleteGroup by
		// that name shows below.
		server.updateGroup(night.getId(), "Nights", 2);
		assertEquals("Strict", server.getGroup(night.getId()).getComplexityRule().getName());

		// A duplicate name, an unknown rule, an unknown task or a blank name each throw their own
		// exception.
		assertThrows(RemoteGroupAlreadyExistsException.class, () -> server.createGroup("ut_admin", "UT Day", "", 1, null));
		assertThrows(RemoteComplexityRuleException.class, () -> server.createGroup("ut_admin", "UT R", "", 99, null));
		assertThrows(RemoteInvalidTaskException.class, () -> server.createGroup("ut_admin", "UT T", "", 1, vector("No")));
		assertThrows(RemoteGroupException.class, () -> server.createGroup("ut_admin", " ", "", 1, null));
		assertThrows(RemoteComplexityRuleDoesNotExist.class, () -> server.updateGroup(day, "", 99));
		assertThrows(RemoteGroupDoesNotExist.class, () -> server.updateGroup(-1, "", 1));

		// A group can be deleted by name with id 0 or by id with a null name; deleting an unknown
		// name throws RemoteGroupException, while reading an unknown id throws
		// RemoteGroupDoesNotExist.
		server.deleteGroup("ut_admin", "UT Night", 0);
		server.removeGroup("ut_admin", null, day);
		assertThrows(RemoteGroupDoesNotExist.class, () -> server.getGroup(day));
		assertThrows(RemoteGroupException.class, () -> server.deleteGroup("ut_admin", "UT Night", 0));
	}

	@Test
	public void usersAreAddedToAndRemovedFromGroups() throws Exception
	{
		server.createUser("ut_mia", "mia1", "Mia", "Ek", null, null, (byte) 0, INSTORE_USER_ROLEID);
		int late = server.createGroup("ut_admin", "UT Late", "", 1, null).getId();
		server.addUserToGroup("ut_admin", "ut_mia", "UT Staff", 0);
		// A group can be given by name, or as a vector of ids with a null name.
		server.addUserToGroup("ut_admin", "ut_mia", vector(late), 0);
		assertEquals("[" + staffId + ", " + late + "]", server.getUser("ut_mia").getGroups().toString());
		assertEquals(2, server.getGroupsForUser("ut_mia").size());
		assertTrue(server.getGroup(staffId).getUsers().contains("ut_mia"));
		server.removeUserFromGroup("ut_admin", "ut_mia", null, staffId);
		assertEquals("[" + late + "]", server.getUser("ut_mia").getGroups().toString());

		// The vector holds a valid id and an unknown name; the whole call fails and nothing is
		// added, so the count stays 1.
		assertThrows(RemoteGroupDoesNotExist.class,
				() -> server.addUserToGroup("ut_admin", "ut_mia", vector(staffId, "UT None"), 0));
		assertEquals(1, server.getGroupsForUser("ut_mia").size());
		// Removing the user from a group they have already left throws RemoteGroupException.
		assertThrows(RemoteGroupException.class, () -> server.removeUserFromGroup("ut_admin", "ut_mia", null, staffId));
		assertThrows(RemoteInvalidUserException.class, () -> server.addUserToGroup("ut_admin", "ut_no", (String) null, late));
		assertThrows(RemoteInvalidUserException.class, () -> server.getGroupsForUser("ut_nobody"));
	}

	@Test
	public void tasksAreAddedToAndRemovedFromGroups() throws Exception
	{
		int tasks = server.createGroup("ut_admin", "UT Tasks", "", 1, vector(1)).getId();
		// Adds task 5, Templates, to the group found by id.
		server.addTaskToGroup("ut_admin", null, tasks, 5);
		assertEquals("[Link and unlink, Templates]", names(server.getTasksForGroup(tasks)));
		server.createUser("ut_ned", "ned1", "Ned", "Ek", null, null, (byte) 0, INSTORE_USER_ROLEID);
		server.addUserToGroup("ut_admin", "ut_ned", (String) null, tasks);
		// A member's task list is the group's tasks; removing task 1 by group name leaves
		// Templates.
		assertEquals("[Link and unlink, Templates]", names(server.getUserTasks("ut_ned")));
		server.removeTaskFromGroup("ut_admin", "UT Tasks", 0, 1);
		assertEquals("[Templates]", names(server.getUserTasks("ut_ned")));

		// Removing a task the group no longer has, or adding unknown task 99, throws
		// RemoteInvalidTaskException.
		assertThrows(RemoteInvalidTaskException.class, () -> server.removeTaskFromGroup("ut_admin", null, tasks, 1));
		assertThrows(RemoteInvalidTaskException.class, () -> server.addTaskToGroup("ut_admin", null, tasks, 99));
		assertThrows(RemoteGroupDoesNotExist.class, () -> server.getTasksForGroup(-1));
	}

	/** A user in the group UT Staff who has changed the first password to the given one. */
	static RemoteUser loggableUser(String userId, String password) throws Exception
	{
		// Every user starts with "first1" and must pass UT Staff's rule with the new password, or
		// changePassword throws.
		server.createUser(userId, "first1", "Test", "User", null, null, (byte) 0, INSTORE_USER_ROLEID);
		server.addUserToGroup("ut_admin", userId, (String) null, staffId);
		return server.changePassword(userId, "first1", password);
	}

	static String violations(ThrowingRunnable login)
	{
		// Asserts that the call throws RemoteComplexityRuleViolationException and returns its
		// violation list as text, such as "[1, 2]".
		return assertThrows(RemoteComplexityRuleViolationException.class, login).getViolations().toString();
	}

	static Vector vector(Object... elements)
	{
		// Builds a raw Vector from any mix of task or group ids and names.
		return new Vector(Arrays.asList(elements));
	}

	static String names(Vector tasks)
	{
		List<String> names = new ArrayList<String>();
		for (Object task : tasks)
			names.add(((RemoteTask) task).getSzTaskName());
		return names.toString();
	}

	static List<String> ids(Vector users)
	{
		List<String> ids = new ArrayList<String>();
		for (Object user : users)
			ids.add(((RemoteUser) user).getSzUserId());
		return ids;
	}

	static void clean() throws Exception
	{
		// The backslash escapes the underscore, so LIKE matches only ids that begin with "ut_".
		SystemJobsTest.execute("DELETE FROM users WHERE user_id LIKE 'ut\\_%'");
		SystemJobsTest.execute("DELETE FROM user_groups WHERE name LIKE 'UT %'");
	}
}
