package se.tortevio.r3_3.remote;

import java.io.Serializable;

/**
 * Model view data
 *
 */
public class RemoteLoadedView implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * All three values are free-form Strings with no enforced set of states or types, and each
	 * starts as null.
	 */
	private String viewName;
	private String viewState;
	/**
	 * @return the viewName
	 */
	public String getViewName() {
		return viewName;
	}
	/**
	 * @return the viewState
	 */
	public String getViewState() {
		return viewState;
	}
	/**
	 * @param viewName the viewName to set
	 */
	public void setViewName(String viewName) {
		this.viewName = viewName;
	}
	/**
	 * @param viewState the viewState to set
	 */
	public void setViewState(String viewState) {
		this.viewState = viewState;
	}
	/**
	 * @return the viewType
	 */
	public String getViewType() {
		return viewType;
	}
	/**
	 * @param viewType the viewType to set
	 */
	public void setViewType(String viewType) {
		this.viewType = viewType;
	}
	private String viewType;

}
