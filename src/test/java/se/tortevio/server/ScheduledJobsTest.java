/*
 * Tests job saving, scheduling, cancelling and running on a server whose scheduler polls every 50
 * ms. A handler added in a static block copies each message of the SERVER_Logger logger into
 * LINES, so tests can check which jobs started, missed their start or failed. The start helper
 * saves the price file configuration before the server starts, and stop writes it back, because
 * tests change it with updateConfiguration. scheduled_job and LINES are cleared both before and
 * after each test.
 */
package se.tortevio.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.r3_3.remote.RemoteJobDetails;

/** The jobs and schedules jobs, on a started server whose scheduler polls fast. */
public class ScheduledJobsTest
{
	static final int PORT = 11200;
	/**
	 * Synchronized, because log records can be published from scheduler threads while the test
	 * reads the list.
	 */
	static final List<String> LINES = Collections.synchronizedList(new ArrayList<String>());
	static se.tortevio.r3_3.server.PricerServer server;
	static byte[] shippedConfig;
	static File folder;

	static {
		// Keeps only the message text, not its level, and runs once when the class loads.
		Logger.getLogger("SERVER_Logger").addHandler(new Handler() {
			public void publish(LogRecord record) { LINES.add(record.getMessage()); }
			public void flush() { }
			public void close() { }
		});
	}

	@BeforeClass
	public static void startServer() throws Exception
	{
		// A fresh temporary folder for price files, so imports read only the files a test writes.
		folder = Files.createTempDirectory("pricefiles").toFile();
		server = start(PORT, "ScheduledJobsTest");
		// A short poll interval lets due jobs start within the test's waits.
		server.scheduler.setPollInterval(50);
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		stop(server);
	}

	@Before
	@After
	public void noJobs() throws Exception
	{
		SystemJobsTest.execute("DELETE FROM scheduled_job");
		LINES.clear();
	}

	@Test
	public void aScheduledImportRunsAndIsListedCompletedWhileACancelledJobDoesNotRun() throws Exception
	{
		assertEquals("OK", server.updateConfiguration(ItemJobsTest.config(folder, 1, "ITEMID 1", "ITEM_NAME 2")));
		// A header line and one record for the import to read.
		Files.write(new File(folder, "a.txt").toPath(), Arrays.asList("header", ItemJobsTest.MILK + ";Milk"));
		// Two seconds ahead, so both jobs are saved before they are due.
		LocalDateTime at = LocalDateTime.now().plusSeconds(2);
		String imports = server.saveJob(job(null, "createPFI", "Once", at.toLocalDate().toString(), at)).toString();
		String cancelled = server.saveScheduleJob(job(null, "createPFI", "Once", at.toLocalDate().toString(), at)).toString();
		// The cancelled job was saved last, so it has the highest id.
		assertEquals(cancelled, server.getMaxJobId());
		assertTrue(server.cancelJob(new String[] {cancelled}));
		// One unknown id, "999", makes the whole call return false.
		assertFalse(server.cancelJob(new String[] {cancelled, "999"}));
		assertEquals(0, server.getCompletedAndFailedJobs().size());
		ESLJobsTest.waitFor(() -> server.getCompletedAndFailedJobs().size() == 1);
		RemoteJobDetails done = (RemoteJobDetails) server.getCompletedAndFailedJobs().get(0);
		// A Once job that has completed has no next run.
		assertEquals(imports + " Completed null", done.getJobID() + " " + done.getJobStatus() + " " + done.getJobNextRunTime());
		// The import moves the file it read into processed.
		assertTrue(new File(folder, "processed/a.txt").exists());
		assertEquals("Cancelled", server.getJobDetails(cancelled).getJobStatus());
		assertTrue(LINES.contains("I36904 : Job " + imports + " (createPFI) started"));
		// The cancelled job never started.
		assertFalse(LINES.toString().contains("Job " + cancelled + " (createPFI) started"));
		assertEquals(0, server.getExecutingJobs().size());
	}

