package se.tortevio.layout.template;

/**
 * The item property types of the ESL test tool, in memory: the tool shows no
 * items, so it keeps none, where the server keeps them in the table
 * item_property_type.
 */
public class ISTTItemPropertiesType
{
	private static ISTTItemPropertiesType instance = null;

	private ISTTItemPropertiesType()
	{
	}

	/**
	 * @return the item property types of the tool
	 */
	public static ISTTItemPropertiesType getUniqueInstance()
	{
		// Made at the first call; every later call returns this same instance, so the tool never
		// holds two.
		if (instance == null) {
			synchronized (ISTTItemPropertiesType.class) {
				if (instance == null) {
					instance = new ISTTItemPropertiesType();
				}
			}
		}
		return instance;
	}
}
