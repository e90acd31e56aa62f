package se.tortevio.infrastructure.basestation;

/**
 * The basestation manager of the ESL test tool, in memory: the tool keeps the
 * basestations it loads in ISTTBasestationProxy and the BasestationCatalogue,
 * where the server keeps them in the table basestation.
 */
public class ISTTBSDBManager
{
	private static ISTTBSDBManager instance = null;

	private ISTTBSDBManager()
	{
	}

	/**
	 * @return the basestation manager of the tool
	 */
	public static ISTTBSDBManager getInstance()
	{
		// The second check, made under the class lock, keeps two threads arriving together from
		// each making a manager.
		if (instance == null) {
			synchronized (ISTTBSDBManager.class) {
				if (instance == null) {
					instance = new ISTTBSDBManager();
				}
			}
		}
		return instance;
	}
}
