/*
 * Checked user-related exception whose optional text becomes the standard exception message.
 */
package se.tortevio.r3_3.remote;

public class RemoteUserException extends Exception {

	private static final long serialVersionUID = -442822823605823542L;

	public RemoteUserException() {
	}

	public RemoteUserException(String szErrorString) {
		super(szErrorString);
	}

}
