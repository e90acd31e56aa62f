/*
 * Subclass of se.tortevio.Remote.RemoteInvalidInitialisationException, adding only a
 * serialVersionUID and delegating constructors.
 */
package se.tortevio.r3_3.remote;

public class RemoteInvalidInitialisationException extends se.tortevio.Remote.RemoteInvalidInitialisationException {

    private static final long serialVersionUID = 1L;

    public RemoteInvalidInitialisationException() {
        super();
    }

    public RemoteInvalidInitialisationException(String szErrorString) {
        super(szErrorString);
    }
}
