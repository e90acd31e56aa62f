/*
 * Address type whose constructors pass either a port and cable index or one address byte straight
 * to the superclass.
 */
package se.tortevio.r3_3.remote;

public class RemoteTransceiverAddress extends
		se.tortevio.Remote.RemoteTransceiverAddress {

	private static final long serialVersionUID = 1L;

	public RemoteTransceiverAddress() {
		super();
	}

	public RemoteTransceiverAddress(int portNo, int cableindex) {
		super(portNo, cableindex);
	}

	public RemoteTransceiverAddress(byte byTrxAddress) {
		super(byTrxAddress);
	}
}
