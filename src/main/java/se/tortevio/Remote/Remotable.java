/*
 * Declares one method through which implementers hand out a Serializable object.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public interface Remotable {

	public Serializable getRemoteObject();
}
