/*
 * Checked exception, so callers must catch or declare it; the no-argument form leaves the message
 * null.
 */
package se.tortevio.r3_3.remote;

public class RemoteUserAlreadyExistsException extends Exception {

	private static final long serialVersionUID = -9126839329907815899L;

	public RemoteUserAlreadyExistsException() {
	}

	public RemoteUserAlreadyExistsException(String szErrorString) {
		super(szErrorString);
	}
}
