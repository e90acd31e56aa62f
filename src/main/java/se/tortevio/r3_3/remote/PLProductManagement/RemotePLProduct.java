/*
 * Serializable product entry that gathers its models in a sorted set and keeps a raw list returned
 * as its ESL types. It also holds the product name, off view, default model and category. Each
 * constructor creates both collections, so the getters return empty collections unless a setter
 * replaces them.
 */
package se.tortevio.r3_3.remote.PLProductManagement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

public class RemotePLProduct implements Serializable{

	private String productName;
	private String offView;
	private ArrayList supportedTypeIds;
	private TreeSet models;
	private String defaultModel;
	private String eslCategory;
	
	
	public RemotePLProduct (String productName)	{
		supportedTypeIds = new ArrayList();
		models = new TreeSet();
		this.productName = productName;
	}
	public RemotePLProduct () {

		supportedTypeIds = new ArrayList();
		models = new TreeSet();
	}
	/**
	 * Adds to the TreeSet, which orders by RemoteModel.compareTo. A model whose joined name string
	 * matches one already held is not added, but the method still returns true.
	 */
	public boolean addRemoteModel (RemoteModel remoteModel)
	{
		models.add(remoteModel);
		
		return true;
	}
	public String getDefaultModel() {
		return defaultModel;
	}
	public void setDefaultModel(String defaultModel) {
		this.defaultModel = defaultModel;
	}
	public String getEslCategory() {
		return eslCategory;
	}
	public void setEslCategory(String eslCategory) {
		this.eslCategory = eslCategory;
	}
	
	public ArrayList getESLTypes() {
		return supportedTypeIds;
	}

	public void setESLTypes(ArrayList eSLTypes) {
		supportedTypeIds = eSLTypes;
	}

	public Set getModels() {
		return models;
	}

	public void setModels(TreeSet models) {
		this.models = models;
	}

	public String getOffView() {
		return offView;
	}

	public void setOffView(String offView) {
		this.offView = offView;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

}
