/*
 * Package-specific subclass of the shared transceiver type; each constructor only forwards its
 * arguments to the matching superclass constructor and adds no state.
 */
package se.tortevio.r3_3.remote;

public class RemoteTransceiver extends
		se.tortevio.Remote.RemoteTransceiver {

	private static final long serialVersionUID = 1L;

	public RemoteTransceiver() {
		super();
	}

	public RemoteTransceiver(String szTRXHWID,
			RemoteTransceiverAddress oTransceiverAddress) {
		super(szTRXHWID, oTransceiverAddress);
	}

	public RemoteTransceiver(RemoteTransceiverAddress oTransceiverAddress) {
		super(oTransceiverAddress);
	}
}
