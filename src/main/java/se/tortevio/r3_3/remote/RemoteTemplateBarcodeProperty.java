/*
 * Template property for a barcode. The inherited constructor fixes name, type, sequence, position,
 * size, auto-update, layout and inversion. The barcode text, human-readable text, item property,
 * check-digit flag and rotation are filled in afterwards through setters.
 */
package se.tortevio.r3_3.remote;

/**
 * {@link RemoteTemplateBarcodeProperty}
 *
 */
public class RemoteTemplateBarcodeProperty extends RemoteTemplateProperty{
	
	private static final long serialVersionUID = 1L;
	/**
	 * These fields are package-visible and no constructor sets them, so they start as null, false
	 * and 0 until their setters run.
	 */
	Integer itemProperty;
	String barcode;
	String humanReadable;
	boolean generateCheckDigit;
	int degreeOfRotation;
	
	public RemoteTemplateBarcodeProperty() {
		super();
	}
	
	 /**
	  * Callers give height before width; the super call swaps them back into the width, height
	  * order that RemoteTemplateProperty expects.
	  */
	 public RemoteTemplateBarcodeProperty(final String propertyName,
				                         final String propertyType,
				                         final byte propertyDisplaySeqNo,
				                         final Integer startX,
				                         final Integer startY,
				                         final Integer height,
				                         final Integer width,
				                         boolean autoUpdate,
				                         final String layoutParameter,
				                         boolean inverted) {
		 
		 super(propertyName, propertyType, propertyDisplaySeqNo, startX, startY, width, height, autoUpdate, layoutParameter, inverted);
           
	 }

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getHumanReadable() {
		return humanReadable;
	}

	public void setHumanReadable(String humanReadable) {
		this.humanReadable = humanReadable;
	}

	public Integer getItemProperty() {
		return itemProperty;
	}

	public void setItemProperty(Integer itemProperty) {
		this.itemProperty = itemProperty;
	}

	public boolean isGenerateCheckDigit() {
		return generateCheckDigit;
	}

	public void setGenerateCheckDigit(boolean generateCheckDigit) {
		this.generateCheckDigit = generateCheckDigit;
	}

	/**
	 * Rotation in degrees as stored; no range check is made.
	 */
	public int getDegreeOfRotation() {
		return degreeOfRotation;
	}

	public void setDegreeOfRotation(int degreeOfRotation) {
		this.degreeOfRotation = degreeOfRotation;
	}

}
