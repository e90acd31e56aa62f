/*
 * Starts one server for the whole class and checks registry binding, system parameters, versions,
 * log settings, database configuration defaults, connection logging and component status archives
 * against it. The tests share that server and its database, so a step that changes global state,
 * such as the connection pool or a logger handler, puts it back in a finally block. The static
 * execute helper runs plain SQL through the server's own connection pool; the other test classes
 * use it to prepare and clean tables.
 */
package se.tortevio.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gnu.trove.THashMap;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.rmi.NotBoundException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.zip.ZipFile;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.dbaccess.DBConfigController;
import se.tortevio.dbaccess.DBConnectionPool;
import se.tortevio.settings.DatabaseParameters;

/** The start of the server and the system and diagnostics jobs, on a started server. */
public class SystemJobsTest
{
	/**
	 * RMI registry port shared by the servers in this class.
	 */
	static final int PORT = 10990;
	static se.tortevio.r3_3.server.PricerServer server;

	@BeforeClass
	public static void startServer() throws Exception
	{
		server = new se.tortevio.r3_3.server.PricerServer();
		server.start(PORT, "SystemJobsTest");
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.stopPSSServer();
	}

	@Test
	public void startBindsTheServerAndStopUnbindsIt() throws Exception
	{
		// A second server on the same port binds a second name in the same registry, next to
		// SystemJobsTest.
		se.tortevio.r3_3.server.PricerServer other = new se.tortevio.r3_3.server.PricerServer();
		other.start(PORT, "SecondServer");
		Registry registry = LocateRegistry.getRegistry(PORT);
		assertTrue(registry.lookup("SecondServer") instanceof java.rmi.Remote);
		other.stopPSSServer();
		// A lookup of the stopped server's name must throw NotBoundException; if it returns, fail
		// reports that the name is still bound.
		try {
			registry.lookup("SecondServer");
			fail("still bound");
		} catch (NotBoundException e) {
		}
		// The class's own server must still be bound, so stopping one server unbinds only its own
		// name.
		registry.lookup("SystemJobsTest");
	}

	@Test
	public void systemParameterValuesComeFromTheDatabase() throws Exception
	{
		// REPLACE instead of INSERT lets the rows already exist from an earlier run.
		execute("REPLACE INTO system_parameter VALUES ('TestStoreName', 'Store 7'), ('TestTimeout', '30')");
		assertEquals("Store 7", server.getSystemParameterValue("TestStoreName"));
		assertEquals("30", server.getSystemParameterValue("TestTimeout"));
		// A missing parameter gives null, not an exception.
		assertNull(server.getSystemParameterValue("NoSuchParameter"));
	}

	@Test
	public void versionsNameTheServerAndTheDatabase() throws Exception
	{
		assertEquals("3.3.0", server.getAllVersions().get("PricerServer"));
		assertTrue(((String) server.getAllVersions().get("Database")).contains("MariaDB"));
	}

	@Test
	public void logSettingsAreReadAndChangedOnlyWhenAllAreKnown() throws Exception
	{
		THashMap settings = new THashMap();
		settings.put("SERVER_Logger", "FINE");
		settings.put("DBACCESS_Logger", "WARNING");
		assertTrue(server.setLogSettings(settings));
		assertEquals("FINE", server.getLogSettings().get("SERVER_Logger"));
		assertEquals("WARNING", server.getLogSettings().get("DBACCESS_Logger"));

		// The map now holds an unknown logger name, so the whole map is refused.
		settings.put("SERVER_Logger", "INFO");
		settings.put("NO_Logger", "INFO");
		assertFalse(server.setLogSettings(settings));
		settings.remove("NO_Logger");
		// With the unknown name gone, an unknown level refuses the map again, and SERVER_Logger
		// keeps FINE instead of taking INFO, so a refused map changes nothing.
		settings.put("DBACCESS_Logger", "LOUD");
		assertFalse(server.setLogSettings(settings));
		assertEquals("FINE", server.getLogSettings().get("SERVER_Logger"));
	}

