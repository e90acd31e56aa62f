/*
 * Serializable bean linking a field expression to an item property, with numeric and
 * ignore-dot-comma flags.
 */
package se.tortevio.r3_3.remote;

import java.io.Serializable;

public class RemoteFieldProperty implements Serializable{
	
	/**
	 * No serialVersionUID is declared, so the serialization runtime derives one from the class
	 * shape.
	 */
	String fieldExpression;
	String itemProperty;
	public String getFieldExpression() {
		return fieldExpression;
	}
	public void setFieldExpression(String fieldExpression) {
		this.fieldExpression = fieldExpression;
	}
	boolean numeric;
	public boolean isNumeric() {
		return numeric;
	}
	public void setNumeric(boolean numeric) {
		this.numeric = numeric;
	}
	public String getItemProperty() {
		return itemProperty;
	}
	public void setItemProperty(String itemProperty) {
		this.itemProperty = itemProperty;
	}
	/**
	 * @return the ignoreDotComma
	 */
	public boolean isIgnoreDotComma() {
		return ignoreDotComma;
	}
	/**
	 * @param ignoreDotComma the ignoreDotComma to set
	 */
	public void setIgnoreDotComma(boolean ignoreDotComma) {
		this.ignoreDotComma = ignoreDotComma;
	}
	/**
	 * Declared below its accessors but still defaults to false until set.
	 */
	boolean ignoreDotComma;
	

}
