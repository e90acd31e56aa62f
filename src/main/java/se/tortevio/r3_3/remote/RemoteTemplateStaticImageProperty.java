package se.tortevio.r3_3.remote;

/**
 * {@link RemoteTemplateStaticImageProperty}
 *
 */
public class RemoteTemplateStaticImageProperty extends se.tortevio.Remote.RemoteTemplateStaticImageProperty {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * staticImageId, staticImageName and scalingParameter stay null and degreeOfRotation stays 0
	 * until set. No constructor takes them.
	 */
	Integer staticImageId;
	int degreeOfRotation;
	String staticImageName;
	Integer scalingParameter;


	/**
	 * Horizontal alignment when the Value is loaded to database..
	 */
	private String horizontalAlignment;

	/**
	 * Vertical alignment when the Value is loaded to database..
	 */
	private String verticalAlignment;

	/**
	 * Border when the Value is loaded to database..
	 */
	private byte border;
	
	public RemoteTemplateStaticImageProperty() {
		// Alignment strings start null and border starts at 0.
		super();
	}
	
	 public RemoteTemplateStaticImageProperty(final String propertyName,
				                               final String propertyType,
				                               final byte propertyDisplaySeqNo,
				                               final Integer startX,
				                               final Integer startY,
				                               final Integer width,
				                               final Integer height,
				                               boolean autoUpdate,
				                               final String layoutParameter,
				                               boolean invert) {
		 
		 // Takes width before height and the invert flag last, passing all ten to the superclass.
		 // Image name, rotation, scaling, alignment and border must be set with setters
		 // afterwards.
		 super(propertyName, propertyType, propertyDisplaySeqNo, startX, startY, width, height, autoUpdate, layoutParameter, invert);
           
	 }
	

	public String getStaticImageName() {
		return staticImageName;
	}

	public void setStaticImageName(String staticImageName) {
		// Any String, including null, is stored without checks.
		this.staticImageName = staticImageName;
	}

	public Integer getScalingParameter() {
		return scalingParameter;
	}

	public void setScalingParameter(Integer scalingParameter) {
		this.scalingParameter = scalingParameter;
	}

	public int getDegreeOfRotation() {
		return degreeOfRotation;
	}

	public void setDegreeOfRotation(int degreeOfRotation) {
		this.degreeOfRotation = degreeOfRotation;
	}
	

	/**
	 * This returns the value of Horizontal alignment.
	 *
	 * @return : The Horizontal alignment of the image.
	 */
	public String getHorizontalAlignment() {
		return horizontalAlignment;
	}

	/**
	 * This sets the Horizontal alignment for the image.
	 *
	 * @param horizontalAlignment 
	 */
	public void setHorizontalAlignment(String horizontalAlignment) {
		// Any String, including null, is stored. No allowed values are checked here.
		this.horizontalAlignment = horizontalAlignment;
	}

	/**
	 * This returns the value of Vertical alignment.
	 *
	 * @return : the vertical alignment
	 */
	public String getVerticalAlignment() {
		return verticalAlignment;
	}

	/**
	 * This sets the Vertical alignment for the image.
	 *
	 * @param verticalAlignment
	 */
	public void setVerticalAlignment(String verticalAlignment) {
		// Any String, including null, is stored. No allowed values are checked here.
		this.verticalAlignment = verticalAlignment;
	}

	/**
	 * This returns the value of the border .
	 *
	 * @return : The border border value of the image.
	 */
	public byte getBorder() {
		return border;
	}

	/**
	 * This sets the value of the Border for the image.
	 *
	 * @param border : border value of the image.
	 */
	public void setBorder(byte border) {
		// border is a byte, so values range from -128 to 127.
		this.border = border;
	}

}
