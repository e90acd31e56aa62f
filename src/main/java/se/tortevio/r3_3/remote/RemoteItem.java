/*
 * Subclass of se.tortevio.Remote.RemoteItem with only a no-argument constructor.
 */
package se.tortevio.r3_3.remote;

public class RemoteItem extends se.tortevio.Remote.RemoteItem{

    private static final long serialVersionUID = 1L;

    /**Empty Constructor
     * 
     * 
     */   
    public RemoteItem()
    {
        super();
    }
}
