package se.tortevio.plframetransmission;

/**
 * A protocol that labels speak, named as the ASIC type of the labels (D1, DM-MCMI).
 */
public class PLProtocol
{
	/**
	 * The name is the key in PLProtocolCatalogue and in a subcell's conduits.
	 */
	private final String protocolName;

	/**
	 * @param protocolName its name
	 */
	public PLProtocol(String protocolName)
	{
		this.protocolName = protocolName;
	}

	/**
	 * @return its name
	 */
	public String getProtocolName()
	{
		return protocolName;
	}
}
