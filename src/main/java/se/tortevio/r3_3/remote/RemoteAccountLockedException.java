package se.tortevio.r3_3.remote;

/**
 * Checked exception that extends Exception directly, so every caller must catch or declare it.
 */
public class RemoteAccountLockedException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Default no arg constructor 
     *
     */
    public RemoteAccountLockedException()
    {
        super();
    }

    /**
     * Constructor with error strings.
     * 
     * @param szErrorString
     */
    public RemoteAccountLockedException(String szErrorString)
    {
        super(szErrorString);
    }

}
