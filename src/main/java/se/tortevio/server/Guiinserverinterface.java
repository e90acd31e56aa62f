/*
 * Declares the broad remote API a GUI client calls on the server. It covers lookups of labels,
 * links, items, models and subcells; linking and unlinking in single, batch and quick forms;
 * overlay print requests, batches and templates; fonts and images; base stations and transceivers;
 * users, roles and login; and jobs, log settings, versions and status counts. Many results are raw
 * collections (Vector, HashMap, LinkedHashMap and Trove's THashMap and THashSet), so the compiler
 * checks no element types and callers must cast. Arguments and results cross RMI by value, and
 * several calls are marked deprecated.
 */
package se.tortevio.server;

import gnu.trove.THashMap;
import gnu.trove.THashSet;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Vector;

import se.tortevio.r3_3.remote.RemoteAssignTransceiverResponse;
import se.tortevio.r3_3.remote.RemoteBasestation;
import se.tortevio.r3_3.remote.RemoteBasestationAddress;
import se.tortevio.r3_3.remote.RemoteFontDetails;
import se.tortevio.r3_3.remote.RemoteItem;
import se.tortevio.r3_3.remote.RemoteJobDetails;
import se.tortevio.r3_3.remote.RemoteLink;
import se.tortevio.r3_3.remote.RemoteLinkRequest;
import se.tortevio.r3_3.remote.RemotePFIStatus;
import se.tortevio.r3_3.remote.RemotePricerLabel;
import se.tortevio.r3_3.remote.RemoteTemplate;
import se.tortevio.r3_3.remote.RemoteUnlinkRequest;
import se.tortevio.r3_3.remote.RemoteUser;

public interface Guiinserverinterface extends Remote {
	/**
	 * Overloads are resolved at compile time: a String argument selects this barcode lookup, and a
	 * long selects the one below.
	 */
	public RemotePricerLabel getPricerLabel(String plBarcode)
			throws RemoteException;

	public RemotePricerLabel getPricerLabel(long plId) throws RemoteException;

	/**
	 * The raw Vector declares no element type, so callers cast each element to whatever type the
	 * server puts in.
	 */
	public Vector getAllPLsLinkedToItem(String subcell, int i,
			int maxRecords) throws RemoteException;

	public Vector getLinksForPL(String subcellName) throws RemoteException;

	public String[] getAllModelIds() throws RemoteException;

	/**
	 * Returns a Trove THashSet, so the client needs the Trove classes on its class path to
	 * deserialize the result; the same applies to every THashMap result below.
	 */
	public THashSet getValidModelsForPL(String subcellName)
			throws RemoteException;

	public Vector getLinksForItem(String itemName) throws RemoteException;

	public Vector getLinksForItemID(String itemId) throws RemoteException;

	/**
	 * Deprecated six-argument form; the documented overload below adds mode and templateName.
	 */
	@Deprecated
	public void linkPL(String subcellName, String itemName, String modelId,
			String subcell, boolean replace, boolean sendUpdate)
			throws RemoteException;

	/**
	 * @param updateEslServerImmediately
	 *            false if the update to the ESL server is sent by a different
	 *            API call
	 * @throws RemoteException
	 */
	public void linkPL(String subcellName, String itemName, String modelId,
			String subcell, 
			String mode, boolean replace, boolean updateEslServerImmediately,
			String templateName)
			throws RemoteException;

	/**
	 * Deprecated; it matches the documented overload above but lacks templateName.
	 */
	@Deprecated
	public void linkPL(String subcellName, String itemName, String modelId,
			String subcell, 
			String mode, boolean replace, boolean updateEslServerImmediately)
			throws RemoteException;

	/**
	 * Five-argument form that takes no modelId, mode or templateName.
	 */
	public void linkPL(String subcellName, String itemName, String subcell,
			boolean autoReplace, boolean forceLinkUpdate)
			throws RemoteException;

	/**
	 * Requests go in and results come back as raw Vectors, so only the implementation fixes the
	 * element types.
	 */
	public Vector linkPLBatch(Vector linkRequests, boolean autoReplace,
			boolean updateEslServer) throws RemoteException;

	public void unlinkPLFromOneItem(String subcellName, String itemName,
			String subcell) throws RemoteException;

	public void unlinkPLFromAllItems(String subcellName, String subcell)
			throws RemoteException;

	/**
	 * Batch unlink with the same raw Vector contract as linkPLBatch.
	 */
	public Vector unlinkPLBatch(Vector itemDetails) throws RemoteException;

	public boolean isPLBarcodeValid(String specialSplitter)
			throws RemoteException;

