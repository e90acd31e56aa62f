/*
 * Adds to the parent server interface the remote calls for templates and images, PL products,
 * models, views and ESL types, IR and licence keys, infrastructure and basestation status,
 * scheduled jobs, overlay printing, configuration, and user, group and task administration. Every
 * method declares RemoteException, so each call can fail in transport and callers must catch it.
 * Most collection results and several parameters use raw types (HashMap, Vector, ArrayList,
 * Collection), so the compiler checks no element types and callers cast entries themselves.
 */
package se.tortevio.r3_3.server;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TreeMap;
import java.util.Vector;

import se.tortevio.Remote.RemoteGroup;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteESLType;
import se.tortevio.r3_3.remote.PLProductManagement.RemotePLProduct;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteView;
import se.tortevio.r3_3.remote.RemoteAccountLockedException;
import se.tortevio.r3_3.remote.RemoteAssignTransceiverResponse;
import se.tortevio.r3_3.remote.RemoteBasestationAddress;
import se.tortevio.r3_3.remote.RemoteBasestationNotReadyException;
import se.tortevio.r3_3.remote.RemoteComplexityRuleDoesNotExist;
import se.tortevio.r3_3.remote.RemoteComplexityRuleException;
import se.tortevio.r3_3.remote.RemoteComplexityRuleViolationException;
import se.tortevio.r3_3.remote.RemoteConfigData;
import se.tortevio.r3_3.remote.RemoteGroupAlreadyExistsException;
import se.tortevio.r3_3.remote.RemoteGroupDoesNotExist;
import se.tortevio.r3_3.remote.RemoteGroupException;
import se.tortevio.r3_3.remote.RemoteImage;
import se.tortevio.r3_3.remote.RemoteInvalidHistoryException;
import se.tortevio.r3_3.remote.RemoteInvalidTaskException;
import se.tortevio.r3_3.remote.RemoteInvalidUserException;
import se.tortevio.r3_3.remote.RemoteJobDetails;
import se.tortevio.r3_3.remote.RemoteLoadedViewSet;
import se.tortevio.r3_3.remote.RemoteMaxNoOfTransceiversLimitExceededException;
import se.tortevio.r3_3.remote.RemoteNotAuthorizedException;
import se.tortevio.r3_3.remote.RemotePFIStatus;
import se.tortevio.r3_3.remote.RemotePrintRequest;
import se.tortevio.r3_3.remote.RemoteUser;
import se.tortevio.r3_3.remote.RemoteUserAlreadyExistsException;
import se.tortevio.r3_3.remote.RemoteUserException;

/** Interface for the GUI functionality common for all
 */
public interface Guiinserverinterface extends se.tortevio.server.Guiinserverinterface
{
	/**
	 * Restates a parent method. As an override, its throws clause may not add checked exceptions
	 * that the parent method does not allow, so the basestation-not-ready and transceiver-limit
	 * exceptions must be covered there as well. The HashSet argument is raw, so nothing checks
	 * what it holds.
	 */
	@Override
	public RemoteAssignTransceiverResponse assignTransciever(RemoteBasestationAddress address, HashSet allTransceiverString) 
			throws RemoteBasestationNotReadyException, RemoteMaxNoOfTransceiversLimitExceededException, RemoteException;
            
	public String getSubcellForUnlink(String subcellID,String owner) throws RemoteException;
    
    /**
     * Looks up by the PL id passed in and returns a raw HashMap, so keys and values arrive as
     * Object and must be cast.
     */
    public HashMap getPlInformation(String aPlId) throws RemoteException;
    
    /**
     * Single-argument overload. The two-argument form taking an overlay type is declared further
     * down, and the compiler picks between them from the argument types at the call site.
     */
    public void printSingleOverlay(RemotePrintRequest printObj) throws RemoteException;

    public Collection getAllImagesByName() throws RemoteException;

    /**
     * Returns the named image in one byte array rather than a stream, so the caller holds the
     * whole image in memory at once.
     */
    public byte[] getImageAsBuffer(String name) throws RemoteException;
    
    /**
     * Works on a single barcode, whereas deleteAllUnlinkedFailedLabels below takes no argument.
     */
    public void removeUnlinkFailedLabels(String aPlBarcode) throws RemoteException;    

    public void deleteAllUnlinkedFailedLabels() throws RemoteException;
    
