package se.tortevio.plframetransmission;

/**
 * The way of the ESL frames of one protocol through a subcell: the PL
 * subsystem sends the frames for the labels of that protocol through it.
 */
public class TransmissionConduit
{
	private final PLProtocol protocol;
	/**
	 * Null until setSubcell is called; sendFrame hands on whatever is set at that moment.
	 */
	private Subcell subcell = null;

	TransmissionConduit(PLProtocol protocol)
	{
		this.protocol = protocol;
	}

	/**
	 * @return the name of its protocol
	 */
	public String getProtocolName()
	{
		return protocol.getProtocolName();
	}

	void setSubcell(Subcell subcell)
	{
		this.subcell = subcell;
	}

	/**
	 * Sends an ESL frame to a label through the transceivers of the subcell.
	 * PLFTBoundary hands the answer, or the failure of the frame, to its PL subsystem.
	 * @param plBarcode the barcode of the label
	 * @param command the ESL command (see PLFTBoundary)
	 * @param payload what the command carries
	 */
	public void sendFrame(String plBarcode, byte command, byte[] payload)
	{
		// The subcell is read on every send, so a later setSubcell sends the following frames of
		// this conduit elsewhere.
		PLFTBoundary.getInstance().transmit(subcell, plBarcode, command, payload);
	}
}
