/*
 * Declares remote calls to stop the PSS server and read two queue sizes.
 */
package se.tortevio.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GuiControllerInterface extends Remote {
	public void stopPSSServer() throws RemoteException;
	
	public int getItemQueueSize() throws RemoteException;
	
	public int getPLQueueSize() throws RemoteException;
}
