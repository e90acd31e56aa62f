package se.tortevio.r3_3.remote;

public class RemoteComplexityRuleDoesNotExist extends Exception {
	
	/**
	 * Explicit serialVersionUID; changing it stops instances serialized with the current value
	 * from being read back.
	 */
	private static final long serialVersionUID = 5230862342733890577L;

    /**Default no arg constructor.
     * 
     *
     */
    public RemoteComplexityRuleDoesNotExist()
    {    
        super();
    }
    
    /**
     * Constructor with error strings.
     * 
     * @param szErrorString
     */
    public RemoteComplexityRuleDoesNotExist(String szErrorString)
    {
        super(szErrorString);
    }

}
