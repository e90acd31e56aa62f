/*
 * Subclass of se.tortevio.Remote.RemoteAuditItem that adds no state of its own; both constructors
 * pass their arguments straight to the superclass.
 */
package se.tortevio.r3_3.remote;

import java.sql.Timestamp;

public class RemoteAuditItem extends se.tortevio.Remote.RemoteAuditItem {


    private static final long serialVersionUID = 1L;

    /**
     * Default empty Constructor
     */
    public RemoteAuditItem() 
    {
        super();
    }

    /**
     * Arguments reach the parent constructor in the same order they arrive here.
     */
    public RemoteAuditItem(String szItemId, String szPropertyName, String szPropertyOldValue,Timestamp szUpdatedTime) 
    {
        super(szItemId, szPropertyName, szPropertyOldValue, szUpdatedTime);
    }
    

  
}//end class RemoteAuditItem
