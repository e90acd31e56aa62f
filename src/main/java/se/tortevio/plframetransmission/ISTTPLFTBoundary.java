package se.tortevio.plframetransmission;

/**
 * The ESL frame transmission of the ESL test tool: it sends the frames of the
 * tool's test commands through the subcell of each test as PLFTBoundary does;
 * it keeps nothing in a database.
 */
public class ISTTPLFTBoundary extends PLFTBoundary
{
	private static ISTTPLFTBoundary instance = null;

	/**
	 * Private, so getInstance is the only maker. It adds nothing to what PLFTBoundary does.
	 */
	private ISTTPLFTBoundary()
	{
	}

	/**
	 * @return the ESL frame transmission of the tool
	 */
	public static ISTTPLFTBoundary getInstance()
	{
		if (instance == null) {
			synchronized (ISTTPLFTBoundary.class) {
				if (instance == null) {
					instance = new ISTTPLFTBoundary();
				}
			}
		}
		return instance;
	}
}
