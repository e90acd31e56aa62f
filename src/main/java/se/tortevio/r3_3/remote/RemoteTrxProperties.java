/*
 * Carries a transceiver's address, subcell count and status byte; the full constructor hands all
 * three to the superclass constructor.
 */
package se.tortevio.r3_3.remote;

public class RemoteTrxProperties extends
		se.tortevio.Remote.RemoteTrxProperties {

	private static final long serialVersionUID = 1L;

	RemoteTransceiverAddress theTransceiverAddress;

	int nSubcellCount;

	byte byTrxStatus;

	public RemoteTrxProperties() {

	}

	public RemoteTrxProperties(
			RemoteTransceiverAddress theTransceiverAddress, int nSubcellCount,
			byte byTrxStatus) {

		super(theTransceiverAddress, nSubcellCount, byTrxStatus);
	}
}
