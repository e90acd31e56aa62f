package se.tortevio.infrastructure.basestation;

import java.util.HashMap;

import se.tortevio.infrastructure.basestationframecommunication.BasestationAddress;
import se.tortevio.log.ILogger;

/**
 * Registers the basestations in the basestation catalogue and hands out the
 * ids of the infrastructure commands.
 */
public class BasestationProxy
{
	private static BasestationProxy instance = null;
	/**
	 * One counter is shared by every proxy, guarded by the class lock of getCommandID.
	 */
	private static int commandId = 0;

	/** The logger of the basestations. */
	protected ILogger logger = null;

	protected BasestationProxy()
	{
	}

	/**
	 * @return the basestation proxy in use
	 */
	public static BasestationProxy getUniqueInstance()
	{
		if (instance == null) {
			synchronized (BasestationProxy.class) {
				if (instance == null) {
					instance = new BasestationProxy();
				}
			}
		}
		return instance;
	}

	/**
	 * @param basestationProxy the basestation proxy to use from now on
	 */
	public static void setBasestationProxy(BasestationProxy basestationProxy)
	{
		// From now on getUniqueInstance returns this proxy, as the tool does with
		// ISTTBasestationProxy.
		instance = basestationProxy;
	}

	/**
	 * @return the id of a new infrastructure command, 1 to 255, then again from 1
	 */
	public static synchronized int getCommandID()
	{
		// The ids run 1, 2 … 254, 255, then 1 again; they are never 0.
		commandId = commandId % 255 + 1;
		return commandId;
	}

	/**
	 * Starts afresh, with an empty basestation catalogue.
	 * @param basestationLogger the logger of the basestations
	 */
	public void initialize(ILogger basestationLogger)
	{
		logger = basestationLogger;
		// Only the catalogue is cleared; registrations in the communication channel stay.
		BasestationCatalogue.getInstance().clear();
	}

	/**
	 * @param bsAddress the address of a basestation
	 * @param bsName its name, or null
	 * @return empty when no basestation has this address or name, else the key
	 *         Boolean.TRUE with the reason
	 */
	public HashMap isBaseStationExists(String bsAddress, String bsName)
	{
		HashMap exists = new HashMap();
		// Every basestation is checked, and a later match replaces the reason, so the last match
		// is reported.
		for (Basestation basestation : BasestationCatalogue.getInstance().getBasestations()) {
			if (basestation.getSzBSAddress().equals(bsAddress))
				exists.put(Boolean.TRUE, "Basestation " + basestation.getBSName() + " has the address " + bsAddress);
			else if (bsName != null && bsName.equals(basestation.getBSName()))
				exists.put(Boolean.TRUE, "A basestation is named " + bsName);
		}
		return exists;
	}

	/**
	 * Puts a basestation in the catalogue, unless it is there, and names it.
	 * @param bsName its name
	 * @param bsAddress its address
	 */
	public void registerBasestation(String bsName, String bsAddress)
	{
		// A basestation already at this address only gets the new name and keeps its state and
		// transceivers.
		BasestationCatalogue.getInstance().addBasestation(new Basestation(new BasestationAddress(bsAddress))).setBSName(bsName);
		logger.info("I24001 : Basestation " + bsName + " registered at " + bsAddress);
	}

	/**
	 * Takes a basestation out of the catalogue.
	 * @param bsAddress its address
	 */
	public void deregisterBasestation(String bsAddress)
	{
		BasestationCatalogue.getInstance().removeBasestation(bsAddress);
		logger.info("I24002 : Basestation at " + bsAddress + " deregistered");
	}
}
