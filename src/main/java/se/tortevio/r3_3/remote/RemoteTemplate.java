package se.tortevio.r3_3.remote;

import java.util.Date;

public class RemoteTemplate extends se.tortevio.Remote.RemoteTemplate {

	private static final long serialVersionUID = 1L;
	
	public RemoteTemplate(){
		super();
	}
	
	public RemoteTemplate(final String pTemplateName,
			final String pTemplateDescription,
			final Date pTemplateCretionDate,
			final String pTemplateLayoutSize,
			boolean isTemplateDeletable) {
		super(pTemplateName, pTemplateDescription, pTemplateCretionDate, pTemplateLayoutSize, isTemplateDeletable);
	}
	
	public RemoteTemplate(final String pTemplateName,
			final String pTemplateDescription,
			final Date pTemplateCretionDate,
			final String pTemplateLayoutSize,
			final RemoteTemplateProperties ptemplateDetails,
			boolean isTemplateDeletable) {
		super(pTemplateName, pTemplateDescription, pTemplateCretionDate, pTemplateLayoutSize, ptemplateDetails, isTemplateDeletable);
	}
	
}
