package se.tortevio.r3_3.remote;

public class RemoteGroupException extends Exception {
	
	/**
	 * Keep this serialVersionUID stable so serialized instances stay compatible.
	 */
	private static final long serialVersionUID = 227194040514034540L;

    /**Default no arg constructor.
     * 
     *
     */
    public RemoteGroupException()
    {    
        super();
    }
    
    /**
     * Constructor with error strings.
     * 
     * @param szErrorString
     */
    public RemoteGroupException(String szErrorString)
    {
        super(szErrorString);
    }

}
