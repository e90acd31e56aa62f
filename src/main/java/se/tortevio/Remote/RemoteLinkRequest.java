/*
 * Carries one request to link an item to a label. The request is identified by item id, label
 * barcode, model and subcell, and holds a link code. It also has a success flag that starts false
 * and is set afterwards through setLinkSuccessFlag.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteLinkRequest implements Serializable
{
	 private String szItemId = null;
	 private String szPLBarcode = null;
	 private String szModelId = null;
	 private String szSubcellId = null;
	 private boolean bLinkSuccessFlag = false;
	 
	 /**
	  * Defaults to -1, but the only constructor always overwrites it with the caller's code.
	  */
	 private byte byLinkCode = -1;
	 
	public RemoteLinkRequest(String szItemId,String szPLBarcode,String szModelId,String szSubcellId,byte byLinkCode)
	{
		this.szItemId = szItemId;
		this.szPLBarcode = szPLBarcode;
		this.szModelId = szModelId;
		this.szSubcellId = szSubcellId;
		this.byLinkCode = byLinkCode;	
	}
	
	public boolean isLinkSuccess() {
		return bLinkSuccessFlag;
	}

	public void setLinkSuccessFlag(boolean bLinkSuccessFlag) {
		this.bLinkSuccessFlag = bLinkSuccessFlag;
	}
	
	public byte getLinkCode() {
		return byLinkCode;
	}

	public void setLinkCode(byte byCode) {
		this.byLinkCode = byCode;
	}
	
	public String getItemId()
	{
		return szItemId;
	}
	
	public String getPLBarcode()
	{
		return szPLBarcode;
	}
	
	public String getModelId()
	{
		return szModelId;
	}
	
	public String getSubcellId()
	{
		return szSubcellId;
	}
	 
	
}
