/*
 * Serializable record of one register: its id, two scroll pointers with matching timings, and two
 * flash pointers. Values arrive through the seven-argument constructor, or through setters after
 * the empty constructor. RemoteViewD1.addRemoteRegister stores instances keyed by the register id.
 */
package se.tortevio.r3_3.remote.PLProductManagement;

import java.io.Serializable;

public class RemoteD1RegisterInfo implements Serializable{

	private byte registerId;
	private byte scrollPointer1;
	private byte scrollPointer2;
	private int scrollTiming1;
	private int scrollTiming2;
	
	private byte flashPointer1;
	private byte flashPointer2;
	
	
	/**
	 * The argument order differs from the field order: first the two flash pointers, then the
	 * register id, the scroll pointers and the scroll timings. Several arguments share the byte
	 * type, so swapping them still compiles.
	 */
	public RemoteD1RegisterInfo (byte flashPointer1, byte flashPointer2, byte registerId,
			byte scrollPointer1, byte scrollPointer2, int scrollTiming1, int scrollTiming2) {
				this.flashPointer1 = flashPointer1;
				this.flashPointer2 = flashPointer2;
				this.registerId = registerId;
				this.scrollPointer1 = scrollPointer1;
				this.scrollPointer2 = scrollPointer2;
				this.scrollTiming1 = scrollTiming1;
				this.scrollTiming2 = scrollTiming2;
	}
	
	/**
	 * All fields stay zero until set, so an unset register id is keyed as zero in RemoteViewD1.
	 */
	public  RemoteD1RegisterInfo () {
	}
	
	public byte getFlashPointer1() {
		return flashPointer1;
	}
	public byte getFlashPointer2() {
		return flashPointer2;
	}
	public byte getRegisterId() {
		return registerId;
	}
	public byte getScrollPointer1() {
		return scrollPointer1;
	}
	public byte getScrollPointer2() {
		return scrollPointer2;
	}
	public int getScrollTiming1() {
		return scrollTiming1;
	}
	public int getScrollTiming2() {
		return scrollTiming2;
	}
	
	
	public void setFlashPointer1(byte flashPointer1) {
		this.flashPointer1 = flashPointer1;
	}
	public void setFlashPointer2(byte flashPointer2) {
		this.flashPointer2 = flashPointer2;
	}
	public void setRegisterId(byte registerId) {
		this.registerId = registerId;
	}
	public void setScrollPointer1(byte scrollPointer1) {
		this.scrollPointer1 = scrollPointer1;
	}
	public void setScrollPointer2(byte scrollPointer2) {
		this.scrollPointer2 = scrollPointer2;
	}
	public void setScrollTiming1(int scrollTiming1) {
		this.scrollTiming1 = scrollTiming1;
	}
	public void setScrollTiming2(int scrollTiming2) {
		this.scrollTiming2 = scrollTiming2;
	}
}
