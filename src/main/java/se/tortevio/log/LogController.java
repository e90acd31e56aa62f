package se.tortevio.log;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Decides where the lines of every subsystem logger go: the server writes them
 * to the rotating log files logs/PricerServer*.log under the working directory,
 * besides the console.
 */
public class LogController
{
	/**
	 * Set by setLogController, and kept apart from singleton, which getUniqueInstance makes.
	 */
	private static LogController logController = null;
	private static LogController singleton = null;

	/** The handler that writes the log file, once initialized. */
	protected Handler handler = null;
	/** The name of its log files, before the generation number and .log. */
	protected String logName = "PricerServer";

	protected LogController()
	{
	}

	/**
	 * @return the log controller of the server
	 */
	public static LogController getUniqueInstance()
	{
		if (singleton == null) {
			synchronized (LogController.class) {
				if (singleton == null) {
					singleton = new LogController();
				}
			}
		}
		return singleton;
	}

	/**
	 * Sets the log controller in use.
	 * @param controller the controller that has been initialized
	 */
	public static void setLogController(LogController controller)
	{
		logController = controller;
	}

	/**
	 * @return the log controller in use, or null before one is set
	 */
	public static LogController getLogController()
	{
		return logController;
	}

	/**
	 * Opens the log file and sends the lines of all loggers to it.
	 * @throws IOException when the log file cannot be opened
	 */
	public void initialize() throws IOException
	{
		// A second call adds no second handler, so lines are never written twice to the file.
		if (handler != null)
			return;
		// Uses the working directory, or "." when user.dir is not set.
		File dir = new File(System.getProperty("user.dir", "."), "logs");
		dir.mkdirs();
		// %g is the generation number, with 0 the current file. There are up to 5 files of about
		// 5,000,000 bytes each, and appending keeps the lines of earlier runs.
		handler = new FileHandler(new File(dir, logName + "%g.log").getPath(), 5000000, 5, true);
		handler.setFormatter(new SimpleFormatter());
		handler.setLevel(Level.ALL);
		// Put on the root logger, so the lines of every named subsystem logger reach the file
		// through its parents.
		Logger.getLogger("").addHandler(handler);
	}
}
