/*
 * Holds one user's profile for passing between components as a Serializable object. The profile
 * covers identity, contact details, department, language, role, start page and task list. Each
 * constructor fills a different subset of fields, and the rest are set through setters. Language
 * and role are kept both as byte codes and as display strings, and the class does not derive one
 * from the other.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.Vector;

public class RemoteUser implements Serializable {

	
	
	
	private String szUserId;
	private String name;
	private String department;
	private String szEmail;
	private String szPhone;
	/**
	 * Defaults to 0 and is set only by the full constructor or setStartPage.
	 */
	private byte startPage = 0;
	/**
	 * Set only by the constructor that takes it; no setter exists, so instances built any other
	 * way return null.
	 */
	private RemoteTask startPageRemoteTask;
	private byte byRole;
	private byte byLanguage;
	/**
	 * Raw Vector stored by reference, so later changes by the caller to that vector show through
	 * getVTasks.
	 */
	private Vector vTasks;

	/**
	 * Fixing the serial version keeps serialized instances readable after compatible class changes
	 * instead of relying on a computed value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both display strings are set independently and are not derived from byLanguage or byRole
	 * here.
	 */
	private String displayLanguage;
	private String displayRole;
	
	// the password is accepted but not kept
	public RemoteUser(String szUserId, String szPassword, String name, String szPhone, String szEmail,
	                                          String department,  byte byLanguage, byte startPage, byte byRole, Vector vTasks)
		{
	        // Role, start page byte and tasks are set only in this constructor;
	        // startPageRemoteTask stays null.
	        this.szUserId = szUserId;
	        this.name = name;
	        this.szPhone = szPhone;
	        this.szEmail = szEmail;
	        this.department = department;
	        this.byLanguage = byLanguage;
	        this.startPage = startPage;
	        this.byRole = byRole;
	        this.vTasks = vTasks;
	}
	
	/**
	 * Only the id is set; every other field keeps its default.
	 */
	public RemoteUser(String szUserId)
	{
		this.szUserId = szUserId;
	}
	
	public RemoteUser(){
		
	}
	
	public RemoteUser(String szUserId, String name, String szPhone, String szEmail,
			String department, byte byLanguage,RemoteTask startPageRemoteTask) {
		// This form leaves role at 0, start page at 0 and tasks null.
		this.szUserId = szUserId;
        this.name = name;
        this.szPhone = szPhone;
        this.szEmail = szEmail;
        this.department = department;
        this.byLanguage = byLanguage;
        this.startPageRemoteTask = startPageRemoteTask;
	}
	
	public void changeState(int nState)
	{
		
	}
	
	public void setLoginTime()
	{
	
	}
	
	public int getNState()
	{
		return 0;
	}
	
	public void setNState(int nState)
	{
				
	}
	public void updateTimeout(long lTimeInterval)
	{
		
	}
	
	public long getTimeout()
	{
		return 0;
	}
	
	public void resetTimeout()
	{
		
	}
	
	public void timeReached()
	{
		
	}
	
	
	public String getSzPassword()	{
		return "";
	}
	
	public void setSzPassword(String szPassword) {
		
	}
	
	public String getSzUserId()
	{
		return szUserId;
	}
	
	public void setSzUserId(String szUserId)
    {
        this.szUserId = szUserId;
    }
	
	public String getDepartment()
    {
        return department;
    }
	
	public void setDepartment(String department)
    {
        this.department = department;
    }
	
	public String getName()
    {
        return name;
    }
	
	public void setName(String name)
    {
        this.name = name;
    }
	
	public byte getStartPage()
    {
        return startPage;
    }
	
	public void setStartPage(byte startPage)
    {
        this.startPage = startPage;
    }
	
	public String getSzEmail()
    {
		return szEmail;
    }
	
	public void setSzEmail(String szEmail)
    {
		this.szEmail = szEmail;
    }
	
	public String getSzPhone()
    {
		return szPhone;
    }
	
	public void setSzPhone(String szPhone)
    {
		this.szPhone = szPhone;
    }
	
	public byte getByLanguage()
    {
        return byLanguage;
    }

	public void setByLanguage(byte byLanguage)
    {
        this.byLanguage = byLanguage;
    }
	
	public byte getByRole()
    {
        return byRole;
    }

	public void setByRole(byte byRole)
    {
        this.byRole = byRole;
    }
	
	/**
	 * Returns the stored vector itself, not a copy.
	 */
	public Vector getVTasks()
    {
        return vTasks;
    }
	
	public void setVTasks(Vector vTasks)
    {
        this.vTasks = vTasks;
    }
	
	public String getSzTasks()
    {
		return "";
    }
	
	public void setSzTasks(String szTasks)
    {
		
    }
	
	public String convertvTaskToString() 
	{
		return "";
		
	}
	
	public void convertszTaskToVector(String szTasks)
	{
		
	}
	
	public String getDisplayLanguage() {
		return displayLanguage;
	}

	public void setDisplayLanguage(String displayLanguage){
		this.displayLanguage = displayLanguage;
	}
	
	public String getDisplayRole () {
		return displayRole;
	}
	
	public void setDisplayRole(String displayRole) {
		this.displayRole = displayRole;
	}

	public RemoteTask getStartPageRemoteTask() {
		return startPageRemoteTask;
	}
}
