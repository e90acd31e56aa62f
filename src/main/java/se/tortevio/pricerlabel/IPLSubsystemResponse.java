package se.tortevio.pricerlabel;

import java.rmi.RemoteException;

/**
 * What the PL subsystem tells the subsystem that keeps the labels: a label was
 * registered or changed, or left the system.
 */
public interface IPLSubsystemResponse
{
	/**
	 * A label was registered, or its properties, state or links changed.
	 * @param label the label
	 * @param acknowledgedItemId the item whose page the label has just acknowledged, or null
	 * @throws RemoteException when the change cannot be kept
	 */
	public void plChanged(PricerLabel label, String acknowledgedItemId) throws RemoteException;

	/**
	 * A label left the system.
	 * @param plBarcode the barcode of the label
	 * @throws RemoteException when the removal cannot be kept
	 */
	public void plRemoved(String plBarcode) throws RemoteException;
}
