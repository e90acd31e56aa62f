package se.tortevio.plframetransmission;

import java.util.HashMap;

/**
 * The protocols of the labels: D1 and DM-MCMI. Each subcell has a transmission
 * conduit for each.
 */
public class PLProtocolCatalogue
{
	private static PLProtocolCatalogue instance = null;

	private final HashMap<String, PLProtocol> plProtocols = new HashMap<String, PLProtocol>();

	private PLProtocolCatalogue()
	{
		// The protocols are fixed here. Nothing in this class adds or removes one.
		for (String name : new String[] {"D1", "DM-MCMI"})
			plProtocols.put(name, new PLProtocol(name));
	}

	/**
	 * @return the protocol catalogue
	 */
	public static PLProtocolCatalogue getInstance()
	{
		if (instance == null) {
			synchronized (PLProtocolCatalogue.class) {
				if (instance == null) {
					instance = new PLProtocolCatalogue();
				}
			}
		}
		return instance;
	}

	/**
	 * @return name to protocol, for each protocol
	 */
	public HashMap<String, PLProtocol> getPlProtocols()
	{
		// Returns the map itself, not a copy, so a caller's change applies to the catalogue.
		return plProtocols;
	}
}