	@Test
	public void anUnreadableDatabaseConfigurationGivesTheDefaults() throws Exception
	{
		File bad = File.createTempFile("DatabaseConfiguration", ".xml");
		Files.write(bad.toPath(), "<DatabaseConfiguration/>".getBytes());
		// The constructor is private; making it accessible gives a fresh controller, so loading
		// the bad file leaves the shared instance untouched.
		Constructor<DBConfigController> constructor = DBConfigController.class.getDeclaredConstructor();
		constructor.setAccessible(true);
		DBConfigController controller = constructor.newInstance();
		controller.loadConfig(bad.getPath());
		// The empty configuration carries no port, so the default 7799 is returned.
		assertEquals(7799, controller.getDatabaseConfiguration().getDatabaseParameters().getPort());
		bad.delete();
	}

	@Test
	public void debugFlagSetsEveryLogger() throws Exception
	{
		// Afterwards every logger shares one level: FINE when the flag is on, INFO when it is off.
		// This leaves all loggers at INFO for later tests.
		server.changeDebugFlag(true);
		assertEquals(Collections.singleton("FINE"), new java.util.HashSet(server.getLogSettings().values()));
		server.changeDebugFlag(false);
		assertEquals(Collections.singleton("INFO"), new java.util.HashSet(server.getLogSettings().values()));
	}

	@Test
	public void connectionStatusIsLoggedUpAndDown() throws Exception
	{
		final List<String> lines = new ArrayList<String>();
		// Collects each log message, so the test can check the message codes in the order they
		// were logged.
		Handler handler = new Handler() {
			public void publish(LogRecord record) { lines.add(record.getMessage()); }
			public void flush() { }
			public void close() { }
		};
		Logger.getLogger("SERVER_Logger").addHandler(handler);
		// Keeps the working parameters, so the finally block can set the pool back for every later
		// test.
		DatabaseParameters real = DBConfigController.getUniqueInstance().getDatabaseConfiguration().getDatabaseParameters();
		try {
			server.checkConnectionStatus();
			assertTrue(lines.toString(), lines.get(0).startsWith("I36414"));
			// Points the pool at port 1 with one connection and a timeout of 1, so the next check
			// is sure to fail.
			DatabaseParameters wrong = new DatabaseParameters();
			wrong.setDatabaseAddress("//localhost");
			wrong.setPort(1);
			wrong.setDatabase("pricer");
			wrong.setMaxConnections(1);
			wrong.setConnectionTimeout(1);
			DBConnectionPool.getUniqueInstance().initialize(wrong);
			server.checkConnectionStatus();
			assertTrue(lines.toString(), lines.get(1).startsWith("E36415"));
		} finally {
			DBConnectionPool.getUniqueInstance().initialize(real);
			Logger.getLogger("SERVER_Logger").removeHandler(handler);
		}
	}

	@Test
	public void componentStatusIsZippedFromEveryObserver() throws Exception
	{
		// The count taken before the call is needed because the archive is written after
		// logComponentStatus returns.
		int before = server.getComponentStatusFiles().length;
		assertTrue(server.logComponentStatus());
		String[] files = server.getComponentStatusFiles();
		// Polls up to 100 times every 50 ms, five seconds in all, until a new archive shows up.
		for (int i = 0; i < 100 && files.length == before; i++) {
			Thread.sleep(50);
			files = server.getComponentStatusFiles();
		}
		assertEquals(before + 1, files.length);
		// Takes the last name in the list as the new archive.
		File zip = new File("logs/componentstatus", files[files.length - 1]);
		ZipFile zipFile = new ZipFile(zip);
		List<String> entries = new ArrayList<String>();
		// Digits are stripped, so entry names can be compared no matter the numbers in them.
		Collections.list(zipFile.entries()).forEach(e -> entries.add(e.getName().replaceAll("[0-9]", "")));
		zipFile.close();
		Collections.sort(entries);
		assertEquals("[DBConnectionPool.txt, LogSettings.txt]", entries.toString());
		// The server's last record time must equal the archive's modification time.
		assertEquals(zip.lastModified(), server.getlastComponentRecordTimeStamp());
	}

	/**
	 * Borrows a connection from the server's pool, runs one statement and gives the connection
	 * back.
	 */
	public static void execute(String sql) throws Exception
	{
		Connection connection = DBConnectionPool.getUniqueInstance().getConnection();
		Statement statement = connection.createStatement();
		statement.execute(sql);
		statement.close();
		DBConnectionPool.getUniqueInstance().releaseConnection(connection);
	}
}
