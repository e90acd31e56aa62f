/*
 * Subclass of the shared limit-exceeded type; both constructors defer to the superclass, the
 * second passing its error text along.
 */
package se.tortevio.r3_3.remote;

public class RemoteUserLimitExceeds extends
		se.tortevio.Remote.RemoteUserLimitExceeds {

	private static final long serialVersionUID = 1L;

	private String szErrorString = null;

	public RemoteUserLimitExceeds() {
		super();

	}

	public RemoteUserLimitExceeds(String szErrorString) {
		super(szErrorString);

	}
}
