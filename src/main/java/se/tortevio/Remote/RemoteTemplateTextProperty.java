/*
 * Extends the r3_3.remote template property with an item property id, a font name and an alignment
 * for a text field; all three stay null until their setters run.
 */
package se.tortevio.Remote;

/**
 * This is Pojo class for Text property of template.
 * 
 *
 */
public class RemoteTemplateTextProperty extends se.tortevio.r3_3.remote.RemoteTemplateProperty {

	Integer itemProperty;
	String  textFont;
	String  alignment;


	public RemoteTemplateTextProperty(){ }

	public RemoteTemplateTextProperty( String propertyName, String propertyType, byte propertyDisplaySeqNo, Integer startX, 
			Integer startY, Integer width, Integer height, boolean autoUpdate, String layoutParameter, boolean isReverseText )  {

		// isReverseText becomes the superclass's inversion argument.
		super( propertyName, propertyType, propertyDisplaySeqNo,  startX,  startY, height, width,  autoUpdate,  layoutParameter, isReverseText  );

	}





	/**
	 * The Allignment spelling makes bean-based tools see the property as allignment, though it
	 * stores the alignment field.
	 */
	public String getAllignment() {
		return alignment;
	}


	public void setAllignment(String allignment) {
		this.alignment = allignment;
	}


	public Integer getItemProperty() {
		return itemProperty;
	}


	public void setItemProperty(Integer itemProperty) {
		this.itemProperty = itemProperty;
	}


	public String getTextFont() {
		return textFont;
	}


	public void setTextFont(String textFont) {
		this.textFont = textFont;
	}


}
