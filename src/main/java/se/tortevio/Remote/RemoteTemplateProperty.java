/*
 * Describes one property placed on a template: name, type, display sequence number, position,
 * size, an auto-update flag, a layout parameter and a reverse flag. Values come either from the
 * ten-argument constructor or, after the no-arg constructor, from the setters.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteTemplateProperty implements Serializable {
	
	private String propertyName;
	private String propertyType;
	/**
	 * A byte, so sequence numbers are limited to -128 through 127.
	 */
	private byte propertyDisplaySeqNo;
	/**
	 * Position and size are boxed, so they are null after the no-arg constructor.
	 */
	private Integer startX;
	private Integer startY;
	private Integer width;
	private Integer height;
	private boolean autoUpdate;
	private String layoutParameter;
	/**
	 * Defaults to false; both the constructor's inverted argument and setReverse write it.
	 */
	private boolean reverse;

	public boolean isReverse() {
		return reverse;
	}


	public void setReverse(boolean Reverse) {
		this.reverse = Reverse;
	}


	


	public RemoteTemplateProperty(){ }

	/**
	 * Arguments run x, y, width, height; the final inverted argument is stored in the reverse
	 * field read by isReverse.
	 */
	public RemoteTemplateProperty( String propertyName, String propertyType, byte propertyDisplaySeqNo, Integer startX, 
														 Integer startY, Integer width, Integer height, boolean autoUpdate, String layoutParameter, boolean inverted )  {
		this.propertyName=propertyName;
		this.propertyType=propertyType;
		this.propertyDisplaySeqNo=propertyDisplaySeqNo;
		this.startX = startX;
		this.startY = startY;
		this.width = width;
		this.height = height;
		this.autoUpdate = autoUpdate;
		this.layoutParameter = layoutParameter;
		reverse = inverted;
	}
	

	public Integer getHeight() {
		return height;
	}

	
	public byte getPropertyDisplaySeqNo() {
		return propertyDisplaySeqNo;
	}

	
	public Integer getStartX() {
		return startX;
	}

	
	public Integer getStartY() {
		return startY;
	}


	public Integer getWidth() {
		return width;
	}
	
	public void setWidth(Integer width) {
		this.width = width;
	}



	public void setStartY(Integer startY) {
		this.startY = startY;
	}


	public void setStartX(Integer startX) {
		this.startX = startX;
	}


	public void setHeight(Integer height) {
		this.height = height;
	}
	
	public boolean isAutoUpdate() {
		return autoUpdate;
	}

	public void setAutoUpdate(boolean autoUpdate) {
		this.autoUpdate = autoUpdate;
	}


	public void setPropertyDisplaySeqNo(byte propertyDisplaySeqNo) {
		this.propertyDisplaySeqNo = propertyDisplaySeqNo;
	}
	
	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}
	
public String getLayoutParameter() {
		return layoutParameter;
	}

	public void setLayoutParameter(String layoutParameter) {
		this.layoutParameter = layoutParameter;
	}

	
}
