package se.tortevio.r3_3.remote;

/**
 * An class represents the exception that a group does not exist
 *
 */


public class RemoteGroupDoesNotExist extends Exception {
	
	/**
	 * Explicit serialVersionUID; altering it makes instances serialized with the old value
	 * unreadable.
	 */
	private static final long serialVersionUID = 6547925127704883917L;

    /**Default no arg constructor.
     * 
     *
     */
    public RemoteGroupDoesNotExist()
    {    
        super();
    }
    
    /**
     * Constructor with error strings.
     * 
     * @param szErrorString
     */
    public RemoteGroupDoesNotExist(String szErrorString)
    {
        super(szErrorString);
    }

}
