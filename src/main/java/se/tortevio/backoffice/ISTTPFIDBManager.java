package se.tortevio.backoffice;

/**
 * The price file import manager of the ESL test tool, in memory: the tool
 * imports no price files, so it keeps no import status, where the server keeps
 * them in the table pfi_status.
 */
public class ISTTPFIDBManager
{
	private static ISTTPFIDBManager instance = null;

	private ISTTPFIDBManager()
	{
	}

	/**
	 * @return the price file import manager of the tool
	 */
	public static ISTTPFIDBManager getPFIDBManagerInstance()
	{
		// The second check, made under the class lock, keeps two threads arriving together from
		// each making a manager.
		if (instance == null) {
			synchronized (ISTTPFIDBManager.class) {
				if (instance == null) {
					instance = new ISTTPFIDBManager();
				}
			}
		}
		return instance;
	}
}
