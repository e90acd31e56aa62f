/*
 * Holds the text-formatting settings for one template text property on top of the placement data
 * kept by its superclass: font name, size and style, border, rotation, strike-through, word wrap,
 * vertical alignment and reverse text. Each added setting is a plain field with a getter and
 * setter and no checks, so any value passes through unchanged.
 */
package se.tortevio.r3_3.remote;

public class RemoteTemplateTextProperty extends
		se.tortevio.Remote.RemoteTemplateTextProperty {

	private static final long serialVersionUID = 1L;
	/**
	 * Kept here as well as handed to the superclass constructor; the getter and setter below read
	 * and write only this copy.
	 */
	boolean isReverseText;

	String fontName;

	int fontSize;

	String fontStyle;

	byte border;

	int degreeOfRotation;

	boolean strikeThrough;

	byte wordwrap;


	/**
	 * Stays null until setVerticalAlignment is called, even after the full constructor runs.
	 */
	private  String verticalAlignment;

	public String getVerticalAlignment() {
		return verticalAlignment;
	}

	public void setVerticalAlignment(String verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}

	/**
	 * Leaves every added field at its Java default: zero sizes, rotation and bytes, false flags
	 * and null strings.
	 */
	public RemoteTemplateTextProperty() {

	}

	public RemoteTemplateTextProperty(String propertyName,
			String propertyType, byte propertyDisplaySeqNo, Integer startX,
			Integer startY, Integer width, Integer height, boolean autoUpdate,
			String layoutParameter, boolean isReverseText) {
		super(propertyName, propertyType, propertyDisplaySeqNo, startX, startY,
				width, height, autoUpdate, layoutParameter, isReverseText);
		this.isReverseText = isReverseText;
	}

	public byte getBorder() {
		return border;
	}

	public void setBorder(byte border) {
		this.border = border;
	}

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public String getFontStyle() {
		return fontStyle;
	}

	public void setFontStyle(String fontStyle) {
		this.fontStyle = fontStyle;
	}

	public boolean isReverseText() {
		return isReverseText;
	}

	public void setReverseText(boolean isReverseText) {
		this.isReverseText = isReverseText;
	}

	public int getDegreeOfRotation() {
		return degreeOfRotation;
	}

	public void setDegreeOfRotation(int degreeOfRotation) {
		this.degreeOfRotation = degreeOfRotation;
	}

	public boolean isStrikeThrough() {
		return strikeThrough;
	}

	public void setStrikeThrough(boolean strikeThrough) {
		this.strikeThrough = strikeThrough;
	}

	public byte getWordwrap() {
		return wordwrap;
	}

	public void setWordwrap(byte wordwrap) {
		this.wordwrap = wordwrap;
	}
}