    /**
     * Returns a boxed Long rather than a primitive, so the result may be null, and unboxing it
     * without a check can throw NullPointerException.
     */
    public  Long saveScheduleJob(RemoteJobDetails jobDetails) throws RemoteException;
    
    public  Vector loadScheduleJobDetails() throws RemoteException;
    
    public RemoteJobDetails getScheduleJobDetails(String jobId) throws RemoteException;
    
    public Collection getBarCodeTypes() throws RemoteException;
    
    /**
     * Takes the same name and base-image pair as isTemplateNameisUnique further down.
     */
    public RemoteImage generatePreviewImage(String name, String baseImage) throws RemoteException;

    public boolean isTemplatePresentInPLProductProfile(String name) throws RemoteException;

    public void deleteTemplateByName(String name) throws RemoteException;

    public Collection getInfoViewNamesForAllModels() throws RemoteException;

    public void refreshPLs() throws RemoteException;
    
    public void forcedUpdateAllPLs() throws RemoteException;

    public void updateKeyCode(String keyCode) throws RemoteException;

    /**
     * insertIRKey, removeIRKey and forceUpdateIRKey each take the key with an expected description
     * and return a String.
     */
    public  String insertIRKey(String irKey, String expectedDesc) throws RemoteException;

    public String removeIRKey(String aIRkey, String aExpectedDesc) throws RemoteException;

    public ArrayList getAllLinkedIRKeys() throws RemoteException;
    
    public String getTemplateId(String name) throws RemoteException;

    public boolean isTemplateNameisUnique(String name, String baseImage) throws RemoteException;
    
    public String forceUpdateIRKey(String irKey, String expectedDesc) throws RemoteException;

    public HashMap getIRKeyInfo(String aIRkey) throws RemoteException;
    
    public String exportInfraStructureData() throws RemoteException;
    
    public void restoreInfraStructureData(String name) throws RemoteException;
    
    public boolean createPFI() throws RemoteException;
    
    /**
     * Returns a byte rather than a boolean like updatePLProduct, so the result can report more
     * than two outcomes. createModel, createView and createESLType follow the same pattern.
     */
    public byte createPLProduct(String name,String productId,String model)throws RemoteException;
    
    public ArrayList getAllPLProducts()throws RemoteException;

    /**
     * Takes a whole array of names but returns one boolean, so the result covers the batch as a
     * whole and not each entry.
     */
    public boolean deletePLProducts(String[] pl) throws RemoteException;
    
    public boolean updatePLProduct(RemotePLProduct obj) throws RemoteException;
    
    public byte createModel(String name)throws RemoteException;
    
    public ArrayList getAllDeviceFileNames() throws RemoteException;
    
    public ArrayList getAllLayoutFileNames() throws RemoteException;
    
    public ArrayList getAllIPFNames() throws RemoteException;
    
    /**
     * The no-argument overload. The next method takes a name string and returns the same raw
     * ArrayList type.
     */
    public ArrayList getAllViewNames() throws RemoteException;
    
    public ArrayList getAllViewNames(String name) throws RemoteException;
    
    public byte createView(String name, String model) throws RemoteException;
    
    public ArrayList getAllCategories() throws RemoteException;

    public boolean updateView(RemoteView view) throws RemoteException;
    
    public ArrayList getAllViewTypes() throws RemoteException;
    
    public RemoteView getView(String name) throws RemoteException;
    
    public byte createESLType(RemoteESLType obj) throws RemoteException;
    
    public ArrayList getAllESLTypes() throws RemoteException;

    public ArrayList getAllOffViewNames(String name) throws RemoteException;
    
    public ArrayList getAllViews() throws RemoteException;
    
    /**
     * Takes a raw ArrayList, so nothing at compile time checks what the views list holds.
     */
    public void deleteViews(ArrayList views) throws RemoteException;
    
    public ArrayList getAllTemplateNames() throws RemoteException;
    
    public RemotePLProduct getPLProduct(String name) throws RemoteException;
    
    public String getDefaultKeyCode() throws RemoteException;

    public ArrayList getViewNames(String name) throws RemoteException;
    
    public ArrayList getUnusedESLTypeIds(String viewName) throws RemoteException;
    
    public boolean isBarCodeSupported() throws RemoteException;
    
    public boolean isExportTemplateSupported() throws RemoteException;

