/*
 * Serializable holder for one flash register's id and its on and off timing values. It is filled
 * either through the three-argument constructor or through the empty constructor followed by the
 * setters.
 */
package se.tortevio.r3_3.remote.PLProductManagement;

import java.io.Serializable;

public class RemoteD1FlashRegisterInfo implements Serializable{
	
	private int flashTimingOff;
	private int flashTimingOn;
	private byte flashRegisterId;
	
	public RemoteD1FlashRegisterInfo (int flashTimingOff, int flashTimingOn, byte flashRegisterId) {
		this.flashTimingOff = flashTimingOff;
		this.flashTimingOn = flashTimingOn;
		this.flashRegisterId = flashRegisterId;
	}
	/**
	 * Leaves all three fields at zero until the setters run. RemoteViewD1.addRemoteFlashRegister
	 * keys on the id, so set the id before adding the object.
	 */
	public  RemoteD1FlashRegisterInfo () {}
	
	public int getFlashTimingOff() {
		return flashTimingOff;
	}
	public int getFlashTimingOn() {
		return flashTimingOn;
	}
	public byte getFlashRegisterId() {
		return flashRegisterId;
	}
	
	public void setFlashTimingOff(int flashTimingOff) {
		this.flashTimingOff = flashTimingOff;
	}
	
	public void setFlashTimingOn(int flashTimingOn) {
		this.flashTimingOn = flashTimingOn;
	}
	
	public void setFlashRegisterId(byte flashRegisterId) {
		this.flashRegisterId = flashRegisterId;
	}

}
