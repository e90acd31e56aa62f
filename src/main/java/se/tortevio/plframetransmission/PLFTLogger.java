package se.tortevio.plframetransmission;

import se.tortevio.log.ILogger;
import se.tortevio.log.LogProxy;

/**
 * The log of the ESL frame transmission, on the subsystem logger "PLFT_Logger"
 * or the one that PLFTBoundary.setLogger sets.
 */
public class PLFTLogger
{
	/**
	 * Taken from LogProxy when the class is first used. setLogger replaces it for every later
	 * line.
	 */
	private static ILogger logger = LogProxy.getUniqueInstance().getSubsystemLogger("PLFT_Logger");

	private PLFTLogger()
	{
	}

	/**
	 * Package-private, so only this package, through PLFTBoundary.setLogger, can replace the
	 * logger.
	 */
	static void setLogger(ILogger plftLogger)
	{
		logger = plftLogger;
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
