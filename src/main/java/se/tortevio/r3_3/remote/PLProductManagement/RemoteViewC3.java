/*
 * View subclass that adds no state; its two-argument constructor sets the category and view name.
 */
package se.tortevio.r3_3.remote.PLProductManagement;

public class RemoteViewC3 extends RemoteView {
	
	public RemoteViewC3(String eslCategory, String viewName) {
		this.eslCategory = eslCategory;
		this.viewName = viewName;
	}
	
	public RemoteViewC3() {
	
		super();
	}
}
