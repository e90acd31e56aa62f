package se.tortevio.dbaccess;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.Observable;

import se.tortevio.r3_3.server.IComponentStatusObserver;
import se.tortevio.settings.DatabaseParameters;

/**
 * Pool of JDBC connections to the database that the database configuration
 * names. A connection is taken with {@link #getConnection()} and handed back
 * with {@link #releaseConnection(Connection)}.
 */
public class DBConnectionPool implements IComponentStatusObserver
{
	private static DBConnectionPool singleton = null;
	/**
	 * Volatile because setMock is static and unsynchronized, while getConnection reads the flag
	 * under the instance lock.
	 */
	private static volatile boolean mock = false;

	private final LinkedList<Connection> freeConnections = new LinkedList<Connection>();
	/**
	 * Counts the connections the pool opened and has not closed, both handed out and free. It is
	 * kept below the maximum.
	 */
	private int openConnections = 0;
	private DatabaseParameters parameters = null;
	private String url = null;

	private DBConnectionPool()
	{
	}

	/**
	 * @return the connection pool of the server
	 */
	public static DBConnectionPool getUniqueInstance()
	{
		if (singleton == null) {
			synchronized (DBConnectionPool.class) {
				if (singleton == null) {
					singleton = new DBConnectionPool();
				}
			}
		}
		return singleton;
	}

	/**
	 * @param mock true for no database at all (the ESL test tool): the pool then hands out no connection
	 */
	public static void setMock(boolean mock)
	{
		DBConnectionPool.mock = mock;
	}

	/**
	 * Points the pool at the database. The URL is the configured one, or made of
	 * the address, port and database name.
	 * @param databaseParameters the parameters of the database configuration
	 * @throws ClassNotFoundException when the configured driver is not present
	 */
	public synchronized void initialize(DatabaseParameters databaseParameters) throws ClassNotFoundException
	{
		// Only free connections are closed here; those handed out stay counted in openConnections.
		close();
		parameters = databaseParameters;
		// A null or blank driver name loads no class and leaves DriverManager to find a driver for
		// the URL.
		if (parameters.getDriver() != null && parameters.getDriver().trim().length() > 0)
			Class.forName(parameters.getDriver().trim());
		if (parameters.getUrl() != null && parameters.getUrl().trim().length() > 0)
			url = parameters.getUrl().trim();
		else
			url = "jdbc:mariadb:" + parameters.getDatabaseAddress() + ":" + parameters.getPort() + "/"
					+ parameters.getDatabase();
		// The login timeout is static in DriverManager, in seconds, so it applies to every
		// connection the JVM opens through it.
		DriverManager.setLoginTimeout(parameters.getConnectionTimeout());
		DbaccessLogger.info("I16701 : Connection pool for " + url + " with at most "
				+ parameters.getMaxConnections() + " connections");
	}

	/**
	 * Takes a connection from the pool, opening one while fewer than the maximum
	 * are open, or waiting at most the connection timeout for one to be released.
	 * @return an open connection
	 * @throws SQLException when no connection can be had, or the pool is a mock
	 */
	public synchronized Connection getConnection() throws SQLException
	{
		if (mock)
			throw new SQLException("E38001 : No database: the connection pool is a mock");
		if (parameters == null)
			throw new SQLException("E16702 : Connection pool is not initialized");
		// The timeout is in seconds. With 10, the deadline is 10000 ms from now, and it stays
		// fixed across the waits below.
		long end = System.currentTimeMillis() + parameters.getConnectionTimeout() * 1000L;
		while (true) {
			while (!freeConnections.isEmpty()) {
				Connection connection = freeConnections.removeFirst();
				// isValid takes seconds. A dead free connection is closed and the next one is
				// tried.
				if (connection.isValid(parameters.getConnectionTimeout()))
					return connection;
				closeQuietly(connection);
			}
			// A new connection is opened only when no free one is valid. Opening happens under the
			// pool lock, so other callers wait for it.
			if (openConnections < parameters.getMaxConnections()) {
				Connection connection = DriverManager.getConnection(url, parameters.getUser(),
						parameters.getPassword());
				openConnections++;
				return connection;
			}
			// The loop comes back here after every wake-up, because notifyAll wakes all waiters
			// and another may take the released connection first.
			long left = end - System.currentTimeMillis();
			if (left <= 0)
				throw new SQLException("E16703 : No free database connection");
			try {
				// wait gives up the lock, so releaseConnection can run meanwhile.
				wait(left);
			} catch (InterruptedException e) {
				throw new SQLException("E16704 : Interrupted while waiting for a connection", e);
			}
		}
	}

	/**
	 * Hands a connection back to the pool.
	 * @param connection a connection taken from the pool, or null
	 */
	public synchronized void releaseConnection(Connection connection)
	{
		if (connection == null)
			return;
		// Released connections go to the back and are taken from the front, so the one free
		// longest is used first.
		freeConnections.addLast(connection);
		notifyAll();
	}

	/**
	 * Closes every free connection; the pool opens new ones when asked.
	 */
	public synchronized void close()
	{
		while (!freeConnections.isEmpty())
			closeQuietly(freeConnections.removeFirst());
	}

	/**
	 * Writes the state of the pool to a file.
	 * @return the path of the file, or null when it could not be written
	 */
	public synchronized String update(Observable o, Object arg)
	{
		try {
			File file = File.createTempFile("DBConnectionPool", ".txt");
			PrintWriter out = new PrintWriter(new FileWriter(file));
			out.println("url=" + url);
			out.println("openConnections=" + openConnections);
			out.println("freeConnections=" + freeConnections.size());
			// Reads 0 before initialize.
			out.println("maxConnections=" + (parameters == null ? 0 : parameters.getMaxConnections()));
			out.close();
			return file.getPath();
		} catch (IOException e) {
			DbaccessLogger.error("E16705 : Unable to write the connection pool status: " + e.getMessage());
			return null;
		}
	}

	private void closeQuietly(Connection connection)
	{
		// The count drops before close, so a connection that fails to close still frees its slot.
		openConnections--;
		try {
			connection.close();
		} catch (SQLException e) {
			DbaccessLogger.error("E16706 : Unable to close a connection: " + e.getMessage());
		}
	}
}
