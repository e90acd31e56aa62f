/*
 * Describes one overlay print request with an id, user, model, a state code, and created and last
 * printed times kept as Strings. The full constructor stamps the created time with the current
 * time in Date.toString() form. The no-argument form leaves every field at its default until the
 * setters fill it.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.Date;

public class RemotePrintOverlayRequest implements Serializable
{
	private long lRequestId;
	private String szUserId = null;
	private int nState;
	private String szModelId = null;
	private String ItemId = null;
	private String PLId = null;
	private boolean InstanceOfItem;
	public final static int NEW = 0;
	public final static int CHANGED= 1;
	public final static int PRINTED = 2;
	public final static int PRINT_FAILURE = 4;
	private String szLastPrintedTime = null;
	private String szCreatedTime = null;

	public RemotePrintOverlayRequest()
	{
		
	}
	public RemotePrintOverlayRequest(long lRequestId, String szUserId,
			int nState, String szModelId,String szPrintedTime) {
		super();
		this.lRequestId = lRequestId;
		this.szUserId = szUserId;
		this.nState = nState;
		this.szModelId = szModelId;
		// Created time is taken at construction, not passed in, so it records when this object was
		// built.
		this.szCreatedTime = new Date().toString();
		this.szLastPrintedTime = szPrintedTime; 
	}
	public void setSzModelId(String szModelId)
	{
		this.szModelId = szModelId;
	}
	public void setNState(int nState)
	{
		this.nState = nState;
	}
	public void setSzUserId(String szUserId) 
	{
		this.szUserId = szUserId;
	}
	private static long lastRequestId = 0;
	/**
	 * Synchronized, so callers in this JVM that share the static counter never get the same id.
	 * Each result is at least one above the last, or the current Date's hash if that is larger.
	 * For example, a last id of 5000 and a hash of 4000 give 5001.
	 */
	static synchronized long generateRequestId()
	{
		lastRequestId = Math.max(lastRequestId + 1, new Date().hashCode());
		return lastRequestId;
	}
	public void setSzLastPrintedTime(String szDate)
	{
		szLastPrintedTime = szDate;
	}
	public String getSzModelId()
	{
		return szModelId;
	}
	public int getNState()
	{
		return nState;
	}
	public String getSzUserId()
	{
		return szUserId;
	}
	public String getSzLastPrintedTime()
	{
		return this.szLastPrintedTime;
	}
	

	
	public long getLRequestId()
	{
		return lRequestId;
	}
	
	public void setLRequestId(long lRequestId)
	{
		this.lRequestId = lRequestId;
	}
	public void setSzCreatedTime(String szCreatedTime) {
		this.szCreatedTime = szCreatedTime;
	}
	public String getSzCreatedTime() {
		return szCreatedTime;
	}
	
	
}
