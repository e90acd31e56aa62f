/*
 * Tracks one register of a label: its id, an OK or not-OK status, and the checksum of the last
 * frame sent. isFrameChksumSame compares a new frame's checksum with that stored one.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemotePLRegister implements Serializable
{
	private static final long serialVersionUID = 1L;
	//Constants
	public static final byte REGISTER_00 = 0;
	public static final byte REGISTER_01 = 1;
	
	public static final byte STATUS_NOT_OK = 1;
	public static final byte STATUS_OK = 0;
	
	//Members
	private byte byRegisterId;
	private byte byStatus;
	private short sLastSentFrameChksum;
	
	public RemotePLRegister(byte byRegisterId, byte byStatus, short sLastSentFrameChksum)
	{
		this.byRegisterId = byRegisterId;
		this.byStatus = byStatus;
		this.sLastSentFrameChksum = sLastSentFrameChksum;
	}
	
	/**
	 * Leaves the checksum at its default of 0.
	 */
	public RemotePLRegister(byte byRegisterId, byte byStatus)
	{
		this.byRegisterId = byRegisterId;
		this.byStatus = byStatus;
	}
	public RemotePLRegister(byte byRegisterId)
	{
		this.byRegisterId = byRegisterId;
		byStatus = STATUS_NOT_OK;
		// A register made from an id alone starts not OK with checksum 0.
		sLastSentFrameChksum = 0;
	}
	
	//Methods
	
	//Compares with the last sent checksum and stores the new one if it differs
	public boolean isFrameChksumSame(short sNewFrameChksum)
	{
		// Has a side effect: on a mismatch it stores the new checksum. With stored 0, a call with
		// 7 returns false and saves 7, so a repeat call with 7 returns true.
		if(this.sLastSentFrameChksum == sNewFrameChksum)
		{
			return true;
		}
		else
		{
			sLastSentFrameChksum = sNewFrameChksum;
			return false;
		}//end else
	}//end isFrameChksumSame
	
	
	short getLastSentFrameChksum()
	{
		return sLastSentFrameChksum;
	}
	//Setter
	void setLastSentFrameChksum(short newFrameChksum)
	{
		sLastSentFrameChksum= newFrameChksum;
	}
	
	public byte getRegisterStatus()
	{
		return byStatus;
	}
	
	void setRegisterStatus(byte byStatus)
	{
		this.byStatus = byStatus;
	}
	
	public byte getRegisterId()
	{
		return byRegisterId;
	}

}
