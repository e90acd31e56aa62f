package se.tortevio.r3_3.remote;

/**
 * RemotePrintOverlayRequest
 */
public class RemotePrintOverlayRequest extends se.tortevio.Remote.RemotePrintOverlayRequest {

    
    private static final long serialVersionUID = 1L;
    
    /**
     * Instantiates a new remote print overlay request.
     */
    public RemotePrintOverlayRequest(){
        // Leaves all request state to the superclass defaults.
        super();
    }

    /**
     * @param lPrintRequestId
     * @param szUserId
     * @param nState
     * @param szModelId
     * @param szPrintedTime
     */
    public RemotePrintOverlayRequest(long lPrintRequestId, String szUserId, int nState, String szModelId,
                    String szPrintedTime) {
            // szPrintedTime is a String here, not a Date as in RemoteOverlayPrintRequest.
            super(lPrintRequestId, szUserId, nState, szModelId, szPrintedTime);
        }

}
