/*
 * Extends the r3_3.remote template property with fixed text, its font and its alignment, each a
 * String that stays null until its setter is called.
 */
package se.tortevio.Remote;

/**
 * This POJO class contains templates static type details.
 * 
 *
 */
public class RemoteTemplateStaticTextProperty extends se.tortevio.r3_3.remote.RemoteTemplateProperty {

	
	String staticText;
	String staticTextfont;
	String alignment;

	public RemoteTemplateStaticTextProperty(){ }

	public RemoteTemplateStaticTextProperty( String propertyName, String propertyType, byte propertyDisplaySeqNo, Integer startX, 
			Integer startY, Integer width, Integer height, boolean autoUpdate, String layoutParameter, boolean isReverseText )  {

		// The isReverseText argument goes to the superclass's inversion parameter.
		super( propertyName, propertyType, propertyDisplaySeqNo,  startX,  startY, height, width,  autoUpdate,  layoutParameter, isReverseText );

	}
	
	


	


	/**
	 * Accessors are spelled Allignment, so JavaBeans tools see a property named allignment backed
	 * by the alignment field.
	 */
	public String getAllignment() {
		return alignment;
	}

	public void setAllignment(String allignment) {
		this.alignment = allignment;
	}

	public String getStaticTextfont() {
		return staticTextfont;
	}

	public void setStaticTextfont(String staticTextfont) {
		this.staticTextfont = staticTextfont;
	}

	public String getStaticText() {
		return staticText;
	}

	public void setStaticText(String staticText) {
		this.staticText = staticText;
	}
	
}
