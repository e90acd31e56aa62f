package se.tortevio.Remote;

import java.io.Serializable;
import java.util.Date;

public class RemoteOverlayPrintRequest implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	private long lRequestId;		// uniquely identifies a request. required 
	private int nBatchId;           // identifies a group
	private String szItemId ;		// may be populated or not depending on the situation. optional
	private long lPlid ;			// may be populated or not depending on the situation. optional
	private String szUserId;		// which user requested this
	private int nState ;			// NEW 0,CHANGED 1,PRINTED 2,PRINT_FAILURE 4 , state of the request. required
	private String szModelId;		// in which model it was made. required
	private Date dateLastPrintedTime = null;
	private Date dateCreatedTime = null;
	
	public static final int N_STATE_NEW = 0;
	public static final int N_STATE_CHANGED = 1;
	public static final int N_STATE_PRINTED = 2;
	/**
	 * The state values skip 3, so they are not a contiguous range.
	 */
	public static final int N_STATE_PRINT_FAILURE = 4;
	
	/**
	 * Derived from lPlid by both argument constructors; the no-argument constructor leaves it 0,
	 * which equals N_TYPE_PL.
	 */
	private int nTypeOfRequest ;	// there are two types of request. itemid based or plid based
	public static final int N_TYPE_PL   = 0;
	public static final int N_TYPE_ITEM = 1;
	
	public static final String SZ_ITEM_NULL = "NOITEM";
	/**
	 * Marker for an absent PL id; setTypeOfRequest makes a request carrying it item based, and any
	 * other value PL based.
	 */
	public static final long L_PL_NULL = -9999L;
	
	private byte[] byPFIHeader = null;
	private int nNumOfCopies;
	
	public RemoteOverlayPrintRequest()
	{
		
	}
	
	public RemoteOverlayPrintRequest(long lRequestId,String szItemId,long lPlid,String szUserId,int nState,String szModelId,Date dateLastPrintedTime,Date dateCreatedTime)
    {
    	this.lRequestId = lRequestId;
    	this.szItemId = szItemId;
    	this.lPlid = lPlid;
    	this.szUserId = szUserId;
    	this.nState = nState;
    	this.szModelId = szModelId;
    	this.dateCreatedTime = dateCreatedTime;
    	this.dateLastPrintedTime = dateLastPrintedTime;
    	// Runs last so that lPlid is already assigned when the type is derived from it.
    	setTypeOfRequest();
    }
	
	public RemoteOverlayPrintRequest(long lRequestId,int nBatchId,String szItemId,long lPlid,String szUserId,int nState,String szModelId,Date dateLastPrintedTime,Date dateCreatedTime)
    {
    	this.lRequestId = lRequestId;
    	this.nBatchId = nBatchId;
    	this.szItemId = szItemId;
    	this.lPlid = lPlid;
    	this.szUserId = szUserId;
    	this.nState = nState;
    	this.szModelId = szModelId;
    	this.dateCreatedTime = dateCreatedTime;
    	this.dateLastPrintedTime = dateLastPrintedTime;
    	setTypeOfRequest();
    }
	
	public long getLRequestId()
	{
		return this.lRequestId;
	}
	
	/**
	 * Returns the int batch id widened to long; it stays 0 when built by the constructor without a
	 * batch id.
	 */
	public long getNBatchId()
	{
		return this.nBatchId;
	}
	
	public String getSzModelId()
	{
		return this.szModelId;
	}
	
	
	public int getNState()
	{
		return this.nState;
	}
	
	public String getSzUserId()
	{
		return this.szUserId;
	}
	
	public Date getDateLastPrintedTime()
	{
		return dateLastPrintedTime;
	}
	
	public Date getDateCreatedTime()
	{
		return dateCreatedTime;
	}
	
	public String getItemId()
	{
		return this.szItemId; 
	}
	
	public long getLPlId()
	{
		return this.lPlid;
	}
	
	private void setTypeOfRequest()
	{
		if( this.lPlid == L_PL_NULL)
			nTypeOfRequest = N_TYPE_ITEM;
		else
			nTypeOfRequest = N_TYPE_PL;
	}
	 
}
