package se.tortevio.pricerlabel;

/**
 * The label manager of the ESL test tool, in memory: the tool keeps the label of
 * each test in the PLCatalog only, where the server keeps the labels in the
 * tables pricer_label, pl_link and pl_update.
 */
public class ISTTPLDBManager
{
	private static ISTTPLDBManager instance = null;

	private ISTTPLDBManager()
	{
	}

	/**
	 * @return the label manager of the tool
	 */
	public static ISTTPLDBManager getInstance()
	{
		// Checked again under the class lock, so racing first calls make only one instance.
		if (instance == null) {
			synchronized (ISTTPLDBManager.class) {
				if (instance == null) {
					instance = new ISTTPLDBManager();
				}
			}
		}
		return instance;
	}
}
