/*
 * Abstract serializable base for views, holding a name, type, category and script. Subclasses set
 * the protected name and category fields directly in their constructors.
 */
package se.tortevio.r3_3.remote.PLProductManagement;

import java.io.Serializable;

public abstract class RemoteView implements Serializable{

	
	protected String viewName;
	private String type;
	protected String eslCategory;
	private String script;
	
	
	/**
	 * Reads the same field as getEslCategory; the two names return one value.
	 */
	public String getESLCategory() {
		return eslCategory;
	}
	public String getViewName() {
		return viewName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	public String getScript() {
		return script;
	}
	public void setScript(String script) {
		this.script = script;
	}
	public String getEslCategory() {
		return eslCategory;
	}
	public void setEslCategory(String eslCategory) {
		this.eslCategory = eslCategory;
	}
	public void setViewName(String viewName) {
		this.viewName = viewName;
	}
}
