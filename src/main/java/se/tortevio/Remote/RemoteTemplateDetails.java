/*
 * Holds the final layout of one template property for display: position, size, font size, an
 * auto-update value kept as a String, optional static text or static image id, and a display
 * sequence number. All ten values are set together by the single constructor and can then be
 * changed one by one through the setters.
 */
package se.tortevio.Remote;

import java.io.Serializable;

/**
 * This Pojo class is for displaying Final ESl properties from template at ESL properties layout.
 * 
 *
 */
public class RemoteTemplateDetails implements Serializable {
 
	public static final int NULL = -1;
	
	/**
	 * Fields are boxed Integers with package access, so any can be null and same-package code can
	 * change them without the setters; unboxing a null getter result throws NullPointerException.
	 */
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
	 * Takes arguments in the order id, x, y, width, height, font size, auto-update, static text,
	 * image id, sequence number, and stores each unchanged.
	 */
	public RemoteTemplateDetails( Integer pPropertyId, Integer pStartX, Integer pStartY, Integer pWidth, Integer pHeight, Integer pFontSize, String pAutoUpdate,
																			String pStatictext, Integer pStaticImageId, Integer pPropertyDisplaySeqNo ) {
		this.propertyId = pPropertyId; 
		this.startX = pStartX;
		this.startY = pStartY;
		this.width  = pWidth ;
		this.height = pHeight;
		this.fontSize = pFontSize;
		this.autoUpdate = pAutoUpdate;
		staticText =  pStatictext;
		staticImageId = pStaticImageId;
		propertyDisplaySeqNo = pPropertyDisplaySeqNo;
		
	}


	public String getAutoUpdate() {
		return autoUpdate;
	}


	public Integer getFontSize() {
		return fontSize;
	}


	public Integer getHeight() {
		return height;
	}


	public Integer getPropertyDisplaySeqNo() {
		return propertyDisplaySeqNo;
	}


	public Integer getPropertyId() {
		return propertyId;
	}


	public Integer getStartX() {
		return startX;
	}


	public Integer getStartY() {
		return startY;
	}


	public Integer getStaticImageId() {
		return staticImageId;
	}


	public String getStaticText() {
		return staticText;
	}


	public Integer getWidth() {
		return width;
	}
	
	public void setWidth(Integer width){
		this.width = width;
	}


	public void setStaticText(String staticText) {
		this.staticText = staticText;
	}



	public void setStartY(Integer startY) {
		this.startY = startY;
	}


	public void setStartX(Integer startX) {
		this.startX = startX;
	}


	public void setPropertyId(Integer propertyId) {
		this.propertyId = propertyId;
	}


	public void setHeight(Integer height) {
		this.height = height;
	}


	public void setFontSize(Integer fontSize) {
		this.fontSize = fontSize;
	}


	public void setAutoUpdate(String autoUpdate) {
		this.autoUpdate = autoUpdate;
	}


	public void setPropertyDisplaySeqNo(Integer propertyDisplaySeqNo) {
		this.propertyDisplaySeqNo = propertyDisplaySeqNo;
	}


	public void setStaticImageId(Integer staticImageId) {
		this.staticImageId = staticImageId;
	}
		
}
