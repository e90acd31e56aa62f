package se.tortevio.server;

import gnu.trove.THashSet;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

import se.tortevio.r3_3.remote.RemoteItem;
import se.tortevio.r3_3.remote.RemoteLink;
import se.tortevio.r3_3.remote.RemoteLinkRequest;
import se.tortevio.r3_3.remote.RemotePricerLabel;
import se.tortevio.r3_3.remote.RemoteUnlinkRequest;
import se.tortevio.r3_3.remote.RemoteUser;

/**
 * Remote interface served over Java RMI: clients call through a stub, so every argument and every
 * result is serialized across the connection.
 */
public interface WebInstoreServerInterface extends Remote{
	/**
	 * retrieves details of a Pricer Label using its barcode
	 */
	public RemotePricerLabel getPricerLabel(String plbarcode) throws RemoteException;

	/**
	 * retrieves details of a Pricer Label using its barcode
	 */
	public RemotePricerLabel getPricerLabel(long plbarcode) throws RemoteException;


	/**
	 * retrieves all link objects for a Pricer label
	 */

	public Vector getLinksForPL(String barcode) throws RemoteException;

	/**
	 * obtains all model IDs
	 */
	public String[] getAllModelIds() throws RemoteException;


	/**
	 * obtains the valid model IDs for a Pricer label
	 */
	public THashSet getValidModelsForPL(String barcode) throws RemoteException;

	/**
	 * retrieves all links for an item
	 */
	public Vector getLinksForItem(String itemId) throws RemoteException;

	/**
	 * links an item and a PriCer label
	 */

	public void linkPL(String plBarcode, String itemId, String modelId, String subcellName, boolean force, boolean quick) throws RemoteException;

	/**
	 * links an item and a PriCer label
	 */
	public void linkPL(String plBarcode, String itemId, String modelId, boolean force, boolean quick) throws RemoteException;


	/**
	 * links item and Pricer Labels
	 */
	public Vector linkPLBatch(Vector plBarcode, boolean force, boolean forceUpdate) throws RemoteException;

	/**
	 * unlinks a link of the particular link id 
	 */
	public void unlinkPLFromOneItem(String linkId, String itemId, String customerId) throws RemoteException;

	/**
	 * removes all PLs from any item
	 */
	public void unlinkPLFromAllItems(String linkId, String customerId) throws RemoteException;


	/**
	 * unlinks Pricer Label and item
	 */
	public Vector unlinkPLBatch(Vector plBarcode) throws RemoteException;

	/**
	 * returns true if barcode string is a valid one. returns false otherewise
	 */
	public boolean isPLBarcodeValid(String barcode) throws RemoteException;

	/**
	 * checks the request is for New or Re-print
	 * for new requests creates a overlay print request
	 * requests re-print create a overlay print request for each copy
	 */
	public void createPrintOverlayRequest(String PricerLabelBarcode, long Overlaybarcode, String Subcell)
	throws RemoteException;

	/**
	 * for new requests creates a overlay print request
	 * requests re-print create a overlay print request for each copy
	 */
	public void PrintOverlay(String PricerLabelBarcode, long Overlaybarcode, String Subcell, int brwserCopies)
	throws RemoteException;

	/**
	 * This overload takes the overlay barcode as a String, while the one above takes it as a long.
	 */
	public void createPrintOverlayRequest(String PricerLabelBarcode, String Overlaybarcode, String Subcell)
	throws RemoteException;

	/**
	 * @param overlayRequestType - value to check whether system overlay or customised overlay
	 * @return true if any of the system overlay id's are sent
	 */
	public boolean checkOverlayRequestType(int overlayRequestType) throws RemoteException;


	/**
	 * returns all non printed requests
	 */
	public Vector getNewOverlayRequests() throws RemoteException;

	/**
	 * returns all printed requests
	 */
	public Vector getPrintedOverlayRequests() throws RemoteException;

	/**
	 * returns all requests of state Changed , 
	 * changed means a new linkage/change of position happened to the same
	 * item.
	 */
	public Vector getChangedOverlayRequests() throws RemoteException;

	/**
	 * obtains details of a particular item
	 */
	public RemoteItem getItem(String itemId) throws RemoteException;
	
	/**
	 * @param barcode - item ID of item determined  a ValidItemId by Server if null returns invalid
	 * @return boolean - returns true if itemId is valid as determined by the service bean
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public boolean isItemBarcodeValid(String barcode) throws RemoteException;


	/**
	 * Returns all ItemId stored in Interface.
	 * 
	 */

	public Vector getAllItemId() throws RemoteException;