	@Test
	public void schedulesGiveTheNextRunAndBadOnesAreRefused() throws Exception
	{
		LocalDateTime now = LocalDateTime.now();
		RemoteJobDetails weekly = job(null, "createPFI", "Weekly", "NA", now.toLocalDate().atTime(3, 0));
		weekly.setJobDay("sunday");
		HashMap parameters = new HashMap();
		parameters.put("note", "nightly");
		weekly.setJobOtherParameterCollection(parameters);
		String id = server.saveScheduleJob(weekly).toString();
		// Sunday at 03:00, after now and less than a week away.
		LocalDateTime next = local(server.getJobDetails(id).getJobNextRunTime());
		assertEquals(DayOfWeek.SUNDAY + " 03:00", next.getDayOfWeek() + " " + next.toLocalTime());
		assertTrue(next.isAfter(now) && next.isBefore(now.plusDays(7)));
		// Other parameters are listed as key=value and come back as the same map.
		assertEquals("note=nightly", server.getJobDetails(id).getJobOtherParameter());
		assertEquals(parameters, server.getScheduleJobDetails(id).getJobOtherParameterCollection());

		// Saving with an existing id updates that job. A monthly day of 31 falls on the last day
		// of a shorter month.
		server.saveJob(job(id, "createPFI", "Monthly", "31", now.withHour(23)));
		next = local(((RemoteJobDetails) server.loadScheduleJobDetails().get(0)).getJobNextRunTime());
		assertEquals(next.toLocalDate().lengthOfMonth(), next.getDayOfMonth());
		assertTrue(next.isAfter(now) && next.isBefore(now.plusDays(32)));
		// The update did not add a job.
		assertEquals(1, server.loadJobDetails().size());

		// Refused in turn: an unknown job type, an unknown frequency, hour 25, a date in the past
		// and month day 0.
		String[][] bad = {{"dropDatabase", "Daily", "NA", "10:00"}, {"createPFI", "Hourly", "NA", "10:00"},
				{"createPFI", "Daily", "NA", "25:00"}, {"createPFI", "Once", "2000-01-01", "10:00"},
				{"createPFI", "Monthly", "0", "10:00"}};
		for (String[] schedule : bad) {
			try {
				server.saveJob(new RemoteJobDetails(null, schedule[0], schedule[1], "NA", "NA", schedule[2], schedule[3], "NA",
						"", "bad", null, null));
				fail(Arrays.toString(schedule));
			} catch (RemoteException e) {
			}
		}
		// The refused jobs used up no ids.
		assertEquals(id, server.getMaxJobId());
	}

	@Test
	public void aLateJobFailsUnrunAndAJobWhoseOperationFailsFails() throws Exception
	{
		// Points the price files at a folder that does not exist, so the import fails when it
		// runs.
		assertEquals("OK", server.updateConfiguration(ItemJobsTest.config(new File(folder, "missing"), 1, "ITEMID 1")));
		LocalDateTime at = LocalDateTime.now().plusHours(1);
		RemoteJobDetails late = job(null, "createPFI", "Daily", "NA", at);
		// With a duration of 5, a start ten minutes late counts as missed; the job without a
		// duration still runs and then fails.
		late.setJobDuration("5");
		String lateId = server.saveJob(late).toString(), failing = server.saveJob(job(null, "createPFI", "Daily", "NA", at)).toString();
		// Moves the next run of both jobs ten minutes into the past so the scheduler picks them up
		// at once.
		SystemJobsTest.execute("UPDATE scheduled_job SET next_run = NOW() - INTERVAL 10 MINUTE");
		ESLJobsTest.waitFor(() -> server.getCompletedAndFailedJobs().size() == 2);
		assertTrue(LINES.toString(), LINES.toString().contains("E36903 : Job " + lateId + " missed its start"));
		assertFalse(LINES.toString().contains("Job " + lateId + " (createPFI) started"));
		assertTrue(LINES.contains("I36904 : Job " + failing + " (createPFI) started"));
		assertEquals("Failed Failed", server.getJobDetails(lateId).getJobStatus() + " " + server.getJobDetails(failing).getJobStatus());
		// The late daily job is still scheduled for a future run.
		assertTrue(server.getJobDetails(lateId).getJobNextRunTime().after(new Date()));
	}

	/** Starts a server; its stop puts back the price file configuration of before. */
	static se.tortevio.r3_3.server.PricerServer start(int port, String name) throws Exception
	{
		// Read before the server starts, so stop can write back the configuration as it was before
		// any test changed it.
		shippedConfig = Files.readAllBytes(ItemJobsTest.CONFIG.toPath());
		se.tortevio.r3_3.server.PricerServer started = new se.tortevio.r3_3.server.PricerServer();
		started.start(port, name);
		return started;
	}

	static void stop(se.tortevio.r3_3.server.PricerServer started) throws Exception
	{
		started.stopPSSServer();
		Files.write(ItemJobsTest.CONFIG.toPath(), shippedConfig);
	}

	static RemoteJobDetails job(String id, String type, String frequency, String date, LocalDateTime at)
	{
		// withNano(0) keeps whole seconds, and LocalTime.toString leaves zero seconds out, so
		// 03:00 becomes "03:00".
		return new RemoteJobDetails(id, type, frequency, "NA", "NA", date, at.toLocalTime().withNano(0).toString(), "NA",
				(HashMap) null, "test", null, null);
	}

	static LocalDateTime local(Date date)
	{
		// Converts in the system's default time zone, the zone that LocalDateTime.now uses in the
		// tests.
		return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
	}
}