	/**
	 * Overloaded with the form below on the item argument: a long binds to this form, and a String
	 * binds to the other.
	 */
	public void createPrintOverlayRequest(String subcellName, long itemName,
			String subcell) throws RemoteException;

	/**
	 * PrintOverlay has three overloads. This one takes subcellName and a long item with an int
	 * copySet; the next takes an int batchID and a template; the last adds firstname, lastname,
	 * trainingName and a template_type flag.
	 */
	public void PrintOverlay(String subcellName, long itemName, String subcell,
			int copySet) throws RemoteException;

	public void createPrintOverlayRequest(String subcellName, String itemName,
			String subcell) throws RemoteException;

	/**
	 * Overloaded by the later sendPrintRequestForPrinting, which adds subcellName, subcell, line1
	 * and a boolean template_id.
	 */
	public void sendPrintRequestForPrinting(long reqID) throws RemoteException;

	public void PrintOverlay(int batchID, String subcellName, String template,
			String subcell) throws RemoteException;

	public void PrintOverlay(int batchID, String subcellName, String template,
			String subcell, String firstname, String lastname,
			String trainingName, boolean template_type) throws RemoteException;

	public boolean checkOverlayRequestType(int batchID) throws RemoteException;

	public Vector getNewOverlayRequests() throws RemoteException;

	public Vector getPrintedOverlayRequests() throws RemoteException;

	public Vector getChangedOverlayRequests() throws RemoteException;

	public void deleteOverlayRequest(int batchID) throws RemoteException;

	/**
	 * Deprecated single-item lookup returning one RemoteItem.
	 */
	@Deprecated
	public RemoteItem getItem(String itemName) throws RemoteException;

	public THashMap getSelectedItems(String itemName) throws RemoteException;

	public boolean isItemBarcodeValid(String itemName) throws RemoteException;

	public Vector getAllItemId() throws RemoteException;

	public String[] getAllSubcell() throws RemoteException;

	/**
	 * Declaring Exception alongside RemoteException forces callers to handle any checked
	 * exception. Listing RemoteException as well adds nothing for the compiler but records the
	 * remote failure path.
	 */
	@Deprecated
	public boolean verifyRole(String userName, byte role) throws Exception,
			RemoteException;

	@Deprecated
	public void login(String uname, String password) throws Exception,
			RemoteException;
	
	
	public Vector getUserTasks(String uname) throws Exception, RemoteException;

	public void logout(String uname) throws Exception, RemoteException;

	/**
	 * The whole request array is sent in one call, so each RemoteLinkRequest is marshalled by
	 * value.
	 */
	public int createLink(RemoteLinkRequest[] batch, int pendingJob)
			throws Exception, RemoteException;

	/**
	 * Declares Exception, whereas removeQuickLink below declares only RemoteException, so the two
	 * need different catch clauses.
	 */
	public void createQuickLink(String barcode, String itemId) throws Exception,
			RemoteException;

	public int removeLink(RemoteUnlinkRequest[] batch, int pendingJob)
			throws Exception, RemoteException;

	public void removeQuickLink(String barcode) throws RemoteException;

	public String[] getAllPLBarcodes() throws RemoteException;

	@Deprecated
	public RemoteLink getLink(String plbarcode) throws Exception,
			RemoteException;

	public boolean validatePLBarcode(String plbarcode) throws RemoteException;

	public String[] getPLCompactableModels(String subcell) throws Exception,
			RemoteException;

	public String getItemName(String itemId) throws Exception, RemoteException;

	public String getLinkedItemIds(String subcell) throws RemoteException;

	public String[] getAllModels() throws RemoteException;

	public String getBackOfficeSubcellName() throws RemoteException;

	public long getPLInfo(String plBarcode) throws RemoteException;

	public String getPLLocation(String subcell) throws Exception,
			RemoteException;

	/**
	 * Same signature as forceUpdate in PricerAPI, so one method in a class implementing both
	 * interfaces satisfies both.
	 */
	public void forceUpdate(String subcell) throws RemoteException;

	public void sendPrintRequestForPrinting(long reqID, String subcellName,
			String subcell, String line1, boolean template_id)
			throws RemoteException;

	public RemoteUser getUser(String userName) throws RemoteException;

	/**
	 * This method, getPLWithBadDisplay(), getPLRoaming and the counts from getTotalTrx to
	 * getAllocatedTrxCount repeat GuiStatusInterface signatures exactly, so a class implementing
	 * both interfaces needs only one method for each.
	 */
	public int getPLLowBattery() throws RemoteException;

	public int getPLForSubcell(String subcell) throws Exception,
			RemoteException;

	public int getPLForModel(String modelName) throws Exception,
			RemoteException;

	/**
	 * Overloaded with the no-argument count below; only this String form declares Exception.
	 */
	public int getPLWithBadDisplay(String from) throws Exception,
			RemoteException;

