package se.tortevio.layout.template;

/**
 * The template manager of the ESL test tool, in memory: the tool draws no
 * label page from a template, so it keeps none, where the server keeps them in
 * the table template.
 */
public class ISTTTemplateDBManager
{
	private static ISTTTemplateDBManager instance = null;

	private ISTTTemplateDBManager()
	{
	}

	/**
	 * @return the template manager of the tool
	 */
	public static ISTTTemplateDBManager getInstance()
	{
		// Made at the first call; every later call returns this same manager, so the tool never
		// holds two.
		if (instance == null) {
			synchronized (ISTTTemplateDBManager.class) {
				if (instance == null) {
					instance = new ISTTTemplateDBManager();
				}
			}
		}
		return instance;
	}
}
