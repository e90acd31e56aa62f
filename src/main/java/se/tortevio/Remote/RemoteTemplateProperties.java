/*
 * Serializable holder for a map from String keys to r3_3.remote template properties; LinkedHashMap
 * keeps the keys in insertion order.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class RemoteTemplateProperties implements Serializable {

	private static final long serialVersionUID = 277465032101425990L;
	
	LinkedHashMap<String,se.tortevio.r3_3.remote.RemoteTemplateProperty> templateProperty;

	/**
	 * Returns the stored map itself, null until set.
	 */
	public LinkedHashMap<String, se.tortevio.r3_3.remote.RemoteTemplateProperty> getTemplateProperty() {
		return templateProperty;
	}

	public void setTemplateProperty(
			LinkedHashMap<String, se.tortevio.r3_3.remote.RemoteTemplateProperty> templateProperty) {
		this.templateProperty = templateProperty;
	}
}