	public int getPLWithBadDisplay() throws RemoteException;

	public int getPLRoaming() throws RemoteException;

	public int getPLsForBarcode(String barcode) throws RemoteException;

	/**
	 * Detail queries return String[][] tables. The two int arguments choose which rows to return,
	 * but their names differ between methods (from and to here, start and count in
	 * getPLForModelDetails), so the implementation fixes their meaning.
	 */
	public String[][] getPLWithBadDisplayDetails(String name, int from, int to)
			throws Exception, RemoteException;

	public String[][] getPLForSubcellDetails(String subcell, int from, int to)
			throws Exception, RemoteException;

	public String[][] getPLForModelDetails(String from, int start, int count)
			throws Exception, RemoteException;

	public String[][] getPLRoamingDetails(int from, int to)
			throws RemoteException;

	public String[][] getPLLowBatteryDetails(int from, int to)
			throws RemoteException;

	public String[][] getPLsForBarcodeDetails(String barcode, int from, int to)
			throws RemoteException;

	/**
	 * Declares only Exception; because Exception is a superclass of RemoteException, this still
	 * meets the RMI rule for remote methods.
	 */
	public int getTotalPLForLocation(String location) throws Exception;

	public String[][] getPLLocationsDetails(String location, int startPosition,
			int location2) throws RemoteException;

	public Vector getAllSelectedItemId(String itemName, String subcell,
			int startPosition, int endPosition) throws RemoteException;

	public Vector getItemHistory(String name) throws RemoteException;

	public int getItemsCount() throws RemoteException;

	public Vector getItemsForRecords(int iStartPosition, int iCurrentPosition)
			throws RemoteException;

	public Vector generatePLReport() throws RemoteException;

	public int getMaxBatchId() throws RemoteException;

	public Vector getAllBatches() throws RemoteException;

	public Vector getPrintedOverlaysForBatchId(int batchId)
			throws RemoteException;

	public String getSubcellForHost(String localHost) throws RemoteException;

	/**
	 * The doubled-s name keeps this distinct from getPLWithBadDisplayDetails(String, int, int)
	 * above; it takes no arguments and matches GuiStatusInterface.
	 */
	public String[][] getPLWithBadDisplayDetailss() throws RemoteException;

	public void SynchronizePL() throws RemoteException;

	public void checkConnectionStatus() throws RemoteException;

	public int getTotalTrx() throws RemoteException;

	public int getErrorTrx() throws RemoteException;

	public int getTotalBS() throws RemoteException;

	public int getErrorBS() throws RemoteException;

	public int getTotalPL() throws RemoteException;

	public int getAllocatedTrxCount() throws RemoteException;

	public THashMap getAllModelNames() throws RemoteException;

	public ArrayList getPRCHistory() throws RemoteException;

	public THashMap getLogSettings() throws RemoteException;

	/**
	 * Takes the whole settings map as a raw THashMap and returns a boolean.
	 */
	public boolean setLogSettings(THashMap modifiedsettings)
			throws RemoteException;

	public HashMap getAllVersions() throws RemoteException;

	public RemotePFIStatus getPFIStatus() throws RemoteException;

	public ArrayList getAlertList() throws RemoteException;

	public HashMap getAllBasestations() throws RemoteException;

	public String rebootBasestation(RemoteBasestationAddress address, boolean removeall) throws RemoteException;

	public boolean deleteSubcell(String subcellName) throws RemoteException;

	public HashSet getSubcellConfiguration(String subcellName)
			throws RemoteException;

	/**
	 * Declares Exception besides RemoteException, so callers must handle any checked failure from
	 * saving.
	 */
	public boolean saveSubcellConfiguration(String configSet,
			HashSet updatedConfiguration) throws Exception, RemoteException;

	public boolean isSubcellExisting(String subcell) throws RemoteException;

	public Vector getAllTransceivers(String subcellName) throws RemoteException;

	public LinkedHashMap getTemplates() throws RemoteException;

	public int getTemplateCount() throws RemoteException;

	public boolean isTemplateNameUnique(String templateName)
			throws RemoteException;

	public HashMap getAllFonts() throws RemoteException;

	public LinkedHashMap itemPropertyValues(String itemName)
			throws RemoteException;

	public LinkedHashMap getTemplateDetails(int templateId)
			throws RemoteException;

	public RemoteTemplate getTemplateInfo(int Id) throws RemoteException;

	public int saveTemplateInfo(RemoteTemplate template) throws RemoteException;

	public void updateTemplateInfo(int Id, RemoteTemplate template)
			throws RemoteException;

	public HashMap getPropertyTypeCatalogue() throws RemoteException;

