package se.tortevio.infrastructure.basestationframecommunication;

import se.tortevio.log.ILogger;
import se.tortevio.log.LogProxy;

/**
 * The log of the basestation frame communication and of the infrastructure
 * that it serves, on the subsystem logger "BSFC_Logger".
 */
public class BSFCLogger
{
	/**
	 * This logger stays in use until setLogger replaces it; the frame communication's initialize
	 * always replaces it.
	 */
	private static ILogger logger = LogProxy.getUniqueInstance().getSubsystemLogger("BSFC_Logger");

	/**
	 * Not instantiable; every member is static.
	 */
	private BSFCLogger()
	{
	}

	/**
	 * @param bsfcLogger the logger that the lines go to
	 */
	public static void setLogger(ILogger bsfcLogger)
	{
		// The field is static, so every caller's lines go to the new logger from now on.
		logger = bsfcLogger;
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
