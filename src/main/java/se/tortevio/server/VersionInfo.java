package se.tortevio.server;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Properties;

import se.tortevio.dbaccess.DBConnectionPool;

/**
 * The versions of the server's components: the server itself (from the
 * version.properties that the build writes), the Java runtime, the database
 * and its JDBC driver.
 */
public class VersionInfo
{
	/**
	 * @return component name to its version
	 */
	public HashMap<String, String> getAllVersions()
	{
		HashMap<String, String> versions = new HashMap<String, String>();
		Properties properties = new Properties();
		try {
			// A missing version.properties is not an error: the server version then reads
			// "unknown".
			InputStream in = VersionInfo.class.getResourceAsStream("/version.properties");
			if (in != null) {
				properties.load(in);
				in.close();
			}
		} catch (IOException e) {
			ServerLogger.error("E36404 : Unable to read the server version", e);
		}
		versions.put("PricerServer", properties.getProperty("PricerServer", "unknown"));
		versions.put("Java", System.getProperty("java.version"));
		DBConnectionPool pool = DBConnectionPool.getUniqueInstance();
		Connection connection = null;
		try {
			connection = pool.getConnection();
			versions.put("Database", connection.getMetaData().getDatabaseProductVersion());
			versions.put("JDBC driver", connection.getMetaData().getDriverVersion());
		} catch (SQLException e) {
			// The map then lacks the database version, or only the driver version when the second
			// read fails. The server and Java versions are still there.
			ServerLogger.error("E36405 : Unable to read the database version: " + e.getMessage());
		} finally {
			// This runs even when getConnection failed and the connection is still null.
			pool.releaseConnection(connection);
		}
		return versions;
	}
}
