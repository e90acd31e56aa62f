/*
 * Carries one print request: batch name, copy count, model, order number, aisle, item id and name,
 * user and a transmit flag. The constructor fills those fields, but the request id and batch id
 * stay 0 until their setters are called.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemotePrintRequest implements Serializable 
{
	private static final long serialVersionUID = 1L;
	private String batchName;
	/**
	 * Copy count is held as the String given and is not parsed or checked here.
	 */
	private String NoOfCopies;
	private String  modelName;
	private String orderNumber;
	private String aisle;
	private String itemId;
	private String userId;
	private String itemName;
	private long requestID;
	private boolean isTransmit;
	/**
	 * batchID is the id of a batched print request.
	 */
	private int batchID;
	
	/**
	 * Leaves every field null, false or 0. Setters exist only for item name, model, copies,
	 * request id, batch id and transmit flag, so the other fields stay unset on an object built
	 * this way.
	 */
	public RemotePrintRequest()
	{

	}

	public RemotePrintRequest(String batchName,String noOfCopies,String modelName,
			String orderNumber,String aisle,String itemId,
			String userId,String itemName,boolean transmit)
	{
		this.batchName = batchName;
		this.NoOfCopies = noOfCopies;
		this.modelName = modelName;
		this.orderNumber = orderNumber;
		this.aisle = aisle;
		this.itemId = itemId;
		this.userId = userId;
		this.itemName = itemName;
		this.isTransmit = transmit;
	}
	
	public long getRequestID()
	{
		return this.requestID;
	}
	
	public void setRequestID(long requestID)
	{
		this.requestID = requestID; 
	}
	
	public void setItemName(String itemName)
	{
		this.itemName = itemName;
	}
	
	public String getItemName()
	{
		return this.itemName;
	}
	
	//GETTERS/SETTERS
	public String getAisle()
	{
		return this.aisle;
	}
	
	public String getBatchName()
	{
		return this.batchName;
	}
	
	public String getItemId()
	{
		return this.itemId;
	}
	
	public void setModelName(String modelName)
	{
		this.modelName = modelName;
	}
		
	public String getModelName()
	{
		return this.modelName;
	}
	
	public String getNoOfCopies()
	{
		return this.NoOfCopies;
	}
	
	public void setNoOfCopies(String noOfCopies)
	{
		this.NoOfCopies = noOfCopies;
	}
	
	public String getOrderNumber()
	{
		return this.orderNumber;
	}
	
	public String getUserId()
	{
		return this.userId;
	}
	
	public int getBatchID() {
		return batchID;
	}
	public void setBatchID(int batchID) {
		this.batchID = batchID;
	}
	/**
	 * @return the transmit flag
	 */
	public boolean isTransmit() {
		return isTransmit;
	}

	/**
	 * @param isTransmit the transmit flag to set
	 */
	public void setTransmit(boolean isTransmit) {
		this.isTransmit = isTransmit;
	}
}
