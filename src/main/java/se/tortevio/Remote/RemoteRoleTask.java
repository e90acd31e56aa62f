/*
 * Holds one task's id, name, enabled flag and default flag. Its fields are package-private, so
 * code in this package can also set them directly; a new object starts at 0, null and false.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteRoleTask implements Serializable 
{
	byte taskId;
	String taskName;
	boolean enabled;
	boolean isDefault;
	
	public boolean getEnabled()
	{
		return enabled;
	}
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	public void setIsDefault(boolean isDefault)
	{
		this.isDefault = isDefault;
	}
	
	public boolean getIsDefault()
	{
		return this.isDefault;
	}
	public byte getTaskId()
	{
		return taskId;
	}
	public void setTaskId(byte taskId)
	{
		this.taskId = taskId;
	}
	public void setTaskName(String taskName)
	{
		this.taskName = taskName;
	}
	public String getTaskName()
	{
		return taskName;
	}

	
}
