/*
 * Passes template name, description, creation date, layout size and deletable flag straight to the
 * superclass constructors; no state is held here.
 */
package se.tortevio.r3_3.remote;

import java.util.Date;

public class RemoteTemplate extends se.tortevio.Remote.RemoteTemplate {

	private static final long serialVersionUID = 1L;
	
	public RemoteTemplate(){
		super();
	}
	
	public RemoteTemplate(final String pTemplateName,
			final String pTemplateDescription,
			final Date pTemplateCreationDate,
			final String pTemplateLayoutSize,
			boolean isTemplateDeletable) {
		super(pTemplateName, pTemplateDescription, pTemplateCreationDate, pTemplateLayoutSize, isTemplateDeletable);
	}
	
	/**
	 * Same as the five-value form plus a property set, which callers hand over as this package's
	 * RemoteTemplateProperties subclass.
	 */
	public RemoteTemplate(final String pTemplateName,
			final String pTemplateDescription,
			final Date pTemplateCreationDate,
			final String pTemplateLayoutSize,
			final RemoteTemplateProperties pTemplateProperties,
			boolean isTemplateDeletable) {
		super(pTemplateName, pTemplateDescription, pTemplateCreationDate, pTemplateLayoutSize, pTemplateProperties, isTemplateDeletable);
	}
	
}
