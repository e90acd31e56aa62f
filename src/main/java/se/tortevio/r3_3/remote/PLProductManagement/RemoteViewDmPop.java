/*
 * View subclass for a template-based view, carrying a template name, register, key code and
 * default key code flag.
 */
package se.tortevio.r3_3.remote.PLProductManagement;

public class RemoteViewDmPop extends RemoteView{
	
	private String templateName;

	private String register;
	private String keyCode;
	private boolean defaultKeyCode;
	
	public boolean isDefaultKeyCode() {
		return defaultKeyCode;
	}

	public void setDefaultKeyCode(boolean defaultKeyCode) {
		this.defaultKeyCode = defaultKeyCode;
	}

	public String getKeyCode() {
		return keyCode;
	}

	public void setKeyCode(String keyCode) {
		this.keyCode = keyCode;
	}

	public String getRegister() {
		return register;
	}

	public void setRegister(String register) {
		this.register = register;
	}
	
	/**
	 * Sets the category and template name but leaves the inherited view name null. The register
	 * and key code stay null and the flag stays false until set.
	 */
	public RemoteViewDmPop(String eslCategory, String templateName) {
		this.eslCategory = eslCategory;
		this.templateName = templateName;
	}
	
	public RemoteViewDmPop() {
	
		super();
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
}
