package se.tortevio.r3_3.remote;

import java.util.Date;

/**
 * RemoteOverlayPrintRequest
 */
public class RemoteOverlayPrintRequest extends se.tortevio.Remote.RemoteOverlayPrintRequest{
    
    /**
     * Adds only a version id. All request state lives in the superclass.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Instantiates a new remote overlay print request.
     */
    public RemoteOverlayPrintRequest() {
        super();
    }

    /**
     * Instantiates a new remote overlay print request.
     *
     * @param lRequestId
     *            the l req id
     * @param szItemId
     *            the sz item id
     * @param lPlid
     *            the l plid
     * @param szUserId
     *            the sz user id
     * @param nState
     *            the n state
     * @param szModelId
     *            the sz model id
     * @param dateLastPrintedTime
     *            the date last printed time
     * @param dateCreatedTime
     *            the date created time
     */
    public RemoteOverlayPrintRequest(long lRequestId, String szItemId, long lPlid, String szUserId, int nState,
            String szModelId, Date dateLastPrintedTime, Date dateCreatedTime) {
        // This form takes no batch id. Arguments pass to the superclass in exactly this order.
        super(lRequestId, szItemId, lPlid, szUserId, nState, szModelId, dateLastPrintedTime, dateCreatedTime);
    }

    /**
     * Instantiates a new remote overlay print request.
     *
     * @param lRequestId
     *            the l req id
     * @param nBatchId
     *            the n batch id
     * @param szItemId
     *            the sz item id
     * @param lPlid
     *            the l plid
     * @param szUserId
     *            the sz user id
     * @param nState
     *            the n state
     * @param szModelId
     *            the sz model id
     * @param dateLastPrintedTime
     *            the date last printed time
     * @param dateCreatedTime
     *            the date created time
     */
    public RemoteOverlayPrintRequest(long lRequestId, int nBatchId, String szItemId, long lPlid, String szUserId,
            int nState, String szModelId, Date dateLastPrintedTime, Date dateCreatedTime) {
        // Same as the eight-argument form, with nBatchId second. Two longs and several Strings sit
        // side by side, so a swapped argument still compiles.
        super(lRequestId, nBatchId, szItemId, lPlid, szUserId, nState, szModelId, dateLastPrintedTime, dateCreatedTime);
    }
    
}
