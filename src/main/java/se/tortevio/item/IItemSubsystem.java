package se.tortevio.item;

import java.rmi.RemoteException;
import java.util.LinkedHashMap;

/**
 * The item subsystem as the PL subsystem sees it: the properties of the items
 * that labels show.
 */
public interface IItemSubsystem
{
	/**
	 * @param itemId the id of an item
	 * @return the names of its properties with their values
	 * @throws RemoteException when there is no such item or it cannot be read
	 */
	public LinkedHashMap itemPropertyValues(String itemId) throws RemoteException;
}
