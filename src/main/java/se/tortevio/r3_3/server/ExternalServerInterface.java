/*
 * Remote interface for running a RemotePLCommand, alone or with a collection of items, and for
 * checking for and fetching a result. Every method may throw any Exception.
 */
package se.tortevio.r3_3.server;

import java.rmi.Remote;
import java.util.Collection;

import se.tortevio.r3_3.remote.RemotePLCommand;

public interface ExternalServerInterface extends Remote 
{
	public abstract boolean isResultAvailable() throws Exception;

	public abstract Collection getResult() throws Exception;
	
	public abstract void execute(Collection aPlItems, RemotePLCommand parameter) throws Exception;

	public abstract void execute(RemotePLCommand parameter) throws Exception;
}
