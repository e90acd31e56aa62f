/*
 * Template property of the ESL font kind; both constructors defer to the superclass.
 */
package se.tortevio.r3_3.remote;

public class RemoteTemplateESLFontProperty extends se.tortevio.Remote.RemoteTemplateESLFontProperty {

	private static final long serialVersionUID = 1L;
	
	Integer noOfCharacters;
	
	String ESLFont;
	
	Integer itemProperty;
	
	public RemoteTemplateESLFontProperty() {
		super();
	}
	
	 /**
	  * Takes nine values in the order name, type, sequence, x, y, width, height, auto-update,
	  * layout. Unlike the other property constructors it has no inversion flag, and it forwards
	  * the values unchanged.
	  */
	 public RemoteTemplateESLFontProperty(final String propertyName,
				                         final String propertyType,
				                         final byte propertyDisplaySeqNo,
				                         final Integer startX,
				                         final Integer startY,
				                         final Integer width,
				                         final Integer height,
				                         boolean autoUpdate,
				                         final String layoutParameter) {
		 
		 super(propertyName, propertyType, propertyDisplaySeqNo, startX, startY, width, height, autoUpdate, layoutParameter);
           
	 }
	
 
 
}
