/*
 * Carries a basestation address and a set of transceiver entries back to a caller. It also carries
 * an error text that starts at a fixed default and can be replaced through setErrorString.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.HashSet;

public class RemoteAssignTransceiverResponse implements Serializable {

	private RemoteBasestationAddress oBasestationAddress;
	/**
	 * This is a raw HashSet, so its element type is not checked. The no-arg constructor leaves it
	 * and the address null.
	 */
	private HashSet oTransceiverAddressStateMapList;
	private String errorString = "Error during Operation so Aborting";

	public RemoteAssignTransceiverResponse() {
	}

	public RemoteAssignTransceiverResponse(HashSet oTransceiverAddressStateMapList,
			RemoteBasestationAddress oBasestationAddress) {
		this.oBasestationAddress = oBasestationAddress;
		this.oTransceiverAddressStateMapList = oTransceiverAddressStateMapList;
	}

	public HashSet getTransceiverAddressStateMapList() {
		return oTransceiverAddressStateMapList;
	}

	public RemoteBasestationAddress getBasestationAddress() {
		return oBasestationAddress;
	}

	public String getErrorString() {
		return errorString;
	}

	public void setErrorString(String errorString) {
		this.errorString = errorString;
	}

}
