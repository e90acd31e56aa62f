package se.tortevio.r3_3.remote;

public class RemoteComplexityRuleException extends Exception {
	
	/**
	 * Fixed serialVersionUID; keep it unchanged so instances already serialized can still be
	 * deserialized.
	 */
	private static final long serialVersionUID = 8681273458897527359L;

    /**Default no arg constructor.
     * 
     *
     */
    public RemoteComplexityRuleException()
    {    
        super();
    }
    
    /**
     * Constructor with error strings.
     * 
     * @param szErrorString
     */
    public RemoteComplexityRuleException(String szErrorString)
    {
        super(szErrorString);
    }

}
