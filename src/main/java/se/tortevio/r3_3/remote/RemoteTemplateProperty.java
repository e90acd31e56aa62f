/*
 * Base template property that hands name, type, display sequence, position, size, auto-update,
 * layout and inversion to the superclass. It adds a background-transparency flag with its own
 * accessors, and RemoteTemplateBarcodeProperty builds on it.
 */
package se.tortevio.r3_3.remote;

public class RemoteTemplateProperty extends se.tortevio.Remote.RemoteTemplateProperty {
    
    /**
     * Serialize value
     */
    private static final long serialVersionUID = 1L;
    
    private String propertyName;
	
	private String propertyType;
    
	private byte propertyDisplaySeqNo;
	
	private Integer startX;
	
	private Integer startY;
	
	private Integer width;
	
	private Integer height;
	
	private boolean autoUpdate;
	
    private String layoutParameter;


	/**
	 * Defaults to false and changes only through setBackgroundTransparent; its getter uses the get
	 * prefix rather than is.
	 */
	private boolean backgroundTransparent;
    
	
	public boolean getBackgroundTransparent() {
		return backgroundTransparent;
	}

	public void setBackgroundTransparent(boolean backgroundTransparent) {
		this.backgroundTransparent = backgroundTransparent;
	}

	public RemoteTemplateProperty() {
		super();
	}
	
	 /**
	  * Arguments keep the superclass order, width before height, and pass through unchanged.
	  */
	 public RemoteTemplateProperty(final String propertyName,
				                   final String propertyType,
				                   final byte propertyDisplaySeqNo,
				                   final Integer startX,
				                   final Integer startY,
				                   final Integer width,
				                   final Integer height,
				                   boolean autoUpdate,
				                   final String layoutParameter,
				                   boolean inverted) {
		 
		 super(propertyName, propertyType, propertyDisplaySeqNo, startX, startY, width, height, autoUpdate, layoutParameter, inverted);
           
	}
 
}
