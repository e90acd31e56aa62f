/*
 * Ties a transceiver address to a state number fixed at construction, plus a hardware ID and a
 * separately settable current state.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteTransceiverAddressStateMap implements Serializable {
	
	private RemoteTransceiverAddress oTransceiverAddress;
	private int nState;
	private String szHWID;
	/**
	 * Starts at 1 and changes only through setCurrentState; it is independent of nState, which has
	 * no setter.
	 */
	private int nCurrentState = 1;
	


	public RemoteTransceiverAddressStateMap() {
		
	}
	
	public RemoteTransceiverAddressStateMap(RemoteTransceiverAddress oAddress, int nStat) {
		oTransceiverAddress = oAddress;
		nState = nStat;
	}

	public RemoteTransceiverAddress getTransceiverAddress() {
		return oTransceiverAddress;
	}

	public int getTRXState() {
		return nState;
	}

	public String getHWID() {
		return szHWID;
	}

	public void setHWID(String szHWID) {
		this.szHWID = szHWID;
	}

	public int getCurrentState() {
		return nCurrentState;
	}

	public void setCurrentState(int nCurrentState) {
		this.nCurrentState = nCurrentState;
	}
	

}
