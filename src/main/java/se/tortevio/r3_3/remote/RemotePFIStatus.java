package se.tortevio.r3_3.remote;

import java.util.HashMap;

public class RemotePFIStatus extends se.tortevio.Remote.RemotePFIStatus {
    private static final long serialVersionUID = 1L;

    /**
     * noOfRecordsFailed. Keeps the count of the number of records failed in PFI file
     */
    private Integer noOfRecordsFailed = null;
    
    /**
     * Returns the number of records failed
     * @return
     */
    public Integer getNoOfRecordsFailed() {
        return noOfRecordsFailed;
    }
    
    /**
     * Instantiates a new remote pfi status.
     */
    public RemotePFIStatus() {}
    
    /**
     * constructor
     * @param pfiStatusMap
     */
    public RemotePFIStatus(HashMap pfiStatusMap){
		super(pfiStatusMap);
		
		// Read after the superclass has used the same map. It stays null if the key is absent, and
		// a non-Integer value throws ClassCastException.
		noOfRecordsFailed = (Integer)pfiStatusMap.get("noOfRecordsFailed");
	}
}
