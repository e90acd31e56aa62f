/*
 * Subclass of se.tortevio.Remote.RemoteItemProperties whose constructors reorder their arguments
 * before handing them to the superclass.
 */
package se.tortevio.r3_3.remote;

import java.util.HashMap;

public class RemoteItemProperties extends se.tortevio.Remote.RemoteItemProperties {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param szPrice
     * @param szItemId
     * @param szItemName
     * @param szItemIPF
     * @param itemProperties
     */
    public RemoteItemProperties(final String szPrice, final String szItemId, final String szItemName, final String szItemIPF, final HashMap<String,String> itemProperties) {
        // Price comes first here but is passed third, after item ID and name, so callers must use
        // this class's order.
        super(szItemId, szItemName, szPrice, szItemIPF, itemProperties);

    }
    
    @Deprecated
    public RemoteItemProperties(final String szPrice, final String szItemId, final String szItemName, final String szItemIPF) {
        // Same reordering as above, without the extra property map.
        super(szItemId,szItemName,szPrice,szItemIPF );

    }
}
