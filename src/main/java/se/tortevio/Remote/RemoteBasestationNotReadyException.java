/*
 * Checked exception with an optional message, passed to Exception's constructor so that getMessage
 * returns it.
 */
package se.tortevio.Remote;

public class RemoteBasestationNotReadyException extends Exception {
    public RemoteBasestationNotReadyException() {
    }

    public RemoteBasestationNotReadyException(String szErrorString) {
        super(szErrorString);
    }
}
