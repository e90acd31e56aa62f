/*
 * Serializable pairing of a date with one department info. RemoteDepartmentEslInfoPerDayDetails
 * keys its map on this date, so two entries with equal dates overwrite each other there.
 */
package se.tortevio.r3_3.remote.webwindow;

import java.io.Serializable;
import java.util.Date;

public class RemoteDepartmentEslInfoPerDay implements Serializable{

	private static final long serialVersionUID = 1L;
	
	Date date;
	RemoteDepartmentEslInfo remoteDepartmentEslInfo;
	
	public RemoteDepartmentEslInfoPerDay(Date date, RemoteDepartmentEslInfo remoteDepartmentEslInfo) {
		this.date = date;
		this.remoteDepartmentEslInfo = remoteDepartmentEslInfo;
	}
	
	public Date getDate() {
		return date;
	}
	public RemoteDepartmentEslInfo getRemoteDepartmentEslInfo() {
		return remoteDepartmentEslInfo;
	}
	
}
