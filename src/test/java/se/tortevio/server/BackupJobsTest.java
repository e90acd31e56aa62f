/*
 * Starts a server through ScheduledJobsTest.start on port 11201 and points the database backup at
 * a temporary folder with 2 backups kept; stopServer puts back the configured path and a count of
 * 14. Before each test the folder and the log lines collected in ScheduledJobsTest.LINES are
 * emptied, so file counts and log checks see only the current test. The tests call executeBackup
 * and executeRecover directly, once with database parameters that name a missing database. They
 * also run createPFI with a post-processing script configured through updateConfiguration.
 */
package se.tortevio.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.dbaccess.DBConfigController;
import se.tortevio.r3_3.remote.RemoteConfigData;
import se.tortevio.settings.DatabaseBackupType;
import se.tortevio.settings.DatabaseConfiguration;
import se.tortevio.settings.DatabaseParameters;

/** The backup and recovery jobs and the post-processing of a price file import, on a started server. */
public class BackupJobsTest
{
	static final int PORT = 11201;
	static se.tortevio.r3_3.server.PricerServer server;
	static DatabaseBackupType settings;
	/**
	 * The configured backup path, saved so that stopServer can restore it for later test classes.
	 */
	static String shippedPath;
	static File folder;

	@BeforeClass
	public static void startServer() throws Exception
	{
		folder = Files.createTempDirectory("backup").toFile();
		server = ScheduledJobsTest.start(PORT, "BackupJobsTest");
		settings = DBConfigController.getUniqueInstance().getDatabaseConfiguration().getDatabaseBackup();
		shippedPath = settings.getDatabaseBackupFullFilePath();
		settings.setDatabaseBackupFullFilePath(folder + "/store.sql");
		// With 2 kept, the oldest of the dated dumps written below must be removed once a new dump
		// is made.
		settings.setNumberOfBackupsSaved(2);
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		settings.setDatabaseBackupFullFilePath(shippedPath);
		settings.setNumberOfBackupsSaved(14);
		ScheduledJobsTest.stop(server);
	}

	@Before
	public void emptyFolder()
	{
		// Each test starts with an empty folder and no collected log lines.
		for (File file : folder.listFiles())
			file.delete();
		ScheduledJobsTest.LINES.clear();
	}

	@Test
	public void aRecoveryBringsBackTheNewestBackupAndOlderDumpsBeyondTheNumberKeptAreRemoved() throws Exception
	{
		String milk = ItemJobsTest.MILK;
		SystemJobsTest.execute("REPLACE INTO item_property VALUES ('" + milk + "', 'ITEMID', '" + milk + "'), ('" + milk
				+ "', 'ITEM_NAME', 'Milk')");
		// Three files with one comment line each: two named with dates in 2000 and 2001, and one
		// with the plain configured name.
		File oldest = new File(folder, "store-20000101-000000000.sql"), older = new File(folder, "store-20010101-000000000.sql"),
				other = new File(folder, "store.sql");
		for (File file : new File[] {oldest, older, other})
			Files.write(file.toPath(), Arrays.asList("-- not the newest dump"));
		// Taken one second before now, so a backup date recorded with a coarser clock still passes
		// the check.
		long start = System.currentTimeMillis() - 1000;
		server.executeBackup();
		// After the backup the folder holds three files, older, other and one more, while oldest
		// is gone.
		assertFalse(oldest.exists());
		assertTrue(older.exists() && other.exists());
		assertEquals(3, folder.list().length);
		assertTrue(server.getLastBackupDate() >= start);
		// The name changes after the dump, so getting "Milk" back proves that the recovery read
		// the dump executeBackup wrote, not the files holding only a comment.
		SystemJobsTest.execute("UPDATE item_property SET value = 'Oat milk' WHERE item_id = '" + milk + "' AND name = 'ITEM_NAME'");
		assertEquals("Oat milk", server.getItemName(milk));
		server.executeRecover();
		assertEquals("Milk", server.getItemName(milk));
	}

	@Test
	public void aFailedDumpLogsTheErrorsOfTheProgramAndLeavesNoDump() throws Exception
	{
		DatabaseConfiguration config = DBConfigController.getUniqueInstance().getDatabaseConfiguration();
		// The wrong parameters copy the address, port, user and password, and change only the
		// database name.
		DatabaseParameters real = config.getDatabaseParameters(), wrong = new DatabaseParameters();
		wrong.setDatabaseAddress(real.getDatabaseAddress());
		wrong.setPort(real.getPort());
		wrong.setUser(real.getUser());
		wrong.setPassword(real.getPassword());
		wrong.setDatabase("no_such_database");
		config.setDatabaseParameters(wrong);
		try {
			server.executeBackup();
			fail("dumped a missing database");
		} catch (RemoteException e) {
		} finally {
			// Restored in finally, so a failing assertion cannot leave the wrong database in place
			// for later tests.
			config.setDatabaseParameters(real);
		}
		// The dump program's error is logged with code E36359 and mentions the database name.
		ESLJobsTest.waitFor(() -> ScheduledJobsTest.LINES.toString().matches("(?s).*E36359 : .*no_such_database.*"));
		assertEquals(0, folder.list().length);
		// No dump is left, and the last backup date stays 0.
		assertEquals(0, server.getLastBackupDate());
		try {
			server.executeRecover();
			fail("recovered without a dump");
		} catch (RemoteException e) {
		}
	}

	@Test
	public void thePostProcessingProgramStartsAfterAnImportThatReadAFileOrAlwaysWhenRequired() throws Exception
	{
		// The script writes "done" into post.out and writes one line to standard error, which the
		// server is expected to log with code E36359.
		File prices = Files.createTempDirectory("prices").toFile(), script = new File(prices, "post.sh"), out = new File(prices, "post.out");
		Files.write(script.toPath(), Arrays.asList("#!/bin/sh", "echo done > " + out, "echo 'post-processing warning' >&2"));
		script.setExecutable(true);
		RemoteConfigData data = ItemJobsTest.config(prices, 1, "ITEMID 1");
		data.setLaunchPostProcessingFlag("1");
		data.setPostProcessingFileName(script.getPath());
		assertEquals("OK", server.updateConfiguration(data));
		// With no price file to read, the import logs no I37004.
		assertTrue(server.createPFI());
		assertFalse(ScheduledJobsTest.LINES.toString().contains("I37004"));
		// Once a file is present, the import starts the script, so the test waits for both
		// post.out and the logged warning.
		Files.write(new File(prices, "a.txt").toPath(), Arrays.asList("header", ItemJobsTest.MILK));
		assertTrue(server.createPFI());
		ESLJobsTest.waitFor(() -> out.exists() && ScheduledJobsTest.LINES.contains("E36359 : post-processing warning"));

		// With post-launching required, the program is started even when no file is read; a
		// missing script is reported with E37005, and createPFI still returns true.
		data.setPostLaunchingRequired("true");
		data.setPostProcessingFileName(new File(prices, "missing.sh").getPath());
		assertEquals("OK", server.updateConfiguration(data));
		assertTrue(server.createPFI());
		assertTrue(ScheduledJobsTest.LINES.toString().contains("E37005 : Post-processing " + prices + "/missing.sh not started"));
	}
}
