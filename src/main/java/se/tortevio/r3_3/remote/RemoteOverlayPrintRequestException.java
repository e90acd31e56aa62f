package se.tortevio.r3_3.remote;

/**
 * The Class RemoteOverlayPrintRequestException.
 */
public class RemoteOverlayPrintRequestException extends se.tortevio.Remote.RemoteOverlayPrintRequestException {

    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new remote over lay print request exception.
     *
     * @param szMessage
     *            the sz message
     */
    public RemoteOverlayPrintRequestException(final String szMessage) {
        // Takes a message only. There is no cause form, so any underlying error must go into the
        // message text.
        super(szMessage);
    }

}
