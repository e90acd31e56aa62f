package se.tortevio.infrastructure.basestation;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The basestations known to the server, by address.
 */
public class BasestationCatalogue
{
	private static BasestationCatalogue instance = null;

	/**
	 * Insertion order is kept, so getBasestations lists the basestations in the order they were
	 * added.
	 */
	private final LinkedHashMap<String, Basestation> basestations = new LinkedHashMap<String, Basestation>();

	private BasestationCatalogue()
	{
	}

	/**
	 * @return the basestation catalogue of the server
	 */
	public static BasestationCatalogue getInstance()
	{
		if (instance == null) {
			synchronized (BasestationCatalogue.class) {
				if (instance == null) {
					instance = new BasestationCatalogue();
				}
			}
		}
		return instance;
	}

	/**
	 * @param addressOrName the address or else the name of a basestation
	 * @return the basestation, or null
	 */
	public synchronized Basestation getBasestation(String addressOrName)
	{
		// The address is tried first. A name counts only when no address matches, so a name equal
		// to another basestation's address finds that other one.
		Basestation basestation = basestations.get(addressOrName);
		for (Basestation named : basestations.values()) {
			if (basestation == null && addressOrName.equals(named.getBSName()))
				return named;
		}
		return basestation;
	}

	/**
	 * @param basestation a basestation
	 * @return the basestation in the catalogue at its address: the one there already, or else this one, added
	 */
	public synchronized Basestation addBasestation(Basestation basestation)
	{
		// An entry already at this address is kept, not replaced, and the given basestation is
		// left out.
		basestations.putIfAbsent(basestation.getSzBSAddress(), basestation);
		return basestations.get(basestation.getSzBSAddress());
	}

	/**
	 * @param address the address of a basestation
	 * @return the basestation removed, or null
	 */
	public synchronized Basestation removeBasestation(String address)
	{
		return basestations.remove(address);
	}

	/**
	 * @return every basestation, in the order they were added
	 */
	public synchronized ArrayList<Basestation> getBasestations()
	{
		return new ArrayList<Basestation>(basestations.values());
	}

	/**
	 * Removes every basestation.
	 */
	public synchronized void clear()
	{
		basestations.clear();
	}
}
