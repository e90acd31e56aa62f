/*
 * Mutable record describing one font: a description, a font number, height and width, the width of
 * half-size characters, counts of half-size and full-size characters, and an image name. The full
 * constructor fills every field at once. The no-arg constructor leaves all of them null for later
 * setter calls.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteFontDetails implements Serializable {
	   private String fontDescription;
	   /**
	    * The boxed Byte and Integer fields can be null, so a caller that unboxes a getter result
	    * from a no-arg instance gets a NullPointerException. A Byte holds only -128 to 127.
	    */
	   private  Byte  fontNumber;		
	   private  Integer height;		
	   private  Integer width;		
	   private  Integer widthOfHalfSizeChar;		
	   private  Integer noOfHalfSizeChar;		
	   private  Integer noOfFullSizeChar;	
	   private String  fontImageName;
	   	   
	   public RemoteFontDetails()
	   {
		   
	   }

	/**
	 * Three Integer counts sit side by side, with the half-size count before the full-size count.
	 * Swapped arguments therefore still compile without error.
	 */
	public RemoteFontDetails(String pFontDescription,Byte pFontNumber,Integer pHeight,Integer pWidth,Integer pWidthOfHalfSizeChar,Integer pNoOfHalfSizeChar,Integer pNoOfFullSizeChar,String pFontImageName)
	{
		this.fontDescription=pFontDescription;
		this.fontNumber=pFontNumber;
		this.height=pHeight;
		this.width=pWidth;
		this.widthOfHalfSizeChar=pWidthOfHalfSizeChar;
		this.noOfHalfSizeChar=pNoOfHalfSizeChar;
		this.noOfFullSizeChar=pNoOfFullSizeChar;
		this.fontImageName=pFontImageName;		
	}
	public String getFontDescription() {
		return fontDescription;
	}


	public void setFontDescription(String fontDescription) {
		this.fontDescription = fontDescription;
	}


	public String getFontImageName() {
		return fontImageName;
	}


	public void setFontImageName(String fontImageName) {
		this.fontImageName = fontImageName;
	}


	public  Byte  getFontNumber() {
		return fontNumber;
	}


	public void setFontNumber( Byte  fontNumber) {
		this.fontNumber = fontNumber;
	}


	public Integer getHeight() {
		return height;
	}


	public void setHeight(Integer height) {
		this.height = height;
	}


	public Integer getWidth() {
		return width;
	}


	public void setWidth(Integer width) {
		this.width = width;
	}


	public Integer getWidthOfHalfSizeChar() {
		return widthOfHalfSizeChar;
	}


	public void setWidthOfHalfSizeChar(Integer widthOfHalfSizeChar) {
		this.widthOfHalfSizeChar = widthOfHalfSizeChar;
	}
	public Integer getNoOfFullSizeChar() {
		return noOfFullSizeChar;
	}

	public void setNoOfFullSizeChar(Integer noOfFullSizeChar) {
		this.noOfFullSizeChar = noOfFullSizeChar;
	}

	public Integer getNoOfHalfSizeChar() {
		return noOfHalfSizeChar;
	}

	public void setNoOfHalfSizeChar(Integer noOfHalfSizeChar) {
		this.noOfHalfSizeChar = noOfHalfSizeChar;
	}
	

}
