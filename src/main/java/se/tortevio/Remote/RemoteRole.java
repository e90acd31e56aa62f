/*
 * Holds one role's byte id, name and a Vector of tasks, all set through setters. The task Vector
 * is null until setvTasks is called and is stored and returned as the same object.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.Vector;

public class RemoteRole implements Serializable
{
	private byte byRoleID;
	private String  szRoleName;
	private Vector vTasks;
	public static final byte SYSTEM_CONFIGURER_ROLEID	= 3;
	public static final byte SYSTEM_ADMINISTRATOR_ROLEID	= 2;
	public static final byte INSTORE_USER_ROLEID	= 1;
	
	
	

	
	
	public Vector getvTasks()
	{
		return vTasks;
	}
	
	public byte getByRoleID()
	{
		return byRoleID;
	}
	
	public String getSzRoleName()
	{
		return szRoleName;
	}



	public void  setSzRoleName(String szRoleName)
	{
		this.szRoleName = szRoleName;
	}
	


	

	public void setByRoleID(byte byRoleID) {
		this.byRoleID = byRoleID;
	}

	public void setvTasks(Vector vTasks) {
		this.vTasks = vTasks;
	}


	
	
}