	/**
	 * Returns all Subcell Name.
	 * 
	 */
	public String[] getAllSubcell() throws RemoteException;
	
	/**
	 * Checks whether a user has a particular role.
	 * In Lightweight GUI, a user will only hold a single role at all times. Hence, the user's role entered during login is used.
	 * 
	 * @param userId - User ID of System User whose role need to be checked
	 * @param roleId - Role to verify
	 * @return true/false - Returns true if user holds the role. Otherwise returns false
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 boolean verifyRole(String userId, byte roleId) throws RemoteException, Exception;

	/**
	 * Login to WebInstore.
	 * 
	 * @param userId - User ID of the user with credentials to login
	 * @param password - User password of the user with credentials to login
	 * @throws Exception - When a user with invalid credentials attempts to login.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 void login(String userId, String password) throws RemoteException, Exception;

	/**
	 * Retrieves all the tasks of a user.
	 * 
	 * @param userId - User ID of which the tasks are required.
	 * @return Vector
	 * @throws Exception - When the user's ID is invalid in the system.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 Vector getUserTasks(String userId) throws Exception, RemoteException; 

	/**
	 * Log out of WebInstore.
	 * 
	 * @param userId - User ID of the user holding the session to be terminated.
	 * @throws Exception - User with invalid credential attempts to perform logout.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 void logout(String userId) throws Exception, RemoteException;

	/**
	 * Creates a link between item and PricerLabel according to accepted parameters
	 *
	 * @param linkRequests - array of remote link requests
	 * @param count - the size of that array use to give signal to stop creating link request at specific index
	 * @return Int - returns signal for further loop statements, correspond with system errors           
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 int createLink(RemoteLinkRequest[] linkRequests, int count) throws RemoteException;

	/**
	 * creates a link request from quick link parameters
	 *
	 * @param String itemId, String modelID
	 * @return Void 
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 void createQuickLink(String itemId, String modelId) throws RemoteException;


	/**
	 * Creates unlink request from candidate quick unlink lists
	 *
	 * @param unlinkRequests - candidate unlink lists sent by Calculator for Unlinking Appropriate Link Objects
	 * @param count - size of the above array
	 * @return int - returns signal for further loop statements, correspond with system errors           
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 int removeLink(RemoteUnlinkRequest[]  unlinkRequests, int count) throws RemoteException;

	/**
	 * Creates remote unlink request and sent to Server to removeLink links with provided Item Id               
	 * @param String itemId - candidate quick unlink items, IDs
	 * @return Void - returns nothing for compliance with further methodologies           
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 void removeQuickLink(String itemId) throws RemoteException;


	/**
	 * Gets all the barcodes with the prefix "MOPL" that has been registered to the System for MOPL.
	 * 
	 * @return String[] - Array of barcodes of PriCer labels if found in the system
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 String[] getAllPLBarcodes() throws RemoteException;

	/**
	 * Gets details about the link between an item and a PriCer label.
	 * 
	 * @param linkId - ID of Link that contains details about the item and PriCer label linked
	 * @return RemoteLink - Returns an object that transports details about a link retrieved from the server's system.
	 * @throws Exception - When the link ID is invalid.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 RemoteLink getLink(String linkId) throws Exception, RemoteException;

	/**
	 * Validates the input barcode format.
	 * 
	 * @param barcode - Barcode of a PriCer label.
	 * @return true/false -  Returns true if barcode is valid. Otherwise returns false.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 boolean validatePLBarcode(String barcode) throws RemoteException;

	/**
	 * Retrieves all the models compactable with a PriCer label.
	 * 
	 * @param plBarcode - PriCer labels barcode
	 * @return String[]
	 * @throws Exception - When the barcode is invalid or when PriCer label with the barcode is not found in System.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 String[] getPLCompactableModels(String plBarcode) throws Exception, RemoteException;

	/**
	 * Obtains the name of the item linked to the PriCer label's barcode.
	 * 
	 * @param plBarcode - barcode of a PriCer label.
	 * @return String - Returns name of item on the PriCer label.
	 * @throws Exception - When the PriCer label does not exist in the System. 
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 String getItemName(String plBarcode) throws Exception, RemoteException;

	/**
	 * Obtains a list of barcodes each linked to items to the PriCer label's barcode.
	 * 
	 * @param plbarcode - barcode of a PriCer label
	 * @return String - Returns a String consisting of barcodes linked to the PriCer label
	 * @throws Exception - Invalid barcode Or PriCer label with the PriCer label barcode not found in System.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 String getLinkedItemIds(String plbarcode) throws Exception, RemoteException;

	/**
	 * Gets all the models known by the System.
	 * 
	 * @return String[] - Array of language models loaded to the System
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 String[] getAllModels() throws RemoteException;

	/**
	 * Obtains the name of the backoffice subcell.
	 * 
	 * @return String - Returns the name of the backoffice subcell retrieved from the Backoffice properties file
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 String getBackOfficeSubcellName() throws RemoteException;

	/**
	 * Gets rssi, battery level and updates audit about a PriCer label's status.
	 * 
	 * @param plBarcode - barcode of the PriCer Label
	 * @return long - Returns an indicator as to the process to be carried out based on the status of the particular PriCer label
	 * @throws Exception - Unable to retrieve PriCer label logical number from Basestation Controller.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	 long getPLInfo(String plBarcode) throws Exception, RemoteException;

	/**
	 * This method sets a PricerLabel to flush itself and charge.
	 * @param barcode
	 * @throws RemoteException
	 */
	 public void forceUpdate(String barcode) throws Exception,RemoteException;
	 /**
	  * @param long requestId - Request id of the Overlay
	  */
	 public void sendPrintRequestForPrinting(long requestId) throws RemoteException;

