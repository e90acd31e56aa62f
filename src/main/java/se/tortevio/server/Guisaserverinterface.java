package se.tortevio.server;

import gnu.trove.THashMap;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import se.tortevio.r3_3.remote.RemoteAssignTransceiverResponse;
import se.tortevio.r3_3.remote.RemoteBasestationAddress;
import se.tortevio.r3_3.remote.RemoteItem;
import se.tortevio.r3_3.remote.RemoteLink;
import se.tortevio.r3_3.remote.RemoteUser;

/**
 * Interface for the actions supported for the GUISA client.
 * 
 */
public interface Guisaserverinterface extends Remote{


	/**
	 * Checks whether a user has a particular role.
	 * In Lightweight GUI, a user will only hold a single role at all times. Hence, the user's role entered during login is used.
	 * 
	 * @param userId - User ID of System User whose role need to be checked
	 * @param roleId - Role to verify
	 * @return true/false - Returns true if user holds the role. Otherwise returns false
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	@Deprecated public boolean verifyRole(String userId, byte roleId) throws RemoteException, Exception;

	/**
	 * Login to lightweightGUI
	 * 
	 * @param userId - User ID of the user with credentials to login
	 * @param password - User password of the user with credentials to login
	 * @throws Exception - When a user with invalid credentials attempts to login.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	@Deprecated public void login(String userId, String password) throws RemoteException, Exception;

	/**
	 * Retrieves all the tasks of a user.
	 * 
	 * @param userId - User ID of which the tasks are required.
	 * @return Vector
	 * @throws Exception - When the user's ID is invalid in the system.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public Vector getUserTasks(String userId) throws Exception, RemoteException; 

	/**
	 * Log out of GUISA.
	 * 
	 * @param userId - User ID of the user holding the session to be terminated.
	 * @throws Exception - User with invalid credential attempts to perform logout.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public void logout(String userId) throws Exception, RemoteException;

	/**
	 * Gets all the barcodes with the prefix "MOPL" that has been registered to the System for MOPL.
	 * 
	 * @return String[] - Array of barcodes of PriCer labels if found in the system
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public String[] getAllPLBarcodes() throws RemoteException;

	/**
	 * Gets details about the link between an item and a PriCer label.
	 * 
	 * @param linkId - ID of Link that contains details about the item and PriCer label linked
	 * @return RemoteLink - Returns an object that transports details about a link retrieved from the server's system.
	 * @throws Exception - When the link ID is invalid.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public RemoteLink getLink(String linkId) throws Exception, RemoteException;

	/**
	 * Validates the input barcode format.
	 * 
	 * @param barcode - Barcode of a PriCer label.
	 * @return true/false -  Returns true if barcode is valid. Otherwise returns false.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public boolean validatePLBarcode(String barcode) throws RemoteException;

	/**
	 * Retrieves all the models compactable with a PriCer label.
	 * 
	 * @param plBarcode - PriCer labels barcode
	 * @return String[]
	 * @throws Exception - When the barcode is invalid or when PriCer label with the barcode is not found in System.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public String[] getPLCompactableModels(String plBarcode) throws Exception, RemoteException;

	/**
	 * Validates the input barcode format.
	 *
	 * @param itemId - Item ID of item
	 * @return true/false -  Returns true if barcode is valid. Otherwise returns false.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public boolean isItemBarcodeValid(String itemId) throws RemoteException;

	/**
	 * Obtains the name of the item linked to the PriCer label's barcode.
	 * 
	 * @param plBarcode - barcode of a PriCer label.
	 * @return String - Returns name of item on the PriCer label.
	 * @throws Exception - When the PriCer label does not exist in the System. 
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public String getItemName(String plBarcode) throws Exception, RemoteException;

	/**
	 * Obtains a list of barcodes each linked to items to the PriCer label's barcode.
	 * 
	 * @param plbarcode - barcode of a PriCer label
	 * @return String - Returns a String consisting of barcodes linked to the PriCer label
	 * @throws Exception - Invalid barcode Or PriCer label with the PriCer label barcode not found in System.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public String getLinkedItemIds(String plbarcode) throws Exception, RemoteException;

	/**
	 * Gets all the models known by the System.
	 * 
	 * @return String[] - Array of language models loaded to the System
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public String[] getAllModels() throws RemoteException;

	/**
	 * Obtains the name of the backoffice subcell.
	 * 
	 * @return String - Returns the name of the backoffice subcell retrieved from the Backoffice properties file
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public String getBackOfficeSubcellName() throws RemoteException;

	/**
	 * Gets rssi, battery level and updates audit about a PriCer label's status.
	 * 
	 * @param plBarcode - barcode of the PriCer Label
	 * @return long - Returns an indicator as to the process to be carried out based on the status of the particular PriCer label
	 * @throws Exception - Unable to retrieve PriCer label logical number from Basestation Controller.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public long getPLInfo(String plBarcode) throws Exception, RemoteException;

	/**
	 * Obtains items details from the System.
	 * 
	 * @param itemId - item Id
	 * @return RemoteItem - Details of the item
	 * @throws Exception - When the input barcode is invalid in the Backoffice. 
	 * @throws RemoteException-  When the client WebSISA Server RMI connection fails.
	 */
	public RemoteItem getItem(String itemId) throws Exception, RemoteException;

