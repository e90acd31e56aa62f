package se.tortevio.r3_3.remote;

/**
 * Throws an exception if the task is in invalid state
 *
 */
public class RemoteInvalidTaskException extends Exception {
	
    /**
     * Extends Exception directly, so a handler for a se.tortevio.Remote exception type will not
     * catch it.
     */
    private static final long serialVersionUID = 1L;

    /**Default no arg constructor.
     * 
     */
    public RemoteInvalidTaskException()
    {    
        super();
    }
    
    /**
     * Constructor with error strings.
     * 
     * @param szErrorString
     */
    public RemoteInvalidTaskException(String szErrorString)
    {
        super(szErrorString);
    }
    
}
