package se.tortevio.pricerlabel;

/**
 * The settings of the PL subsystem.
 */
public class ConfigInfo
{
	/**
	 * Volatile so that a change made on one thread is seen by the threads that handle requests,
	 * without a lock.
	 */
	private static volatile boolean roamingSwitch = false;

	private ConfigInfo()
	{
	}

	/**
	 * @param roamingSwitch true to look for a label that does not answer in its home
	 *        subcell in the other subcells (see PLBoundary)
	 */
	public static void setRoamingSwitch(boolean roamingSwitch)
	{
		ConfigInfo.roamingSwitch = roamingSwitch;
	}

	/**
	 * @return true when labels that do not answer are looked for in the other subcells
	 */
	public static boolean isRoamingSwitch()
	{
		return roamingSwitch;
	}
}
