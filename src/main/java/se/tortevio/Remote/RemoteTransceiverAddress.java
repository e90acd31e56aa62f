/*
 * Packs a cable index and port number into one byte and unpacks it, keeping the byte and both
 * numbers as fields.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteTransceiverAddress implements Serializable {
	
	byte byTRXAddress;
	int nPortNo;
	int nCableIndex;
	
	
	public RemoteTransceiverAddress()
	{
		
	}

	/**
	 * Port must fit 0-31 and cable 0-7 to round-trip; e.g. port 5, cable 2 gives 2<<5=64, then
	 * 64|5=69.
	 */
	public RemoteTransceiverAddress(int portNo, int cableindex)
	{
		
		nPortNo = portNo;
		nCableIndex = cableindex;
		
		// cable index in the upper 3 bits, port number in the lower 5 bits
		byTRXAddress = (byte)nCableIndex;
		byTRXAddress <<= 5;
		byTRXAddress |= (byte)nPortNo;
		
	}
	
	/**
	 * Masking with 0xff before shifting stops sign extension, so byte -128 decodes to cable 4,
	 * port 0.
	 */
	public RemoteTransceiverAddress(byte byTrxAddress)
	{

		nPortNo = byTrxAddress & 31;

		nCableIndex = (byTrxAddress & 0xff) >> 5;

		byTRXAddress = byTrxAddress;
		
		
	}

	public byte getbyTRXAddress() {
		return byTRXAddress;
	}
	
	public int getNPortNo() {
		return nPortNo;
	}
	public void setNPortNo(int portNo) {
		nPortNo = portNo;
	}
	public int getNCableIndex() {
		return nCableIndex;
	}
	public void setNCableIndex(int cableIndex) {
		nCableIndex = cableIndex;
	}
	public void setByTRXAddress(byte trxAddress) {
		byTRXAddress = trxAddress;
	}
	public byte getByTRXAddress() {
		return byTRXAddress;
	}

	
}
