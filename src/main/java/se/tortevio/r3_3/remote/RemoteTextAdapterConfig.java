/*
 * Serializable settings bean that describes how a text input file is read: where it lives and
 * which names match, the line to start on, how each row splits into fields, whether the file is
 * deleted afterwards and what post-processing follows. All values, even numeric ones like the
 * starting line, are held as strings, and nothing here parses or checks them.
 */
package se.tortevio.r3_3.remote;

import java.io.Serializable;
import java.util.ArrayList;

public class RemoteTextAdapterConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sourceFilePath;
	
	private String fileNamePattern;
	
	/**
	 * Four fields start at "1", so a config built without setters still carries a value for file
	 * type, start line, field type and delete flag; the other fields start null.
	 */
	private String fileType = "1";
	
	private String startProcessingOnLineNo = "1";
	
	private String fieldSeperator;
	
	private String numberOfFieldsPerRow;
	
	private String fieldType = "1";
	
	private String deleteFileFlag = "1";
	
	private String launchPostProcessingFlag;
	
	private String postLaunchingRequired;
	
	private String postProcessingFileName;
	
	/**
	 * Raw list with no element type; for the whole config to serialize, its elements must be
	 * serializable too.
	 */
	private ArrayList fieldProperties;

	public String getDeleteFileFlag() {
		return deleteFileFlag;
	}

	public void setDeleteFileFlag(String deleteFileFlag) {
		this.deleteFileFlag = deleteFileFlag;
	}

	public ArrayList getFieldProperties() {
		return fieldProperties;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getFieldProperties.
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

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public String getFileNamePattern() {
		return fileNamePattern;
	}

	public void setFileNamePattern(String fileNamePattern) {
		this.fileNamePattern = fileNamePattern;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getLaunchPostProcessingFlag() {
		return launchPostProcessingFlag;
	}

	public void setLaunchPostProcessingFlag(String launchPostProcessingFlag) {
		this.launchPostProcessingFlag = launchPostProcessingFlag;
	}

	public String getNumberOfFieldsPerRow() {
		return numberOfFieldsPerRow;
	}

	public void setNumberOfFieldsPerRow(String numberOfFieldsPerRow) {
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

	public String getStartProcessingOnLineNo() {
		return startProcessingOnLineNo;
	}

	public void setStartProcessingOnLineNo(String startProcessingOnLineNo) {
		this.startProcessingOnLineNo = startProcessingOnLineNo;
	}

}
