package se.tortevio.r3_3.remote;

/**
 * An class represents the exception that a group already exists
 */


public class RemoteGroupAlreadyExistsException extends Exception {
	
	/**
	 * Fixed serialVersionUID; leave it unchanged so previously serialized instances can still be
	 * read.
	 */
	private static final long serialVersionUID = -6215831350335288157L;

    /**Default no arg constructor.
     * 
     *
     */
    public RemoteGroupAlreadyExistsException()
    {    
        super();
    }
    
    /**
     * Constructor with error strings.
     * 
     * @param szErrorString
     */
    public RemoteGroupAlreadyExistsException(String szErrorString)
    {
        super(szErrorString);
    }

}
