/*
 * Subclass of se.tortevio.Remote.RemoteBasestationNotReadyException adding no state, so a catch of
 * the parent type also catches it.
 */
package se.tortevio.r3_3.remote;

public class RemoteBasestationNotReadyException extends se.tortevio.Remote.RemoteBasestationNotReadyException {
	
    private static final long serialVersionUID = 1L;

    /**Default no arg constructor.
     * 
     *
     */
    public RemoteBasestationNotReadyException()
    {    
        super();
    }
    
    /**
     * Constructor with error strings.
     * 
     * @param szErrorString
     */
    public RemoteBasestationNotReadyException(String szErrorString)
    {
        // The message is kept by the superclass chain.
        super(szErrorString);
    }
    
    
}
