package se.tortevio.log;

/**
 * The log controller of the ESL test tool: it sends the lines of every
 * subsystem logger to the rotating log files logs/ISTTLite*.log under the
 * working directory, beside the console, apart from those of the server.
 */
public class ISTTLogController extends LogController
{
	private static ISTTLogController singleton = null;

	private ISTTLogController()
	{
		// Only the file name differs from the server's, so the tool's files share the same logs
		// directory and rotation.
		logName = "ISTTLite";
	}

	/**
	 * @return the log controller of the tool
	 */
	public static LogController getUniqueInstance()
	{
		if (singleton == null) {
			synchronized (ISTTLogController.class) {
				if (singleton == null) {
					singleton = new ISTTLogController();
				}
			}
		}
		return singleton;
	}
}
