package se.tortevio.licensing;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import se.tortevio.dbaccess.DBConnectionPool;
import se.tortevio.util.SystemParameterDBManager;

/**
 * Keeps the installed licence keys in the table license_key. The store ID
 * that the keys must name is the system parameter "StoreId".
 */
public class LicenseDBManager
{
	private static LicenseDBManager singleton = null;
	/**
	 * Once set, this is returned instead of the database manager.
	 */
	private static LicenseDBManager mockInstance = null;

	protected LicenseDBManager()
	{
	}

	/**
	 * @return the manager in use: the mock instance when one is set
	 */
	public static LicenseDBManager getUniqueInstance()
	{
		// Checked on every call. Objects that already hold a manager, such as the field of
		// LicenseBoundary, keep the one they got.
		if (mockInstance != null)
			return mockInstance;
		if (singleton == null) {
			synchronized (LicenseDBManager.class) {
				if (singleton == null) {
					singleton = new LicenseDBManager();
				}
			}
		}
		return singleton;
	}

	/**
	 * Sets a manager that keeps the keys without a database.
	 * @param instance the manager to use instead of the database one
	 */
	public static void setMockInstance(LicenseDBManager instance)
	{
		mockInstance = instance;
	}

	/**
	 * @return the installed keys, oldest first
	 * @throws SQLException when the database cannot be read
	 */
	public ArrayList<String> getAllKeys() throws SQLException
	{
		ArrayList<String> keys = new ArrayList<String>();
		DBConnectionPool pool = DBConnectionPool.getUniqueInstance();
		Connection connection = pool.getConnection();
		try {
			// Ordered by id, so initialize meets the keys in the same order each time and keeps
			// the first of two with the same id.
			PreparedStatement statement = connection.prepareStatement("SELECT license_key FROM license_key ORDER BY id");
			ResultSet result = statement.executeQuery();
			while (result.next())
				keys.add(result.getString(1));
			statement.close();
		} finally {
			// Released in finally, so the connection goes back to the pool even when the query
			// throws.
			pool.releaseConnection(connection);
		}
		return keys;
	}

	/**
	 * @param key the key to keep
	 * @throws SQLException when the database cannot be written
	 */
	public void addKey(String key) throws SQLException
	{
		update("INSERT INTO license_key (license_key) VALUES (?)", key);
	}

	/**
	 * @param key the key to remove
	 * @return false when the key was not installed
	 * @throws SQLException when the database cannot be written
	 */
	public boolean removeKey(String key) throws SQLException
	{
		// Deletes every row holding exactly this key, so any count above 0 means it was installed.
		return update("DELETE FROM license_key WHERE license_key = ?", key) > 0;
	}

	/**
	 * @return the ID of this store, or null when none is set
	 * @throws SQLException when the database cannot be read
	 */
	public String getStoreId() throws SQLException
	{
		// Null when the parameter is not set. LicenseBoundary then finds that no key's store
		// matches.
		return SystemParameterDBManager.getInstance().getSystemParameterValue("StoreId");
	}

	private int update(String sql, String key) throws SQLException
	{
		DBConnectionPool pool = DBConnectionPool.getUniqueInstance();
		Connection connection = pool.getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			statement.setString(1, key);
			int count = statement.executeUpdate();
			statement.close();
			return count;
		} finally {
			pool.releaseConnection(connection);
		}
	}
}
