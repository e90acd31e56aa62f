package se.tortevio.scheduler;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.function.Predicate;

import se.tortevio.Remote.RemoteJobDetails;
import se.tortevio.log.ILogger;
import se.tortevio.log.LogProxy;

/**
 * The scheduler of the server: a thread that, at every poll, has the jobs whose
 * time has come run, and the rules that say when a job is to run.
 */
public class PSSScheduler
{
	/** The frequencies of a job. */
	public static final String ONCE = "Once", DAILY = "Daily", WEEKLY = "Weekly", MONTHLY = "Monthly";

	/** What the scheduler does at each poll. */
	public interface DueJobs
	{
		/**
		 * Runs the jobs whose time has come.
		 * @throws Exception when they cannot be read or recorded
		 */
		public void run() throws Exception;
	}

	private final ILogger logger = LogProxy.getUniqueInstance().getSubsystemLogger("SCHEDULER_Logger");
	private final DueJobs dueJobs;
	/**
	 * Started by start(), not by the constructor.
	 */
	private final Thread thread = new Thread(this::poll, "PSSScheduler");
	/**
	 * Ten seconds until setPollInterval changes it.
	 */
	private long pollInterval = 10000;
	private boolean stopped = false;
	/**
	 * Set by setPollInterval so that the next wait is skipped once.
	 */
	private boolean pollNow = false;

	/**
	 * @param dueJobs runs the jobs whose time has come
	 */
	public PSSScheduler(DueJobs dueJobs)
	{
		this.dueJobs = dueJobs;
		// A daemon thread does not keep the JVM running once the other threads have ended.
		thread.setDaemon(true);
	}

	/**
	 * Starts polling: at once, then every poll interval.
	 */
	public void start()
	{
		thread.start();
	}

	/**
	 * Stops polling once the jobs being run are done.
	 */
	public synchronized void stop()
	{
		stopped = true;
		// Wakes a wait under way, so the stop does not wait for the poll interval.
		notifyAll();
	}

	/**
	 * Sets the time between two polls and polls at once.
	 * @param millis the poll interval in milliseconds
	 */
	public synchronized void setPollInterval(long millis)
	{
		pollInterval = millis;
		// A wait under way ends at once; one not yet begun is skipped, as waitForPoll reads
		// pollNow first.
		pollNow = true;
		notifyAll();
	}

	/**
	 * The first time after a given time at which a job is to run. Its start time
	 * is HH:mm or HH:mm:ss. Frequency Once runs on its date (yyyy-MM-dd), Daily
	 * every day, Weekly on its day (Monday to Sunday), Monthly on its date (1 to
	 * 31, the last day of a shorter month).
	 * @param job the schedule of the job
	 * @param after the time
	 * @return the time, or null when the job is not to run after that time
	 * @throws RuntimeException when the schedule is bad
	 */
	public static Date nextRunTime(RemoteJobDetails job, Date after)
	{
		// Times of day are read in the system's time zone, on the local clock.
		LocalDateTime from = LocalDateTime.ofInstant(after.toInstant(), ZoneId.systemDefault());
		// LocalTime.parse takes HH:mm or HH:mm:ss and throws DateTimeParseException for anything
		// else.
		LocalTime time = LocalTime.parse(job.getJobStartTime());
		String date = job.getJobDateOfMonth();
		Predicate<LocalDate> runs = switch (job.getJobFrequency()) {
			// Once runs on its date alone; LocalDate.parse throws for a date that is not
			// yyyy-MM-dd.
			case ONCE -> LocalDate.parse(date)::equals;
			case DAILY -> day -> true;
			// valueOf takes the English day name in capitals, so "Monday" works and an unknown
			// name throws IllegalArgumentException.
			case WEEKLY -> day -> day.getDayOfWeek() == DayOfWeek.valueOf(job.getJobDay().toUpperCase());
			// Day 31 runs on the 30th in a month of 30 days and on the 28th or 29th in February; a
			// date that is no number throws NumberFormatException.
			case MONTHLY -> day -> day.getDayOfMonth() == Math.min(Integer.parseInt(date), day.lengthOfMonth());
			default -> throw new IllegalArgumentException("Unknown frequency " + job.getJobFrequency());
		};
		// Once starts from its own date, even when that is before the given time; the isAfter
		// check then refuses it, and the answer is null.
		LocalDate day = ONCE.equals(job.getJobFrequency()) ? LocalDate.parse(date) : from.toLocalDate();
		// 32 days, today and 31 after, hold the next run of any Daily, Weekly or Monthly schedule.
		for (int i = 0; i <= 31; i++, day = day.plusDays(1))
			if (runs.test(day) && day.atTime(time).isAfter(from))
				return Date.from(day.atTime(time).atZone(ZoneId.systemDefault()).toInstant());
		// Null only for a Once whose time is not after the given time.
		return null;
	}

	/**
	 * Has the jobs whose time has come run, then waits for the next poll, until stopped.
	 */
	private void poll()
	{
		logger.info("I29001 : Scheduler started");
		do {
			try {
				// The first poll runs at once, before any wait.
				dueJobs.run();
			} catch (Exception e) {
				logger.error("E29002 : Due jobs not run", e);
			}
		} while (waitForPoll());
		logger.info("I29003 : Scheduler stopped");
	}

	private synchronized boolean waitForPoll()
	{
		try {
			// Not waiting when stopped or asked to poll now; an interval of 0 makes wait(0) last
			// until notified.
			if (!stopped && !pollNow)
				wait(pollInterval);
		} catch (InterruptedException e) {
			// An interrupt is taken as a stop.
			stopped = true;
		}
		// Cleared after every wait, so one request gives one extra poll.
		pollNow = false;
		return !stopped;
	}
}
