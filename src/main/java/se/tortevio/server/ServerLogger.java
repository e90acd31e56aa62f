package se.tortevio.server;

import se.tortevio.log.ILogger;
import se.tortevio.log.LogProxy;

/**
 * The log of the server part, on the subsystem logger "SERVER_Logger".
 */
public class ServerLogger
{
	/**
	 * The logger is looked up once, when the class is first used; setLogger replaces it for every
	 * later line.
	 */
	private static ILogger logger = LogProxy.getUniqueInstance().getSubsystemLogger("SERVER_Logger");

	private ServerLogger()
	{
	}

	/**
	 * Sets the logger that the server lines go to.
	 * @param serverLogger the logger
	 */
	public static void setLogger(ILogger serverLogger)
	{
		// The logger is static, so the change reaches every caller at once.
		logger = serverLogger;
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

	/**
	 * Logs an error with its cause.
	 * @param message the line, starting with its code
	 * @param cause what caused the error
	 */
	public static void error(String message, Throwable cause)
	{
		logger.error(message, cause);
	}
}
