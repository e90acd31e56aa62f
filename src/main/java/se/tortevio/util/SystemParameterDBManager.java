package se.tortevio.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import se.tortevio.dbaccess.DBConnectionPool;

/**
 * Reads the system parameters kept in the table system_parameter.
 */
public class SystemParameterDBManager
{
	private static SystemParameterDBManager instance = null;

	/**
	 * Protected, so a subclass can be made. getInstance still only ever makes this class.
	 */
	protected SystemParameterDBManager()
	{
	}

	/**
	 * @return the system parameter manager in use
	 */
	public static SystemParameterDBManager getInstance()
	{
		if (instance == null) {
			synchronized (SystemParameterDBManager.class) {
				if (instance == null) {
					instance = new SystemParameterDBManager();
				}
			}
		}
		return instance;
	}

	/**
	 * @param name the name of the system parameter
	 * @return its value, or null when there is no such parameter
	 * @throws SQLException when the database cannot be read
	 */
	public String getSystemParameterValue(String name) throws SQLException
	{
		DBConnectionPool pool = DBConnectionPool.getUniqueInstance();
		Connection connection = pool.getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(
					"SELECT value FROM system_parameter WHERE name = ?");
			statement.setString(1, name);
			ResultSet result = statement.executeQuery();
			// Only the first row is read. A missing name and a NULL value both give null.
			String value = result.next() ? result.getString(1) : null;
			statement.close();
			return value;
		} finally {
			// The connection goes back to the pool even when the query throws.
			pool.releaseConnection(connection);
		}
	}
}
