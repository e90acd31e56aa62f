/*
 * Pairs a transceiver address with a hardware ID string so the two travel together as one
 * Serializable object.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteTransceiverAddressHWIDMap implements Serializable {
	
	private se.tortevio.r3_3.remote.RemoteTransceiverAddress oTransceiverAddress;
	private String szHWID;
	


	/**
	 * Leaves both fields null until the setters fill them; the getters return the same references
	 * that were stored.
	 */
	public RemoteTransceiverAddressHWIDMap() {
		
	}
	
	public RemoteTransceiverAddressHWIDMap(se.tortevio.r3_3.remote.RemoteTransceiverAddress oAddress, String szId) {
		oTransceiverAddress = oAddress;
		szHWID = szId;
	}

	public se.tortevio.r3_3.remote.RemoteTransceiverAddress getTransceiverAddress() {
		return oTransceiverAddress;
	}

	public void setTransceiverAddress(se.tortevio.r3_3.remote.RemoteTransceiverAddress oTransceiverAddress) {
		this.oTransceiverAddress = oTransceiverAddress;
	}

	public String getHWID() {
		return szHWID;
	}

	public void setHWID(String szHWID) {
		this.szHWID = szHWID;
	}

	

}
