package se.tortevio.util;

/**
 * The system parameter manager of the ESL test tool, in memory: the tool reads
 * no system parameter, so it keeps none, where the server keeps them in the
 * table system_parameter.
 */
public class ISTTSystemParameterDBManager
{
	private static ISTTSystemParameterDBManager instance = null;

	private ISTTSystemParameterDBManager()
	{
	}

	/**
	 * @return the system parameter manager of the tool
	 */
	public static ISTTSystemParameterDBManager getInstance()
	{
		// The instance is made on the first call. The lock keeps two threads from each making one.
		if (instance == null) {
			synchronized (ISTTSystemParameterDBManager.class) {
				if (instance == null) {
					instance = new ISTTSystemParameterDBManager();
				}
			}
		}
		return instance;
	}
}
