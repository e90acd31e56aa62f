/*
 * Models one label. It has a fixed id, barcode, type, access code and key code. It also has
 * mutable state, home subcell, item limit, last sent overlay data, battery status, a Vector of
 * registers and a Vector of links. The first constructor builds a fresh label with default state
 * and new registers, while the others restore a label from given values and keep the passed
 * Vectors as they are. getAllLinks returns the same Vector object that addLink and removeLink
 * change, so changes made through either are seen by both.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

public class RemotePricerLabel implements Serializable
{
	private static final long serialVersionUID = 1L;
	//Constants
	public static final short PL_FACTORY_ACCESS_CODE = 0;
	public static final short PL_FACTORY_KEY_CODE = 0;
	
	public static final short PL_STORE_ACCESS_CODE = 0;
	public static final short PL_STORE_KEY_CODE = 0;
	
	public static final byte STATE_OK = 0;
	public static final byte STATE_NOT_OK = 1;
	public static final byte STATE_ROAMING = 2;
	public static final byte STATE_UNINITIALIZED = 3;
	public static final byte STATE_INITIALIZATION_ERROR = 4;
	public static final int NUM_REGISTERS = 2;
	
	public static final byte OFF_ERROR = 5;
	// Members
	private final long lPLId;
	private byte byState;
	/**
	 * Package-private, unlike the other fields, so code in this package can reach the register
	 * Vector directly.
	 */
	Vector allRegisters = new Vector();
	private String szHomeSubcellId;
	private final String szPLBarcode;
	private final int nPLTypeId;
	private byte byMaxItemsAllowed;
	private Vector vLinks = new Vector();
	private String szLastSentOverlayData;
	
	private final short sAccessCode;
	private final short sKeyCode;
	
	private byte byBatteryStatus; 
	private Date dtLowBattTime;
	//
	//constructor
	public RemotePricerLabel(long lPLId, String szPLBarcode,int nPLTypeId,String szHomeSubcellId,byte byMaxItemsAllowed,short sAccessCode,short sKeyCode)
	{
		this.lPLId = lPLId;
		this.szPLBarcode = szPLBarcode;
		this.nPLTypeId = nPLTypeId;
		this.szHomeSubcellId = szHomeSubcellId;
		this.byState = STATE_NOT_OK;
		// A fresh label starts with an empty string here, not null, and in state not OK.
		this.szLastSentOverlayData = "";
		this.byMaxItemsAllowed = byMaxItemsAllowed;
		this.sAccessCode = sAccessCode;
		this.sKeyCode= sKeyCode;
		
		// Creates NUM_REGISTERS registers with ids 0 and 1, each not OK with checksum 0, so index
		// i holds the register with id i.
		for(int i=0;i<NUM_REGISTERS;i++)
		{
			allRegisters.add(i, new RemotePLRegister((byte)i));
		}
	}
	
	//Data member battery status is not set.
	public RemotePricerLabel(
			long lPLId,
			String szPLBarcode,
			int nPLTypeId,
			String szHomeSubcellId, 
			byte byState, 
			Vector allRegisters, 
			String szLastSentOverlayData,
			byte byMaxItemsAllowed,
			short sAccessCode,
			short sKeyCode) {
		
		this.lPLId = lPLId;
		this.szPLBarcode = szPLBarcode;
		this.nPLTypeId = nPLTypeId;
		this.szHomeSubcellId = szHomeSubcellId;
		this.byState = byState;
		// Stores the caller's Vector object itself, so later changes to it show in this label.
		this.allRegisters = allRegisters;
		this.szLastSentOverlayData = szLastSentOverlayData;
		this.byMaxItemsAllowed = byMaxItemsAllowed;
		this.sAccessCode = sAccessCode;
		this.sKeyCode= sKeyCode;
	}
	
	public RemotePricerLabel(
			long lPLId,
			String szPLBarcode,
			int nPLTypeId,
			String szHomeSubcellId, 
			byte byState, 
			Vector allRegisters, 
			String szLastSentOverlayData,
			byte byMaxItemsAllowed,
			short sAccessCode,
			short sKeyCode,
			byte byBatteryStatus) {
		
		this.lPLId = lPLId;
		this.szPLBarcode = szPLBarcode;
		this.nPLTypeId = nPLTypeId;
		this.szHomeSubcellId = szHomeSubcellId;
		this.byState = byState;
		this.allRegisters = allRegisters;
		this.szLastSentOverlayData = szLastSentOverlayData;
		this.byMaxItemsAllowed = byMaxItemsAllowed;
		this.sAccessCode = sAccessCode;
		this.sKeyCode= sKeyCode;
		this.byBatteryStatus = byBatteryStatus;
	}
	
	
	/**
	 * The only constructor that replaces the default empty link Vector with the one given.
	 */
	public RemotePricerLabel(
			long lPLId,
			String szPLBarcode,
			int nPLTypeId,
			String szHomeSubcellId, 
			byte byState, 
			Vector allRegisters, 
			String szLastSentOverlayData,
			byte byMaxItemsAllowed,
			short sAccessCode,
			short sKeyCode,
			byte byBatteryStatus,
			Vector AllRemoteLinks)
	{
		
		this.lPLId = lPLId;
		this.szPLBarcode = szPLBarcode;
		this.nPLTypeId = nPLTypeId;
		this.szHomeSubcellId = szHomeSubcellId;
		this.byState = byState;
		this.allRegisters = allRegisters;
		this.szLastSentOverlayData = szLastSentOverlayData;
		this.byMaxItemsAllowed = byMaxItemsAllowed;
		this.sAccessCode = sAccessCode;
		this.sKeyCode= sKeyCode;
		this.byBatteryStatus = byBatteryStatus;
		this.vLinks = AllRemoteLinks;
	}

	//methods
	//Package private
	void addLink(RemoteLink oRemoteLink)
	{
		// Appends as given; this method makes no duplicate check and no check against
		// byMaxItemsAllowed.
		this.vLinks.add(oRemoteLink);
	}
	
	public Vector getAllLinks()
	{
		return this.vLinks;
	}
	
	boolean isPLLinked()
	{
		if(vLinks.size() > 0 )
			return true;
		else
			return false;
	}
	
	void removeLink(RemoteLink oRemoteLink)
	{
		// Removes the first element equal to the argument by equals; nothing changes if none
		// matches.
		this.vLinks.remove(oRemoteLink);
	}
	
	//Getters
	public long getPLId()
	{
		return lPLId;
	}
	
	public int getPLTypeId()
	{
		return nPLTypeId;
	}
	
	public String getPLBarcode()
	{
		return szPLBarcode;
	}
	//getter 
	public byte getState()
	{
		return byState;	
	}
	
	
	public String getLastSentOvlData()
	{
		return szLastSentOverlayData;
	}
	
	public String getHomeSubcell()
	{
		return szHomeSubcellId;
	}
	
	@Deprecated
	public Vector getRegisters()
	{
		return allRegisters;
	}
	
	
	
	//Setters
	
	//package private
	void changeState(byte byState)
	{
		// Any byte is accepted; the STATE_ constants cover 0 to 4, but no range check is made.
		this.byState = byState;
	}
	
	void setHomeSubcell(String szHomeSubcellId)
	{
		this.szHomeSubcellId  = szHomeSubcellId;
	}
	
	void setLastSentOvlData(String szLastSentOvlData)
	{
		this.szLastSentOverlayData = szLastSentOvlData;
	}
	
	void setMaxItemsAllowed(byte byMaxItemsAllowed)
	{
		this.byMaxItemsAllowed = byMaxItemsAllowed;
	}
	
	byte getMaxItemsAllowed()
	{
		return byMaxItemsAllowed;
	}
	
	short getAccessCode()
	{
		return sAccessCode;
	}
	
	short getKeyCode()
	{
		return sKeyCode;
	}
	
	public byte getBatteryStatus()
	{
		return byBatteryStatus;
	}
	
	/**
	 * Unlike the other setters, this one is public and so can be called from outside the package.
	 */
	public void setBatteryStatus(byte byBatteryStatus)
	{
		this.byBatteryStatus = byBatteryStatus;
	}
	
}
