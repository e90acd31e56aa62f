/*
 * Serializable bean describing one variable-length value: the item property it fills, the field
 * number as a string, a numeric setting and a separator string. Nothing validates them; numeric
 * starts at 0 and the strings start at null.
 */
package se.tortevio.r3_3.remote;

import java.io.Serializable;

public class RemoteVariableLength implements Serializable {

	private static final long serialVersionUID = 1L;

	private String itemProperty;

	private String fieldNo;

	private int numeric;

	private String seperator;

	public String getItemProperty() {
		return itemProperty;
	}

	public void setItemProperty(String itemProperty) {
		this.itemProperty = itemProperty;
	}

	public int getNumeric() {
		return numeric;
	}

	public void setNumeric(int numeric) {
		this.numeric = numeric;
	}

	public String getSeperator() {
		return seperator;
	}

	public void setSeperator(String seperator) {
		this.seperator = seperator;
	}

	public String getFieldNo() {
		return fieldNo;
	}

	public void setFieldNo(String fieldNo) {
		this.fieldNo = fieldNo;
	}

}
