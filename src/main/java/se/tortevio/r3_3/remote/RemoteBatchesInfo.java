package se.tortevio.r3_3.remote;

/**
 * The batch date is carried as a String, so no date parsing or validation takes place in this
 * class.
 */
public class RemoteBatchesInfo extends se.tortevio.Remote.RemoteBatchesInfo {
    
    private static final long serialVersionUID = 1L;
    /**
     * Batch name
     */
    private String batchName;
    
    /**
     * Batch date
     */
    private String date;
    
    /**
     * Model name
     */
    private String modelName;
    
    /**
     * Printing status for the batch
     */
    private String printingStatus;
    
    /**
     * No of overlays for the specified batch
     */
    private int noOfOverlays;
    
    /**
     * Batch Id
     */
    private int batchId;

    /**
     * Constructor
     * @param batchName
     * @param date
     * @param modelName
     * @param noOfOverlays
     * @param printingStatus
     * @param batchId 
     */
    public RemoteBatchesInfo(String batchName, String date, String modelName,
            int noOfOverlays, String printingStatus, int batchId) {
        // Argument order matches the superclass call: noOfOverlays comes before printingStatus,
        // and batchId is last.
        super(batchName, date, modelName, noOfOverlays, printingStatus, batchId);
    }
}
