/*
 * Extends the r3_3.remote template property with an item property id for an image field.
 */
package se.tortevio.Remote;

/**
 * This POJO is for image property of template.
 * 
 *
 */
public class RemoteTemplateImageProperty extends se.tortevio.r3_3.remote.RemoteTemplateProperty {
	

	Integer itemProperty;
	
	
	public RemoteTemplateImageProperty(){ }

	public RemoteTemplateImageProperty( String propertyName, String propertyType, byte propertyDisplaySeqNo, Integer startX, 
														 Integer startY, Integer width, Integer height, boolean autoUpdate, String layoutParameter, boolean invert )  {
		// Hands all values, invert included, to the superclass constructor; itemProperty stays
		// null until setItemProperty.
		super( propertyName, propertyType, propertyDisplaySeqNo,  startX,  startY, height, width,  autoUpdate,  layoutParameter, invert );
		
	}
	
	

	
	

	public Integer getItemProperty() {
		return itemProperty;
	}


	public void setItemProperty(Integer itemProperty) {
		this.itemProperty = itemProperty;
	}

}
