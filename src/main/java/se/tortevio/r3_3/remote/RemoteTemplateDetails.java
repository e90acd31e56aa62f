/*
 * Carries one placement of a template property: id, position, size, font size, an auto-update flag
 * held as a String, static text, static image id and display order.
 */
package se.tortevio.r3_3.remote;

public class RemoteTemplateDetails extends se.tortevio.Remote.RemoteTemplateDetails {
    
    
    
    
	private static final long serialVersionUID = 1L;
	
	Integer propertyId;

	Integer startX;
	
	Integer startY;
	
	Integer width;
	
	Integer height;
	
	Integer fontSize;
	
	String autoUpdate;
	
	String staticText;
	
	Integer staticImageId;
	
	Integer propertyDisplaySeqNo;
	
	/**
	 * Forwards all ten values to the superclass in the order received, with no checks for null
	 * Integers.
	 */
	public RemoteTemplateDetails(final Integer pPropertyId,
						 final Integer pStartX,
				         final Integer pStartY,
				         final Integer pWidth,
				         final Integer pHeight,
				         final Integer pFontSize,
				         final String pAutoUpdate,
				         final String pStatictext,
				         final Integer pStaticImageId,
				         final Integer pPropertyDisplaySeqNo) {
		
		super(pPropertyId, pStartX, pStartY, pWidth, pHeight, pFontSize, pAutoUpdate, pStatictext, pStaticImageId, pPropertyDisplaySeqNo);
           
	}
	
}
