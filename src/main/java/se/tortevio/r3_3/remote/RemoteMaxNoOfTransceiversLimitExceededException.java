package se.tortevio.r3_3.remote;

/**
 * This exception is thrown when max no limit of transceivers has been set for a server
 * and new transceiver start-up requests are made.
 */
public class RemoteMaxNoOfTransceiversLimitExceededException extends se.tortevio.Remote.RemoteMaxNoOfTransceiversLimitExceededException {
    /**
     * Adds nothing but a fixed version id. Message and state handling come from the superclass.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default Constructor
     */
    public RemoteMaxNoOfTransceiversLimitExceededException() {
        super();
    }

    /**
     * Constructor
     * @param szErrorString
     */
    public RemoteMaxNoOfTransceiversLimitExceededException(String szErrorString) {
        // The message is passed to the superclass unchanged.
        super(szErrorString);
    }
}
