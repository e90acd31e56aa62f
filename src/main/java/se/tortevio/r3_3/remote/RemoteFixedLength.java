/*
 * Serializable bean pairing a character range, kept as an unparsed string, with an item property
 * and a numeric setting.
 */
package se.tortevio.r3_3.remote;

import java.io.Serializable;

public class RemoteFixedLength implements Serializable{

	private static final long serialVersionUID = 1L;
	private String characterRange;
	private String ItemProperty;
	/**
	 * An int, not a boolean, so any value is stored as given.
	 */
	private int numeric;
	public String getItemProperty() {
		return ItemProperty;
	}
	public void setItemProperty(String itemProperty) {
		ItemProperty = itemProperty;
	}
	public int getNumeric() {
		return numeric;
	}
	public void setNumeric(int numeric) {
		this.numeric = numeric;
	}
	public String getCharacterRange() {
		return characterRange;
	}
	public void setCharacterRange(String characterRange) {
		this.characterRange = characterRange;
	}
}
