/*
 * Holds one component template: name, description, creation date, layout size, an id, a properties
 * object, and deletable and invert flags, in serializable form. The constructors chain into the
 * six-argument one, which fills fields through the setters, so a subclass overriding a setter sees
 * it run during construction. The id and the invert flag are never set by a constructor and must
 * be set afterwards.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * Pojo for component template
 * 
 *
 */
public class RemoteTemplate implements Serializable {

	private String templateName;
	private String templateDescription;
	private Date templateCreationDate;
	private String templateLayoutSize;
	private Short templateId;
	/**
	 * Typed as the RemoteTemplateProperties of the r3_3.remote package, not the same-named class
	 * in this package.
	 */
	private se.tortevio.r3_3.remote.RemoteTemplateProperties templateProperties;
	/**
	 * The false initializer is replaced by the constructor's argument on every constructor path.
	 */
	private boolean templateDeletable = false;
	private boolean invertTemplate;
	
	public RemoteTemplate()
	{
		this( null , null, null, null, null, false);
	}
	public RemoteTemplate( String pTemplateName, String pTemplateDescription, Date pTemplateCreationDate, String pTemplateLayoutSize, boolean isTemplateDeletable ) {
		// Passes null for the properties, which stay null until setTemplateProperties is called.
		this( pTemplateName, pTemplateDescription, pTemplateCreationDate, pTemplateLayoutSize, null, isTemplateDeletable);		
	}
	
	public RemoteTemplate( String pTemplateName, String pTemplateDescription, Date pTemplateCreationDate, String pTemplateLayoutSize, se.tortevio.r3_3.remote.RemoteTemplateProperties pTemplateProperties, boolean isTemplateDeletable ) {
		this.setTemplateName( pTemplateName );
		this.setTemplateDescription(pTemplateDescription);
		this.setTemplateCreationDate(pTemplateCreationDate);
		this.setTemplateLayoutSize(pTemplateLayoutSize);
		this.setTemplateProperties(pTemplateProperties);
		this.setTemplateDeletable(isTemplateDeletable);
	}
	 
	public Date getTemplateCreationDate() {
		return templateCreationDate;
	}

	public String getTemplateDescription() {
		return templateDescription;
	}
	
	public String getTemplateName() {
		return templateName;
	}	

	public void setTemplateCreationDate(Date templateCreationDate) {
		this.templateCreationDate = templateCreationDate;
	}

	public void setTemplateDescription(String templateDescription) {
		this.templateDescription = templateDescription;
	}
	
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateLayoutSize() {
		return templateLayoutSize;
	}

	public void setTemplateLayoutSize(String templateLayoutSize) {
		this.templateLayoutSize = templateLayoutSize;
	}

	public Short getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Short templateId) {
		this.templateId = templateId;
	}

	public se.tortevio.r3_3.remote.RemoteTemplateProperties getTemplateProperties() {
		return templateProperties;
	}

	public void setTemplateProperties(
			se.tortevio.r3_3.remote.RemoteTemplateProperties templateProperties) {
		this.templateProperties = templateProperties;
	}

	public boolean getTemplateDeletable() {
		return templateDeletable;
	}

	public void setTemplateDeletable(boolean isTemplateDeletable) {
		this.templateDeletable = isTemplateDeletable;
	}	
	
	/**
	 * Writes the invertTemplate field; its getter is isInverseTemplate, not a name matching the
	 * field.
	 */
	public void setInverseTemplate(boolean inverseTemplate)
	{
		this.invertTemplate =  inverseTemplate;
	}
	
	public boolean isInverseTemplate()
	{
		return invertTemplate;
	}
}
