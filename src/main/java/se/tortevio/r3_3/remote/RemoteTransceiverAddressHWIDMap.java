package se.tortevio.r3_3.remote;

/**
 * Pairs a transceiver address with its hardware ID. The two-argument constructor hands both to the
 * superclass, and the no-argument one sets nothing.
 */
public class RemoteTransceiverAddressHWIDMap extends
		se.tortevio.Remote.RemoteTransceiverAddressHWIDMap {

	private static final long serialVersionUID = 1L;
	private RemoteTransceiverAddress oTransceiverAddress;

	private String szHWID;

	/**
	 * Initializes a new instance of the RemoteTransceiverAddressHWIDMap class.
	 * 
	 */
	public RemoteTransceiverAddressHWIDMap() {

	}

	/**
	 * Initializes a new instance of the RemoteTransceiverAddressHWIDMap class.
	 * 
	 * @param oTransceiverAddress
	 *            The address of the transceiver.
	 * @param szHWID
	 *            The HardWare ID of the transceiver.
	 */
	public RemoteTransceiverAddressHWIDMap(
			RemoteTransceiverAddress oTransceiverAddress, String szHWID) {
		super(oTransceiverAddress, szHWID);
	}
}
