package se.tortevio.infrastructure.basestation;

import java.util.HashMap;

/**
 * The basestation proxy of the ESL test tool: besides putting the basestations
 * it registers in the catalogue, it keeps them in memory in the map the tool
 * gives it, address to name, where the server keeps them in the table
 * basestation.
 */
public class ISTTBasestationProxy extends BasestationProxy
{
	private static ISTTBasestationProxy singleton = null;

	private HashMap basestations = new HashMap();

	private ISTTBasestationProxy()
	{
	}

	/**
	 * @return the basestation proxy of the tool
	 */
	public static BasestationProxy getUniqueInstance()
	{
		// This is a different field from BasestationProxy's instance.
		// BasestationProxy.getUniqueInstance returns this proxy only after setBasestationProxy is
		// given it.
		if (singleton == null) {
			synchronized (ISTTBasestationProxy.class) {
				if (singleton == null) {
					singleton = new ISTTBasestationProxy();
				}
			}
		}
		return singleton;
	}

	/**
	 * @param basestations the map, address to name, that keeps the basestations registered from now on
	 */
	public synchronized void setBasestations(HashMap basestations)
	{
		this.basestations = basestations;
	}

	@Override
	public synchronized void registerBasestation(String bsName, String bsAddress)
	{
		super.registerBasestation(bsName, bsAddress);
		// Added to the map after the catalogue. A map replaced through setBasestations gets no
		// further registrations.
		basestations.put(bsAddress, bsName);
	}
}
