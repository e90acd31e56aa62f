/*
 * Serializable pairing of a date with an ESL state count. RemoteEslStatusDetail keys its map on
 * this date, so a later entry with an equal date replaces an earlier one.
 */
package se.tortevio.r3_3.remote.webwindow;

import java.io.Serializable;
import java.util.Date;

public class RemoteEslStatusPerDay implements Serializable {

	private static final long serialVersionUID = 1L;
	
	Date date;
	
	private RemoteEslStateCount remoteEslStateCount;
	
	public RemoteEslStatusPerDay(Date date, RemoteEslStateCount remoteEslStateCount){
		this.date = date;
		this.remoteEslStateCount = remoteEslStateCount;
	}

	public RemoteEslStateCount getRemoteEslStateCount() {
		return remoteEslStateCount;
	}
	
	public Date getDate() {
		return date;
	}
	
	
}