	/**
	 * Assigns a transceiver to the basestation and adds it to the basestation properties file.
	 * Transceivers are assigned to a particular subcell.
	 * 
	 * @param basestationAddress - Address of the basestation to assign transceiver to.
	 * @param listOfTransceiversToAssign - List of the transceivers assigned to the basestation.
	 * @return RemoteAssignTransceiverResponse - Response message containing the selected transceiver ID and extra information.
	 * @throws Exception - KNCannotFind Exception when Appropriate Basestation is not found in the System.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public RemoteAssignTransceiverResponse assignTransciever(RemoteBasestationAddress basestationAddress, HashSet listOfTransceiversToAssign) throws Exception, RemoteException;


	/**
	 * Boots transceivers OR boots the basestation.
	 * 
	 * @param basestation - Basestation object containing details of the basestation being booted up
	 * @param handshakeFinished - Basestation Handshake
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public void bootBasestation(RemoteBasestationAddress basestation, boolean handshakeFinished) throws RemoteException;

	/**
	 * Unassigns a transceiver from the basestation as well as removes it from the basestation properties file.
	 * Transceiver is removed from a particular subcell.
	 * 
	 * @param basestationAddress - Address of the basestation to remove transceiver from.
	 * @param listOfTransceiversToUnassign - List of transceivers to remove from the basestation.
	 * @return RemoteAssignTransceiverResponse - Response Object containing details of the transceiver removed and extra information.
	 * @throws Exception - KNCannotFind Exception when an invalid basestation address is obtained. KNSom Exception when transceiver configurations are invalid.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public RemoteAssignTransceiverResponse unassignTransciever(RemoteBasestationAddress basestationAddress, HashSet listOfTransceiversToUnassign) throws Exception, RemoteException;

	/**
	 * Obtains the list of basestation proxies known by the System.
	 * 
	 * @return HashMap - Node ID and basestation object pair for every proxy in the System
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public HashMap getAllBasestations() throws RemoteException;

	/**
	 * Gets the configuration of a subcell obtained from the System's properties file.
	 * 
	 * @param subcellName - Name of the subcell whose configuration is to be obtained. 
	 * @return HashSet - Configuration of a subcell in terms of the basestations it consists of. 
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public HashSet getSubcellConfiguration(String subcellName) throws RemoteException;

	/**
	 * Gets the maximum number of transceivers allowed per subcell.
	 * 
	 * @return Integer  - Maximum number of transceivers allowed per subcell
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public int getMaxNoOfTrxPerSubcells() throws RemoteException;

	/**
	 * Saves the subcell configurations for a particular subcell.
	 * 
	 * @param subcellName - Name of the subcell whose configuration is to be saved.
	 * @param listOfBasestations - List of all basestations in the subcell.
	 * @return true/false - Returns true if configuration is saved successfully. Otherwise returns false.
	 * @throws Exception - If invalid subcell name is entered. If null basestations are entered.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public boolean saveSubcellConfiguration(String subcellName, HashSet listOfBasestations) throws Exception, RemoteException;

	/**
	 * Gets the maximum number of subcells allowed in the System.
	 * 
	 * @return Integer - Maximum number of subcells allowed in the System 
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public int getMaxNoOfSubcells() throws RemoteException;

	/**
	 * Checks whether a subcell name is valid.
	 * 
	 * @param subcellName - Name of subcell to verify validity.
	 * @return true/false - Returns true if subcell name is valid. Otherwise returns false.
	 * @throws Exception - If invalid subcell name is entered. 
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public boolean validateSubcellName(String subcellName) throws Exception, RemoteException;

	/**
	 * Checks whether a subcell name exists in the System.
	 * 
	 * @param subcellName - Name of subcell to verify existence.
	 * @return true/false - Returns true if subcell name is existing. Otherwise returns false. 
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public boolean isSubcellExisting(String subcellName) throws RemoteException;

	/**
	 * @return HashSet
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public HashSet getCommunicationProfiles() throws RemoteException;

	/**
	 * Refreshes and updates all the PriCer labels in the System.
	 * Performs an update of times since last link, battery level and signal strength of all linked PLs.
	 * 
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public void refreshAllPricerLabels() throws RemoteException;

	/**
	 * Get all the roles in the system for display in lightweight GUI. 
	 * 
	 * @return Vector of the object RemoteRole
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	@Deprecated public Vector getAllRoles ( ) throws RemoteException;

	/**
	 * Get all the user details for display in lightweight GUI and EUM from the database.
	 * 
	 * @param includeInactiveUsers - Whether inactive users are included in the list of RemoteUser objects retrieved
	 * @return Vector of of the object RemoteUser
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	@Deprecated public Vector getAllUsers (boolean includeInactiveUsers) throws RemoteException;

	/**
	 * Deletes a user from the system and its session from database.
	 * 
	 * @param userId - User id to delete
	 * @return true/false - Returns true if the user has been successfully deleted. Otherwise returns as false. 
	 * @throws Exception - Error while deleting the user details from the database.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public boolean deleteUser (String userId) throws Exception, RemoteException;

	/**
	 * Checks whether a user ID input is unique or already exists.
	 * 
	 * @param userId - User ID to verify uniqueness.
	 * @return true/false - Returns as true if the user ID already exists in the system. Otherwise returns as false.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public boolean isUserIdUnique (String userId) throws RemoteException;

	/**
	 * Checks if all the mandatory userId, FirstName, LastName fields are filled and validates the format.
	 * 
	 * @param userId - User ID to verify
	 * @param firstName - First name of user 
	 * @param lastName - Last name of user
	 * @return true/false - Returns true if the data entered in the user details text fields are valid. Otherwise returns false.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	@Deprecated public boolean validateUserInfomation (String userId, String firstName, String lastName) throws RemoteException;

	/**
	 * Add a new user to the System database.
	 * 
	 * @param userId - User ID to add
	 * @param firstName - First name of user
	 * @param lastName - Last name of user
	 * @param phone - Phone number of user
	 * @param e_mail - Email address of user
	 * @param password - Password entered by user
	 * @param roleId - Role ID of the role selected for the user
	 * @param statusId - The user's status selected by SuperUser adding the new user
	 * @param languageId  - The language selected for the user's default language on GUI
	 * @param tasks - Tasks selected for the role selected by the user
	 * @return true/false - Returns true if the user has been successfully added. Otherwise returns false.
	 * @throws Exception - Error while adding the user details to the database.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	@Deprecated public boolean addUser (String userId, String firstName, String lastName, String phone, String e_mail, String password,  byte roleId, byte statusId, byte languageId, Vector tasks) throws Exception, RemoteException;

	/**
	 * Updates a user in the System database.
	 * 
	 * @param remoteUser - Object containing the details of the user to update
	 * @return true/false - Returns true if the user has been successfully updated. Otherwise returns false.
	 * @throws Exception - Error while updating the user details in the database.
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	@Deprecated public boolean updateUser (RemoteUser remoteUser) throws Exception, RemoteException;

	/**
	 * Obtains all  task in accordance to a specific role chosen for the user from the database.
	 * 
	 * @param roleId - Role Id of the role selected for the user
	 * @return Vector of strings
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	@Deprecated public Vector getAvailableTasks(byte roleId) throws RemoteException;

	/**
	 * Obtains the list of tasks from the database.
	 * 
	 * @return THashMap
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	@Deprecated public THashMap getAllTasks() throws RemoteException;

	/**
	 * Obtains the remote user included in the user ID input
	 * 
	 * @param userId - User ID of the user to be returned
	 */

	public RemoteUser getUser (String userId) throws RemoteException;

	/**
	 * Executes a backup.
	 * 
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	@Deprecated public void executeBackup() throws RemoteException;

	/**
	 * Executes a recover. 
	 * If there is an error in input it shows the message "Problem in starting Recovery Process" OR If the restore is successful, shows as "Restore is successful".
	 * 
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	public void executeRecover() throws RemoteException;

	/**
	 * Obtains the latest database back date. 
	 * @return long - Number corresponding to the date last backup performed
	 * @throws RemoteException - When the client WebSISA Server RMI connection fails.
	 */
	@Deprecated public long getLastBackupDate() throws RemoteException;


} // Guisaserverinterface class

//===== Termination of the Guisaserverinterface.java =================
