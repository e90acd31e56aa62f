/*
 * Subclass of se.tortevio.Remote.RemoteInvalidUserException, adding only a serialVersionUID and
 * passing messages up.
 */
package se.tortevio.r3_3.remote;

public class RemoteInvalidUserException extends se.tortevio.Remote.RemoteInvalidUserException {

    private static final long serialVersionUID = 1L;

    public RemoteInvalidUserException() {
        super();
    }

    public RemoteInvalidUserException(String szErrorString) {
        super(szErrorString);
    }
}
