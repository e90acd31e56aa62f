/*
 * Bundles one transceiver's address with a subcell count and a status byte as a Serializable value
 * with plain getters and setters.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteTrxProperties implements Serializable {
	
	se.tortevio.r3_3.remote.RemoteTransceiverAddress theTransceiverAddress;
	int nSubcellCount;
	byte byTrxStatus;

	/**
	 * Leaves the address null, the count 0 and the status 0 until set.
	 */
	public RemoteTrxProperties()
	{
		
	}

	/**
	 * Stores all three values as given, with no range check on the count or status.
	 */
	public RemoteTrxProperties(se.tortevio.r3_3.remote.RemoteTransceiverAddress theTransceiverAddress, int nSubcellCount,
			byte byTrxStatus) {
		this.theTransceiverAddress = theTransceiverAddress;
		this.nSubcellCount = nSubcellCount;
		this.byTrxStatus = byTrxStatus;
	}
	
	public se.tortevio.r3_3.remote.RemoteTransceiverAddress getTransceiverAddress() {
		return theTransceiverAddress;
	}

	public int getnSubcellCount() {
		return nSubcellCount;
	}

	public byte getbyTrxStatus() {
		return byTrxStatus;
	}

	public void setTransceiverAddress(se.tortevio.r3_3.remote.RemoteTransceiverAddress transceiverAddress) {
		theTransceiverAddress = transceiverAddress;
	}

	public void setnSubcellCount(int nSubcellCount) {
		this.nSubcellCount = nSubcellCount;
	}

	public void setbyTrxStatus(byte byTrxStatus) {
		this.byTrxStatus = byTrxStatus;
	}
}