	/**
	 * Obtains the remote user included in the user ID input
	 * 
	 * @param userId - User ID of the user to be returned
	 */

	public RemoteUser getUser (String userId) throws RemoteException;
	/**
	 * Gets the count of pricelabels with low battery
	 * @return
	 * @throws Exception
	 */
	public int getPLLowBattery() throws Exception;
/**
 * Gets the count of pricelabels with a specific subcell in Interface , given subcellName is a valid subcell in system
 * @param subcellName
 * @return
 * @throws Exception
 */
	public int getPLForSubcell(String subcellName) throws Exception;
/**
 * Gets the count of pricelabels with a specific model in interface 
 * @param modelId
 * @return
 * @throws Exception
 */
	public int getPLForModel(String modelId) throws Exception;
/**
 * Gets the count of pricelabels with issue in display for a model in interface
 * @param modelId
 * @return
 * @throws Exception
 */
	public int getPLWithBadDisplay(String modelId) throws Exception;
	
/**
 * Get number of pricelabels in roaming state
 * @return
 * @throws Exception
 */
	public int getPLRoaming() throws Exception;
/**
 * Get details of display with issues , specific to a model and return no of datas and display
 * @param modelId
 * @param data
 * @param display
 * @return
 * @throws Exception
 */
	public String[][] getPLWithBadDisplayDetails(String modelId,int data, int display) throws Exception,RemoteException;
/**
 * Returns detailed list of details on PL' with subcell
 * takes the arguments for pageno and maxcell
 * @param subcellName
 * @param data
 * @param display
 * @return
 * @throws Exception
 */
	public String[][] getPLForSubcellDetails(String subcellName,int data , int display) throws Exception,RemoteException;
/**
 * All details of PL with a given model in interface
 * @param modelId
 * @param data
 * @param display
 * @return
 * @throws Exception
 */
	public String[][] getPLForModelDetails(String modelId,int data, int display) throws Exception,RemoteException;

/**
 * Return details of PL with roaming state
 * @param data
 * @param display
 * @return
 * @throws Exception
 */
	public String[][] getPLRoamingDetails(int data, int display) throws Exception;

/**
 * Return details of PL with low battery state
 * @param data
 * @param display
 * @return
 * @throws Exception
 */
	public String[][] getPLLowBatteryDetails(int data , int display) throws Exception;
	/**
	 * returns all already linked item id from the audit table.
	 */
	public Vector getAllSelectedItemId(String statusType , String itemIdType, int data,int display) throws RemoteException;

	/**
	 * Returns I/F specific Items history to the client
	 * @param String itemId
	 * @return Vector - with I/F specific vectors with Item Id and/or modelId, onSaleTime, offSaleTime detailed.
	 * First element(Vector) of the vector will have item id
	 * Those Item Id has Model ID and or Onsale time or offsaletime details, in next elements of this vector.
	 */
	public Vector getItemHistory(String itemId) throws RemoteException;

	/**
	 * Returns List of item id for which pl are on sale or/and off sale expiry time is elapsed and
	 * pl might be need to be reused or/and serviced.
	 * @return Vector - returns item Id for which pl are on sale or/and off sale 
	 * expiry time is elapsed
	 */
	public Vector generatePLReport() throws RemoteException;
	
	/**
	 * Set the Debug flag in the server
	 * @param debug
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public void changeDebugFlag(boolean debug) throws RemoteException;
	

} //WebInstoreServerInterface class

//===== Termination of the WebInstoreServerInterface.java =================
