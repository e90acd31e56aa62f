/*
 * Extends the r3_3.remote template property with a static image id.
 */
package se.tortevio.Remote;

/**
 * This class is Pojo for ESL static image property of the template.
 * 
 *
 */
public class RemoteTemplateStaticImageProperty extends se.tortevio.r3_3.remote.RemoteTemplateProperty {
	Integer staticImageId;
	
	public RemoteTemplateStaticImageProperty(){ }

	public RemoteTemplateStaticImageProperty( String propertyName, String propertyType, byte propertyDisplaySeqNo, Integer startX, 
														 Integer startY, Integer width, Integer height, boolean autoUpdate, String layoutParameter, boolean invert )  {
		// Forwards all values, invert included, to the superclass constructor; staticImageId stays
		// null until setStaticImageId is called.
		super( propertyName, propertyType, propertyDisplaySeqNo,  startX,  startY, height, width,  autoUpdate,  layoutParameter, invert );
		
	}

	
	public Integer getStaticImageId() {
		return staticImageId;
	}

	public void setStaticImageId(Integer staticImageId) {
		this.staticImageId = staticImageId;
	}
}
