/*
 * Holds one audit record: an item ID, a property name, that property's previous value and the time
 * of the change. All are fixed at construction and read through getters only.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.sql.Timestamp;

public class RemoteAuditItem implements Serializable{

	private Timestamp szUpdatedTime;
	private String szItemId;
	private String szPropertyName;
	private String szPropertyOldValue;

	public RemoteAuditItem() {

	}

	/**
	 * The parameter order differs from the field order, with the Timestamp passed last.
	 */
	public RemoteAuditItem(String szItemId, String szPropertyName, String szPropertyOldValue, Timestamp szUpdatedTime) {
		this.szItemId = szItemId;
		this.szPropertyName = szPropertyName;
		this.szPropertyOldValue = szPropertyOldValue;
		this.szUpdatedTime = szUpdatedTime;
	}

	public String getItemId() {
		return szItemId;
	}

	public String getPropertyName() {
		return szPropertyName;
	}

	public String getPropertyOldValue() {
		return szPropertyOldValue;
	}

	public Timestamp getUpdatedTime() {
		return szUpdatedTime;
	}

}
