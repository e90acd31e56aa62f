/*
 * Carries one item search result as six text fields: item id, item name, price, linked ESL, ESL
 * barcode and plState, and is Serializable. All values, the price included, are kept as Strings
 * with no parsing or checks, so the class holds whatever text it is given.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteSearchInfo implements Serializable {
	private String itemID;
	private String itemName;
	private String price;
	private String linkedESL;
	private String eslBarcode ;
	private String plState ;

	/**
	 * Stores each argument as given, so nulls and empty strings pass through unchanged.
	 */
	public RemoteSearchInfo(String szItemId,String szItemName,String szItemPrice,String szLinkedESL,String szEslBarcode,String szPlState ){
		itemID = szItemId;
		itemName = szItemName;
		price = szItemPrice;
		linkedESL = szLinkedESL;
		eslBarcode = szEslBarcode;
		plState = szPlState; 
	}
	
	/**
	 * Leaves all six fields null for the setters to fill.
	 */
	public RemoteSearchInfo(){}
	public String getEslBarcode() {
		return eslBarcode;
	}
	
	public void setEslBarcode(String eslBarcode) {
		this.eslBarcode = eslBarcode;
	}
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getLinkedESL() {
		return linkedESL;
	}
	public void setLinkedESL(String linkedESL) {
		this.linkedESL = linkedESL;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getPlState() {
		return plState;
	}
	public void setPlState(String plState) {
		this.plState = plState;
	}
		
}
