/*
 * Holds the outcome of processing one PFI file: message, data and result file names and paths, the
 * data file's size and time stamp, any exception message, record counts and start and end times.
 * It is filled either field by field through the setters or all at once from a key-value map, and
 * it is Serializable so the whole result can be written out as one unit.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * A simple POJO to hold the result obtained after processing PFI file
 */
public class RemotePFIStatus implements Serializable
{
	private  String msgFileName;
	private  String pfiCommand;
	private  String dataFileName;
	private  String resultFileName;
	private  String dataFilePath;
	private  String resultFilePath;
	/**
	 * Size is kept as the String supplied, not as a number, and is never parsed here.
	 */
	private  String dataFileSize;
	private  Date   dataFileTimeStamp;
	/**
	 * These stay null until set, so a caller must check for null before unboxing the Integer
	 * counts or using the times.
	 */
	private String exceptionMessage   = null;
	private Integer noOfRecordsProcesed   = null;
	private Integer totalNoOfRecords = null;
	private Date timeStarted = null;
	private Date timeEnded = null;
	
	public RemotePFIStatus() {
	}
	
	/**
	 * Copies each field from the map under a fixed String key. A missing key gives null for that
	 * field, a value of another type throws ClassCastException, and a null map throws
	 * NullPointerException. Keys must match the producer's spelling exactly, including
	 * noOfRecordsProcesed.
	 */
	public RemotePFIStatus(HashMap pfiStatusMap ) 
	{
		this.msgFileName = ( String ) pfiStatusMap.get( "msgFileName" );
		this.pfiCommand = ( String ) pfiStatusMap.get( "pfiCommand" );
		this.dataFilePath = ( String ) pfiStatusMap.get( "dataFilePath" );
		this.resultFilePath = ( String ) pfiStatusMap.get( "resultFilePath" );
		this.dataFileName = ( String ) pfiStatusMap.get( "dataFileName" );
		this.dataFileSize = ( String ) pfiStatusMap.get( "dataFileSize" );
		// Time values in the map must be java.util.Date instances, and counts must be Integer
		// rather than Long or String, or the cast fails.
		this.dataFileTimeStamp = ( Date ) pfiStatusMap.get( "dataFileTimeStamp" );
		this.resultFileName = ( String ) pfiStatusMap.get( "resultFileName" );
		this.exceptionMessage = ( String ) pfiStatusMap.get( "exceptionMessage" );
		this.noOfRecordsProcesed = ( Integer ) pfiStatusMap.get( "noOfRecordsProcesed" );
		this.totalNoOfRecords = ( Integer ) pfiStatusMap.get( "totalNoOfRecords");
		this.timeStarted = ( Date ) pfiStatusMap.get( "timeStarted" );
		this.timeEnded = ( Date ) pfiStatusMap.get( "timeEnded" );

	}

	public String getDataFileName() {
		return dataFileName;
	}
	public void setDataFileName(String dataFileName) {
		this.dataFileName = dataFileName;
	}
	public String getDataFilePath() {
		return dataFilePath;
	}
	public void setDataFilePath(String dataFilePath) {
		this.dataFilePath = dataFilePath;
	}
	public String getDataFileSize() {
		return dataFileSize;
	}
	public void setDataFileSize(String dataFileSize) {
		this.dataFileSize = dataFileSize;
	}
	public Date getDataFileTimeStamp() {
		return dataFileTimeStamp;
	}
	public void setDataFileTimeStamp(Date dataFileTimeStamp) {
		this.dataFileTimeStamp = dataFileTimeStamp;
	}
	public String getMsgFileName() {
		return msgFileName;
	}
	public void setMsgFileName(String msgFileName) {
		this.msgFileName = msgFileName;
	}
		public String getPfiCommand() {
		return pfiCommand;
	}
	public void setPfiCommand(String pfiCommand) {
		this.pfiCommand = pfiCommand;
	}
	public String getResultFileName() {
		return resultFileName;
	}
	public void setResultFileName(String resultFileName) {
		this.resultFileName = resultFileName;
	}
	public String getResultFilePath() {
		return resultFilePath;
	}
	public void setResultFilePath(String resultFilePath) {
		this.resultFilePath = resultFilePath;
	}
	public String getExceptionMessage() {
		return exceptionMessage;
	}
	public void setExceptionMessage(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}

	/**
	 * Returns the boxed value, which may be null; auto-unboxing a null to int throws
	 * NullPointerException.
	 */
	public Integer getNoOfRecordsProcesed() {
		return noOfRecordsProcesed;
	}

	public void setNoOfRecordsProcesed(Integer noOfRecordsProcesed) {
		this.noOfRecordsProcesed = noOfRecordsProcesed;
	}

	public Date getTimeEnded() {
		return timeEnded;
	}

	public void setTimeEnded(Date timeEnded) {
		this.timeEnded = timeEnded;
	}

	public Date getTimeStarted() {
		return timeStarted;
	}

	public void setTimeStarted(Date timeStarted) {
		this.timeStarted = timeStarted;
	}

	public Integer getTotalNoOfRecords() {
		return totalNoOfRecords;
	}

	public void setTotalNoOfRecords(Integer totalNoOfRecords) {
		this.totalNoOfRecords = totalNoOfRecords;
	}
	
	
	
}
