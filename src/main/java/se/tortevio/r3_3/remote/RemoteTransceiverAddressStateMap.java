package se.tortevio.r3_3.remote;

/**
 * Pairs an address with a state code. The constructor takes the base-package address type, so an
 * address from either package is accepted.
 */
public class RemoteTransceiverAddressStateMap extends
		se.tortevio.Remote.RemoteTransceiverAddressStateMap {

	private static final long serialVersionUID = 1L;
	private se.tortevio.Remote.RemoteTransceiverAddress oTransceiverAddress;
	private int nState;
	private String szHWID;
	private final int nCurrentState = 1;

	/**
	 * Initializes a new instance of the RemoteTransceiverAddressStateMap class.
	 * 
	 */
	public RemoteTransceiverAddressStateMap() {
	}

	/**
	 * Initializes a new instance of the RemoteTransceiverAddressStateMap class.
	 * 
	 * @param oTransceiverAddress
	 *            The address of the transceiver.
	 * @param nState
	 *            Transceiver state.
	 */
	public RemoteTransceiverAddressStateMap(
			se.tortevio.Remote.RemoteTransceiverAddress oTransceiverAddress,
			int nState) {
		super(oTransceiverAddress, nState);
	}
}
