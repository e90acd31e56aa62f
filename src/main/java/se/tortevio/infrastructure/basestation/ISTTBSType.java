package se.tortevio.infrastructure.basestation;

/**
 * The basestation types of the ESL test tool, in memory: the tool speaks to
 * IS3 basestations only, as it registers them.
 */
public class ISTTBSType
{
	private static ISTTBSType instance = null;

	private ISTTBSType()
	{
	}

	/**
	 * @return the basestation types of the tool
	 */
	public static ISTTBSType getInstance()
	{
		// The second check, made under the class lock, keeps concurrent first callers from each
		// making one.
		if (instance == null) {
			synchronized (ISTTBSType.class) {
				if (instance == null) {
					instance = new ISTTBSType();
				}
			}
		}
		return instance;
	}
}
