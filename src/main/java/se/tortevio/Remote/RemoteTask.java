/*
 * Pairs a byte task id with a task name, is serializable, and orders tasks by name alone.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteTask implements Serializable, Comparable
{
	
	private static final long serialVersionUID = 6449244055620958571L;
	
	private byte byTaskId;
	private String szTaskName;
	
	
	public RemoteTask( byte byTaskId , String szTaskName)
	{
		this.byTaskId = byTaskId;
		this.szTaskName = szTaskName;
	}
	
	/**
	 * @return Returns the byTaskId.
	 */
	public byte getbyTaskId()
	{
		return byTaskId;
	}
	
	/**
	 * @return Returns the szTaskName.
	 */
	public String getSzTaskName()
	{
		return this.szTaskName;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo( Object that )
	{
		if (!( that instanceof RemoteTask))
			throw new ClassCastException("A Person object expected.");
		RemoteTask thatRemoteTask = (RemoteTask) that;
		// Case is ignored, so "Print" and "print" compare as 0 even though equals is not
		// overridden; a null name on either task throws NullPointerException.
		return this.getSzTaskName().compareToIgnoreCase(thatRemoteTask.getSzTaskName());
	}
	
	
	
}
