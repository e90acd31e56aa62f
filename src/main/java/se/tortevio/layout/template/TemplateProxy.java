package se.tortevio.layout.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeMap;

import se.tortevio.pricerlabel.IPLSubsystem;
import se.tortevio.r3_3.remote.RemoteTemplate;

/**
 * Holds the templates that label pages are drawn from, and tells the PL
 * subsystem which labels to draw again when a template changes. The server
 * loads the templates from the database and hands them over after each change.
 */
public class TemplateProxy
{
	private static TemplateProxy instance = null;

	/**
	 * Keyed by template id, so getTemplates lists them in id order, and a later template with the
	 * same id replaces an earlier one.
	 */
	private final TreeMap<Integer, RemoteTemplate> templates = new TreeMap<Integer, RemoteTemplate>();
	private IPLSubsystem plSubsystem = null;

	private TemplateProxy()
	{
	}

	/**
	 * @return the template proxy
	 */
	public static TemplateProxy getInstance()
	{
		if (instance == null) {
			synchronized (TemplateProxy.class) {
				if (instance == null) {
					instance = new TemplateProxy();
				}
			}
		}
		return instance;
	}

	/**
	 * @param plSubsystem the PL subsystem that draws the labels again
	 */
	public void setPLSubsystem(IPLSubsystem plSubsystem)
	{
		// Must be set before refreshOnTemplateUpdate is called, since plSubsystem stays null until
		// then.
		this.plSubsystem = plSubsystem;
	}

	/**
	 * Replaces all templates.
	 * @param all the templates, each with its id
	 */
	public synchronized void setTemplates(Collection<RemoteTemplate> all)
	{
		// Templates missing from the new collection are dropped, not kept.
		templates.clear();
		for (RemoteTemplate template : all)
			templates.put(Integer.valueOf(template.getTemplateId()), template);
	}

	/**
	 * @return every template, in the order of their ids
	 */
	public synchronized ArrayList<RemoteTemplate> getTemplates()
	{
		return new ArrayList<RemoteTemplate>(templates.values());
	}

	/**
	 * @param id the id of a template
	 * @return the template, or null when there is none
	 */
	public synchronized RemoteTemplate getTemplate(int id)
	{
		return templates.get(Integer.valueOf(id));
	}

	/**
	 * @param name the name of a template, in any case (names are unique in any case)
	 * @return the template, or null when there is none
	 */
	public synchronized RemoteTemplate getTemplate(String name)
	{
		// Goes through every template and returns the first whose name matches, ignoring case.
		for (RemoteTemplate template : templates.values())
			if (template.getTemplateName().equalsIgnoreCase(name))
				return template;
		return null;
	}

	/**
	 * Has the labels that show a changed template drawn again.
	 * @param templateName the template
	 * @return the barcodes of those labels
	 */
	public ArrayList refreshOnTemplateUpdate(String templateName)
	{
		// Not synchronized, as it reads no template and only hands the name on.
		return plSubsystem.refreshOnTemplateUpdate(templateName);
	}
}
