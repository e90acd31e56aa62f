package se.tortevio.Remote;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;

/**
 * Identity, hashing and ordering all rest on szSubcellID alone, so two subcells with the same ID
 * are equal whatever their transceivers, profile or mode.
 */
public class RemoteSubcellInfo implements Comparable, Serializable
{

	private String szSubcellID;
	private HashSet oTRXSet;
	private String szCommunicationProfileName;
	private byte byBackOffice;
	private byte byMode;
	private String  szBSName;
	
	/**
	 * Leaves szSubcellID null; compareTo then throws NullPointerException, while equals and
	 * hashCode still work.
	 */
	public RemoteSubcellInfo()
	{
		
	}
	
	
	public RemoteSubcellInfo(String szSubcellID, HashSet oTRXSet, String szCommunicationProfileName,  
									byte bBackOffice,  byte bMode)
	{
		this.szSubcellID	=	szSubcellID;
		// Keeps the caller's set itself, so later changes to that set show through here.
		this.oTRXSet		=	oTRXSet;
		this.szCommunicationProfileName	=	szCommunicationProfileName;
		this.byBackOffice			=	bBackOffice;
		this.byMode = bMode;
		// The base station name is the first character of the ID, e.g. "B07" gives "B". The ID
		// must be non-null and non-empty or this throws.
		this.szBSName = szSubcellID.substring(0, 1);
	}
	
	/**
	 * This function returns szSubcellID for the subcell.
	 */
	public String getSzSubcellID()
	{
		return this.szSubcellID;
	}
	
	/**
	 * This function returns oTRXSet for the subcell.
	 */
	public HashSet getOTRXSet()
	{
		return this.oTRXSet;
	}
	
	/**
	 * This function returns szCommunicationProfileName for the subcell.
	 */
	public String getSzCommunicationProfileName()
	{
		return this.szCommunicationProfileName;
	}
	
	/**
	 * This function returns byBackOffice.
	 */
	public byte getBBackOffice()
	{
		return this.byBackOffice;
	}
	
	/**
	 * This function returns byMode.
	 */
	public byte getBMode()
	{
		return this.byMode;
	}
	
	/**
	 * This function sets byMode.
	 */
	public void setBMode(byte bMode)
	{
		this.byMode = bMode;
	}
	
	/**
	 * This function sets byBackOffice.
	 */
	public void setBBackOffice(byte byBackOffice)
	{
		this.byBackOffice = byBackOffice;
	}
	
	/**
	 * This function sets szCommunicationProfileName.
	 */
	public void setSzCommunicationProfileName(String szCommunicationProfileName)
	{
		this.szCommunicationProfileName = szCommunicationProfileName;
	}
	
	/**
	 * This function sets oTRXSet.
	 */
	public void setOTRXSet(HashSet oTRXSet)
	{
		this.oTRXSet = oTRXSet;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object oSubcellInfo)
	{
		return oSubcellInfo instanceof RemoteSubcellInfo && Objects.equals(szSubcellID, ((RemoteSubcellInfo) oSubcellInfo).szSubcellID);
	}

	@Override
	public int hashCode()
	{
		return Objects.hashCode(szSubcellID);
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object o)
	{
		RemoteSubcellInfo oSubcellInfo = (RemoteSubcellInfo) o;
		
		return this.szSubcellID.compareTo(oSubcellInfo.getSzSubcellID() );
	}

	/**
	 * @return the szBSName
	 */
	public String getBSName() {
		return szBSName;
	}


	/**
	 * @param szBSName the szBSName to set
	 */
	public void setBSName(String szBSName) {
		this.szBSName = szBSName;
	}
}