    public boolean isReportLicenseSupported() throws RemoteException;

    /**
     * Installs from a name and returns an int. decipherKey and getLicenseInfo below return raw
     * HashMaps.
     */
    public int installKey(String name) throws RemoteException;

    public HashMap decipherKey(String key) throws RemoteException;
    
    public HashMap getLicenseInfo() throws RemoteException;
    
    public boolean deleteESLTypes(String[] eslTypeIds) throws RemoteException;
    
    public ArrayList getAllLicenseKeys() throws RemoteException;
    
    /**
     * Like deletePLProducts, takes an array of keys and returns a single boolean for the whole
     * batch.
     */
    public boolean removeKey(String[] featureKey) throws RemoteException;
    
    /**
     * The six-argument form adds a paginate flag to the paging inputs, which are a page number and
     * page size. The five-argument overload below has the same inputs without the flag.
     */
    public Vector searchItemProperties(String[] searchProperties, String input, int pageNumber, int pageSize, boolean andSearch,boolean paginate) throws RemoteException;
    
    public Vector searchItemProperties(String[] searchProperties, String input, int pageNumber, int pageSize, boolean andSearch) throws RemoteException;
    
    /**
     * Takes the same search inputs as searchItemProperties but no page number, page size or
     * paginate flag.
     */
    public Vector supplementryItemSearchForPrint(String[] searchProperties, String input, boolean andSearch) throws RemoteException;
    
    public int getNoOfFailedESL() throws RemoteException;
    
    public int getTotalESLWaitingForPrice() throws RemoteException;
    
    public void executeBackup() throws RemoteException;
    
    /**
     * Component-status calls: logComponentStatus reports a boolean, getComponentStatusFiles
     * returns file names as a String array, and the timestamp comes back as a long.
     */
    public boolean logComponentStatus() throws RemoteException;
    
    public String[] getComponentStatusFiles() throws RemoteException;
    
    public long getlastComponentRecordTimeStamp() throws RemoteException;
    
    /**
     * Takes a raw list of print requests with one overlay type string for the whole list.
     */
    public void printOverlayRequest(ArrayList aPrinJobReqList,String overLayType) throws RemoteException;
    
    /**
     * Takes a raw map of changes together with an internal id, and reports the outcome as a
     * boolean.
     */
    public boolean modifyOverlayRequest(HashMap overLayMap, String internalId) throws RemoteException;
    
    /**
     * The two-argument overload of printSingleOverlay, which adds the overlay type.
     */
    public void printSingleOverlay(RemotePrintRequest orp, String overlayType) throws RemoteException;
    
    /**
     * Returns a String, whereas getConfiguration returns the RemoteConfigData object itself.
     */
    public String updateConfiguration(RemoteConfigData confData)throws RemoteException;
    
    public RemoteConfigData getConfiguration()throws RemoteException;
    
    public ArrayList getAllItemProperties()throws RemoteException;
    
    public String getAutoBatchName(int hour)throws RemoteException;
    
    /**
     * Marked deprecated, so any caller gets a deprecation warning at compile time.
     */
    @Deprecated
    public String generateJasperReport(String reportName,Locale locale,boolean did)throws RemoteException;
    
    /**
     * Takes a single unnamed boolean, so its meaning is not carried by the signature.
     */
    public ArrayList getReportNames(boolean b)throws RemoteException;
    
    public RemoteLoadedViewSet getViews(String viewDetailtoLoad)throws RemoteException;

    @Override
    public HashMap getAllBasestations()throws RemoteException;

	@Override
	public int getTotalTrx()throws RemoteException;

	@Override
	public int getErrorBS()throws RemoteException;

	@Override
	public int getTotalBS()throws RemoteException;

	@Override
	public int getErrorTrx()throws RemoteException;

	@Override
	public int getTotalPL()throws RemoteException;

	@Override
	public int getPLLowBattery()throws RemoteException;

	@Override
	public int getPLRoaming()throws RemoteException;

	@Override
	public int getPLWithBadDisplay()throws RemoteException;
	
	@Override
	public int getAllocatedTrxCount()throws RemoteException;

	/**
	 * Returns subcell names as an array, not a raw collection like most lookups here.
	 */
	@Override
	public String[] getAllSubcell() throws RemoteException;

