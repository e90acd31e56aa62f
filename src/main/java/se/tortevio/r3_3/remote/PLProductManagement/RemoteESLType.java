/*
 * Serializable description of an ESL type: a numeric type id, device file, category, page count
 * and second price page, plus a product name. The page count and second price page are kept as
 * strings and are not parsed.
 */
package se.tortevio.r3_3.remote.PLProductManagement;

import java.io.Serializable;

public class RemoteESLType implements Serializable{
	
	
	private String plProductName;
	private String deviceFile;
	private int typeId;
	
	private String eslCategory;
	private String noOfPages;
	private String secondPricePage;
	
	
	/**
	 * The product name is not a parameter here, so it stays null until setPlProductName is called.
	 * The eslCategoryRef argument is stored as the category.
	 */
	public RemoteESLType(String deviceFile, String eslCategoryRef, int typeId, String noOfPages, String secondPricePage) {
		this.deviceFile = deviceFile;
		this.eslCategory = eslCategoryRef;
		this.typeId = typeId;
		this.noOfPages = noOfPages;
		this.secondPricePage = secondPricePage;
	}
	
	/**
	 * All string fields stay null and the type id stays zero until set.
	 */
	public RemoteESLType() {
		
	}
	
	public String getDeviceFile() {
		return deviceFile;
	}
	public String getPlProductName() {
		return plProductName;
	}
	public int getTypeId() {
		return typeId;
	}
	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
	public void setDeviceFile(String deviceFile) {
		this.deviceFile = deviceFile;
	}
	public void setPlProductName(String plProductName) {
		this.plProductName = plProductName;
	}
	public String getEslCategory() {
		return eslCategory;
	}

	public void setEslCategory(String eslCategory) {
		this.eslCategory = eslCategory;
	}
	public String getNoOfPages() {
		return noOfPages;
	}
	public void setNoOfPages(String noOfPages) {
		this.noOfPages = noOfPages;
	}
	public String getSecondPricePage() {
		return secondPricePage;
	}
	public void setSecondPricePage(String secondPricePage) {
		this.secondPricePage = secondPricePage;
	}

	


}
