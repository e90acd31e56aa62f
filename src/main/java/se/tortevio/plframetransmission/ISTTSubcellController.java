package se.tortevio.plframetransmission;

/**
 * The subcell controller of the ESL test tool, in memory: the tool keeps the
 * subcell of each test in the SubcellCatalouge only, where the server keeps the
 * subcells in the table subcell.
 */
public class ISTTSubcellController
{
	private static ISTTSubcellController instance = null;

	/**
	 * Holds no state. getInstance gives the one instance.
	 */
	private ISTTSubcellController()
	{
	}

	/**
	 * @return the subcell controller of the tool
	 */
	public static ISTTSubcellController getInstance()
	{
		if (instance == null) {
			synchronized (ISTTSubcellController.class) {
				if (instance == null) {
					instance = new ISTTSubcellController();
				}
			}
		}
		return instance;
	}
}
