/*
 * Read-only bundle of an item's ID, name, price text, IPF value and a map of extra string
 * properties, all fixed at construction.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.HashMap;

public class RemoteItemProperties implements Serializable {

	private static final long serialVersionUID = 1L;
	private final String szItemId;
	private final String szItemName;
	private final String szPrice;
	private final String szItemIPF;
	/**
	 * The final modifier fixes only the reference. The map passed in is stored and returned as it
	 * is, so its entries can still change.
	 */
	private final HashMap<String, String> itemProperties;
	
	public RemoteItemProperties(String szItemId, String szItemName, String szPrice, String szItemIPF, HashMap<String, String> itemProperties) {
		this.szItemId = szItemId;
		this.szItemName = szItemName;
		this.szPrice = szPrice;
		this.szItemIPF = szItemIPF;
		this.itemProperties = itemProperties;
	}

	/**
	 * Constructor without item properties.
	 */
	@Deprecated
	public RemoteItemProperties(String szItemId, String szItemName, String szPrice, String szItemIPF) {
		// Supplies an empty map instead of null, so on this path getItemProperties can be iterated
		// without a null check.
		this.szItemId = szItemId;
		this.szItemName = szItemName;
		this.szPrice = szPrice;
		this.szItemIPF = szItemIPF;
		this.itemProperties = new HashMap<String, String>();
	}

	public String getItemId() {
		return szItemId;
	}

	public String getItemName() {
		return szItemName;
	}

	public String getPrice() {
		return szPrice;
	}

	public String getItemIPF() {
		return szItemIPF;
	}

	public HashMap<String, String> getItemProperties() {
		return itemProperties;
	}
}
