package se.tortevio.dbaccess;

import se.tortevio.log.ILogger;
import se.tortevio.log.LogProxy;

/**
 * The log of the database access, on the subsystem logger "DBACCESS_Logger".
 */
public class DbaccessLogger
{
	/**
	 * Fetched once, when the class loads. Every database access line goes to this one subsystem
	 * logger.
	 */
	private static ILogger logger = LogProxy.getUniqueInstance().getSubsystemLogger("DBACCESS_Logger");

	private DbaccessLogger()
	{
	}

	/**
	 * Logs an informative line.
	 * @param message the line, starting with its code
	 */
	public static void info(String message)
	{
		logger.info(message);
	}

	/**
	 * Logs an error.
	 * @param message the line, starting with its code
	 */
	public static void error(String message)
	{
		logger.error(message);
	}
}
