package se.tortevio.plframetransmission;

/**
 * Makes the transmission conduits of the subcells.
 */
public class ConduitFactory
{
	/**
	 * @param plProtocol a protocol
	 * @return a new conduit for the frames of that protocol, for a subcell to add
	 */
	public TransmissionConduit createConduit(PLProtocol plProtocol)
	{
		// The conduit has no subcell until Subcell.addConduit sets it.
		return new TransmissionConduit(plProtocol);
	}
}
