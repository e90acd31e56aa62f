/*
 * Serializable pairing of a department name with its ESL state count and, optionally, an operation
 * count that holds link and unlink totals.
 */
package se.tortevio.r3_3.remote.webwindow;

import java.io.Serializable;

public class RemoteDepartmentEslInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * This name also serves as the map key in RemoteDepartmentEslDetails.
	 */
	private String department;
	private RemoteEslStateCount remoteEslStateCount;
	private RemoteEslOperationCount remoteOperationCount;
	
	public RemoteDepartmentEslInfo(String department, RemoteEslStateCount remoteEslStateCount,
			RemoteEslOperationCount remoteOperationCount) {
		this.department = department;
		this.remoteEslStateCount = remoteEslStateCount;
		this.remoteOperationCount = remoteOperationCount;
	}
	
	/**
	 * Leaves the operation count null, so getRemoteOperationCount returns null for objects built
	 * with this constructor.
	 */
	public RemoteDepartmentEslInfo(String department, RemoteEslStateCount remoteEslStateCount) {
		this.department = department;
		this.remoteEslStateCount = remoteEslStateCount;
	}
	
	public String getDepartment() {
		return department;
	}

	public RemoteEslStateCount getRemoteEslStateCount() {
		return remoteEslStateCount;
	}

	public RemoteEslOperationCount getRemoteOperationCount() {
		return remoteOperationCount;
	}
	
	
}
