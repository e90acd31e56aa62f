package se.tortevio.r3_3.remote;

/**
 *The Class RemotePLException.
 */
public class RemotePLException extends se.tortevio.Remote.RemotePLException {
    
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new remote plexception.
     * 
     * @param szMessage
     *            the sz message
     */
    public RemotePLException(String szMessage) {
        // Only a message constructor exists. There is no no-argument or cause form.
        super(szMessage);
    }

}
