/*
 * Serializable set of ESL counts by state: OK, not answered and lost, plus an optional unlinked
 * count.
 */
package se.tortevio.r3_3.remote.webwindow;

import java.io.Serializable;
import java.rmi.RemoteException;

public class RemoteEslStateCount implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only eslsUnlinked has an initializer. Its value of -1 marks it as not set, and the
	 * three-argument constructor leaves that in place.
	 */
	private int eslsOk, eslsNotAnswered, eslsLost, eslsUnlinked = -1;

	public RemoteEslStateCount(int eslsOk, int eslsNotAnswered, int eslsLost) {
		this.eslsOk = eslsOk;
		this.eslsNotAnswered = eslsNotAnswered;
		this.eslsLost = eslsLost;
	}

	public RemoteEslStateCount(int eslsOk, int eslsNotAnswered, int eslsLost,
			int eslsUnlinked) {
		this(eslsOk, eslsNotAnswered, eslsLost);
		this.eslsUnlinked = eslsUnlinked;
	}

	public int getEslsOk() {
		return eslsOk;
	}

	public int getEslsNotAnswered() {
		return eslsNotAnswered;
	}

	public int getEslsLost() {
		return eslsLost;
	}

	/**
	 * Throws RemoteException whenever the count is -1, including when -1 was passed in explicitly.
	 */
	public int getEslsUnlinked() throws RemoteException {
		if (eslsUnlinked == -1) {
			throw new RemoteException("Unlink Count Not Set");
		}
		return eslsUnlinked;
	}

}