	public ArrayList getDelayedUpdatesInformation()throws RemoteException;
	
	/**
	 * The per-subcell form of getDelayedUpdatesInformation, keyed by subcell id.
	 */
	public ArrayList getItemDelayed(String subcellId)throws RemoteException;

	public boolean isIRKeyLicenseSupport()throws RemoteException;

	public boolean isBasestationLicenseSupport()throws RemoteException;

	@Override
	public int getDisabledSubcells()throws RemoteException;

	@Override
	public int getTotalPLsInOKState()throws RemoteException;
	
	/**
	 * Returns a RemotePFIStatus object, while getPFIInfo below returns a raw LinkedList.
	 */
	@Override
	public RemotePFIStatus getPFIStatus() throws RemoteException;
	
	public HashMap getInfraStructureStatusData() throws RemoteException;
	
	public LinkedList getPFIInfo() throws RemoteException;
	
	public String getSubcellCurrentlyTransmitting() throws RemoteException;
	
	public ArrayList getQueueLengthPerSubcell() throws RemoteException;
	
	public ArrayList getRoamingESLDataPerSubcell() throws RemoteException;
	
	public ArrayList getCompletedAndFailedJobs() throws RemoteException;

    public ArrayList getExecutingJobs()throws RemoteException;
    
    public ArrayList getConfiguredDMSizes()throws RemoteException;
    
    public boolean isWebServicesEnabled()throws RemoteException;
    
    public void forceRecalibration()throws RemoteException;
    
    /**
     * Basestation calls are keyed by hardware address. editBaseStationAddress takes both the old
     * and the new address and returns a String.
     */
    public String addBaseStationToDB(String hardwareAddress,String stationName) throws RemoteException;
    
    public int noOfSubcellAssignedToBasestation(String hardwareAddress) throws RemoteException;
    
    public void removeBaseStation(String hardwareAddress) throws RemoteException;
    
    public String editBaseStationAddress(String hardwareaddress,String newHardwareaddress) throws RemoteException;
    
    /**
     * A TreeMap return keeps its keys in its comparator's sorted order for anything that iterates
     * over it.
     */
    public TreeMap advancedStatusPageInformation() throws RemoteException;
    
    /**
     * Takes an item tag and a raw map of the properties to change.
     */
    public void updateItemInformation(String itemTag, HashMap updateProperty) throws RemoteException;
    
    public void refreshOnTemplateUpdate(String tempId) throws RemoteException;
    
    /**
     * The throws clause adds password-history and complexity-rule violations to the user,
     * authorization and invalid-user exceptions.
     */
    public RemoteUser changePassword(String _userName, String _prevPassword, String _newPassword)
            throws RemoteException, RemoteInvalidUserException, RemoteUserException, 
                RemoteNotAuthorizedException, RemoteInvalidHistoryException, RemoteComplexityRuleViolationException;
    
    /**
     * Takes the requesting user first. Unlike changePassword, it declares neither history nor
     * complexity-rule exceptions.
     */
    public void overridePassword(String _requestingUser, String _userName, String _oldPassword, String _newPassword) 
            throws RemoteException, RemoteInvalidUserException, RemoteUserException, RemoteNotAuthorizedException;
    
    public Vector getGroupsForUser(String _userName) throws RemoteException, RemoteInvalidUserException;
    
    /**
     * Names the group both by name and by id in the same call. The overload below passes a Vector
     * of groups in place of one name.
     */
    public void addUserToGroup(String _requestingUser, String _userName, String _groupName, int _groupId) 
            throws RemoteException, RemoteGroupDoesNotExist, RemoteInvalidUserException, RemoteGroupException, RemoteNotAuthorizedException;

    public void addUserToGroup(String _requestingUser, String _userName, Vector _groups, int _groupId) 
            throws RemoteException, RemoteGroupDoesNotExist, RemoteInvalidUserException, RemoteGroupException, RemoteNotAuthorizedException;
    
    /**
     * Unlike most group calls, this takes no requesting user and names the group only by id. It
     * declares both group-already-exists and group-does-not-exist exceptions.
     */
    public void updateGroup(int _groupId, String _description, int _complexityId) 
            throws RemoteException, RemoteGroupAlreadyExistsException, RemoteComplexityRuleDoesNotExist, RemoteGroupException, RemoteGroupDoesNotExist;
    
