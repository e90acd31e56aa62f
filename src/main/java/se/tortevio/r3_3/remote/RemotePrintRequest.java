package se.tortevio.r3_3.remote;

/**
 * RemotePrintRequest
 */
public class RemotePrintRequest extends se.tortevio.Remote.RemotePrintRequest{
    
    private static final long serialVersionUID = 1L;
    /**
     *printerType
     */
    private String printerType;
    /**
     * start position
     */
    private String startPosition;
   /**
    * 
     * This flag controls whether or not to insert the print overlay request to database's PrintRequest table.
     * By default, we have this as true.
     *
     */
    private boolean isSaveToDatabase = true;
    
    /**
     * Instantiates a new remote print request.
     */
    public RemotePrintRequest(){
        // printerType and startPosition stay null until set, and the save flag starts true.
        super();
    }

    /**
     * @param batchName
     * @param noOfCopies
     * @param modelName
     * @param orderNumber
     * @param aisle
     * @param itemId
     * @param userId
     * @param itemName
     * @param transmit
     */
    public RemotePrintRequest(String batchName, String noOfCopies, String modelName, 
            String orderNumber, String aisle, String itemId, String userId, String itemName, boolean transmit) {
        // noOfCopies is a String, and all nine values pass to the superclass unchanged.
        // printerType, startPosition and the save flag are set only through setters.
        super(batchName, noOfCopies, modelName, orderNumber, aisle, 
                itemId, userId, itemName, transmit);
    }
    
    /**
     * @return the printerType
     */
    public String getPrinterType() {
        return printerType;
    }
    /**
     * @param printerType the printerType to set
     */
    public void setPrinterType(String printerType) {
        // Any String, including null, is stored without checks.
        this.printerType = printerType;
    }
    /**
     * @return the startPosition
     */
    public String getStartPosition() {
        return startPosition;
    }
    /**
     * @param startPosition the startPosition to set
     */
    public void setStartPosition(String startPosition) {
        this.startPosition = startPosition;
    }

	/**
	 * It returns the boolean value of isSaveToDatabase
	 * 
	 * @return status whether to insert the print request or not
	 */
	public boolean isSaveToDatabase() {
		return isSaveToDatabase;
	}
	
	/**
	 * This sets the isSaveToDatabase flag according to the print options.
	 * @param isSaveToDatabase true is to be saved. false if not to be saved
	 */
	public void setSaveToDatabase(boolean isSaveToDatabase) {
		// A new instance always starts with true, so callers must pass false explicitly to skip
		// the database insert.
		this.isSaveToDatabase = isSaveToDatabase;
	}
    
}
