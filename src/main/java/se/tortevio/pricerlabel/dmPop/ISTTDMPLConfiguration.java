package se.tortevio.pricerlabel.dmPop;

/**
 * The configuration of the dot matrix labels of the ESL test tool, in memory:
 * the tool sends them no pages, so it keeps no display configuration.
 */
public class ISTTDMPLConfiguration
{
	private static ISTTDMPLConfiguration instance = null;

	/**
	 * Private, so the only instance is that of getUniqueInstance.
	 */
	private ISTTDMPLConfiguration()
	{
	}

	/**
	 * @return the dot matrix label configuration of the tool
	 */
	public static ISTTDMPLConfiguration getUniqueInstance()
	{
		// The second check under the lock keeps two threads that both saw null from making two.
		if (instance == null) {
			synchronized (ISTTDMPLConfiguration.class) {
				if (instance == null) {
					instance = new ISTTDMPLConfiguration();
				}
			}
		}
		return instance;
	}
}