    public void removeUserFromGroup(String _requestingUser, String _userName, String _groupName, int _groupId) 
            throws RemoteException, RemoteInvalidUserException, RemoteGroupDoesNotExist, RemoteGroupException, RemoteNotAuthorizedException;
    
    /**
     * Returns the created RemoteGroup. Task ids arrive as a raw Vector.
     */
    public RemoteGroup createGroup(String _requestingUser, String _groupName, String _description, int _complexityRuleId, Vector _taskIds) 
            throws RemoteException, RemoteGroupAlreadyExistsException, RemoteComplexityRuleException, RemoteGroupException, RemoteInvalidTaskException, RemoteNotAuthorizedException;
    
    /**
     * Deprecated twin of createGroup, with an identical parameter list and throws clause.
     */
    @Deprecated
    public RemoteGroup addGroup(String _requestingUser, String _groupName, String _description, int _complexityRuleId, Vector _taskIds) 
            throws RemoteException, RemoteGroupAlreadyExistsException, RemoteComplexityRuleException, RemoteGroupException, RemoteInvalidTaskException, RemoteNotAuthorizedException;
    
    /**
     * Deprecated twin of deleteGroup, with an identical parameter list and throws clause.
     */
    @Deprecated
    public void removeGroup(String _requestingUser, String _groupName, int _groupId) throws RemoteException, RemoteGroupException, RemoteNotAuthorizedException;
    
    public void deleteGroup(String _requestingUser, String _groupName, int _groupId) throws RemoteException, RemoteGroupException, RemoteNotAuthorizedException;
    
    /**
     * addTaskToGroup and removeTaskFromGroup both name a group by name and id and a task by int
     * id.
     */
    public void addTaskToGroup(String _requestingUser, String _groupName, int _groupId, int _taskId) 
            throws RemoteException, RemoteGroupException, RemoteGroupDoesNotExist, RemoteInvalidTaskException, RemoteNotAuthorizedException;
    
    public void removeTaskFromGroup(String _requestingUser, String _groupName, int _groupId, int _taskId) 
            throws RemoteException, RemoteGroupDoesNotExist, RemoteGroupException, RemoteInvalidTaskException, RemoteNotAuthorizedException;
    
    public Vector getAllGroups() throws RemoteException;
    
    public Vector getAllUsers() throws RemoteException;
    
    /**
     * Deprecated twin of createUser, with identical parameters and throws. Neither takes a
     * requesting user.
     */
    @Deprecated
    public void addUser(String _username, String _password, String _forname, String _surname, String _email, String _phone, byte _language, byte _type)
            throws RemoteException, RemoteUserAlreadyExistsException, RemoteUserException, RemoteInvalidTaskException;
    
    public void createUser(String _username, String _password, String _forname, String _surname, String _email, String _phone, byte _language, byte _type)
            throws RemoteException, RemoteUserAlreadyExistsException, RemoteUserException, RemoteInvalidTaskException;
    
    /**
     * Takes the language as a String, while createUser and addUser take a byte. It adds an
     * account-status byte and has no email or phone parameters.
     */
    public void updateUser(String _username, String _password, String _forname, String _surname, String _language, byte _type, byte _accountStatus) 
            throws RemoteException, RemoteInvalidUserException, RemoteUserException, RemoteInvalidTaskException;
    
    public Vector getAllComplexityRules() throws RemoteException;
    
    public Vector getAllTasksEx() throws RemoteException;
    
    public Vector getTasksForGroup(int _groupId) throws RemoteException, RemoteGroupDoesNotExist;

    /**
     * Declares account-locked, history and complexity-rule exceptions, so a login attempt can fail
     * in each of those ways as well as on authorization.
     */
    public RemoteUser loginEx(String _username, String _password)
            throws RemoteException, RemoteInvalidHistoryException, RemoteUserException, 
                RemoteAccountLockedException, RemoteNotAuthorizedException, RemoteComplexityRuleViolationException;
    
    public RemoteGroup getGroup(int _groupId) throws RemoteException, RemoteGroupDoesNotExist;
    
    /**
     * Takes the requesting user first and sets a new password as part of the unlock.
     */
    public void unlockUser(String _requestingUser, String _userName, String _newPassword) 
            throws RemoteException, RemoteNotAuthorizedException, RemoteInvalidUserException, RemoteUserException;
}
