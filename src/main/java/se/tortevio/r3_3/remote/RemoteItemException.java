package se.tortevio.r3_3.remote;

/**
 * RemoteItemException basic exception class of the R3_3 subsystem, used when a failure occurs in relation to operation on Items.
 *
 */
public class RemoteItemException extends se.tortevio.Remote.RemoteItemException
{
    private static final long serialVersionUID = 1L;
	
    /**
     * Only a message constructor exists; there is no no-arg or cause-taking variant.
     */
    public RemoteItemException(String szMessage){

		super(szMessage);
	}


}
