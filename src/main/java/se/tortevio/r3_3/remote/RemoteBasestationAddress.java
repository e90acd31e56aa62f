/*
 * Subclass of se.tortevio.Remote.RemoteBasestationAddress with no added fields, whose three
 * constructors each delegate to the superclass.
 */
package se.tortevio.r3_3.remote;

public class RemoteBasestationAddress extends se.tortevio.Remote.RemoteBasestationAddress {


    private static final long serialVersionUID = 1L;

    /**Constructor
     * 
     * @param szBSAddress
     */
    public RemoteBasestationAddress(String szBSAddress){
        super(szBSAddress);	
    }
    
    public RemoteBasestationAddress(){
        super();
    }
    
    /**
     * Hands the other address to the superclass constructor, which decides what is taken from it.
     */
    public RemoteBasestationAddress(RemoteBasestationAddress oBasestationAddress)
    {
        super(oBasestationAddress);
    }
    
}// end class RemoteBasestationAddress
