/*
 * Re-declares the same-named se.tortevio.server interface in this package, adding no members.
 */
package se.tortevio.r3_3.server;

public interface WebInstoreServerInterface extends
		se.tortevio.server.WebInstoreServerInterface {

}
