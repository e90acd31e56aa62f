package se.tortevio.log;

/**
 * A logger of one subsystem, handed out by {@link LogProxy}. Each log line
 * starts with its code, such as "E36384 : Thread already stored".
 */
public interface ILogger
{
	/**
	 * Logs an informative line.
	 * @param message the line to log
	 */
	public void info(String message);

	/**
	 * Logs a line that is only written while the subsystem is in debug.
	 * @param message the line to log
	 */
	public void debug(String message);

	/**
	 * Logs an error.
	 * @param message the line to log
	 */
	public void error(String message);

	/**
	 * Logs an error with its cause.
	 * @param message the line to log
	 * @param cause the throwable that caused the error
	 */
	public void error(String message, Throwable cause);
}
