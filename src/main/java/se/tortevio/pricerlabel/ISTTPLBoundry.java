package se.tortevio.pricerlabel;

/**
 * The PL subsystem of the ESL test tool: it hands the answers of the labels to
 * the tool's test commands as PLBoundary does, and keeps the labels of the
 * tests in the PLCatalog only, telling no one to keep them in a database.
 */
public class ISTTPLBoundry extends PLBoundary
{
	private static ISTTPLBoundry instance = null;

	private ISTTPLBoundry()
	{
	}

	/**
	 * @return the PL subsystem of the tool
	 */
	public static ISTTPLBoundry getInstance()
	{
		// Checked again under the class lock, so two threads that make the first call together
		// still make only one instance.
		if (instance == null) {
			synchronized (ISTTPLBoundry.class) {
				if (instance == null) {
					instance = new ISTTPLBoundry();
				}
			}
		}
		return instance;
	}
}
