/*
 * Holds the three identifiers of an unlink request, fixed at construction, and carries back a code
 * and error text set later.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteUnlinkRequest implements Serializable {
	
	private String szItemId = null;
	private String szPLBarcode = null;
	private String szSubcellId = null;
	/**
	 * Read and written through getLinkCode and setLinkCode; stays 0 until set.
	 */
	private byte byUnlinkCode = 0;
	/**
	 * Null until setErrorString is called.
	 */
	private String errorString = null;

	public RemoteUnlinkRequest(String szItemId, String szPLBarcode, String szSubcellId) {
		 this.szItemId = szItemId;
		 this.szPLBarcode = szPLBarcode;
		 this.szSubcellId = szSubcellId;
	}
	
	public byte getLinkCode() {
		return byUnlinkCode;
	}
	
	public void setLinkCode(byte byCode) {
		byUnlinkCode = byCode;
	}
	
	public String getItemId() {
		return szItemId;
	}
	
	public String getPLBarcode() {
		return szPLBarcode;
	}
	
	public String getSubcellId() {
		return szSubcellId;
	}
	
	public String getErrorString() {
		return errorString;
	}
	
	public void setErrorString(String szError) {
		errorString = szError;
	}
}
