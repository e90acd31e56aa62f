package se.tortevio.r3_3.remote;

/**
 * The four identifiers are Strings and may be null. byLinkCode is a byte, so codes range from -128
 * to 127.
 */
public class RemoteLinkRequest extends se.tortevio.Remote.RemoteLinkRequest
{
    private static final long serialVersionUID = 1L;
    
    /**
     * String holding the Item to which the presentation is to be linked
     * 
     */
    private String szItemId = null;
    
    /**
     * String holding the barcode of the presentation to be linked
     * 
     */
    private String szPLBarcode = null;
    
    /**
     * String holding the Model Id to which the presentation is to be linked
     * 
     */
    private String szModelId = null;

    /**
     * String holding the Subcell Id to which the presentation is to be linked
     * 
     */
    private String szSubcellId = null;
    /**
     * Boolean holding the status  whether is success or not
     */
    private boolean bLinkSuccessFlag = false;
    
    /**
     * Code indicating the link status.
     */
    private byte byLinkCode = -1;
   
    /**
     * Constructor
     * @param szItemId
     * @param szPLBarcode
     * @param szModelId
     * @param szSubcellId
     * @param byLinkCode
     */
    public RemoteLinkRequest(String szItemId,String szPLBarcode,String szModelId,String szSubcellId, byte byLinkCode)
    {
        // All five values go to the superclass unchecked, in the same order as the parameters.
        super(szItemId,szPLBarcode,szModelId,szSubcellId, byLinkCode);
    }
}
