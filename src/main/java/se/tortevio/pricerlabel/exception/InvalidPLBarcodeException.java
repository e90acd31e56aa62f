package se.tortevio.pricerlabel.exception;

import java.rmi.RemoteException;

/**
 * Thrown for a label barcode that breaks the barcode rule (see
 * PLBoundary.getPLTypeId). It is a RemoteException, so that the server hands it
 * to a remote caller as it is.
 */
public class InvalidPLBarcodeException extends RemoteException
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param message what is wrong with the barcode
	 */
	public InvalidPLBarcodeException(String message)
	{
		// Being a RemoteException, it can be thrown by every remote method that declares
		// RemoteException, without more declarations.
		super(message);
	}
}
