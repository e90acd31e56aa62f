package se.tortevio.item;

import java.rmi.RemoteException;

/**
 * What the item subsystem tells the subsystem that shows its items: an item has changed.
 */
public interface IItemSubsystemResponse
{
	/**
	 * Hands on the change of an item to what shows it.
	 * @param itemId the id of the item whose properties have changed
	 * @throws RemoteException when the change cannot be handed on
	 */
	public void itemUpdated(String itemId) throws RemoteException;
}
