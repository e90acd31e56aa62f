/*
 * Checked exception carrying an optional message, with a no-argument and a message constructor.
 */
package se.tortevio.r3_3.remote;

public class RemoteInvalidHistoryException extends Exception {
    
    private static final long serialVersionUID = 1L;
 
    public RemoteInvalidHistoryException()
    {    
        super();
    }
    
    /**
     * Constructor with error strings.
     * 
     * @param szErrorString
     */
    public RemoteInvalidHistoryException(String szErrorString)
    {
        super(szErrorString);
    }

	
}
