/*
 * Serializable holder of file-import settings: where and which files to read, how rows split into
 * fields, where reading starts, and what happens after. Each property has a plain getter and
 * setter that store or return the value as given. Nothing is checked, and no setting depends on
 * another, so setters may be called in any order.
 */
package se.tortevio.r3_3.remote;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class RemoteConfigData implements Serializable {

	/**
	 * Fixed so serialized copies stay readable as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String sourceFilePath;
	private String fileNamePattern;
	private String fieldSeperator;
	/**
	 * These fields have no private modifier, so classes in this package can read and write them
	 * directly without going through the setters. Unset ints read 0 and unset booleans read false.
	 */
	int fileType;
	int numberOfFieldsPerRow;
	int fieldType;
	boolean deleteFileFlag;
	int startProcessingOnLineNo;
	private String launchPostProcessingFlag;
	private String postLaunchingRequired;
	String postProcessingFileName;
	/**
	 * Raw maps, unchecked here and null until set; every key and value must be serializable for
	 * this object to serialize.
	 */
	HashMap itemPropertyFieldExpressionMap;
	HashMap itemPropertyIsNumericMap;
	HashMap itemPropertyignoreDotCommaMap;
	ArrayList fieldProperties;



	public boolean isDeleteFileFlag() {
		return deleteFileFlag;
	}
	public void setDeleteFileFlag(boolean deleteFileFlag) {
		this.deleteFileFlag = deleteFileFlag;
	}
	
	/**
	 * Returns the stored list itself, so changes made through it show up in this object.
	 */
	public ArrayList getFieldProperties() {
		return fieldProperties;
	}
	/**
	 * Keeps the caller's reference rather than a copy.
	 */
	public void setFieldProperties(ArrayList fieldProperties) {
		this.fieldProperties = fieldProperties;
	}

	public String getFieldSeperator() {
		return fieldSeperator;
	}
	public void setFieldSeperator(String fieldSeperator) {
		this.fieldSeperator = fieldSeperator;
	}
	public int getFieldType() {
		return fieldType;
	}
	public void setFieldType(int fieldType) {
		this.fieldType = fieldType;
	}

	public String getFileNamePattern() {
		return fileNamePattern;
	}

	public void setFileNamePattern(String fileNamePattern) {
		this.fileNamePattern = fileNamePattern;
	}

	public int getFileType() {
		return fileType;
	}
	public void setFileType(int fileType) {
		this.fileType = fileType;
	}
	public HashMap getItemPropertyFieldExpressionMap() {
		return itemPropertyFieldExpressionMap;
	}
	public void setItemPropertyFieldExpressionMap(
			HashMap itemPropertyFieldExpressionMap) {
		this.itemPropertyFieldExpressionMap = itemPropertyFieldExpressionMap;
	}
	public String getLaunchPostProcessingFlag() {
		return launchPostProcessingFlag;
	}
	/**
	 * A string flag, stored unchecked, so any value or null is accepted.
	 */
	public void setLaunchPostProcessingFlag(String launchPostProcessingFlag) {
		this.launchPostProcessingFlag = launchPostProcessingFlag;
	}

	public int getNumberOfFieldsPerRow() {
		return numberOfFieldsPerRow;
	}
	public void setNumberOfFieldsPerRow(int numberOfFieldsPerRow) {
		this.numberOfFieldsPerRow = numberOfFieldsPerRow;
	}




	public String getPostLaunchingRequired() {
		return postLaunchingRequired;
	}
	public void setPostLaunchingRequired(String postLaunchingRequired) {
		this.postLaunchingRequired = postLaunchingRequired;
	}
	public String getPostProcessingFileName() {
		return postProcessingFileName;
	}
	public void setPostProcessingFileName(String postProcessingFileName) {
		this.postProcessingFileName = postProcessingFileName;
	}
	public String getSourceFilePath() {
		return sourceFilePath;
	}
	public void setSourceFilePath(String sourceFilePath) {
		this.sourceFilePath = sourceFilePath;
	}
	public int getStartProcessingOnLineNo() {
		return startProcessingOnLineNo;
	}
	/**
	 * No range check, so zero or negative values are stored as given.
	 */
	public void setStartProcessingOnLineNo(int startProcessingOnLineNo) {
		this.startProcessingOnLineNo = startProcessingOnLineNo;
	}

	/**
	 * @return the itemPropertyignoreDotCommaMap
	 */
	public HashMap getItemPropertyignoreDotCommaMap() {
		return itemPropertyignoreDotCommaMap;
	}
	/**
	 * @param itemPropertyignoreDotCommaMap the itemPropertyignoreDotCommaMap to set
	 */
	public void setItemPropertyignoreDotCommaMap(
			HashMap itemPropertyignoreDotCommaMap) {
		this.itemPropertyignoreDotCommaMap = itemPropertyignoreDotCommaMap;
	}
	/**
	 * @return the itemPropertyIsNumericMap
	 */
	public HashMap getItemPropertyIsNumericMap() {
		return itemPropertyIsNumericMap;
	}
	/**
	 * @param itemPropertyIsNumericMap the itemPropertyIsNumericMap to set
	 */
	public void setItemPropertyIsNumericMap(HashMap itemPropertyIsNumericMap) {
		this.itemPropertyIsNumericMap = itemPropertyIsNumericMap;
	}
}
