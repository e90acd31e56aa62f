/*
 * Extends the r3_3.remote template property with a font name, an item property id and a character
 * count for an ESL font field. Inversion is fixed off here: the constructor passes false for it,
 * isInverted returns false and setInverted discards its argument.
 */
package se.tortevio.Remote;

/**
 * This is Pojo class for ESLFont Property of template.
 * 
 *
 */
public class RemoteTemplateESLFontProperty extends se.tortevio.r3_3.remote.RemoteTemplateProperty {
	
	float  noOfCharacters;
	String ESLFont;
	Integer itemProperty;

	/**
	 * Leaves the font and item property null and the character count 0.0.
	 */
	public RemoteTemplateESLFontProperty(){ }

	public RemoteTemplateESLFontProperty( String propertyName, String propertyType,	byte propertyDisplaySeqNo, Integer startX, 
														 Integer startY, Integer width, Integer height, boolean autoUpdate, String layoutParameter	)  {
		
		super( propertyName, propertyType, propertyDisplaySeqNo,  startX,  startY, height, width,  autoUpdate,  layoutParameter, false );
		
	}
	
	public String getESLFont() {
		return ESLFont;
	}


	public void setESLFont(String font) {
		ESLFont = font;
	}


	public Integer getItemProperty() {
		return itemProperty;
	}


	public void setItemProperty(Integer itemProperty) {
		this.itemProperty = itemProperty;
	}


	public float getNoOfCharacters() {
		return noOfCharacters;
	}


	public void setNoOfCharacters(float noOfCharacters) {
		this.noOfCharacters = noOfCharacters;
	}


	public boolean isInverted() {
		return false;
	}

	// ESL font properties are never inverted
	public void setInverted(boolean inverted) {
				
	}
}
