package se.tortevio.log;

import gnu.trove.THashMap;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import se.tortevio.r3_3.server.IComponentStatusObserver;

/**
 * Hands out the logger of each subsystem by its name (such as "SERVER_Logger")
 * and keeps the log level of each, to be read and changed at run time.
 */
public class LogProxy implements IComponentStatusObserver
{
	private static LogProxy singleton = null;

	/**
	 * A TreeMap, so the logger names come out sorted.
	 */
	private final Map<String, SubsystemLogger> loggers = new TreeMap<String, SubsystemLogger>();
	private boolean debug = false;

	private LogProxy()
	{
	}

	/**
	 * @return the log proxy of the server
	 */
	public static LogProxy getUniqueInstance()
	{
		if (singleton == null) {
			synchronized (LogProxy.class) {
				if (singleton == null) {
					singleton = new LogProxy();
				}
			}
		}
		return singleton;
	}

	/**
	 * Sets every subsystem logger to the debug or the normal level.
	 * @param debugOn true to log the debug lines too
	 */
	public synchronized void initialize(boolean debugOn)
	{
		debug = debugOn;
		Iterator<SubsystemLogger> it = loggers.values().iterator();
		while (it.hasNext()) {
			// Overrides any level set earlier through setLogSettings.
			it.next().logger.setLevel(defaultLevel());
		}
	}

	/**
	 * Gives the logger of a subsystem, made at the first call for its name.
	 * @param name the name of the subsystem logger
	 * @return the logger
	 */
	public synchronized ILogger getSubsystemLogger(String name)
	{
		SubsystemLogger logger = loggers.get(name);
		if (logger == null) {
			logger = new SubsystemLogger(Logger.getLogger(name));
			// A new logger takes the current debug choice.
			logger.logger.setLevel(defaultLevel());
			loggers.put(name, logger);
		}
		return logger;
	}

	/**
	 * @return the name of each subsystem logger with the name of its level
	 */
	public synchronized THashMap getLogSettings()
	{
		THashMap settings = new THashMap();
		Iterator<Map.Entry<String, SubsystemLogger>> it = loggers.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, SubsystemLogger> entry = it.next();
			// Every logger kept here has had its level set, so getLevel does not return null.
			settings.put(entry.getKey(), entry.getValue().logger.getLevel().getName());
		}
		return settings;
	}

	/**
	 * Changes the levels of the named subsystem loggers. Nothing is changed when a
	 * name is not a subsystem logger or a level is not a log level.
	 * @param settings logger name to level name (such as "FINE")
	 * @return true when the levels were changed
	 */
	public synchronized boolean setLogSettings(Map settings)
	{
		// Changes are only collected here and applied once every entry has passed, so a bad name
		// or level leaves every level as it was. Loggers are keyed by name, as Logger has no order
		// of its own.
		Map<Logger, Level> changes = new TreeMap<Logger, Level>((a, b) -> a.getName().compareTo(b.getName()));
		Iterator it = settings.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			SubsystemLogger logger = loggers.get(entry.getKey());
			if (logger == null)
				return false;
			try {
				// Level.parse takes names or numbers. For example, "FINE" and "500" both give
				// FINE.
				changes.put(logger.logger, Level.parse(String.valueOf(entry.getValue())));
			} catch (IllegalArgumentException e) {
				return false;
			}
		}
		Iterator<Map.Entry<Logger, Level>> changed = changes.entrySet().iterator();
		while (changed.hasNext()) {
			Map.Entry<Logger, Level> entry = changed.next();
			entry.getKey().setLevel(entry.getValue());
		}
		return true;
	}

	/**
	 * Writes the level of every subsystem logger to a file.
	 * @return the path of the file, or null when it could not be written
	 */
	public String update(Observable o, Object arg)
	{
		try {
			// Makes a new file in the temporary directory on each call. It is not deleted here,
			// and the caller gets its path.
			File file = File.createTempFile("LogSettings", ".txt");
			PrintWriter out = new PrintWriter(new FileWriter(file));
			// The debug choice comes first, then the entries in the order of the THashMap, which
			// is not sorted.
			out.println("debug=" + debug);
			Iterator it = getLogSettings().entrySet().iterator();
			while (it.hasNext()) {
				out.println(it.next());
			}
			out.close();
			return file.getPath();
		} catch (IOException e) {
			getSubsystemLogger("SERVER_Logger").error("E36401 : Unable to write the log settings", e);
			return null;
		}
	}

	private Level defaultLevel()
	{
		// Debug lowers the level from INFO to FINE, so the lines of debug(), which are logged at
		// FINE, are written.
		return debug ? Level.FINE : Level.INFO;
	}

	/** A subsystem logger on java.util.logging. */
	private static class SubsystemLogger implements ILogger
	{
		final Logger logger;

		SubsystemLogger(Logger logger)
		{
			this.logger = logger;
		}

		public void info(String message)
		{
			logger.info(message);
		}

		public void debug(String message)
		{
			logger.fine(message);
		}

		public void error(String message)
		{
			logger.severe(message);
		}

		public void error(String message, Throwable cause)
		{
			logger.log(Level.SEVERE, message, cause);
		}
	}
}
