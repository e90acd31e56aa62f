package se.tortevio.pricerlabel;

import java.util.ArrayList;

/**
 * The PL subsystem as the other subsystems see it.
 */
public interface IPLSubsystem
{
	/**
	 * Draws again, and sends again, the page of every label that shows a template
	 * that has changed.
	 * @param templateName the name of the template
	 * @return the barcodes of the labels that will be drawn again
	 */
	public ArrayList refreshOnTemplateUpdate(String templateName);
}
