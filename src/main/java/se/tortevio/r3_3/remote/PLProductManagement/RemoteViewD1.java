/*
 * View subclass that adds a base mode, key code, scroll sequence and two register maps keyed by
 * Byte id. Register and flash register infos are added one at a time, each stored under its own
 * id. Every constructor creates both maps, so adding works right after construction.
 */
package se.tortevio.r3_3.remote.PLProductManagement;

import java.util.HashMap;

public class RemoteViewD1 extends RemoteView{
	
	private int basemode;
	private String keyCode;
	private byte scrollSequence;
	private HashMap registers;
	private HashMap flashRegisters;
	private boolean defaultKeyCode ; 
	
	public RemoteViewD1(String eslCategory, String viewName) {
		registers = new HashMap();
		flashRegisters = new HashMap();
		defaultKeyCode = false;
		
		this.eslCategory = eslCategory;
		this.viewName = viewName;
		
	}
	
	public RemoteViewD1() {
		registers = new HashMap();
		flashRegisters = new HashMap();
		defaultKeyCode = false;
	}
	
	/**
	 * Keys on the register id as read at the time of adding. A second info with the same id
	 * replaces the first, and the method returns true either way.
	 */
	public boolean addRemoteRegister (RemoteD1RegisterInfo registerInfo) {
		
		registers.put(new Byte(registerInfo.getRegisterId()), registerInfo);
		return true;
	}
	
	public boolean addRemoteFlashRegister(RemoteD1FlashRegisterInfo remoteRegisterInfo) {
		
		flashRegisters.put(new Byte(remoteRegisterInfo.getFlashRegisterId()), remoteRegisterInfo);
		return true;
	}
	
	//Getters and setters
	public int getBasemode() {
		return basemode;
	}

	public void setBasemode(int basemode) {
		this.basemode = basemode;
	}

	public String getKeyCode() {
		return keyCode;
	}

	public void setKeyCode(String keyCode) {
		this.keyCode = keyCode;
	}

	public byte getScrollSequence() {
		return scrollSequence;
	}

	public void setScrollSequence(byte scrollSequence) {
		this.scrollSequence = scrollSequence;
	}


	/**
	 * Returns the map held by this view, so changes made through it change this view's state.
	 */
	public HashMap getFlashRegisters() {
		return flashRegisters;
	}
	
	public void setFlashRegisters(HashMap flashRegisters) {
		this.flashRegisters = flashRegisters;
	}
	
	public HashMap getRegisters() {
		return registers;
	}

	public void setRegisters(HashMap registers) {
		this.registers = registers;
	}

	public boolean isDefaultKeyCode() {
		return defaultKeyCode;
	}

	public void setDefaultKeyCode(boolean defaultKeyCode) {
		this.defaultKeyCode = defaultKeyCode;
	}
}
