/*
 * Subclass of se.tortevio.Remote.RemoteInvalidPasswordException, adding only a serialVersionUID
 * and passing messages up.
 */
package se.tortevio.r3_3.remote;

public class RemoteInvalidPasswordException extends se.tortevio.Remote.RemoteInvalidPasswordException {

    private static final long serialVersionUID = 1L;

    public RemoteInvalidPasswordException() {
        super();
    }

    public RemoteInvalidPasswordException(String szErrorString) {
        super(szErrorString);
    }
}
