/*
 * Serializable, comparable record of a model with its name, IPF name, view name, view type and
 * product name. Both ordering and toString rest on model name, IPF name and view name joined
 * together, which lets RemotePLProduct keep its models sorted in a TreeSet.
 */
package se.tortevio.r3_3.remote.PLProductManagement;

import java.io.Serializable;

public class RemoteModel implements Serializable, Comparable {
	
	String model;
	String modelName;
	String IPFName;
	String viewName;
	String plProductName;
	String viewType;	
	
	public RemoteModel(String ipfName, String model, String modelName, String plProductName, String viewName, String viewType) {
			
		IPFName = ipfName;
		this.model = model;
		this.modelName = modelName;
		this.plProductName = plProductName;
		this.viewName = viewName;
		this.viewType = viewType;
	}
	public RemoteModel () {}
	public String getIPFName() {
		return IPFName;
	}
	public String getModel() {
		return model;
	}
	public String getModelName() {
		return modelName;
	}
	public String getPlProductName() {
		return plProductName;
	}
	public String getViewName() {
		return viewName;
	}
	public void setIPFName(String name) {
		IPFName = name;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public void setPlProductName(String plProductName) {
		this.plProductName = plProductName;
	}
	public void setViewName(String viewName) {
		this.viewName = viewName;
	}
	
	/**
	 * Joins the values with no separators, and null fields appear as the text null. For example,
	 * modelName "A", IPFName "B" and viewName "C" give "ABC".
	 */
	@Override
	public String toString() {
		return modelName + IPFName + viewName;
	}
	
	/**
	 * Compares by that joined string, so a TreeSet treats two models with equal strings as
	 * duplicates even if their model, product or view type differ.
	 */
	public int compareTo (Object obj) {
		return toString().compareTo(obj.toString());
	}
	public String getViewType() {
		return viewType;
	}
	public void setViewType(String viewType) {
		this.viewType = viewType;
	}
}
