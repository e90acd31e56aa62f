package se.tortevio.r3_3.remote;

/**
 * This class is the custom Remote Exception class thrown when a user is
 * not Authorized
 *
 */
public class RemoteNotAuthorizedException extends Exception {
    /**
     * This extends Exception directly, so it is checked and callers must catch or declare it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default Constructor
     */
    public RemoteNotAuthorizedException() {
        super();
    }
    
    /**
     * Constructor with message
     * @param szErrorString 
     */
    public RemoteNotAuthorizedException(String szErrorString) {
        super(szErrorString);
    }
}