	/**
	 * The font save and update calls and the two font lookups further down are deprecated;
	 * getAllFonts above is not.
	 */
	@Deprecated
	public void saveFontData(RemoteFontDetails font) throws RemoteException;

	@Deprecated
	public void updateFontData(int id, RemoteFontDetails font)
			throws RemoteException;

	public void saveImageData(String[] imageName) throws RemoteException;

	public LinkedHashMap getAllImageNames() throws RemoteException;

	/**
	 * The whole byte[] buffer is serialized into one remote call, so the file size bounds the
	 * request size.
	 */
	public void transferImage(byte[] buffer, String fileName, boolean exist)
			throws RemoteException;

	@Deprecated
	public LinkedHashMap getFontDetails() throws RemoteException;

	@Deprecated
	public RemoteFontDetails getFontDataForThis(int id) throws RemoteException;

	public void updateItem(RemoteItem item) throws RemoteException;

	public String getDefaultModel(String subcellName) throws RemoteException;

	public RemoteBasestation getHeavyInfraParams(String basestationName)
			throws RemoteException;

	public String triggerHeavyInfraCommand(String commandValue)
			throws RemoteException;

	public String getTransceiverType(String transceiverId)
			throws RemoteException;

	/**
	 * Assign and unassign share one signature shape: an address object and a raw HashSet, both
	 * declared to throw Exception.
	 */
	public RemoteAssignTransceiverResponse assignTransciever(
			RemoteBasestationAddress basestationName, HashSet transceiverset)
			throws Exception, RemoteException;

	public RemoteAssignTransceiverResponse unassignTransciever(
			RemoteBasestationAddress basestationName, HashSet transceiverset)
			throws Exception, RemoteException;

	public void generateAndPrintReport(byte reportType) throws RemoteException;

	public void printOverlayRequest(ArrayList elements) throws RemoteException;

	public void saveOverlayRequest(ArrayList elements) throws RemoteException;

	public ArrayList getOverlayBatches() throws RemoteException;

	public boolean modifyOverlayRequest(HashMap elements)
			throws RemoteException;

	public boolean saveModifylayRequest(HashMap elements)
			throws RemoteException;

	public ArrayList getBatchInfo(int batchId) throws RemoteException;

	public void deleteBatches(ArrayList elements) throws RemoteException;

	public void deleteBatchInformation(ArrayList elements)
			throws RemoteException;

	public String getMaxJobId() throws RemoteException;

	public RemoteJobDetails getJobDetails(String jobId) throws RemoteException;

	public boolean cancelJob(String[] jobId) throws RemoteException;

	/**
	 * Returns a boxed Long, so a caller unboxing it must allow for null.
	 */
	public Long saveJob(RemoteJobDetails jobinfo) throws RemoteException;

	public Vector loadJobDetails() throws RemoteException;

	public int getDisabledSubcells() throws RemoteException;

	/**
	 * The role listing, user listing, add and update calls from here to getAllTasks are
	 * deprecated; isUserIdUnique and deleteUser are not.
	 */
	@Deprecated
	public Vector getAllRoles() throws RemoteException;

	@Deprecated
	public Vector getAllUsers(boolean showId) throws RemoteException;

	/**
	 * Role, lockout and expire are passed as bytes, and subcellNames as a raw Vector.
	 */
	@Deprecated
	public boolean addUser(String uName, String fName, String lName,
			String password, String email, String phone, byte role,
			byte lockout, byte expire, Vector subcellNames)
			throws RemoteException;

	public boolean isUserIdUnique(String storeId) throws RemoteException;

	@Deprecated
	public boolean updateUser(RemoteUser remoteUser) throws RemoteException;

	public boolean deleteUser(String usersid) throws Exception,
			RemoteException;

	@Deprecated
	public THashMap getAllTasks() throws RemoteException;

	public HashMap getPendingOverlays() throws RemoteException;

	public boolean updatePendingBatchStatus(int batchId) throws RemoteException;

	public boolean validateHardwareID(String hwKey) throws RemoteException;

	public void deleteTemplates(String[] selectedTemplates)
			throws RemoteException;

	public THashMap getAllOverlayModelNames() throws RemoteException;

	public int getTotalPLsInOKState() throws RemoteException;

	public Vector getSearchInfo(String searchvalue, String comboName,
			int startPosition, int rows) throws RemoteException;

	public HashMap getPLBarcodeInfo(String barcode) throws RemoteException;
	
	/**
	 * Raw-Vector counterpart of forceUpdateAll(Vector<String>) in PricerAPI; both erase to the
	 * same signature.
	 */
	public void forceUpdateAll(Vector eslsToBeUpdated) throws RemoteException;

}
