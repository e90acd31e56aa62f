/*
 * Declares the remote operations that clients invoke over Java RMI for linking labels to items and
 * unlinking them, forcing label updates, handling overlay print requests, managing license keys,
 * generating reports and reading system parameters, as the method names give them. Every method
 * declares RemoteException, as java.rmi requires for a Remote interface, and arguments and results
 * travel by value through serialization.
 */
package se.tortevio.r3_3.server;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import se.tortevio.r3_3.remote.RemoteItemProperties;
import se.tortevio.r3_3.remote.RemoteLink;
import se.tortevio.r3_3.remote.RemotePrintRequest;

public interface PricerAPI extends Remote {
	/**
	 * There are two linkPL overloads: the one below adds templateName, and this one names the item
	 * parameter itemName where the other names it itemId.
	 */
	public void linkPL(String plBarcode, String itemName, String modelId,
			String subcell, String linkType, boolean allowTypeChange,
			boolean forceUpdate) throws RemoteException;

	public void linkPL(String plBarcode, String itemId, String modelId,
			String subcell, String linkType, boolean allowTypeChange,
			boolean forceUpdate, String templateName) throws RemoteException;

	public RemoteLink getLinkForEsl(String plBarcode) throws RemoteException;

	public RemoteItemProperties getItemProperties(String itemId)
			throws RemoteException;

	public String[] getValidModelsForEsl(String plBarcode)
			throws RemoteException;

	public void unlinkPLFromOneItem(String plBarcode, String itemId,
			String subcell) throws RemoteException;

	public void unlinkPLFromAllItems(String plBarcode, String subcell)
			throws RemoteException;

	public void forceUpdate(String plBarcode) throws RemoteException;
	
	public void forceUpdateAll(Vector<String> plBarcodes) throws RemoteException;
	
	public void saveOverlayRequest(ArrayList<RemotePrintRequest> requests) throws RemoteException;

	public void refreshPLs() throws RemoteException;

	/**
	 * PrintOverlay is overloaded: this form passes the item as a long together with an int
	 * copySet, and the next form takes a batchId and a template name.
	 */
	public void PrintOverlay(String plBarcode, long itemName, String subcell,
			int copySet) throws RemoteException;

	public void PrintOverlay(int batchId, String plBarcode, String template,
			String subcell) throws RemoteException;

	public void sendPrintRequestForPrinting(long requestId)
			throws RemoteException;

	public void printSingleOverlay(RemotePrintRequest request)
			throws RemoteException;

	public void deleteOverlayRequest(int requestId) throws RemoteException;

	/**
	 * The Object values must be serializable for the map to reach an RMI client.
	 */
	public HashMap<String, Object> getLicenseInfo() throws RemoteException;

	public int installKey(String key) throws RemoteException;

	public boolean removeKey(String[] key) throws RemoteException;

	public String generateJasperReport(String filePath, Locale locale)
			throws RemoteException;

	public String getSystemParameterValue(String systemParameter)
			throws RemoteException;

}
