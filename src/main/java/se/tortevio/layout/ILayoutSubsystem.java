package se.tortevio.layout;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Map;

/**
 * The layout subsystem as the other subsystems see it: it draws what a label
 * shows for an item.
 */
public interface ILayoutSubsystem
{
	/**
	 * Draws a template with the properties of an item: the page of a dot matrix
	 * label, or an overlay to print.
	 * @param templateName the name of the template
	 * @param itemProperties item property name to value
	 * @return the image, of the layout size of the template
	 * @throws IllegalArgumentException when there is no such template
	 */
	public BufferedImage renderTemplate(String templateName, Map itemProperties);

	/**
	 * Fills a segment layout with the properties of an item: the page of a
	 * segment display label.
	 * @param layoutFileName the name of the layout file
	 * @param itemProperties item property name to value
	 * @return the text of each segment line, first line first
	 * @throws IOException when there is no such layout file
	 */
	public String[] renderSegments(String layoutFileName, Map itemProperties) throws IOException;
}
