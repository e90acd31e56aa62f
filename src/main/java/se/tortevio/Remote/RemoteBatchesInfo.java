/*
 * Value object for one batch. The constructor sets the name, date text, model name, overlay count,
 * printing status and batch ID. The printing status and a request ID can be set later.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteBatchesInfo implements Serializable{

	private String modelName;
	private int noOfOverlays;
	private String date;
	private String batchName;
	private String printingStatus;
	private int batchId;
	/**
	 * Not set by the constructor, so it reads 0 until setRequestId is called.
	 */
	private long requestId;
	
	/**
	 * Takes the date as a String rather than a Date, and no parsing happens here.
	 */
	public RemoteBatchesInfo(String batchName,String date,String modelName,int noOfOverlays,String printingStatus,int batchId) {

			this.batchName = batchName;
			this.date = date;
			this.modelName = modelName;
			this.noOfOverlays = noOfOverlays;
			this.printingStatus = printingStatus;
			this.batchId = batchId;
	}

	public String getBatchName() {
		return batchName;
	}

	public String getDate() {
		return date;
	}

	public String getModelName() {
		return modelName;
	}

	public int getNoOfOverlays() {
		return noOfOverlays;
	}
	public String getPrintingStatus() {
		return printingStatus;
	}
	
	public void setPrintingStatus(String printingStatus) {
		this.printingStatus = printingStatus;
	}

	public int getBatchId() {
		return batchId;
	}
	public long getRequestId() {
		return requestId;
	}

	public void setRequestId(long requestId) {
		this.requestId = requestId;
	}
}
