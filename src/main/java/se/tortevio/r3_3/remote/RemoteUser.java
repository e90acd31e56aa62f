package se.tortevio.r3_3.remote;

import java.util.Vector;

import se.tortevio.Remote.RemoteComplexityRule;

public class RemoteUser extends se.tortevio.Remote.RemoteUser {

	private static final long serialVersionUID = 1L;

	/**
	 * list of the group id's
	 */
	private Vector groups = null;

	/**
	 * the combined complexity rule for this user
	 */
	private RemoteComplexityRule combinedRule = null;

	/**
	 * Tells if the user is a admin user.
	 */
	private boolean adminUser = false;

	/**
	 * The user’s encrypted password.
	 */
	private String encryptedPassword = "";

	public RemoteUser(String szUserId, String szPassword, String name,
			String szPhone, String szEmail, String department,
			byte byLanguage, byte startPage, byte byRole, Vector vTasks) {
		super(szUserId, "", name, szPhone, szEmail, department, byLanguage,
				startPage, byRole, vTasks);

	}

	/**
	 * Only this constructor sets adminUser. The others leave it false, and there is no setter, so
	 * admin status is fixed at construction.
	 */
	public RemoteUser(String szUserId, String name, String szPhone,
			String szEmail, String department, byte byLanguage,
			RemoteTask startPage, boolean adminUser) {
		super(szUserId, name, szPhone, szEmail, department, byLanguage,
				startPage);
		this.adminUser = adminUser;
	}

	public RemoteUser(String szUserId) {
		super(szUserId);

	}

	public RemoteUser() {
	}

	/**
	 * set the list of group id's the user belongs to
	 * 
	 * @param groupIDs
	 *            The group id's.
	 */
	public void addGroups(Vector groupIDs) {

		// Keeps the given Vector itself and replaces any earlier list instead of adding to it.
		// Later changes to that Vector show here.
		groups = groupIDs;
	}

	/**
	 * get the list of group id's the user belongs to
	 * 
	 * @return the group id's
	 */
	public Vector getGroups() {
		return groups;
	}

	/**
	 * set the combined complexity rule
	 * 
	 * @param combinedComplexityRule
	 */
	public void setCombinedComplexityRule(
			RemoteComplexityRule combinedComplexityRule) {

		this.combinedRule = combinedComplexityRule;
	}

	/**
	 * get the combined complexity rule
	 * 
	 * @return the combined complexity rule
	 */
	public RemoteComplexityRule getCombinedComplexityRule() {
		return this.combinedRule;
	}

	public boolean isAdminUser() {
		return adminUser;
	}

	/**
	 * @return The user’s encrypted password.
	 */
	public String getEncryptedPassword() {
		// Returns an empty string, not null, until setEncryptedPassword is called.
		return encryptedPassword;
	}

	public void setEncryptedPassword(String pwd) {
		this.encryptedPassword = pwd;
	}

}
