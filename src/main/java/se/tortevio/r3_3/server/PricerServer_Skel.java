/*
 * Turns each incoming RMI call on a PricerServer into one direct call on that object, using the
 * protocol described by java.rmi.server.Skeleton. The runtime passes dispatch the call, an
 * operation number and a hash. A negative number means the method is named by its hash instead,
 * and the long if-else chain turns that hash into the number. A non-negative number must come with
 * the one accepted interface hash. Each switch case then reads the arguments from the call's input
 * stream in parameter order, releases that stream, invokes the server, opens a success result
 * stream and writes the return value if there is one. The operations table, the hash chain and the
 * switch labels all share one index numbering, so they must be changed together.
 */
package se.tortevio.r3_3.server;

import gnu.trove.THashMap;
import gnu.trove.THashSet;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TreeMap;
import java.util.Vector;

import se.tortevio.Remote.RemoteGroup;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteESLType;
import se.tortevio.r3_3.remote.PLProductManagement.RemotePLProduct;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteView;
import se.tortevio.r3_3.remote.RemoteAssignTransceiverResponse;
import se.tortevio.r3_3.remote.RemoteBasestation;
import se.tortevio.r3_3.remote.RemoteBasestationAddress;
import se.tortevio.r3_3.remote.RemoteConfigData;
import se.tortevio.r3_3.remote.RemoteFontDetails;
import se.tortevio.r3_3.remote.RemoteImage;
import se.tortevio.r3_3.remote.RemoteItem;
import se.tortevio.r3_3.remote.RemoteItemProperties;
import se.tortevio.r3_3.remote.RemoteJobDetails;
import se.tortevio.r3_3.remote.RemoteLink;
import se.tortevio.r3_3.remote.RemoteLinkRequest;
import se.tortevio.r3_3.remote.RemoteLoadedViewSet;
import se.tortevio.r3_3.remote.RemotePFIStatus;
import se.tortevio.r3_3.remote.RemotePLCommand;
import se.tortevio.r3_3.remote.RemotePricerLabel;
import se.tortevio.r3_3.remote.RemotePrintRequest;
import se.tortevio.r3_3.remote.RemoteTemplate;
import se.tortevio.r3_3.remote.RemoteUnlinkRequest;
import se.tortevio.r3_3.remote.RemoteUser;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslDetails;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslInfoPerDayDetails;
import se.tortevio.r3_3.remote.webwindow.RemoteEslStatusDetail;
import se.tortevio.r3_3.remote.webwindow.RemoteTrafficLightDetails;
import se.tortevio.r3_3.remote.webwindow.TrafficLight;

// Table of remote operation signatures and the remote interface hash.
public final class PricerServer_Skel implements java.rmi.server.Skeleton {
    /**
     * Signature strings indexed by operation number: entry n describes the method that switch case
     * n invokes. For example, entry 3 is "void SynchronizePL()" and case 3 calls
     * server.SynchronizePL(). Entries are sorted by method name, with upper case before lower
     * case, so inserting a method shifts every later index, and the matching case labels and
     * hash-chain targets must shift with it. The array is static and shared; getOperations hands
     * out only a clone of it.
     */
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("void PrintOverlay(int, java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void PrintOverlay(int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)"),
        new java.rmi.server.Operation("void PrintOverlay(java.lang.String, long, java.lang.String, int)"),
        new java.rmi.server.Operation("void SynchronizePL()"),
        new java.rmi.server.Operation("java.lang.String addBaseStationToDB(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.Remote.RemoteGroup addGroup(java.lang.String, java.lang.String, java.lang.String, int, java.util.Vector)"),
        new java.rmi.server.Operation("void addTaskToGroup(java.lang.String, java.lang.String, int, int)"),
        new java.rmi.server.Operation("void addUser(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, byte, byte)"),
        new java.rmi.server.Operation("boolean addUser(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, byte, byte, byte, java.util.Vector)"),
        new java.rmi.server.Operation("void addUserToGroup(java.lang.String, java.lang.String, java.lang.String, int)"),
        new java.rmi.server.Operation("void addUserToGroup(java.lang.String, java.lang.String, java.util.Vector, int)"),
        new java.rmi.server.Operation("java.util.TreeMap advancedStatusPageInformation()"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteAssignTransceiverResponse assignTransciever(se.tortevio.r3_3.remote.RemoteBasestationAddress, java.util.HashSet)"),
        new java.rmi.server.Operation("void bootBasestation(se.tortevio.r3_3.remote.RemoteBasestationAddress, boolean)"),
        new java.rmi.server.Operation("boolean cancelJob(java.lang.String[])"),
        new java.rmi.server.Operation("void changeDebugFlag(boolean)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteUser changePassword(java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void checkConnectionStatus()"),
        new java.rmi.server.Operation("boolean checkOverlayRequestType(int)"),
        new java.rmi.server.Operation("byte createESLType(se.tortevio.r3_3.remote.PLProductManagement.RemoteESLType)"),
        new java.rmi.server.Operation("se.tortevio.Remote.RemoteGroup createGroup(java.lang.String, java.lang.String, java.lang.String, int, java.util.Vector)"),
        new java.rmi.server.Operation("int createLink(se.tortevio.r3_3.remote.RemoteLinkRequest[], int)"),
        new java.rmi.server.Operation("byte createModel(java.lang.String)"),
        new java.rmi.server.Operation("boolean createPFI()"),
        new java.rmi.server.Operation("byte createPLProduct(java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void createPrintOverlayRequest(java.lang.String, long, java.lang.String)"),
        new java.rmi.server.Operation("void createPrintOverlayRequest(java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void createQuickLink(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void createUser(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, byte, byte)"),
        new java.rmi.server.Operation("byte createView(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("java.util.HashMap decipherKey(java.lang.String)"),
        new java.rmi.server.Operation("void deleteAllUnlinkedFailedLabels()"),
        new java.rmi.server.Operation("void deleteBatchInformation(java.util.ArrayList)"),
        new java.rmi.server.Operation("void deleteBatches(java.util.ArrayList)"),
        new java.rmi.server.Operation("boolean deleteESLTypes(java.lang.String[])"),
        new java.rmi.server.Operation("void deleteGroup(java.lang.String, java.lang.String, int)"),
        new java.rmi.server.Operation("void deleteOverlayRequest(int)"),
        new java.rmi.server.Operation("boolean deletePLProducts(java.lang.String[])"),
        new java.rmi.server.Operation("boolean deleteSubcell(java.lang.String)"),
        new java.rmi.server.Operation("void deleteTemplateByName(java.lang.String)"),
        new java.rmi.server.Operation("void deleteTemplates(java.lang.String[])"),
        new java.rmi.server.Operation("boolean deleteUser(java.lang.String)"),
        new java.rmi.server.Operation("void deleteViews(java.util.ArrayList)"),
        new java.rmi.server.Operation("java.lang.String editBaseStationAddress(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void enableSubcell()"),
        new java.rmi.server.Operation("void execute(java.util.Collection, se.tortevio.r3_3.remote.RemotePLCommand)"),
        new java.rmi.server.Operation("void execute(se.tortevio.r3_3.remote.RemotePLCommand)"),
        new java.rmi.server.Operation("void executeBackup()"),
        new java.rmi.server.Operation("void executeRecover()"),
        new java.rmi.server.Operation("java.lang.String exportInfraStructureData()"),
        new java.rmi.server.Operation("void forceRecalibration()"),
        new java.rmi.server.Operation("void forceUpdate(java.lang.String)"),
        new java.rmi.server.Operation("void forceUpdateAll(java.util.Vector)"),
        new java.rmi.server.Operation("java.lang.String forceUpdateIRKey(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void forcedUpdateAllPLs()"),
        new java.rmi.server.Operation("void generateAndPrintReport(byte)"),
        new java.rmi.server.Operation("void generateElectronicInstalllationRecord(se.tortevio.r3_3.remote.RemoteBasestation)"),
        new java.rmi.server.Operation("java.lang.String generateJasperReport(java.lang.String, java.util.Locale)"),
        new java.rmi.server.Operation("java.lang.String generateJasperReport(java.lang.String, java.util.Locale, boolean)"),
        new java.rmi.server.Operation("java.util.Vector generatePLReport()"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteImage generatePreviewImage(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("java.util.ArrayList getAlertList()"),
        new java.rmi.server.Operation("java.util.HashMap getAllBasestations()"),
        new java.rmi.server.Operation("java.util.Vector getAllBatches()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllCategories()"),
        new java.rmi.server.Operation("java.util.Vector getAllComplexityRules()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllDeviceFileNames()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllESLTypes()"),
        new java.rmi.server.Operation("java.util.HashMap getAllFonts()"),
        new java.rmi.server.Operation("java.util.Vector getAllGroups()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllIPFNames()"),
        new java.rmi.server.Operation("java.util.LinkedHashMap getAllImageNames()"),
        new java.rmi.server.Operation("java.util.Collection getAllImagesByName()"),
        new java.rmi.server.Operation("java.util.Vector getAllItemId()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllItemProperties()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllLayoutFileNames()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllLicenseKeys()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllLinkedIRKeys()"),
        new java.rmi.server.Operation("java.lang.String getAllModelIds()[]"),
        new java.rmi.server.Operation("gnu.trove.THashMap getAllModelNames()"),
        new java.rmi.server.Operation("java.lang.String getAllModels()[]"),
        new java.rmi.server.Operation("java.util.ArrayList getAllOffViewNames(java.lang.String)"),
        new java.rmi.server.Operation("gnu.trove.THashMap getAllOverlayModelNames()"),
        new java.rmi.server.Operation("java.lang.String getAllPLBarcodes()[]"),
        new java.rmi.server.Operation("java.util.ArrayList getAllPLProducts()"),
        new java.rmi.server.Operation("java.util.Vector getAllPLsLinkedToItem(java.lang.String, int, int)"),
        new java.rmi.server.Operation("java.util.Vector getAllRoles()"),
        new java.rmi.server.Operation("java.util.Vector getAllSelectedItemId(java.lang.String, java.lang.String, int, int)"),
        new java.rmi.server.Operation("java.lang.String getAllSubcell()[]"),
        new java.rmi.server.Operation("gnu.trove.THashMap getAllTasks()"),
        new java.rmi.server.Operation("java.util.Vector getAllTasksEx()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllTemplateNames()"),
        new java.rmi.server.Operation("java.util.Vector getAllTransceivers(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getAllUsers()"),
        new java.rmi.server.Operation("java.util.Vector getAllUsers(boolean)"),
        new java.rmi.server.Operation("java.util.HashMap getAllVersions()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllViewNames()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllViewNames(java.lang.String)"),
        new java.rmi.server.Operation("java.util.ArrayList getAllViewTypes()"),
        new java.rmi.server.Operation("java.util.ArrayList getAllViews()"),
        new java.rmi.server.Operation("int getAllocatedTrxCount()"),
        new java.rmi.server.Operation("java.lang.String getAutoBatchName(int)"),
        new java.rmi.server.Operation("java.util.Vector getAvailableTasks(byte)"),
        new java.rmi.server.Operation("java.lang.String getBackOfficeSubcellName()"),
        new java.rmi.server.Operation("java.util.Collection getBarCodeTypes()"),
        new java.rmi.server.Operation("java.util.ArrayList getBatchInfo(int)"),
        new java.rmi.server.Operation("java.util.Vector getChangedOverlayRequests()"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.webwindow.TrafficLight getCombinedTrafficLightStatus()"),
        new java.rmi.server.Operation("java.util.HashSet getCommunicationProfiles()"),
        new java.rmi.server.Operation("java.util.ArrayList getCompletedAndFailedJobs()"),
        new java.rmi.server.Operation("java.lang.String getComponentStatusFiles()[]"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteConfigData getConfiguration()"),
        new java.rmi.server.Operation("java.util.ArrayList getConfiguredDMSizes()"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslInfoPerDayDetails getDateWiseDepartmentPriceUpdateDetails(java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.webwindow.RemoteEslStatusDetail getDateWisePriceUpdateDetails()"),
        new java.rmi.server.Operation("java.lang.String getDefaultKeyCode()"),
        new java.rmi.server.Operation("java.lang.String getDefaultModel(java.lang.String)"),
        new java.rmi.server.Operation("java.util.ArrayList getDelayedUpdatesInformation()"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslDetails getDepartmentWiseEslDetails()"),
        new java.rmi.server.Operation("int getDisabledSubcells()"),
        new java.rmi.server.Operation("int getErrorBS()"),
        new java.rmi.server.Operation("java.lang.String getErrorBSdetails(java.lang.String)[][]"),
        new java.rmi.server.Operation("int getErrorTrx()"),
        new java.rmi.server.Operation("java.lang.String getErrorTrxDetails(java.lang.String)[][]"),
        new java.rmi.server.Operation("java.util.ArrayList getExecutingJobs()"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteFontDetails getFontDataForThis(int)"),
        new java.rmi.server.Operation("java.util.LinkedHashMap getFontDetails()"),
        new java.rmi.server.Operation("se.tortevio.Remote.RemoteGroup getGroup(int)"),
        new java.rmi.server.Operation("java.util.Vector getGroupsForUser(java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteBasestation getHeavyInfraParams(java.lang.String)"),
        new java.rmi.server.Operation("java.util.HashMap getIRKeyInfo(java.lang.String)"),
        new java.rmi.server.Operation("byte getImageAsBuffer(java.lang.String)[]"),
        new java.rmi.server.Operation("java.util.Collection getInfoViewNamesForAllModels()"),
        new java.rmi.server.Operation("java.util.HashMap getInfraStructureStatusData()"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteItem getItem(java.lang.String)"),
        new java.rmi.server.Operation("java.util.ArrayList getItemDelayed(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getItemHistory(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getItemName(java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteItemProperties getItemProperties(java.lang.String)"),
        new java.rmi.server.Operation("int getItemQueueSize()"),
        new java.rmi.server.Operation("int getItemsCount()"),
        new java.rmi.server.Operation("java.util.Vector getItemsForRecords(int, int)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteJobDetails getJobDetails(java.lang.String)"),
        new java.rmi.server.Operation("boolean getLFEPrintServerStatus()"),
        new java.rmi.server.Operation("long getLastBackupDate()"),
        new java.rmi.server.Operation("java.util.HashMap getLicenseInfo()"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteLink getLink(java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteLink getLinkForEsl(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getLinkedItemIds(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getLinkedTRXIDFromBasestationProxy(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getLinksForItem(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getLinksForItemID(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getLinksForPL(java.lang.String)"),
        new java.rmi.server.Operation("gnu.trove.THashMap getLogSettings()"),
        new java.rmi.server.Operation("int getMaxBatchId()"),
        new java.rmi.server.Operation("java.lang.String getMaxJobId()"),
        new java.rmi.server.Operation("int getMaxNoOfSubcells()"),
        new java.rmi.server.Operation("int getMaxNoOfTrxPerSubcells()"),
        new java.rmi.server.Operation("java.util.Vector getNewOverlayRequests()"),
        new java.rmi.server.Operation("int getNoOfFailedESL()"),
        new java.rmi.server.Operation("java.util.ArrayList getOverlayBatches()"),
        new java.rmi.server.Operation("java.util.LinkedList getPFIInfo()"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemotePFIStatus getPFIStatus()"),
        new java.rmi.server.Operation("java.util.HashMap getPLBarcodeInfo(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getPLCompactableModels(java.lang.String)[]"),
        new java.rmi.server.Operation("int getPLForModel(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getPLForModelDetails(java.lang.String, int, int)[][]"),
        new java.rmi.server.Operation("int getPLForSubcell(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getPLForSubcellDetails(java.lang.String, int, int)[][]"),
        new java.rmi.server.Operation("long getPLInfo(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getPLLocation(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getPLLocationsDetails(java.lang.String, int, int)[][]"),
        new java.rmi.server.Operation("int getPLLowBattery()"),
        new java.rmi.server.Operation("java.lang.String getPLLowBatteryDetails()[][]"),
        new java.rmi.server.Operation("java.lang.String getPLLowBatteryDetails(int, int)[][]"),
        new java.rmi.server.Operation("java.lang.String getPLLowBatteryDetailss()[][]"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.PLProductManagement.RemotePLProduct getPLProduct(java.lang.String)"),
        new java.rmi.server.Operation("int getPLQueueSize()"),
        new java.rmi.server.Operation("int getPLRoaming()"),
        new java.rmi.server.Operation("java.lang.String getPLRoamingDetails()[][]"),
        new java.rmi.server.Operation("java.lang.String getPLRoamingDetails(int, int)[][]"),
        new java.rmi.server.Operation("java.lang.String getPLRoamingDetailss()[][]"),
        new java.rmi.server.Operation("int getPLWithBadDisplay()"),
        new java.rmi.server.Operation("int getPLWithBadDisplay(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getPLWithBadDisplayDetails()[][]"),
        new java.rmi.server.Operation("java.lang.String getPLWithBadDisplayDetails(java.lang.String, int, int)[][]"),
        new java.rmi.server.Operation("java.lang.String getPLWithBadDisplayDetailss()[][]"),
        new java.rmi.server.Operation("int getPLsForBarcode(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getPLsForBarcodeDetails(java.lang.String, int, int)[][]"),
        new java.rmi.server.Operation("java.util.ArrayList getPRCHistory()"),
        new java.rmi.server.Operation("java.util.HashMap getPendingOverlays()"),
        new java.rmi.server.Operation("java.util.HashMap getPlInformation(java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemotePricerLabel getPricerLabel(long)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemotePricerLabel getPricerLabel(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getPrintedOverlayRequests()"),
        new java.rmi.server.Operation("java.util.Vector getPrintedOverlaysForBatchId(int)"),
        new java.rmi.server.Operation("java.util.HashMap getPropertyTypeCatalogue()"),
        new java.rmi.server.Operation("java.util.ArrayList getQueueLengthPerSubcell()"),
        new java.rmi.server.Operation("java.util.ArrayList getReportNames(boolean)"),
        new java.rmi.server.Operation("java.util.Collection getResult()"),
        new java.rmi.server.Operation("java.util.ArrayList getRoamingESLDataPerSubcell()"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteJobDetails getScheduleJobDetails(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getSearchInfo(java.lang.String, java.lang.String, int, int)"),
        new java.rmi.server.Operation("gnu.trove.THashMap getSelectedItems(java.lang.String)"),
        new java.rmi.server.Operation("java.util.HashSet getSubcellConfiguration(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getSubcellCurrentlyTransmitting()"),
        new java.rmi.server.Operation("java.lang.String getSubcellForHost(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getSubcellForUnlink(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getSystemParameterValue(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getTasksForGroup(int)"),
        new java.rmi.server.Operation("int getTemplateCount()"),
        new java.rmi.server.Operation("java.util.LinkedHashMap getTemplateDetails(int)"),
        new java.rmi.server.Operation("java.lang.String getTemplateId(java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteTemplate getTemplateInfo(int)"),
        new java.rmi.server.Operation("java.util.LinkedHashMap getTemplates()"),
        new java.rmi.server.Operation("int getTotalBS()"),
        new java.rmi.server.Operation("int getTotalESLWaitingForPrice()"),
        new java.rmi.server.Operation("int getTotalPL()"),
        new java.rmi.server.Operation("int getTotalPLForLocation(java.lang.String)"),
        new java.rmi.server.Operation("int getTotalPLsInOKState()"),
        new java.rmi.server.Operation("int getTotalTrx()"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.webwindow.RemoteTrafficLightDetails getTrafficLightDetails()"),
        new java.rmi.server.Operation("java.lang.String getTransceiverType(java.lang.String)"),
        new java.rmi.server.Operation("java.util.ArrayList getUnusedESLTypeIds(java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteUser getUser(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getUserTasks(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getValidModelsForEsl(java.lang.String)[]"),
        new java.rmi.server.Operation("gnu.trove.THashSet getValidModelsForPL(java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.PLProductManagement.RemoteView getView(java.lang.String)"),
        new java.rmi.server.Operation("java.util.ArrayList getViewNames(java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteLoadedViewSet getViews(java.lang.String)"),
        new java.rmi.server.Operation("long getlastComponentRecordTimeStamp()"),
        new java.rmi.server.Operation("java.lang.String insertIRKey(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("int installKey(java.lang.String)"),
        new java.rmi.server.Operation("boolean isBarCodeSupported()"),
        new java.rmi.server.Operation("boolean isBasestationLicenseSupport()"),
        new java.rmi.server.Operation("boolean isExportTemplateSupported()"),
        new java.rmi.server.Operation("boolean isIRKeyLicenseSupport()"),
        new java.rmi.server.Operation("boolean isItemBarcodeValid(java.lang.String)"),
        new java.rmi.server.Operation("boolean isPLBarcodeValid(java.lang.String)"),
        new java.rmi.server.Operation("boolean isReportLicenseSupported()"),
        new java.rmi.server.Operation("boolean isResultAvailable()"),
        new java.rmi.server.Operation("boolean isSubcellExisting(java.lang.String)"),
        new java.rmi.server.Operation("boolean isTemplateNameUnique(java.lang.String)"),
        new java.rmi.server.Operation("boolean isTemplateNameisUnique(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("boolean isTemplatePresentInPLProductProfile(java.lang.String)"),
        new java.rmi.server.Operation("boolean isUserIdUnique(java.lang.String)"),
        new java.rmi.server.Operation("boolean isWebServicesEnabled()"),
        new java.rmi.server.Operation("java.util.LinkedHashMap itemPropertyValues(java.lang.String)"),
        new java.rmi.server.Operation("void linkPL(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean, boolean)"),
        new java.rmi.server.Operation("void linkPL(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean, boolean, java.lang.String)"),
        new java.rmi.server.Operation("void linkPL(java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean, boolean)"),
        new java.rmi.server.Operation("void linkPL(java.lang.String, java.lang.String, java.lang.String, boolean, boolean)"),
        new java.rmi.server.Operation("java.util.Vector linkPLBatch(java.util.Vector, boolean, boolean)"),
        new java.rmi.server.Operation("java.util.Vector loadJobDetails()"),
        new java.rmi.server.Operation("java.util.Vector loadScheduleJobDetails()"),
        new java.rmi.server.Operation("boolean logComponentStatus()"),
        new java.rmi.server.Operation("void login(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteUser loginEx(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void logout(java.lang.String)"),
        new java.rmi.server.Operation("boolean modifyOverlayRequest(java.util.HashMap)"),
        new java.rmi.server.Operation("boolean modifyOverlayRequest(java.util.HashMap, java.lang.String)"),
        new java.rmi.server.Operation("int noOfSubcellAssignedToBasestation(java.lang.String)"),
        new java.rmi.server.Operation("void overridePassword(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void printOverlayRequest(java.util.ArrayList)"),
        new java.rmi.server.Operation("void printOverlayRequest(java.util.ArrayList, java.lang.String)"),
        new java.rmi.server.Operation("void printSingleOverlay(se.tortevio.r3_3.remote.RemotePrintRequest)"),
        new java.rmi.server.Operation("void printSingleOverlay(se.tortevio.r3_3.remote.RemotePrintRequest, java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String rebootBasestation(se.tortevio.r3_3.remote.RemoteBasestationAddress, boolean)"),
        new java.rmi.server.Operation("void refreshAllPricerLabels()"),
        new java.rmi.server.Operation("void refreshOnTemplateUpdate(java.lang.String)"),
        new java.rmi.server.Operation("void refreshPLs()"),
        new java.rmi.server.Operation("void removeBaseStation(java.lang.String)"),
        new java.rmi.server.Operation("void removeGroup(java.lang.String, java.lang.String, int)"),
        new java.rmi.server.Operation("java.lang.String removeIRKey(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("boolean removeKey(java.lang.String[])"),
        new java.rmi.server.Operation("int removeLink(se.tortevio.r3_3.remote.RemoteUnlinkRequest[], int)"),
        new java.rmi.server.Operation("void removeQuickLink(java.lang.String)"),
        new java.rmi.server.Operation("void removeTaskFromGroup(java.lang.String, java.lang.String, int, int)"),
        new java.rmi.server.Operation("void removeUnlinkFailedLabels(java.lang.String)"),
        new java.rmi.server.Operation("void removeUserFromGroup(java.lang.String, java.lang.String, java.lang.String, int)"),
        new java.rmi.server.Operation("void restoreInfraStructureData(java.lang.String)"),
        new java.rmi.server.Operation("void saveFontData(se.tortevio.r3_3.remote.RemoteFontDetails)"),
        new java.rmi.server.Operation("void saveImageData(java.lang.String[])"),
        new java.rmi.server.Operation("java.lang.Long saveJob(se.tortevio.r3_3.remote.RemoteJobDetails)"),
        new java.rmi.server.Operation("boolean saveModifylayRequest(java.util.HashMap)"),
        new java.rmi.server.Operation("void saveOverlayRequest(java.util.ArrayList)"),
        new java.rmi.server.Operation("java.lang.Long saveScheduleJob(se.tortevio.r3_3.remote.RemoteJobDetails)"),
        new java.rmi.server.Operation("boolean saveSubcellConfiguration(java.lang.String, java.util.HashSet)"),
        new java.rmi.server.Operation("int saveTemplateInfo(se.tortevio.r3_3.remote.RemoteTemplate)"),
        new java.rmi.server.Operation("java.util.Vector searchItemProperties(java.lang.String[], java.lang.String, int, int, boolean)"),
        new java.rmi.server.Operation("java.util.Vector searchItemProperties(java.lang.String[], java.lang.String, int, int, boolean, boolean)"),
        new java.rmi.server.Operation("void sendPrintRequestForPrinting(long)"),
        new java.rmi.server.Operation("void sendPrintRequestForPrinting(long, java.lang.String, java.lang.String, java.lang.String, boolean)"),
        new java.rmi.server.Operation("boolean setLogSettings(gnu.trove.THashMap)"),
        new java.rmi.server.Operation("void stopPSSServer()"),
        new java.rmi.server.Operation("java.util.Vector supplementryItemSearchForPrint(java.lang.String[], java.lang.String, boolean)"),
        new java.rmi.server.Operation("byte transferFile(byte)[]"),
        new java.rmi.server.Operation("void transferImage(byte[], java.lang.String, boolean)"),
        new java.rmi.server.Operation("java.lang.String triggerHeavyInfraCommand(java.lang.String)"),
        new java.rmi.server.Operation("se.tortevio.r3_3.remote.RemoteAssignTransceiverResponse unassignTransciever(se.tortevio.r3_3.remote.RemoteBasestationAddress, java.util.HashSet)"),
        new java.rmi.server.Operation("java.util.Vector unlinkPLBatch(java.util.Vector)"),
        new java.rmi.server.Operation("void unlinkPLFromAllItems(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void unlinkPLFromOneItem(java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void unlockUser(java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String updateConfiguration(se.tortevio.r3_3.remote.RemoteConfigData)"),
        new java.rmi.server.Operation("void updateFontData(int, se.tortevio.r3_3.remote.RemoteFontDetails)"),
        new java.rmi.server.Operation("void updateGroup(int, java.lang.String, int)"),
        new java.rmi.server.Operation("void updateItem(se.tortevio.r3_3.remote.RemoteItem)"),
        new java.rmi.server.Operation("void updateItemInformation(java.lang.String, java.util.HashMap)"),
        new java.rmi.server.Operation("void updateKeyCode(java.lang.String)"),
        new java.rmi.server.Operation("boolean updatePLProduct(se.tortevio.r3_3.remote.PLProductManagement.RemotePLProduct)"),
        new java.rmi.server.Operation("boolean updatePendingBatchStatus(int)"),
        new java.rmi.server.Operation("void updateTemplateInfo(int, se.tortevio.r3_3.remote.RemoteTemplate)"),
        new java.rmi.server.Operation("void updateUser(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, byte, byte)"),
        new java.rmi.server.Operation("boolean updateUser(se.tortevio.r3_3.remote.RemoteUser)"),
        new java.rmi.server.Operation("boolean updateView(se.tortevio.r3_3.remote.PLProductManagement.RemoteView)"),
        new java.rmi.server.Operation("boolean validateHardwareID(java.lang.String)"),
        new java.rmi.server.Operation("boolean validatePLBarcode(java.lang.String)"),
        new java.rmi.server.Operation("boolean validateSubcellName(java.lang.String)"),
        new java.rmi.server.Operation("boolean validateUserInfomation(java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("boolean verifyRole(java.lang.String, byte)")
    };
    
    /**
     * Holds the same value as the literal that dispatch accepts when a non-negative operation
     * number arrives. A caller that sends any other value is rejected with
     * SkeletonMismatchException, so the field and that literal must stay equal.
     */
    private static final long interfaceHash = 2710294722325416407L;
    
	/**
	 *	Execute method named by operation index in remote invocation
	 *	object contained in the remote call object.
	 */
	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception
	{
		// A negative operation number means the caller identified the method by its 64-bit hash
		// instead of by index. This block rewrites opnum into the matching table index, so from
		// the cast onward dispatch only deals with indexes 0 to 321.
		if (opnum < 0)
		{
			// Each branch compares one hash and, on a match, stores that method's table index. The
			// branches run in table order, so the test is linear: a call to verifyRole, index 321,
			// is compared against all 322 hashes before it matches. A duplicated hash would route
			// every call with it to the earlier index.
			if (hash == -8119643356898901402L)
			{
				// Index 0 is the four-argument PrintOverlay. Indexes 0 to 2 are three overloads of
				// one name, and only the hash or the index tells them apart.
				opnum = 0;
			}
			else if (hash == -3842058705739424805L)
			{
				// Index 1 is the eight-argument PrintOverlay overload, whose last argument is a
				// boolean.
				opnum = 1;
			}
			else if (hash == 896272536944455026L)
			{
				// Index 2 is the PrintOverlay overload whose first argument is a String followed
				// by a long.
				opnum = 2;
			}
			else if (hash == -7520665235621664571L)
			{
				// Index 3 is SynchronizePL, which takes no arguments. Its case therefore opens no
				// input stream at all.
				opnum = 3;
			}
			else if (hash == 1225929250811986801L)
			{
				opnum = 4;
			}
			else if (hash == 6371325875696702536L)
			{
				opnum = 5;
			}
			else if (hash == 3811004109178539698L)
			{
				opnum = 6;
			}
			else if (hash == -8957396006968663724L)
			{
				// Index 7 is the void addUser overload with six strings and two bytes. Its hash
				// must differ from the one that maps to index 8, or the two overloads would merge.
				opnum = 7;
			}
			else if (hash == -2174604836565337678L)
			{
				// Index 8 is the addUser overload that adds a third byte and a Vector and returns
				// a boolean.
				opnum = 8;
			}
			else if (hash == -1537347670146484569L)
			{
				// Index 9 is addUserToGroup with a String third argument.
				opnum = 9;
			}
			else if (hash == 1111928852700844647L)
			{
				// Index 10 is addUserToGroup with a Vector third argument. The same name resolves
				// to a different case here.
				opnum = 10;
			}
			else if (hash == -5250576265493877849L)
			{
				opnum = 11;
			}
			else if (hash == -3058037034628464512L)
			{
				opnum = 12;
			}
			else if (hash == 7198623847266786746L)
			{
				opnum = 13;
			}
			else if (hash == -2738894524936701067L)
			{
				opnum = 14;
			}
			else if (hash == 8807926113034920959L)
			{
				opnum = 15;
			}
			else if (hash == 2344928979824339618L)
			{
				opnum = 16;
			}
			else if (hash == -9006949875480856507L)
			{
				opnum = 17;
			}
			else if (hash == -2915191524093423831L)
			{
				opnum = 18;
			}
			else if (hash == 5879242798307962252L)
			{
				opnum = 19;
			}
			else if (hash == 1923861090591205849L)
			{
				opnum = 20;
			}
			else if (hash == -1912406685973377029L)
			{
				opnum = 21;
			}
			else if (hash == -7074384654334367739L)
			{
				opnum = 22;
			}
			else if (hash == -2502356415348101009L)
			{
				opnum = 23;
			}
			else if (hash == 9138764513441561018L)
			{
				opnum = 24;
			}
			else if (hash == 4348945276574078118L)
			{
				// Index 25 is createPrintOverlayRequest with a long second argument.
				opnum = 25;
			}
			else if (hash == -3563523877605796607L)
			{
				// Index 26 is createPrintOverlayRequest with a String second argument.
				opnum = 26;
			}
			else if (hash == -6273979068342110514L)
			{
				opnum = 27;
			}
			else if (hash == 7713691255046455483L)
			{
				opnum = 28;
			}
			else if (hash == -3327199190593436024L)
			{
				opnum = 29;
			}
			else if (hash == -5833332949630437205L)
			{
				opnum = 30;
			}
			else if (hash == 6197958213954582599L)
			{
				opnum = 31;
			}
			else if (hash == 5010550915866129349L)
			{
				opnum = 32;
			}
			else if (hash == -818614021878837493L)
			{
				opnum = 33;
			}
			else if (hash == -2173578734561245253L)
			{
				opnum = 34;
			}
			else if (hash == -760669107489475198L)
			{
				opnum = 35;
			}
			else if (hash == 4661645776626992089L)
			{
				opnum = 36;
			}
			else if (hash == -4629548651281797750L)
			{
				opnum = 37;
			}
			else if (hash == -2011268662513515234L)
			{
				opnum = 38;
			}
			else if (hash == -3927100137234643915L)
			{
				opnum = 39;
			}
			else if (hash == 6677533701376499686L)
			{
				opnum = 40;
			}
			else if (hash == 7925506962344904051L)
			{
				opnum = 41;
			}
			else if (hash == -5641648039953859858L)
			{
				opnum = 42;
			}
			else if (hash == 8448389718170785449L)
			{
				opnum = 43;
			}
			else if (hash == 585017051008268175L)
			{
				opnum = 44;
			}
			else if (hash == -197143823991352844L)
			{
				// Index 45 is execute with a Collection and a RemotePLCommand.
				opnum = 45;
			}
			else if (hash == 4860370765161187643L)
			{
				// Index 46 is execute with only a RemotePLCommand.
				opnum = 46;
			}
			else if (hash == 9094209408258977684L)
			{
				opnum = 47;
			}
			else if (hash == 7054266490775803626L)
			{
				opnum = 48;
			}
			else if (hash == -5384036870304963410L)
			{
				opnum = 49;
			}
			else if (hash == 8696501376020817493L)
			{
				opnum = 50;
			}
			else if (hash == -612356848249855957L)
			{
				opnum = 51;
			}
			else if (hash == 5179857383754196909L)
			{
				opnum = 52;
			}
			else if (hash == 5748379085952260977L)
			{
				opnum = 53;
			}
			else if (hash == 4658425440495899423L)
			{
				opnum = 54;
			}
			else if (hash == 5634321699504555732L)
			{
				opnum = 55;
			}
			else if (hash == -8155739010415499789L)
			{
				opnum = 56;
			}
			else if (hash == -7084527700057285716L)
			{
				// Index 57 is generateJasperReport without the trailing boolean.
				opnum = 57;
			}
			else if (hash == -2798931558848593307L)
			{
				// Index 58 is generateJasperReport with a trailing boolean.
				opnum = 58;
			}
			else if (hash == 5915944160222508188L)
			{
				opnum = 59;
			}
			else if (hash == -8622872899942259884L)
			{
				opnum = 60;
			}
			else if (hash == 903872087183054520L)
			{
				opnum = 61;
			}
			else if (hash == -1691905682087875519L)
			{
				opnum = 62;
			}
			else if (hash == -5437047604626672130L)
			{
				opnum = 63;
			}
			else if (hash == 6631048432416854591L)
			{
				opnum = 64;
			}
			else if (hash == 6532334758581478899L)
			{
				opnum = 65;
			}
			else if (hash == 5774721860591455441L)
			{
				opnum = 66;
			}
			else if (hash == -7108787343288781307L)
			{
				opnum = 67;
			}
			else if (hash == 5248733709237088240L)
			{
				opnum = 68;
			}
			else if (hash == -2205396155700011391L)
			{
				opnum = 69;
			}
			else if (hash == 8155573474867976871L)
			{
				opnum = 70;
			}
			else if (hash == -8539540693414433345L)
			{
				opnum = 71;
			}
			else if (hash == -571700329951027823L)
			{
				opnum = 72;
			}
			else if (hash == 7148139341466880510L)
			{
				opnum = 73;
			}
			else if (hash == 2835488845907555770L)
			{
				opnum = 74;
			}
			else if (hash == 314445505811752410L)
			{
				opnum = 75;
			}
			else if (hash == 3043378065681260661L)
			{
				opnum = 76;
			}
			else if (hash == -8131114002205687885L)
			{
				opnum = 77;
			}
			else if (hash == -1287723064120630920L)
			{
				opnum = 78;
			}
			else if (hash == -1495266647666301094L)
			{
				opnum = 79;
			}
			else if (hash == -3446550012228363507L)
			{
				opnum = 80;
			}
			else if (hash == -7783818691788582210L)
			{
				opnum = 81;
			}
			else if (hash == 200566718600781030L)
			{
				opnum = 82;
			}
			else if (hash == -4391857313009639123L)
			{
				opnum = 83;
			}
			else if (hash == -728085540805585430L)
			{
				opnum = 84;
			}
			else if (hash == -8290638788942837289L)
			{
				opnum = 85;
			}
			else if (hash == -2141295785685882589L)
			{
				opnum = 86;
			}
			else if (hash == 8227644005024555423L)
			{
				opnum = 87;
			}
			else if (hash == -1657551291118199552L)
			{
				opnum = 88;
			}
			else if (hash == 4508659806422620567L)
			{
				opnum = 89;
			}
			else if (hash == -806644682399992812L)
			{
				opnum = 90;
			}
			else if (hash == -1963820456368867565L)
			{
				opnum = 91;
			}
			else if (hash == -4182596847203360180L)
			{
				opnum = 92;
			}
			else if (hash == -1711724411556818567L)
			{
				// Index 93 is getAllUsers with no arguments.
				opnum = 93;
			}
			else if (hash == 1253354117203542648L)
			{
				// Index 94 is getAllUsers with one boolean argument.
				opnum = 94;
			}
			else if (hash == -1637235931943207366L)
			{
				opnum = 95;
			}
			else if (hash == 3118434508371589095L)
			{
				// Index 96 is getAllViewNames with no arguments.
				opnum = 96;
			}
			else if (hash == -2806160144315014078L)
			{
				// Index 97 is getAllViewNames with one String argument.
				opnum = 97;
			}
			else if (hash == -5263283113381623335L)
			{
				opnum = 98;
			}
			else if (hash == 6719913003986195717L)
			{
				opnum = 99;
			}
			else if (hash == -7658686221654706526L)
			{
				opnum = 100;
			}
			else if (hash == -5118997578486987629L)
			{
				opnum = 101;
			}
			else if (hash == 352760158497921156L)
			{
				opnum = 102;
			}
			else if (hash == 2459613128651917897L)
			{
				opnum = 103;
			}
			else if (hash == 4966999029364429258L)
			{
				opnum = 104;
			}
			else if (hash == -9013520522010283699L)
			{
				opnum = 105;
			}
			else if (hash == -9170729803269829574L)
			{
				opnum = 106;
			}
			else if (hash == 8824334813558412900L)
			{
				opnum = 107;
			}
			else if (hash == 4116952371216082003L)
			{
				opnum = 108;
			}
			else if (hash == 8683917688473555796L)
			{
				opnum = 109;
			}
			else if (hash == -4343628219157125895L)
			{
				opnum = 110;
			}
			else if (hash == -3654727146228453167L)
			{
				opnum = 111;
			}
			else if (hash == 560352490914877880L)
			{
				opnum = 112;
			}
			else if (hash == 6752528858818840139L)
			{
				opnum = 113;
			}
			else if (hash == 2639262126996583451L)
			{
				opnum = 114;
			}
			else if (hash == -3939176766383160140L)
			{
				opnum = 115;
			}
			else if (hash == -7356818523621438292L)
			{
				opnum = 116;
			}
			else if (hash == 7918154619472662594L)
			{
				opnum = 117;
			}
			else if (hash == 8119578452977770380L)
			{
				opnum = 118;
			}
			else if (hash == -7590945148559127894L)
			{
				opnum = 119;
			}
			else if (hash == -1100248858461482962L)
			{
				opnum = 120;
			}
			else if (hash == 3413001955122071218L)
			{
				opnum = 121;
			}
			else if (hash == 6992557588842963745L)
			{
				opnum = 122;
			}
			else if (hash == 8585843112867234638L)
			{
				opnum = 123;
			}
			else if (hash == -8510221351571352268L)
			{
				opnum = 124;
			}
			else if (hash == -2002631117436791162L)
			{
				opnum = 125;
			}
			else if (hash == 8191403158669004000L)
			{
				opnum = 126;
			}
			else if (hash == 976190274635071197L)
			{
				opnum = 127;
			}
			else if (hash == 3150331062167720870L)
			{
				opnum = 128;
			}
			else if (hash == 405806574383451558L)
			{
				opnum = 129;
			}
			else if (hash == -9122058313537935822L)
			{
				opnum = 130;
			}
			else if (hash == 4678828659036144656L)
			{
				opnum = 131;
			}
			else if (hash == -9067825396769735962L)
			{
				opnum = 132;
			}
			else if (hash == -6270966284308416111L)
			{
				opnum = 133;
			}
			else if (hash == 8385292936592802915L)
			{
				opnum = 134;
			}
			else if (hash == 8010108951985545845L)
			{
				opnum = 135;
			}
			else if (hash == 7599991863911408575L)
			{
				opnum = 136;
			}
			else if (hash == 1567999777853240575L)
			{
				opnum = 137;
			}
			else if (hash == -5719268528666132534L)
			{
				opnum = 138;
			}
			else if (hash == 3729633795493239450L)
			{
				opnum = 139;
			}
			else if (hash == -8427269371373858334L)
			{
				opnum = 140;
			}
			else if (hash == 1164605074300199459L)
			{
				opnum = 141;
			}
			else if (hash == -297519159298049055L)
			{
				opnum = 142;
			}
			else if (hash == -1286597223659106388L)
			{
				opnum = 143;
			}
			else if (hash == -7613412557030835156L)
			{
				opnum = 144;
			}
			else if (hash == -7304576698252401945L)
			{
				opnum = 145;
			}
			else if (hash == -6605609793893708348L)
			{
				opnum = 146;
			}
			else if (hash == -1836969739191912707L)
			{
				opnum = 147;
			}
			else if (hash == 8366521820778207708L)
			{
				opnum = 148;
			}
			else if (hash == 5793035409286634817L)
			{
				opnum = 149;
			}
			else if (hash == 219216519228082908L)
			{
				opnum = 150;
			}
			else if (hash == -4854540525325504238L)
			{
				opnum = 151;
			}
			else if (hash == -8942303906294335257L)
			{
				opnum = 152;
			}
			else if (hash == 7098295106242379293L)
			{
				opnum = 153;
			}
			else if (hash == 1434439275339522058L)
			{
				opnum = 154;
			}
			else if (hash == 6145513413123810269L)
			{
				opnum = 155;
			}
			else if (hash == -7816651250188019121L)
			{
				opnum = 156;
			}
			else if (hash == -1841955615852203314L)
			{
				opnum = 157;
			}
			else if (hash == 849188878161077769L)
			{
				opnum = 158;
			}
			else if (hash == 1125708013632038744L)
			{
				opnum = 159;
			}
			else if (hash == -2471756265014696952L)
			{
				opnum = 160;
			}
			else if (hash == -746861785095054297L)
			{
				opnum = 161;
			}
			else if (hash == -7051817756836539530L)
			{
				opnum = 162;
			}
			else if (hash == 7328783758505322133L)
			{
				opnum = 163;
			}
			else if (hash == 142614677597252569L)
			{
				opnum = 164;
			}
			else if (hash == 8035622505101375837L)
			{
				opnum = 165;
			}
			else if (hash == -4115181905977362815L)
			{
				opnum = 166;
			}
			else if (hash == -9137132586514720348L)
			{
				opnum = 167;
			}
			else if (hash == 33679251289368671L)
			{
				opnum = 168;
			}
			else if (hash == 5199356803433805697L)
			{
				opnum = 169;
			}
			else if (hash == -4380076781801244598L)
			{
				opnum = 170;
			}
			else if (hash == 807668723546245584L)
			{
				opnum = 171;
			}
			else if (hash == -4662245973163962165L)
			{
				opnum = 172;
			}
			else if (hash == -3207220025038427258L)
			{
				// Index 173 is getPLLowBatteryDetails with no arguments.
				opnum = 173;
			}
			else if (hash == -374630948744520322L)
			{
				// Index 174 is getPLLowBatteryDetails with two ints.
				opnum = 174;
			}
			else if (hash == -7142747277518729626L)
			{
				// Index 175 is getPLLowBatteryDetailss, a separate name with a doubled final
				// letter. It gets its own index and hash.
				opnum = 175;
			}
			else if (hash == 5188063454720550156L)
			{
				opnum = 176;
			}
			else if (hash == 8871304189655647870L)
			{
				opnum = 177;
			}
			else if (hash == -236437710520453890L)
			{
				opnum = 178;
			}
			else if (hash == -89449593537913829L)
			{
				opnum = 179;
			}
			else if (hash == 7458377759627081414L)
			{
				opnum = 180;
			}
			else if (hash == -1512441720031764991L)
			{
				opnum = 181;
			}
			else if (hash == -3707951055766243910L)
			{
				// Index 182 is getPLWithBadDisplay with no arguments.
				opnum = 182;
			}
			else if (hash == 4764693179095189637L)
			{
				// Index 183 is getPLWithBadDisplay with one String argument.
				opnum = 183;
			}
			else if (hash == -7353504334458653900L)
			{
				opnum = 184;
			}
			else if (hash == -7457138598535900844L)
			{
				opnum = 185;
			}
			else if (hash == 7521854049403459395L)
			{
				opnum = 186;
			}
			else if (hash == 2486234384137425894L)
			{
				opnum = 187;
			}
			else if (hash == -4750261628772198250L)
			{
				opnum = 188;
			}
			else if (hash == 3229311212807746555L)
			{
				opnum = 189;
			}
			else if (hash == 2546207925302843977L)
			{
				opnum = 190;
			}
			else if (hash == 8318477256066502694L)
			{
				opnum = 191;
			}
			else if (hash == -2283594918115445834L)
			{
				// Index 192 is getPricerLabel taking a long.
				opnum = 192;
			}
			else if (hash == 5049359748938992601L)
			{
				// Index 193 is getPricerLabel taking a String.
				opnum = 193;
			}
			else if (hash == 3196167130684733788L)
			{
				opnum = 194;
			}
			else if (hash == -1378477579060394413L)
			{
				opnum = 195;
			}
			else if (hash == -1672943332002536728L)
			{
				opnum = 196;
			}
			else if (hash == 48626345896520936L)
			{
				opnum = 197;
			}
			else if (hash == 8080136612848264434L)
			{
				opnum = 198;
			}
			else if (hash == 3701489133576262444L)
			{
				opnum = 199;
			}
			else if (hash == 2166691610902005506L)
			{
				opnum = 200;
			}
			else if (hash == 1228744033614135029L)
			{
				opnum = 201;
			}
			else if (hash == 8588053504993276567L)
			{
				opnum = 202;
			}
			else if (hash == 4638584269996815295L)
			{
				opnum = 203;
			}
			else if (hash == -7241503836668049053L)
			{
				opnum = 204;
			}
			else if (hash == 1467944683585922986L)
			{
				opnum = 205;
			}
			else if (hash == 4403511480003588510L)
			{
				opnum = 206;
			}
			else if (hash == -5071978990245300814L)
			{
				opnum = 207;
			}
			else if (hash == -498450741445365298L)
			{
				opnum = 208;
			}
			else if (hash == 7705656361816975431L)
			{
				opnum = 209;
			}
			else if (hash == 2432180268898153077L)
			{
				opnum = 210;
			}
			else if (hash == -4120435936893669129L)
			{
				opnum = 211;
			}
			else if (hash == 3688620365314160511L)
			{
				opnum = 212;
			}
			else if (hash == -7188767741538585679L)
			{
				opnum = 213;
			}
			else if (hash == 2403299068924675801L)
			{
				opnum = 214;
			}
			else if (hash == -5071331471833729236L)
			{
				opnum = 215;
			}
			else if (hash == -2735030700590871480L)
			{
				opnum = 216;
			}
			else if (hash == -4776920554192193679L)
			{
				opnum = 217;
			}
			else if (hash == 6989361019285661605L)
			{
				opnum = 218;
			}
			else if (hash == -2381907899993932620L)
			{
				opnum = 219;
			}
			else if (hash == -281200434395675092L)
			{
				opnum = 220;
			}
			else if (hash == -1287418075302833537L)
			{
				opnum = 221;
			}
			else if (hash == -3291247815205990515L)
			{
				opnum = 222;
			}
			else if (hash == -4868233262374695883L)
			{
				opnum = 223;
			}
			else if (hash == 1997401688354657375L)
			{
				opnum = 224;
			}
			else if (hash == -3704727784801104092L)
			{
				opnum = 225;
			}
			else if (hash == -2714099223745692254L)
			{
				opnum = 226;
			}
			else if (hash == -5685982222456340795L)
			{
				opnum = 227;
			}
			else if (hash == -4243939127139327481L)
			{
				opnum = 228;
			}
			else if (hash == -8864142789363113121L)
			{
				opnum = 229;
			}
			else if (hash == 4544192566311374469L)
			{
				opnum = 230;
			}
			else if (hash == 664362016716150603L)
			{
				opnum = 231;
			}
			else if (hash == -379417503865677205L)
			{
				opnum = 232;
			}
			else if (hash == 3029163393478477282L)
			{
				opnum = 233;
			}
			else if (hash == -8909191023669432390L)
			{
				opnum = 234;
			}
			else if (hash == -922397775809595063L)
			{
				opnum = 235;
			}
			else if (hash == -1207629042125162838L)
			{
				opnum = 236;
			}
			else if (hash == 628379309761732136L)
			{
				opnum = 237;
			}
			else if (hash == 179171474486834443L)
			{
				opnum = 238;
			}
			else if (hash == 7911836331319448238L)
			{
				opnum = 239;
			}
			else if (hash == 221258269492400683L)
			{
				opnum = 240;
			}
			else if (hash == -6960347038852970915L)
			{
				opnum = 241;
			}
			else if (hash == 1657070278180886296L)
			{
				opnum = 242;
			}
			else if (hash == -6852663848230143209L)
			{
				opnum = 243;
			}
			else if (hash == 9034169448171331684L)
			{
				opnum = 244;
			}
			else if (hash == -5513770488603424399L)
			{
				opnum = 245;
			}
			else if (hash == -717884933722560846L)
			{
				opnum = 246;
			}
			else if (hash == 6219172274494183596L)
			{
				opnum = 247;
			}
			else if (hash == 8324652991570791779L)
			{
				opnum = 248;
			}
			else if (hash == -5777990561216272220L)
			{
				// Indexes 249 to 252 are four linkPL overloads. This one takes five strings and
				// two booleans.
				opnum = 249;
			}
			else if (hash == 7622376032950950997L)
			{
				// Index 250 is linkPL with five strings, two booleans and a trailing String.
				opnum = 250;
			}
			else if (hash == -6227754364895079060L)
			{
				// Index 251 is linkPL with four strings and two booleans.
				opnum = 251;
			}
			else if (hash == -5636339094278213223L)
			{
				// Index 252 is linkPL with three strings and two booleans.
				opnum = 252;
			}
			else if (hash == -7844770777526419264L)
			{
				opnum = 253;
			}
			else if (hash == -6156576726801124939L)
			{
				opnum = 254;
			}
			else if (hash == -5998076881992837830L)
			{
				opnum = 255;
			}
			else if (hash == -208501360740049483L)
			{
				opnum = 256;
			}
			else if (hash == -8945521362303347951L)
			{
				opnum = 257;
			}
			else if (hash == -2530390155029015939L)
			{
				opnum = 258;
			}
			else if (hash == 1391806347845084822L)
			{
				opnum = 259;
			}
			else if (hash == 7814519534291007051L)
			{
				// Index 260 is modifyOverlayRequest with only a HashMap.
				opnum = 260;
			}
			else if (hash == 3248837878442712692L)
			{
				// Index 261 is modifyOverlayRequest with a HashMap and a String.
				opnum = 261;
			}
			else if (hash == 5243179137603036551L)
			{
				opnum = 262;
			}
			else if (hash == -3127772746371881918L)
			{
				opnum = 263;
			}
			else if (hash == 1602599940510133571L)
			{
				// Index 264 is printOverlayRequest with only an ArrayList.
				opnum = 264;
			}
			else if (hash == -9086678482496700300L)
			{
				// Index 265 is printOverlayRequest with an ArrayList and a String.
				opnum = 265;
			}
			else if (hash == 6800628526090018146L)
			{
				// Index 266 is printSingleOverlay with only a RemotePrintRequest.
				opnum = 266;
			}
			else if (hash == 1756663038837415575L)
			{
				// Index 267 is printSingleOverlay with a RemotePrintRequest and a String.
				opnum = 267;
			}
			else if (hash == 8460787430639504328L)
			{
				opnum = 268;
			}
			else if (hash == -7409693820650880910L)
			{
				opnum = 269;
			}
			else if (hash == -854486128550110324L)
			{
				opnum = 270;
			}
			else if (hash == -8088708033639780718L)
			{
				opnum = 271;
			}
			else if (hash == 6586929980522774570L)
			{
				opnum = 272;
			}
			else if (hash == -1039465009539613586L)
			{
				opnum = 273;
			}
			else if (hash == -2003177418934221194L)
			{
				opnum = 274;
			}
			else if (hash == -4542261343917920039L)
			{
				opnum = 275;
			}
			else if (hash == -3827835218173720761L)
			{
				opnum = 276;
			}
			else if (hash == -3355369671464590909L)
			{
				opnum = 277;
			}
			else if (hash == 5616314283066747953L)
			{
				opnum = 278;
			}
			else if (hash == 443950544761861842L)
			{
				opnum = 279;
			}
			else if (hash == 3286955471637800976L)
			{
				opnum = 280;
			}
			else if (hash == 947631900216040150L)
			{
				opnum = 281;
			}
			else if (hash == 5908714362157263319L)
			{
				opnum = 282;
			}
			else if (hash == -3510353663088977496L)
			{
				opnum = 283;
			}
			else if (hash == 2185735817441771337L)
			{
				opnum = 284;
			}
			else if (hash == -7114073453685741506L)
			{
				opnum = 285;
			}
			else if (hash == 272268577019302321L)
			{
				opnum = 286;
			}
			else if (hash == 3286430692371307176L)
			{
				opnum = 287;
			}
			else if (hash == -5438809355368649687L)
			{
				opnum = 288;
			}
			else if (hash == -6084410857441676902L)
			{
				opnum = 289;
			}
			else if (hash == -4304277933192513205L)
			{
				// Index 290 is searchItemProperties with one trailing boolean.
				opnum = 290;
			}
			else if (hash == 7521330380931173220L)
			{
				// Index 291 is searchItemProperties with two trailing booleans.
				opnum = 291;
			}
			else if (hash == 5857974309116084360L)
			{
				// Index 292 is sendPrintRequestForPrinting with only a long.
				opnum = 292;
			}
			else if (hash == 930548953769748709L)
			{
				// Index 293 is sendPrintRequestForPrinting with a long, three strings and a
				// boolean.
				opnum = 293;
			}
			else if (hash == 6705980109450727128L)
			{
				opnum = 294;
			}
			else if (hash == -8998998827979948541L)
			{
				opnum = 295;
			}
			else if (hash == -2777007372399506160L)
			{
				opnum = 296;
			}
			else if (hash == 6543940704831209842L)
			{
				opnum = 297;
			}
			else if (hash == -6181730972071132448L)
			{
				opnum = 298;
			}
			else if (hash == -7183333692589768305L)
			{
				opnum = 299;
			}
			else if (hash == 486605734339125531L)
			{
				opnum = 300;
			}
			else if (hash == 4196977217266395863L)
			{
				opnum = 301;
			}
			else if (hash == -4148714953092105416L)
			{
				opnum = 302;
			}
			else if (hash == -6945453237057457432L)
			{
				opnum = 303;
			}
			else if (hash == 46580620515796851L)
			{
				opnum = 304;
			}
			else if (hash == 6788077576357911895L)
			{
				opnum = 305;
			}
			else if (hash == 6816548297179398648L)
			{
				opnum = 306;
			}
			else if (hash == -2608620680066698887L)
			{
				opnum = 307;
			}
			else if (hash == -267693366892147041L)
			{
				opnum = 308;
			}
			else if (hash == -4799718926329402890L)
			{
				opnum = 309;
			}
			else if (hash == 3566278136909978579L)
			{
				opnum = 310;
			}
			else if (hash == -2331372363978642397L)
			{
				opnum = 311;
			}
			else if (hash == 6463627327848287900L)
			{
				opnum = 312;
			}
			else if (hash == -915866918690000351L)
			{
				opnum = 313;
			}
			else if (hash == 4797877969262830194L)
			{
				// Index 314 is the void updateUser overload with five strings and two bytes.
				opnum = 314;
			}
			else if (hash == -7520741505604116842L)
			{
				// Index 315 is updateUser taking a RemoteUser and returning a boolean.
				opnum = 315;
			}
			else if (hash == -488154187582394252L)
			{
				opnum = 316;
			}
			else if (hash == 3358868481025245165L)
			{
				opnum = 317;
			}
			else if (hash == -5721808741082810539L)
			{
				opnum = 318;
			}
			else if (hash == -5862308527139709423L)
			{
				opnum = 319;
			}
			else if (hash == -2829192622188725755L)
			{
				opnum = 320;
			}
			else if (hash == 2325741049114906499L)
			{
				// Index 321, verifyRole, is the last table entry, so this is the last hash tested
				// before the chain gives up.
				opnum = 321;
			}
			else
			{
				// On an unknown hash, dispatch stops before any argument is read, before
				// releaseInputStream is reached and before the server is touched.
				throw new UnmarshalException("invalid method hash");
			}
		}
		else
		{
			// With a non-negative index, the hash argument carries the interface hash, and only
			// this one value is accepted. The index itself is not range-checked here: a number
			// above 321 passes this test and reaches the default case.
			if (hash != 2710294722325416407L)
			{
				throw new SkeletonMismatchException("interface hash mismatch");
			}
		}
		// Cast once for every case. If the object given to this skeleton is not a PricerServer,
		// the ClassCastException leaves dispatch before any argument is read or any server method
		// runs.
		PricerServer server = (PricerServer)obj;
		// Every case follows one shape. It reads the arguments in parameter order, releases the
		// input stream in a finally block, calls the server, then calls getResultStream(true) and
		// writes the value for non-void methods. Exceptions thrown by the server method are not
		// caught here; they leave dispatch before any result stream is opened.
		switch (opnum)
		{
			// Four-argument PrintOverlay: an int, then three strings. The reads must follow the
			// order in which the caller wrote the arguments; swapping any two would misread the
			// stream. The method is void, so the reply is only a success header.
			case 0: {
					int $param_int_1;
					String $param_String_2;
					String $param_String_3;
					String $param_String_4;
					try
					{
						// Obtained inside the try, so an IOException from opening the stream is
						// wrapped in the same way as one from a read.
						ObjectInput in = call.getInputStream();
						// Primitives travel without type information and are read with the
						// matching primitive read. readInt consumes exactly four bytes.
						$param_int_1 = in.readInt();
						// readObject may return null, and the cast lets null through, so a null
						// string reaches the server unchanged. An object of another class makes
						// the cast throw ClassCastException, which none of these catch blocks
						// handle.
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_String_4 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						// Wrapped as UnmarshalException with the cause kept, so the failure
						// reports as a problem decoding the arguments.
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						// readObject throws ClassNotFoundException when a class named in the
						// stream cannot be loaded. It is wrapped in the same way as an I/O
						// failure.
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						// The finally block runs on success and on every failure path of the try,
						// so the argument stream is released once before the server runs or the
						// exception leaves.
						call.releaseInputStream();
					}

					// Runs only after all four arguments are read and the stream is released.
					// Anything the server throws passes straight out of dispatch and skips the
					// reply below.
					server.PrintOverlay($param_int_1, $param_String_2, $param_String_3, $param_String_4);
					try
					{
						// true marks a normal return. A void method still needs this call so the
						// caller gets a reply header, even though nothing is written after it.
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						// By this point the server method has already run, so a failure to write
						// the reply does not undo its effects. It is reported as MarshalException.
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// Eight-argument PrintOverlay: an int, six strings and a boolean, read in that order.
			// The boolean is the last value on the wire.
			case 1: {
					int $param_int_1;
					String $param_String_2;
					String $param_String_3;
					String $param_String_4;
					String $param_String_5;
					String $param_String_6;
					String $param_String_7;
					boolean $param_boolean_8;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_String_4 = (String)in.readObject();
						$param_String_5 = (String)in.readObject();
						$param_String_6 = (String)in.readObject();
						$param_String_7 = (String)in.readObject();
						// readBoolean consumes one byte. It must stay after the six strings to
						// match the parameter list.
						$param_boolean_8 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server
						.PrintOverlay($param_int_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5, $param_String_6,
										$param_String_7, $param_boolean_8);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// Third PrintOverlay overload: String, long, String, int. It also takes four
			// arguments, like case 0, but the types and their order differ, so the reads differ.
			case 2: {
					String $param_String_1;
					long $param_long_2;
					String $param_String_3;
					int $param_int_4;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						// readLong consumes eight bytes between the two strings.
						$param_long_2 = in.readLong();
						$param_String_3 = (String)in.readObject();
						$param_int_4 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.PrintOverlay($param_String_1, $param_long_2, $param_String_3, $param_int_4);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// SynchronizePL takes no arguments, so no input stream is opened. The stream is still
			// released before the server call, as in the other cases.
			case 3: {
					// Called outside any try: nothing is unmarshalled, so there is nothing to wrap
					// as UnmarshalException.
					call.releaseInputStream();
					server.SynchronizePL();
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// addBaseStationToDB reads two strings and returns a String, which is sent with
			// writeObject. A null return is written as a null reference.
			case 4: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.addBaseStationToDB($param_String_1, $param_String_2);
					try
					{
						// The result stream has to be opened before any value is written. The
						// returned string follows the success header on this stream.
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// addGroup reads three strings, an int, then a Vector, and returns a RemoteGroup as an
			// object. The Vector's elements are deserialised with it, so each element class must
			// be loadable or the read fails as ClassNotFoundException.
			case 5: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					int $param_int_4;
					Vector $param_Vector_5;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_int_4 = in.readInt();
						// The Vector is the last argument. Its whole contents are read here before
						// the server sees any of them.
						$param_Vector_5 = (Vector)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteGroup $result = server.addGroup($param_String_1, $param_String_2, $param_String_3, $param_int_4, $param_Vector_5);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// addTaskToGroup: two strings, then two ints read in order. It is void, so only the
			// success header goes back.
			case 6: {
					String $param_String_1;
					String $param_String_2;
					int $param_int_3;
					int $param_int_4;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_int_3 = in.readInt();
						$param_int_4 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.addTaskToGroup($param_String_1, $param_String_2, $param_int_3, $param_int_4);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// First addUser overload: six strings, then two bytes, with no return value. The
			// ladder maps its hash to 7 and the other overload's to 8.
			case 7: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					String $param_String_4;
					String $param_String_5;
					String $param_String_6;
					byte $param_byte_7;
					byte $param_byte_8;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_String_4 = (String)in.readObject();
						$param_String_5 = (String)in.readObject();
						$param_String_6 = (String)in.readObject();
						// readByte consumes one signed byte for each byte parameter.
						$param_byte_7 = in.readByte();
						$param_byte_8 = in.readByte();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server
						.addUser($param_String_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5, $param_String_6,
									$param_byte_7, $param_byte_8);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// Second addUser overload: six strings, three bytes, then a Vector. The boolean result
			// is written with writeBoolean, not as an object.
			case 8: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					String $param_String_4;
					String $param_String_5;
					String $param_String_6;
					byte $param_byte_7;
					byte $param_byte_8;
					byte $param_byte_9;
					Vector $param_Vector_10;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_String_4 = (String)in.readObject();
						$param_String_5 = (String)in.readObject();
						$param_String_6 = (String)in.readObject();
						$param_byte_7 = in.readByte();
						$param_byte_8 = in.readByte();
						$param_byte_9 = in.readByte();
						$param_Vector_10 = (Vector)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result =
						server.addUser($param_String_1, $param_String_2, $param_String_3, $param_String_4,
																			$param_String_5, $param_String_6, $param_byte_7, $param_byte_8,
																			$param_byte_9, $param_Vector_10);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						// A primitive result is written with the matching primitive write so the
						// caller can read it back the same way. writeObject would box the value
						// and change what is on the wire.
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// addUserToGroup with a String third argument: three strings, then an int. It is void.
			case 9: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					int $param_int_4;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_int_4 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.addUserToGroup($param_String_1, $param_String_2, $param_String_3, $param_int_4);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// addUserToGroup overload whose third parameter is a Vector. The int is still read
			// last, after the Vector.
			case 10: {
					String $param_String_1;
					String $param_String_2;
					Vector $param_Vector_3;
					int $param_int_4;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_Vector_3 = (Vector)in.readObject();
						$param_int_4 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.addUserToGroup($param_String_1, $param_String_2, $param_Vector_3, $param_int_4);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// advancedStatusPageInformation takes nothing and returns a TreeMap, sent whole with
			// writeObject. Every key and value must be serialisable, or writing fails as
			// MarshalException after the server call has already run.
			case 11: {
					call.releaseInputStream();
					TreeMap $result = server.advancedStatusPageInformation();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// assignTransciever reads a RemoteBasestationAddress, then a HashSet. It returns a
			// RemoteAssignTransceiverResponse, written as one serialised object.
			case 12: {
					RemoteBasestationAddress $param_RemoteBasestationAddress_1;
					HashSet $param_HashSet_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteBasestationAddress_1 = (RemoteBasestationAddress)in.readObject();
						$param_HashSet_2 = (HashSet)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					// The response object is built by the server and is only serialised here; this
					// skeleton never inspects it.
					RemoteAssignTransceiverResponse $result =
						server.assignTransciever($param_RemoteBasestationAddress_1, $param_HashSet_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// bootBasestation reads an address object, then a boolean. It is void. Case 268,
			// rebootBasestation, takes the same arguments but returns a String.
			case 13: {
					RemoteBasestationAddress $param_RemoteBasestationAddress_1;
					boolean $param_boolean_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteBasestationAddress_1 = (RemoteBasestationAddress)in.readObject();
						$param_boolean_2 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.bootBasestation($param_RemoteBasestationAddress_1, $param_boolean_2);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// cancelJob reads a String array as one serialised object and writes back a boolean. A
			// null array or an empty array reaches the server as sent.
			case 14: {
					String[] $param_arrayOf_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_arrayOf_String_1 = (String[])in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.cancelJob($param_arrayOf_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// changeDebugFlag reads only a boolean. readBoolean never loads classes, so only
			// IOException is caught; a ClassNotFoundException catch would not compile here.
			case 15: {
					boolean $param_boolean_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_boolean_1 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.changeDebugFlag($param_boolean_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// changePassword reads three strings and returns a RemoteUser object, which may be
			// null.
			case 16: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteUser $result = server.changePassword($param_String_1, $param_String_2, $param_String_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// checkConnectionStatus takes nothing and returns nothing. A normal reply tells the
			// caller only that the server method finished without throwing.
			case 17: {
					call.releaseInputStream();
					server.checkConnectionStatus();
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// checkOverlayRequestType reads one int and replies with one boolean byte. With only a
			// primitive argument, the ClassNotFoundException catch is absent.
			case 18: {
					int $param_int_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.checkOverlayRequestType($param_int_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// createESLType reads a RemoteESLType object and returns a byte.
			case 19: {
					RemoteESLType $param_RemoteESLType_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteESLType_1 = (RemoteESLType)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					byte $result = server.createESLType($param_RemoteESLType_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						// writeByte sends the single result byte; the caller must read it with
						// readByte.
						out.writeByte($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// createGroup has the same parameter list and return type as addGroup in case 5. Only
			// the name differs, which gives it its own index, 20, and its own hash.
			case 20: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					int $param_int_4;
					Vector $param_Vector_5;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_int_4 = in.readInt();
						$param_Vector_5 = (Vector)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteGroup $result = server.createGroup($param_String_1, $param_String_2, $param_String_3, $param_int_4, $param_Vector_5);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// createLink reads a RemoteLinkRequest array, then an int, and replies with an int.
			// The array is read as one object, so every element's class must be loadable.
			case 21: {
					RemoteLinkRequest[] $param_arrayOf_RemoteLinkRequest_1;
					int $param_int_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_arrayOf_RemoteLinkRequest_1 = (RemoteLinkRequest[])in.readObject();
						$param_int_2 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					int $result = server.createLink($param_arrayOf_RemoteLinkRequest_1, $param_int_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						// writeInt sends four bytes, big-endian as DataOutput defines.
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// createModel reads one string and replies with a byte from writeByte.
			case 22: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					byte $result = server.createModel($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeByte($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// createPFI takes nothing and replies with a boolean.
			case 23: {
					call.releaseInputStream();
					boolean $result = server.createPFI();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// createPLProduct reads three strings in order and replies with a single byte.
			case 24: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					byte $result = server.createPLProduct($param_String_1, $param_String_2, $param_String_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeByte($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// createPrintOverlayRequest: String, long, String. The long in the middle is read with
			// readLong. Case 26 is the overload that has a String in that position.
			case 25: {
					String $param_String_1;
					long $param_long_2;
					String $param_String_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_long_2 = in.readLong();
						$param_String_3 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.createPrintOverlayRequest($param_String_1, $param_long_2, $param_String_3);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// createPrintOverlayRequest overload with three strings. It is void, like case 25.
			case 26: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.createPrintOverlayRequest($param_String_1, $param_String_2, $param_String_3);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// createQuickLink reads two strings and is void. Case 277 is the removeQuickLink call.
			case 27: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.createQuickLink($param_String_1, $param_String_2);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// createUser reads six strings and two bytes, the same layout as the addUser overload
			// in case 7. It is void.
			case 28: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					String $param_String_4;
					String $param_String_5;
					String $param_String_6;
					byte $param_byte_7;
					byte $param_byte_8;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_String_4 = (String)in.readObject();
						$param_String_5 = (String)in.readObject();
						$param_String_6 = (String)in.readObject();
						$param_byte_7 = in.readByte();
						$param_byte_8 = in.readByte();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server
						.createUser($param_String_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5, $param_String_6,
									$param_byte_7, $param_byte_8);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// createView reads two strings and replies with a byte.
			case 29: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					byte $result = server.createView($param_String_1, $param_String_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeByte($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// decipherKey reads one string and returns a HashMap, serialised with all its entries.
			case 30: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					HashMap $result = server.decipherKey($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deleteAllUnlinkedFailedLabels takes nothing and returns nothing. The reply is the
			// success header only.
			case 31: {
					call.releaseInputStream();
					server.deleteAllUnlinkedFailedLabels();
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deleteBatchInformation reads one ArrayList. It must be an ArrayList, or the cast
			// throws; the server's side effects happen before the empty success reply.
			case 32: {
					ArrayList $param_ArrayList_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_ArrayList_1 = (ArrayList)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.deleteBatchInformation($param_ArrayList_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deleteBatches reads one ArrayList, like case 32, but under its own index and hash.
			case 33: {
					ArrayList $param_ArrayList_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_ArrayList_1 = (ArrayList)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.deleteBatches($param_ArrayList_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deleteESLTypes reads a String array and replies with a boolean.
			case 34: {
					String[] $param_arrayOf_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_arrayOf_String_1 = (String[])in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.deleteESLTypes($param_arrayOf_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deleteGroup reads two strings, then an int. It is void. Case 273, removeGroup, has
			// the same argument layout.
			case 35: {
					String $param_String_1;
					String $param_String_2;
					int $param_int_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_int_3 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.deleteGroup($param_String_1, $param_String_2, $param_int_3);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deleteOverlayRequest reads one int. With only a primitive argument there is nothing
			// to class-load, so only IOException is wrapped.
			case 36: {
					int $param_int_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.deleteOverlayRequest($param_int_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deletePLProducts reads a String array and replies with a boolean.
			case 37: {
					String[] $param_arrayOf_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_arrayOf_String_1 = (String[])in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.deletePLProducts($param_arrayOf_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deleteSubcell reads one string and replies with a boolean.
			case 38: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.deleteSubcell($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deleteTemplateByName reads one string and is void.
			case 39: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.deleteTemplateByName($param_String_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deleteTemplates reads a String array and is void, unlike the boolean-returning array
			// deletes in cases 34 and 37.
			case 40: {
					String[] $param_arrayOf_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_arrayOf_String_1 = (String[])in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.deleteTemplates($param_arrayOf_String_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deleteUser reads one string and replies with a boolean.
			case 41: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.deleteUser($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// deleteViews reads one ArrayList and is void.
			case 42: {
					ArrayList $param_ArrayList_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_ArrayList_1 = (ArrayList)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.deleteViews($param_ArrayList_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// editBaseStationAddress reads two strings and returns a String object.
			case 43: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.editBaseStationAddress($param_String_1, $param_String_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// enableSubcell takes no arguments and returns nothing.
			case 44: {
					call.releaseInputStream();
					server.enableSubcell();
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// execute with two arguments: a Collection, then a RemotePLCommand. Because the
			// parameter is declared as Collection, the stream may carry any serialisable
			// collection class the server side can load.
			case 45: {
					Collection $param_Collection_1;
					RemotePLCommand $param_RemotePLCommand_2;
					try
					{
						ObjectInput in = call.getInputStream();
						// The concrete class in the stream decides what is built here. Only the
						// cast to Collection limits it.
						$param_Collection_1 = (Collection)in.readObject();
						$param_RemotePLCommand_2 = (RemotePLCommand)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.execute($param_Collection_1, $param_RemotePLCommand_2);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// execute overload with only the RemotePLCommand. It is void.
			case 46: {
					RemotePLCommand $param_RemotePLCommand_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemotePLCommand_1 = (RemotePLCommand)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.execute($param_RemotePLCommand_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// executeBackup takes nothing and returns nothing.
			case 47: {
					call.releaseInputStream();
					server.executeBackup();
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// executeRecover takes nothing and returns nothing.
			case 48: {
					call.releaseInputStream();
					server.executeRecover();
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// exportInfraStructureData takes nothing and returns a String written as an object.
			case 49: {
					call.releaseInputStream();
					String $result = server.exportInfraStructureData();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// forceRecalibration takes nothing and returns nothing.
			case 50: {
					call.releaseInputStream();
					server.forceRecalibration();
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// forceUpdate reads one string and is void.
			case 51: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.forceUpdate($param_String_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// forceUpdateAll reads one Vector and is void.
			case 52: {
					Vector $param_Vector_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_Vector_1 = (Vector)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.forceUpdateAll($param_Vector_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// forceUpdateIRKey reads two strings and returns a String.
			case 53: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.forceUpdateIRKey($param_String_1, $param_String_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// forcedUpdateAllPLs takes nothing and returns nothing. Its name sorts after
			// forceUpdateIRKey because upper-case U comes before lower-case d.
			case 54: {
					call.releaseInputStream();
					server.forcedUpdateAllPLs();
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// generateAndPrintReport reads a single byte. As a primitive-only case, it catches
			// only IOException.
			case 55: {
					byte $param_byte_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_byte_1 = in.readByte();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.generateAndPrintReport($param_byte_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// generateElectronicInstalllationRecord reads one RemoteBasestation object and is
			// void. The name is used exactly as declared.
			case 56: {
					RemoteBasestation $param_RemoteBasestation_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteBasestation_1 = (RemoteBasestation)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.generateElectronicInstalllationRecord($param_RemoteBasestation_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// generateJasperReport reads a String and a Locale, then returns a String. Locale is
			// serialisable, so it crosses as an ordinary object.
			case 57: {
					String $param_String_1;
					Locale $param_Locale_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_Locale_2 = (Locale)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.generateJasperReport($param_String_1, $param_Locale_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// generateJasperReport overload that adds a trailing boolean. Everything else matches
			// case 57.
			case 58: {
					String $param_String_1;
					Locale $param_Locale_2;
					boolean $param_boolean_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_Locale_2 = (Locale)in.readObject();
						$param_boolean_3 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.generateJasperReport($param_String_1, $param_Locale_2, $param_boolean_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// generatePLReport takes nothing and returns a Vector.
			case 59: {
					call.releaseInputStream();
					Vector $result = server.generatePLReport();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// generatePreviewImage reads two strings and returns a RemoteImage object.
			case 60: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteImage $result = server.generatePreviewImage($param_String_1, $param_String_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAlertList takes nothing and returns an ArrayList.
			case 61: {
					call.releaseInputStream();
					ArrayList $result = server.getAlertList();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllBasestations takes nothing and returns a HashMap.
			case 62: {
					call.releaseInputStream();
					HashMap $result = server.getAllBasestations();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllBatches takes nothing and returns a Vector.
			case 63: {
					call.releaseInputStream();
					Vector $result = server.getAllBatches();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllCategories takes nothing and returns an ArrayList.
			case 64: {
					call.releaseInputStream();
					ArrayList $result = server.getAllCategories();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllComplexityRules takes nothing and returns a Vector.
			case 65: {
					call.releaseInputStream();
					Vector $result = server.getAllComplexityRules();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllDeviceFileNames takes nothing and returns an ArrayList.
			case 66: {
					call.releaseInputStream();
					ArrayList $result = server.getAllDeviceFileNames();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllESLTypes takes nothing and returns an ArrayList.
			case 67: {
					call.releaseInputStream();
					ArrayList $result = server.getAllESLTypes();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllFonts takes nothing and returns a HashMap.
			case 68: {
					call.releaseInputStream();
					HashMap $result = server.getAllFonts();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllGroups takes nothing and returns a Vector.
			case 69: {
					call.releaseInputStream();
					Vector $result = server.getAllGroups();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllIPFNames takes nothing and returns an ArrayList.
			case 70: {
					call.releaseInputStream();
					ArrayList $result = server.getAllIPFNames();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllImageNames returns a LinkedHashMap. Serialising a LinkedHashMap keeps its
			// iteration order, so the caller sees entries in the order the server built them.
			case 71: {
					call.releaseInputStream();
					LinkedHashMap $result = server.getAllImageNames();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllImagesByName returns whatever Collection class the server produced. The caller
			// must be able to load that concrete class.
			case 72: {
					call.releaseInputStream();
					Collection $result = server.getAllImagesByName();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllItemId takes nothing and returns a Vector.
			case 73: {
					call.releaseInputStream();
					Vector $result = server.getAllItemId();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllItemProperties takes nothing and returns an ArrayList.
			case 74: {
					call.releaseInputStream();
					ArrayList $result = server.getAllItemProperties();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllLayoutFileNames takes nothing and returns an ArrayList.
			case 75: {
					call.releaseInputStream();
					ArrayList $result = server.getAllLayoutFileNames();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllLicenseKeys takes nothing and returns an ArrayList.
			case 76: {
					call.releaseInputStream();
					ArrayList $result = server.getAllLicenseKeys();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllLinkedIRKeys takes nothing and returns an ArrayList.
			case 77: {
					call.releaseInputStream();
					ArrayList $result = server.getAllLinkedIRKeys();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllModelIds returns a String array. Arrays are objects, so it goes through
			// writeObject like any collection.
			case 78: {
					call.releaseInputStream();
					String[] $result = server.getAllModelIds();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllModelNames returns a gnu.trove THashMap. The caller must have the Trove
			// classes available to deserialise it.
			case 79: {
					call.releaseInputStream();
					THashMap $result = server.getAllModelNames();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllModels returns a String array. It is a separate method from getAllModelIds,
			// with its own index.
			case 80: {
					call.releaseInputStream();
					String[] $result = server.getAllModels();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllOffViewNames reads one string and returns an ArrayList.
			case 81: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					ArrayList $result = server.getAllOffViewNames($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllOverlayModelNames returns a THashMap, like case 79.
			case 82: {
					call.releaseInputStream();
					THashMap $result = server.getAllOverlayModelNames();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllPLBarcodes takes nothing and returns a String array.
			case 83: {
					call.releaseInputStream();
					String[] $result = server.getAllPLBarcodes();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllPLProducts takes nothing and returns an ArrayList.
			case 84: {
					call.releaseInputStream();
					ArrayList $result = server.getAllPLProducts();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllPLsLinkedToItem reads a String, then two ints, and returns a Vector. The two
			// ints are read in their declared order.
			case 85: {
					String $param_String_1;
					int $param_int_2;
					int $param_int_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_int_2 = in.readInt();
						$param_int_3 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result =
						server.getAllPLsLinkedToItem($param_String_1, $param_int_2, $param_int_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllRoles takes nothing and returns a Vector.
			case 86: {
					call.releaseInputStream();
					Vector $result = server.getAllRoles();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllSelectedItemId reads two strings, then two ints, and returns a Vector. Case
			// 202, getSearchInfo, has the same argument layout.
			case 87: {
					String $param_String_1;
					String $param_String_2;
					int $param_int_3;
					int $param_int_4;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_int_3 = in.readInt();
						$param_int_4 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result =
						server
							.getAllSelectedItemId($param_String_1, $param_String_2, $param_int_3, $param_int_4);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllSubcell takes nothing and returns a String array.
			case 88: {
					call.releaseInputStream();
					String[] $result = server.getAllSubcell();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllTasks returns a THashMap.
			case 89: {
					call.releaseInputStream();
					THashMap $result = server.getAllTasks();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllTasksEx takes nothing and returns a Vector, separate from the THashMap that
			// getAllTasks returns.
			case 90: {
					call.releaseInputStream();
					Vector $result = server.getAllTasksEx();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllTemplateNames takes nothing and returns an ArrayList.
			case 91: {
					call.releaseInputStream();
					ArrayList $result = server.getAllTemplateNames();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllTransceivers reads one string and returns a Vector.
			case 92: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getAllTransceivers($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllUsers with no arguments. No stream is read, and the reply is a Vector.
			case 93: {
					call.releaseInputStream();
					Vector $result = server.getAllUsers();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllUsers overload taking a boolean. Only IOException can arise while reading it.
			case 94: {
					boolean $param_boolean_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_boolean_1 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getAllUsers($param_boolean_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllVersions takes nothing and returns a HashMap.
			case 95: {
					call.releaseInputStream();
					HashMap $result = server.getAllVersions();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllViewNames with no arguments returns an ArrayList.
			case 96: {
					call.releaseInputStream();
					ArrayList $result = server.getAllViewNames();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllViewNames overload that first reads one string.
			case 97: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					ArrayList $result = server.getAllViewNames($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllViewTypes takes nothing and returns an ArrayList.
			case 98: {
					call.releaseInputStream();
					ArrayList $result = server.getAllViewTypes();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllViews takes nothing and returns an ArrayList.
			case 99: {
					call.releaseInputStream();
					ArrayList $result = server.getAllViews();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAllocatedTrxCount takes nothing and replies with a four-byte int.
			case 100: {
					call.releaseInputStream();
					int $result = server.getAllocatedTrxCount();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAutoBatchName reads one int and returns a String.
			case 101: {
					int $param_int_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.getAutoBatchName($param_int_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getAvailableTasks reads one byte and returns a Vector.
			case 102: {
					byte $param_byte_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_byte_1 = in.readByte();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getAvailableTasks($param_byte_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getBackOfficeSubcellName takes nothing and returns a String.
			case 103: {
					call.releaseInputStream();
					String $result = server.getBackOfficeSubcellName();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getBarCodeTypes returns a Collection of whatever concrete class the server chose.
			case 104: {
					call.releaseInputStream();
					Collection $result = server.getBarCodeTypes();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getBatchInfo reads one int and returns an ArrayList.
			case 105: {
					int $param_int_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					ArrayList $result = server.getBatchInfo($param_int_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getChangedOverlayRequests takes nothing and returns a Vector.
			case 106: {
					call.releaseInputStream();
					Vector $result = server.getChangedOverlayRequests();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getCombinedTrafficLightStatus returns a TrafficLight object, written as it comes
			// from the server.
			case 107: {
					call.releaseInputStream();
					TrafficLight $result = server.getCombinedTrafficLightStatus();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getCommunicationProfiles takes nothing and returns a HashSet.
			case 108: {
					call.releaseInputStream();
					HashSet $result = server.getCommunicationProfiles();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getCompletedAndFailedJobs takes nothing and returns an ArrayList.
			case 109: {
					call.releaseInputStream();
					ArrayList $result = server.getCompletedAndFailedJobs();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getComponentStatusFiles takes nothing and returns a String array.
			case 110: {
					call.releaseInputStream();
					String[] $result = server.getComponentStatusFiles();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getConfiguration returns a RemoteConfigData object. Case 305 sends one of the same
			// type in the other direction.
			case 111: {
					call.releaseInputStream();
					RemoteConfigData $result = server.getConfiguration();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getConfiguredDMSizes takes nothing and returns an ArrayList.
			case 112: {
					call.releaseInputStream();
					ArrayList $result = server.getConfiguredDMSizes();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getDateWiseDepartmentPriceUpdateDetails reads one string and returns a
			// RemoteDepartmentEslInfoPerDayDetails object.
			case 113: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteDepartmentEslInfoPerDayDetails $result = server.getDateWiseDepartmentPriceUpdateDetails($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getDateWisePriceUpdateDetails takes nothing and returns a RemoteEslStatusDetail
			// object.
			case 114: {
					call.releaseInputStream();
					RemoteEslStatusDetail $result = server.getDateWisePriceUpdateDetails();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getDefaultKeyCode takes nothing and returns a String.
			case 115: {
					call.releaseInputStream();
					String $result = server.getDefaultKeyCode();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getDefaultModel reads one string and returns a String.
			case 116: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.getDefaultModel($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getDelayedUpdatesInformation takes nothing and returns an ArrayList.
			case 117: {
					call.releaseInputStream();
					ArrayList $result = server.getDelayedUpdatesInformation();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getDepartmentWiseEslDetails takes nothing and returns a RemoteDepartmentEslDetails
			// object.
			case 118: {
					call.releaseInputStream();
					RemoteDepartmentEslDetails $result = server.getDepartmentWiseEslDetails();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getDisabledSubcells takes nothing and replies with an int.
			case 119: {
					call.releaseInputStream();
					int $result = server.getDisabledSubcells();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getErrorBS takes nothing and replies with an int.
			case 120: {
					call.releaseInputStream();
					int $result = server.getErrorBS();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getErrorBSdetails reads one string and returns a two-dimensional String array.
			case 121: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String[][] $result = server.getErrorBSdetails($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						// A String[][] is an array of arrays. writeObject serialises the outer
						// array and every inner row, and null rows or cells are kept.
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getErrorTrx takes nothing and replies with an int.
			case 122: {
					call.releaseInputStream();
					int $result = server.getErrorTrx();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getErrorTrxDetails reads one string and returns a String[][].
			case 123: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String[][] $result = server.getErrorTrxDetails($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getExecutingJobs takes nothing and returns an ArrayList.
			case 124: {
					call.releaseInputStream();
					ArrayList $result = server.getExecutingJobs();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getFontDataForThis reads one int and returns a RemoteFontDetails object.
			case 125: {
					int $param_int_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteFontDetails $result = server.getFontDataForThis($param_int_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getFontDetails returns a LinkedHashMap, whose entry order survives serialisation.
			case 126: {
					call.releaseInputStream();
					LinkedHashMap $result = server.getFontDetails();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getGroup reads one int and returns a RemoteGroup.
			case 127: {
					int $param_int_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteGroup $result = server.getGroup($param_int_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getGroupsForUser reads one string and returns a Vector.
			case 128: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getGroupsForUser($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getHeavyInfraParams reads one string and returns a RemoteBasestation object.
			case 129: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteBasestation $result = server.getHeavyInfraParams($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getIRKeyInfo reads one string and returns a HashMap.
			case 130: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					HashMap $result = server.getIRKeyInfo($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getImageAsBuffer reads one string and returns a byte array.
			case 131: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					byte[] $result = server.getImageAsBuffer($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						// A byte array goes through writeObject as one array object, not as raw
						// bytes, so the caller must read it with readObject.
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getInfoViewNamesForAllModels takes nothing and returns a Collection.
			case 132: {
					call.releaseInputStream();
					Collection $result = server.getInfoViewNamesForAllModels();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getInfraStructureStatusData takes nothing and returns a HashMap.
			case 133: {
					call.releaseInputStream();
					HashMap $result = server.getInfraStructureStatusData();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getItem reads one string and returns a RemoteItem. Case 308, updateItem, sends one
			// back.
			case 134: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteItem $result = server.getItem($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getItemDelayed reads one string and returns an ArrayList.
			case 135: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					ArrayList $result = server.getItemDelayed($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getItemHistory reads one string and returns a Vector.
			case 136: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getItemHistory($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getItemName reads one string and returns a String.
			case 137: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.getItemName($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getItemProperties reads one string and returns a RemoteItemProperties object.
			case 138: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteItemProperties $result = server.getItemProperties($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getItemQueueSize takes nothing and replies with an int.
			case 139: {
					call.releaseInputStream();
					int $result = server.getItemQueueSize();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getItemsCount takes nothing and replies with an int.
			case 140: {
					call.releaseInputStream();
					int $result = server.getItemsCount();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getItemsForRecords reads two ints and returns a Vector. With only primitive
			// arguments, the ClassNotFoundException catch is absent.
			case 141: {
					int $param_int_1;
					int $param_int_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
						$param_int_2 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getItemsForRecords($param_int_1, $param_int_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getJobDetails reads one string and returns a RemoteJobDetails.
			case 142: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteJobDetails $result = server.getJobDetails($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getLFEPrintServerStatus takes nothing and replies with a boolean.
			case 143: {
					call.releaseInputStream();
					boolean $result = server.getLFEPrintServerStatus();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getLastBackupDate takes nothing and replies with a long.
			case 144: {
					call.releaseInputStream();
					long $result = server.getLastBackupDate();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						// writeLong sends eight bytes, and the caller must read them with
						// readLong.
						out.writeLong($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getLicenseInfo takes nothing and returns a HashMap.
			case 145: {
					call.releaseInputStream();
					HashMap $result = server.getLicenseInfo();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getLink reads one string and returns a RemoteLink.
			case 146: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteLink $result = server.getLink($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getLinkForEsl reads one string and returns a RemoteLink. It has the same shape as
			// case 146 but its own index.
			case 147: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteLink $result = server.getLinkForEsl($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getLinkedItemIds reads one string and returns a single String.
			case 148: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.getLinkedItemIds($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getLinkedTRXIDFromBasestationProxy reads one string and returns a Vector.
			case 149: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getLinkedTRXIDFromBasestationProxy($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getLinksForItem reads one string and returns a Vector.
			case 150: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getLinksForItem($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getLinksForItemID reads one string and returns a Vector. It is distinct from
			// getLinksForItem in case 150.
			case 151: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getLinksForItemID($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getLinksForPL reads one string and returns a Vector.
			case 152: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getLinksForPL($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getLogSettings returns a THashMap. Case 294, setLogSettings, takes the same type.
			case 153: {
					call.releaseInputStream();
					THashMap $result = server.getLogSettings();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getMaxBatchId takes nothing and replies with an int.
			case 154: {
					call.releaseInputStream();
					int $result = server.getMaxBatchId();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getMaxJobId returns a String, not a number.
			case 155: {
					call.releaseInputStream();
					String $result = server.getMaxJobId();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getMaxNoOfSubcells takes nothing and replies with an int.
			case 156: {
					call.releaseInputStream();
					int $result = server.getMaxNoOfSubcells();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getMaxNoOfTrxPerSubcells takes nothing and replies with an int.
			case 157: {
					call.releaseInputStream();
					int $result = server.getMaxNoOfTrxPerSubcells();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getNewOverlayRequests takes nothing and returns a Vector.
			case 158: {
					call.releaseInputStream();
					Vector $result = server.getNewOverlayRequests();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getNoOfFailedESL takes nothing and replies with an int.
			case 159: {
					call.releaseInputStream();
					int $result = server.getNoOfFailedESL();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getOverlayBatches takes nothing and returns an ArrayList.
			case 160: {
					call.releaseInputStream();
					ArrayList $result = server.getOverlayBatches();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPFIInfo returns a LinkedList, serialised element by element in list order.
			case 161: {
					call.releaseInputStream();
					LinkedList $result = server.getPFIInfo();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPFIStatus takes nothing and returns a RemotePFIStatus.
			case 162: {
					call.releaseInputStream();
					RemotePFIStatus $result = server.getPFIStatus();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLBarcodeInfo reads one string and returns a HashMap.
			case 163: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					HashMap $result = server.getPLBarcodeInfo($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLCompactableModels reads one string and returns a String array.
			case 164: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String[] $result = server.getPLCompactableModels($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLForModel reads one string and replies with an int.
			case 165: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					int $result = server.getPLForModel($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLForModelDetails reads a String and two ints, then returns a String[][]. The
			// count variant is case 165.
			case 166: {
					String $param_String_1;
					int $param_int_2;
					int $param_int_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_int_2 = in.readInt();
						$param_int_3 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String[][] $result =
						server.getPLForModelDetails($param_String_1, $param_int_2, $param_int_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLForSubcell reads one string and replies with an int.
			case 167: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					int $result = server.getPLForSubcell($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLForSubcellDetails reads a String and two ints and returns a String[][], the
			// same layout as case 166.
			case 168: {
					String $param_String_1;
					int $param_int_2;
					int $param_int_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_int_2 = in.readInt();
						$param_int_3 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String[][] $result =
						server.getPLForSubcellDetails($param_String_1, $param_int_2, $param_int_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLInfo reads one string and replies with a long.
			case 169: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					long $result = server.getPLInfo($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						// Eight bytes go back, read with readLong by the caller.
						out.writeLong($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLLocation reads one string and returns a String.
			case 170: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.getPLLocation($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLLocationsDetails reads a String and two ints and returns a String[][].
			case 171: {
					String $param_String_1;
					int $param_int_2;
					int $param_int_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_int_2 = in.readInt();
						$param_int_3 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String[][] $result =
						server.getPLLocationsDetails($param_String_1, $param_int_2, $param_int_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLLowBattery takes nothing and replies with an int.
			case 172: {
					call.releaseInputStream();
					int $result = server.getPLLowBattery();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLLowBatteryDetails with no arguments returns a String[][].
			case 173: {
					call.releaseInputStream();
					String[][] $result = server.getPLLowBatteryDetails();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLLowBatteryDetails overload with two ints. Only IOException is caught because no
			// object is read.
			case 174: {
					int $param_int_1;
					int $param_int_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
						$param_int_2 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String[][] $result = server.getPLLowBatteryDetails($param_int_1, $param_int_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLLowBatteryDetailss takes no arguments and returns a String[][]. It has its own
			// index, separate from case 173.
			case 175: {
					call.releaseInputStream();
					String[][] $result = server.getPLLowBatteryDetailss();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLProduct reads one string and returns a RemotePLProduct. Case 311 sends one back
			// for update.
			case 176: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemotePLProduct $result = server.getPLProduct($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLQueueSize takes nothing and replies with an int.
			case 177: {
					call.releaseInputStream();
					int $result = server.getPLQueueSize();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLRoaming takes nothing and replies with an int.
			case 178: {
					call.releaseInputStream();
					int $result = server.getPLRoaming();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLRoamingDetails with no arguments returns a String[][].
			case 179: {
					call.releaseInputStream();
					String[][] $result = server.getPLRoamingDetails();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLRoamingDetails overload with two ints.
			case 180: {
					int $param_int_1;
					int $param_int_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
						$param_int_2 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String[][] $result = server.getPLRoamingDetails($param_int_1, $param_int_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLRoamingDetailss takes nothing and returns a String[][], separate from case 179.
			case 181: {
					call.releaseInputStream();
					String[][] $result = server.getPLRoamingDetailss();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLWithBadDisplay with no arguments replies with an int.
			case 182: {
					call.releaseInputStream();
					int $result = server.getPLWithBadDisplay();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLWithBadDisplay overload that first reads one string.
			case 183: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					int $result = server.getPLWithBadDisplay($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLWithBadDisplayDetails with no arguments returns a String[][].
			case 184: {
					call.releaseInputStream();
					String[][] $result = server.getPLWithBadDisplayDetails();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLWithBadDisplayDetails overload reading a String and two ints.
			case 185: {
					String $param_String_1;
					int $param_int_2;
					int $param_int_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_int_2 = in.readInt();
						$param_int_3 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String[][] $result =
						server.getPLWithBadDisplayDetails($param_String_1, $param_int_2, $param_int_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLWithBadDisplayDetailss takes nothing and returns a String[][].
			case 186: {
					call.releaseInputStream();
					String[][] $result = server.getPLWithBadDisplayDetailss();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLsForBarcode reads one string and replies with an int.
			case 187: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					int $result = server.getPLsForBarcode($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPLsForBarcodeDetails reads a String and two ints and returns a String[][].
			case 188: {
					String $param_String_1;
					int $param_int_2;
					int $param_int_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_int_2 = in.readInt();
						$param_int_3 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String[][] $result =
						server.getPLsForBarcodeDetails($param_String_1, $param_int_2, $param_int_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPRCHistory takes nothing and returns an ArrayList.
			case 189: {
					call.releaseInputStream();
					ArrayList $result = server.getPRCHistory();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPendingOverlays takes nothing and returns a HashMap.
			case 190: {
					call.releaseInputStream();
					HashMap $result = server.getPendingOverlays();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPlInformation reads one string and returns a HashMap. It sorts after
			// getPendingOverlays because lower-case e comes before l.
			case 191: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					HashMap $result = server.getPlInformation($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPricerLabel overload taking a long, read with readLong. The catch for
			// ClassNotFoundException is absent because no object is read.
			case 192: {
					long $param_long_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_long_1 = in.readLong();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemotePricerLabel $result = server.getPricerLabel($param_long_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPricerLabel overload taking a String. Its hash maps to 193, while the long
			// overload maps to 192.
			case 193: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemotePricerLabel $result = server.getPricerLabel($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPrintedOverlayRequests takes nothing and returns a Vector.
			case 194: {
					call.releaseInputStream();
					Vector $result = server.getPrintedOverlayRequests();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPrintedOverlaysForBatchId reads one int and returns a Vector.
			case 195: {
					int $param_int_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getPrintedOverlaysForBatchId($param_int_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getPropertyTypeCatalogue takes nothing and returns a HashMap.
			case 196: {
					call.releaseInputStream();
					HashMap $result = server.getPropertyTypeCatalogue();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getQueueLengthPerSubcell takes nothing and returns an ArrayList.
			case 197: {
					call.releaseInputStream();
					ArrayList $result = server.getQueueLengthPerSubcell();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getReportNames reads one boolean and returns an ArrayList.
			case 198: {
					boolean $param_boolean_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_boolean_1 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					ArrayList $result = server.getReportNames($param_boolean_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getResult returns a Collection. Case 241, isResultAvailable, is its boolean
			// companion.
			case 199: {
					call.releaseInputStream();
					Collection $result = server.getResult();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getRoamingESLDataPerSubcell takes nothing and returns an ArrayList.
			case 200: {
					call.releaseInputStream();
					ArrayList $result = server.getRoamingESLDataPerSubcell();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getScheduleJobDetails reads one string and returns a RemoteJobDetails, the same type
			// as case 142.
			case 201: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteJobDetails $result = server.getScheduleJobDetails($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getSearchInfo reads two strings, then two ints, and returns a Vector.
			case 202: {
					String $param_String_1;
					String $param_String_2;
					int $param_int_3;
					int $param_int_4;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_int_3 = in.readInt();
						$param_int_4 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result =
						server.getSearchInfo($param_String_1, $param_String_2, $param_int_3, $param_int_4);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getSelectedItems reads one string and returns a THashMap.
			case 203: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					THashMap $result = server.getSelectedItems($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getSubcellConfiguration reads one string and returns a HashSet. Case 288 saves a set
			// of the same type.
			case 204: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					HashSet $result = server.getSubcellConfiguration($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getSubcellCurrentlyTransmitting takes nothing and returns a String.
			case 205: {
					call.releaseInputStream();
					String $result = server.getSubcellCurrentlyTransmitting();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getSubcellForHost reads one string and returns a String.
			case 206: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.getSubcellForHost($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getSubcellForUnlink reads two strings and returns a String.
			case 207: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.getSubcellForUnlink($param_String_1, $param_String_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getSystemParameterValue reads one string and returns a String.
			case 208: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.getSystemParameterValue($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTasksForGroup reads one int and returns a Vector.
			case 209: {
					int $param_int_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getTasksForGroup($param_int_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTemplateCount takes nothing and replies with an int.
			case 210: {
					call.releaseInputStream();
					int $result = server.getTemplateCount();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTemplateDetails reads one int and returns a LinkedHashMap.
			case 211: {
					int $param_int_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					LinkedHashMap $result = server.getTemplateDetails($param_int_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTemplateId reads one string and returns the id as a String.
			case 212: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.getTemplateId($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTemplateInfo reads one int and returns a RemoteTemplate.
			case 213: {
					int $param_int_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteTemplate $result = server.getTemplateInfo($param_int_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTemplates takes nothing and returns a LinkedHashMap.
			case 214: {
					call.releaseInputStream();
					LinkedHashMap $result = server.getTemplates();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTotalBS takes nothing and replies with an int.
			case 215: {
					call.releaseInputStream();
					int $result = server.getTotalBS();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTotalESLWaitingForPrice takes nothing and replies with an int.
			case 216: {
					call.releaseInputStream();
					int $result = server.getTotalESLWaitingForPrice();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTotalPL takes nothing and replies with an int.
			case 217: {
					call.releaseInputStream();
					int $result = server.getTotalPL();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTotalPLForLocation reads one string and replies with an int.
			case 218: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					int $result = server.getTotalPLForLocation($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTotalPLsInOKState takes nothing and replies with an int.
			case 219: {
					call.releaseInputStream();
					int $result = server.getTotalPLsInOKState();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTotalTrx takes nothing and replies with an int.
			case 220: {
					call.releaseInputStream();
					int $result = server.getTotalTrx();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTrafficLightDetails takes nothing and returns a RemoteTrafficLightDetails.
			case 221: {
					call.releaseInputStream();
					RemoteTrafficLightDetails $result = server.getTrafficLightDetails();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getTransceiverType reads one string and returns a String.
			case 222: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.getTransceiverType($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getUnusedESLTypeIds reads one string and returns an ArrayList.
			case 223: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					ArrayList $result = server.getUnusedESLTypeIds($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getUser reads one string and returns a RemoteUser.
			case 224: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteUser $result = server.getUser($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getUserTasks reads one string and returns a Vector.
			case 225: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.getUserTasks($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getValidModelsForEsl reads one string and returns a String array.
			case 226: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String[] $result = server.getValidModelsForEsl($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getValidModelsForPL reads one string and returns a gnu.trove THashSet.
			case 227: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					THashSet $result = server.getValidModelsForPL($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getView reads one string and returns a RemoteView. Case 316 sends one back.
			case 228: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteView $result = server.getView($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getViewNames reads one string and returns an ArrayList.
			case 229: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					ArrayList $result = server.getViewNames($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getViews reads one string and returns a RemoteLoadedViewSet.
			case 230: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteLoadedViewSet $result = server.getViews($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// getlastComponentRecordTimeStamp takes nothing and replies with a long. The
			// lower-case l puts it after every other get method in the sort order.
			case 231: {
					call.releaseInputStream();
					long $result = server.getlastComponentRecordTimeStamp();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeLong($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// insertIRKey reads two strings and returns a String.
			case 232: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.insertIRKey($param_String_1, $param_String_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// installKey reads one string and replies with an int.
			case 233: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					int $result = server.installKey($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isBarCodeSupported takes nothing and replies with a boolean.
			case 234: {
					call.releaseInputStream();
					boolean $result = server.isBarCodeSupported();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isBasestationLicenseSupport takes nothing and replies with a boolean.
			case 235: {
					call.releaseInputStream();
					boolean $result = server.isBasestationLicenseSupport();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isExportTemplateSupported takes nothing and replies with a boolean.
			case 236: {
					call.releaseInputStream();
					boolean $result = server.isExportTemplateSupported();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isIRKeyLicenseSupport takes nothing and replies with a boolean.
			case 237: {
					call.releaseInputStream();
					boolean $result = server.isIRKeyLicenseSupport();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isItemBarcodeValid reads one string and replies with a boolean.
			case 238: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.isItemBarcodeValid($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isPLBarcodeValid reads one string and replies with a boolean. Case 318,
			// validatePLBarcode, has the same shape.
			case 239: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.isPLBarcodeValid($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isReportLicenseSupported takes nothing and replies with a boolean.
			case 240: {
					call.releaseInputStream();
					boolean $result = server.isReportLicenseSupported();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isResultAvailable takes nothing and replies with a boolean.
			case 241: {
					call.releaseInputStream();
					boolean $result = server.isResultAvailable();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isSubcellExisting reads one string and replies with a boolean.
			case 242: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.isSubcellExisting($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isTemplateNameUnique reads one string and replies with a boolean.
			case 243: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.isTemplateNameUnique($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isTemplateNameisUnique reads two strings and replies with a boolean. It is a
			// separate name from case 243, not an overload.
			case 244: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.isTemplateNameisUnique($param_String_1, $param_String_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isTemplatePresentInPLProductProfile reads one string and replies with a boolean.
			case 245: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.isTemplatePresentInPLProductProfile($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isUserIdUnique reads one string and replies with a boolean.
			case 246: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.isUserIdUnique($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// isWebServicesEnabled takes nothing and replies with a boolean.
			case 247: {
					call.releaseInputStream();
					boolean $result = server.isWebServicesEnabled();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// itemPropertyValues reads one string and returns a LinkedHashMap.
			case 248: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					LinkedHashMap $result = server.itemPropertyValues($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// linkPL with five strings, then two booleans. The booleans are read after every
			// string, matching the parameter list.
			case 249: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					String $param_String_4;
					String $param_String_5;
					boolean $param_boolean_6;
					boolean $param_boolean_7;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_String_4 = (String)in.readObject();
						$param_String_5 = (String)in.readObject();
						// The two booleans are read back to back, so their relative order alone
						// decides which parameter gets which value.
						$param_boolean_6 = in.readBoolean();
						$param_boolean_7 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.linkPL($param_String_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5, $param_boolean_6,
									$param_boolean_7);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// linkPL with five strings, two booleans and a trailing String. The final readObject
			// comes after the two readBoolean calls.
			case 250: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					String $param_String_4;
					String $param_String_5;
					boolean $param_boolean_6;
					boolean $param_boolean_7;
					String $param_String_8;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_String_4 = (String)in.readObject();
						$param_String_5 = (String)in.readObject();
						$param_boolean_6 = in.readBoolean();
						$param_boolean_7 = in.readBoolean();
						$param_String_8 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.linkPL($param_String_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5, $param_boolean_6,
									$param_boolean_7, $param_String_8);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// linkPL with four strings and two booleans. It is void, like its siblings.
			case 251: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					String $param_String_4;
					boolean $param_boolean_5;
					boolean $param_boolean_6;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_String_4 = (String)in.readObject();
						$param_boolean_5 = in.readBoolean();
						$param_boolean_6 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.linkPL($param_String_1, $param_String_2, $param_String_3, $param_String_4,
																		$param_boolean_5, $param_boolean_6);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// linkPL with three strings and two booleans, the shortest of the four overloads.
			case 252: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					boolean $param_boolean_4;
					boolean $param_boolean_5;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_boolean_4 = in.readBoolean();
						$param_boolean_5 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.linkPL($param_String_1, $param_String_2, $param_String_3, $param_boolean_4,
																		$param_boolean_5);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// linkPLBatch reads a Vector, then two booleans, and returns a Vector.
			case 253: {
					Vector $param_Vector_1;
					boolean $param_boolean_2;
					boolean $param_boolean_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_Vector_1 = (Vector)in.readObject();
						$param_boolean_2 = in.readBoolean();
						$param_boolean_3 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.linkPLBatch($param_Vector_1, $param_boolean_2, $param_boolean_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// loadJobDetails takes nothing and returns a Vector.
			case 254: {
					call.releaseInputStream();
					Vector $result = server.loadJobDetails();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// loadScheduleJobDetails takes nothing and returns a Vector.
			case 255: {
					call.releaseInputStream();
					Vector $result = server.loadScheduleJobDetails();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// logComponentStatus takes nothing and replies with a boolean.
			case 256: {
					call.releaseInputStream();
					boolean $result = server.logComponentStatus();
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// login reads two strings and is void, so a normal reply carries no value. Case 258,
			// loginEx, returns a RemoteUser instead.
			case 257: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.login($param_String_1, $param_String_2);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// loginEx reads the same two strings as login but writes back a RemoteUser object.
			case 258: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteUser $result = server.loginEx($param_String_1, $param_String_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// logout reads one string and is void.
			case 259: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.logout($param_String_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// modifyOverlayRequest with only a HashMap. The boolean result uses writeBoolean.
			case 260: {
					HashMap $param_HashMap_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_HashMap_1 = (HashMap)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.modifyOverlayRequest($param_HashMap_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// modifyOverlayRequest overload that reads a String after the HashMap.
			case 261: {
					HashMap $param_HashMap_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_HashMap_1 = (HashMap)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.modifyOverlayRequest($param_HashMap_1, $param_String_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// noOfSubcellAssignedToBasestation reads one string and replies with an int.
			case 262: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					int $result = server.noOfSubcellAssignedToBasestation($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// overridePassword reads four strings in order and is void.
			case 263: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					String $param_String_4;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_String_4 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.overridePassword($param_String_1, $param_String_2, $param_String_3, $param_String_4);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// printOverlayRequest with only an ArrayList. It is void.
			case 264: {
					ArrayList $param_ArrayList_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_ArrayList_1 = (ArrayList)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.printOverlayRequest($param_ArrayList_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// printOverlayRequest overload with an ArrayList, then a String.
			case 265: {
					ArrayList $param_ArrayList_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_ArrayList_1 = (ArrayList)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.printOverlayRequest($param_ArrayList_1, $param_String_2);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// printSingleOverlay with only a RemotePrintRequest. It is void.
			case 266: {
					RemotePrintRequest $param_RemotePrintRequest_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemotePrintRequest_1 = (RemotePrintRequest)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.printSingleOverlay($param_RemotePrintRequest_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// printSingleOverlay overload with a RemotePrintRequest, then a String.
			case 267: {
					RemotePrintRequest $param_RemotePrintRequest_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemotePrintRequest_1 = (RemotePrintRequest)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.printSingleOverlay($param_RemotePrintRequest_1, $param_String_2);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// rebootBasestation reads an address object and a boolean, like bootBasestation in
			// case 13, but returns a String.
			case 268: {
					RemoteBasestationAddress $param_RemoteBasestationAddress_1;
					boolean $param_boolean_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteBasestationAddress_1 = (RemoteBasestationAddress)in.readObject();
						$param_boolean_2 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.rebootBasestation($param_RemoteBasestationAddress_1, $param_boolean_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// refreshAllPricerLabels takes nothing and returns nothing.
			case 269: {
					call.releaseInputStream();
					server.refreshAllPricerLabels();
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// refreshOnTemplateUpdate reads one string and is void.
			case 270: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.refreshOnTemplateUpdate($param_String_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// refreshPLs takes nothing and returns nothing.
			case 271: {
					call.releaseInputStream();
					server.refreshPLs();
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// removeBaseStation reads one string and is void.
			case 272: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.removeBaseStation($param_String_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// removeGroup reads two strings, then an int. It is void.
			case 273: {
					String $param_String_1;
					String $param_String_2;
					int $param_int_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_int_3 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.removeGroup($param_String_1, $param_String_2, $param_int_3);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// removeIRKey reads two strings and returns a String, the same shape as insertIRKey in
			// case 232.
			case 274: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.removeIRKey($param_String_1, $param_String_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// removeKey reads a String array and replies with a boolean.
			case 275: {
					String[] $param_arrayOf_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_arrayOf_String_1 = (String[])in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.removeKey($param_arrayOf_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// removeLink reads a RemoteUnlinkRequest array, then an int, and replies with an int.
			// It mirrors createLink in case 21.
			case 276: {
					RemoteUnlinkRequest[] $param_arrayOf_RemoteUnlinkRequest_1;
					int $param_int_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_arrayOf_RemoteUnlinkRequest_1 = (RemoteUnlinkRequest[])in.readObject();
						$param_int_2 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					int $result = server.removeLink($param_arrayOf_RemoteUnlinkRequest_1, $param_int_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// removeQuickLink reads one string and is void.
			case 277: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.removeQuickLink($param_String_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// removeTaskFromGroup reads two strings, then two ints, the same layout as
			// addTaskToGroup in case 6.
			case 278: {
					String $param_String_1;
					String $param_String_2;
					int $param_int_3;
					int $param_int_4;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_int_3 = in.readInt();
						$param_int_4 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.removeTaskFromGroup($param_String_1, $param_String_2, $param_int_3, $param_int_4);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// removeUnlinkFailedLabels reads one string and is void.
			case 279: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.removeUnlinkFailedLabels($param_String_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// removeUserFromGroup reads three strings, then an int, the same layout as case 9.
			case 280: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					int $param_int_4;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_int_4 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.removeUserFromGroup($param_String_1, $param_String_2, $param_String_3, $param_int_4);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// restoreInfraStructureData reads one string and is void.
			case 281: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.restoreInfraStructureData($param_String_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// saveFontData reads one RemoteFontDetails object and is void.
			case 282: {
					RemoteFontDetails $param_RemoteFontDetails_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteFontDetails_1 = (RemoteFontDetails)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.saveFontData($param_RemoteFontDetails_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// saveImageData reads a String array and is void.
			case 283: {
					String[] $param_arrayOf_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_arrayOf_String_1 = (String[])in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.saveImageData($param_arrayOf_String_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// saveJob reads a RemoteJobDetails and returns a boxed Long. Because it is an object,
			// it goes through writeObject and may be null, unlike the primitive longs elsewhere.
			case 284: {
					RemoteJobDetails $param_RemoteJobDetails_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteJobDetails_1 = (RemoteJobDetails)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Long $result = server.saveJob($param_RemoteJobDetails_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						// A Long written as an object must be read with readObject, not readLong.
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// saveModifylayRequest reads one HashMap and replies with a boolean. The name is used
			// as declared.
			case 285: {
					HashMap $param_HashMap_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_HashMap_1 = (HashMap)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.saveModifylayRequest($param_HashMap_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// saveOverlayRequest reads one ArrayList and is void.
			case 286: {
					ArrayList $param_ArrayList_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_ArrayList_1 = (ArrayList)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.saveOverlayRequest($param_ArrayList_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// saveScheduleJob reads a RemoteJobDetails and returns a Long object, like saveJob in
			// case 284.
			case 287: {
					RemoteJobDetails $param_RemoteJobDetails_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteJobDetails_1 = (RemoteJobDetails)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Long $result = server.saveScheduleJob($param_RemoteJobDetails_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// saveSubcellConfiguration reads a String, then a HashSet, and replies with a boolean.
			case 288: {
					String $param_String_1;
					HashSet $param_HashSet_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_HashSet_2 = (HashSet)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.saveSubcellConfiguration($param_String_1, $param_HashSet_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// saveTemplateInfo reads a RemoteTemplate and replies with an int.
			case 289: {
					RemoteTemplate $param_RemoteTemplate_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteTemplate_1 = (RemoteTemplate)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					int $result = server.saveTemplateInfo($param_RemoteTemplate_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeInt($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// searchItemProperties with a String array, a String, two ints and a boolean,
			// returning a Vector.
			case 290: {
					String[] $param_arrayOf_String_1;
					String $param_String_2;
					int $param_int_3;
					int $param_int_4;
					boolean $param_boolean_5;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_arrayOf_String_1 = (String[])in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_int_3 = in.readInt();
						$param_int_4 = in.readInt();
						$param_boolean_5 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result =
						server.searchItemProperties($param_arrayOf_String_1, $param_String_2, $param_int_3, $param_int_4, $param_boolean_5);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// searchItemProperties overload with a second trailing boolean. The first five reads
			// match case 290.
			case 291: {
					String[] $param_arrayOf_String_1;
					String $param_String_2;
					int $param_int_3;
					int $param_int_4;
					boolean $param_boolean_5;
					boolean $param_boolean_6;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_arrayOf_String_1 = (String[])in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_int_3 = in.readInt();
						$param_int_4 = in.readInt();
						$param_boolean_5 = in.readBoolean();
						$param_boolean_6 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result =
						server.searchItemProperties($param_arrayOf_String_1, $param_String_2, $param_int_3, $param_int_4, $param_boolean_5,
													$param_boolean_6);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// sendPrintRequestForPrinting with only a long. It is primitive-only, so only
			// IOException is wrapped.
			case 292: {
					long $param_long_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_long_1 = in.readLong();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.sendPrintRequestForPrinting($param_long_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// sendPrintRequestForPrinting overload: a long, three strings and a boolean. It is
			// void.
			case 293: {
					long $param_long_1;
					String $param_String_2;
					String $param_String_3;
					String $param_String_4;
					boolean $param_boolean_5;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_long_1 = in.readLong();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_String_4 = (String)in.readObject();
						$param_boolean_5 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server
						.sendPrintRequestForPrinting($param_long_1, $param_String_2, $param_String_3, $param_String_4, $param_boolean_5);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// setLogSettings reads one THashMap and replies with a boolean. The Trove classes must
			// be loadable, or the read fails as ClassNotFoundException.
			case 294: {
					THashMap $param_THashMap_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_THashMap_1 = (THashMap)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.setLogSettings($param_THashMap_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// stopPSSServer takes nothing and returns nothing. The success header is written only
			// after the server call returns normally.
			case 295: {
					call.releaseInputStream();
					server.stopPSSServer();
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// supplementryItemSearchForPrint reads a String array, a String and a boolean, and
			// returns a Vector.
			case 296: {
					String[] $param_arrayOf_String_1;
					String $param_String_2;
					boolean $param_boolean_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_arrayOf_String_1 = (String[])in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_boolean_3 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.supplementryItemSearchForPrint($param_arrayOf_String_1, $param_String_2, $param_boolean_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// transferFile reads one byte and returns a byte array.
			case 297: {
					byte $param_byte_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_byte_1 = in.readByte();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					byte[] $result = server.transferFile($param_byte_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						// The returned byte array is sent as a single object through writeObject.
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// transferImage reads a byte array as an object, then a String and a boolean. It is
			// void.
			case 298: {
					byte[] $param_arrayOf_byte_1;
					String $param_String_2;
					boolean $param_boolean_3;
					try
					{
						ObjectInput in = call.getInputStream();
						// A byte array arrives through readObject like any other object, so a
						// class or stream problem here is wrapped as UnmarshalException.
						$param_arrayOf_byte_1 = (byte[])in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_boolean_3 = in.readBoolean();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.transferImage($param_arrayOf_byte_1, $param_String_2, $param_boolean_3);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// triggerHeavyInfraCommand reads one string and returns a String.
			case 299: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.triggerHeavyInfraCommand($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// unassignTransciever reads an address object and a HashSet and returns a
			// RemoteAssignTransceiverResponse, the same shape as case 12.
			case 300: {
					RemoteBasestationAddress $param_RemoteBasestationAddress_1;
					HashSet $param_HashSet_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteBasestationAddress_1 = (RemoteBasestationAddress)in.readObject();
						$param_HashSet_2 = (HashSet)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					RemoteAssignTransceiverResponse $result =
						server.unassignTransciever($param_RemoteBasestationAddress_1, $param_HashSet_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// unlinkPLBatch reads one Vector and returns a Vector.
			case 301: {
					Vector $param_Vector_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_Vector_1 = (Vector)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					Vector $result = server.unlinkPLBatch($param_Vector_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// unlinkPLFromAllItems reads two strings and is void.
			case 302: {
					String $param_String_1;
					String $param_String_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.unlinkPLFromAllItems($param_String_1, $param_String_2);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// unlinkPLFromOneItem reads three strings and is void.
			case 303: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.unlinkPLFromOneItem($param_String_1, $param_String_2, $param_String_3);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// unlockUser reads three strings and is void.
			case 304: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.unlockUser($param_String_1, $param_String_2, $param_String_3);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updateConfiguration reads a RemoteConfigData and returns a String.
			case 305: {
					RemoteConfigData $param_RemoteConfigData_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteConfigData_1 = (RemoteConfigData)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					String $result = server.updateConfiguration($param_RemoteConfigData_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeObject($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updateFontData reads an int, then a RemoteFontDetails. The int comes first on the
			// wire.
			case 306: {
					int $param_int_1;
					RemoteFontDetails $param_RemoteFontDetails_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
						$param_RemoteFontDetails_2 = (RemoteFontDetails)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.updateFontData($param_int_1, $param_RemoteFontDetails_2);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updateGroup reads an int, a String and another int, in that order. It is void.
			case 307: {
					int $param_int_1;
					String $param_String_2;
					int $param_int_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
						$param_String_2 = (String)in.readObject();
						$param_int_3 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.updateGroup($param_int_1, $param_String_2, $param_int_3);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updateItem reads one RemoteItem object and is void.
			case 308: {
					RemoteItem $param_RemoteItem_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteItem_1 = (RemoteItem)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.updateItem($param_RemoteItem_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updateItemInformation reads a String, then a HashMap. It is void.
			case 309: {
					String $param_String_1;
					HashMap $param_HashMap_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_HashMap_2 = (HashMap)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.updateItemInformation($param_String_1, $param_HashMap_2);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updateKeyCode reads one string and is void.
			case 310: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.updateKeyCode($param_String_1);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updatePLProduct reads a RemotePLProduct and replies with a boolean.
			case 311: {
					RemotePLProduct $param_RemotePLProduct_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemotePLProduct_1 = (RemotePLProduct)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.updatePLProduct($param_RemotePLProduct_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updatePendingBatchStatus reads one int and replies with a boolean.
			case 312: {
					int $param_int_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.updatePendingBatchStatus($param_int_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updateTemplateInfo reads an int, then a RemoteTemplate. It is void.
			case 313: {
					int $param_int_1;
					RemoteTemplate $param_RemoteTemplate_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_int_1 = in.readInt();
						$param_RemoteTemplate_2 = (RemoteTemplate)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.updateTemplateInfo($param_int_1, $param_RemoteTemplate_2);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updateUser overload with five strings and two bytes. It is void.
			case 314: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					String $param_String_4;
					String $param_String_5;
					byte $param_byte_6;
					byte $param_byte_7;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
						$param_String_4 = (String)in.readObject();
						$param_String_5 = (String)in.readObject();
						$param_byte_6 = in.readByte();
						$param_byte_7 = in.readByte();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					server.updateUser($param_String_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5, $param_byte_6,
										$param_byte_7);
					try
					{
						call.getResultStream(true);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updateUser overload taking one RemoteUser object and replying with a boolean.
			case 315: {
					RemoteUser $param_RemoteUser_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteUser_1 = (RemoteUser)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.updateUser($param_RemoteUser_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// updateView reads a RemoteView and replies with a boolean.
			case 316: {
					RemoteView $param_RemoteView_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_RemoteView_1 = (RemoteView)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.updateView($param_RemoteView_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// validateHardwareID reads one string and replies with a boolean.
			case 317: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.validateHardwareID($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// validatePLBarcode reads one string and replies with a boolean.
			case 318: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.validatePLBarcode($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// validateSubcellName reads one string and replies with a boolean.
			case 319: {
					String $param_String_1;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.validateSubcellName($param_String_1);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// validateUserInfomation reads three strings and replies with a boolean. The name is
			// used as declared.
			case 320: {
					String $param_String_1;
					String $param_String_2;
					String $param_String_3;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_String_2 = (String)in.readObject();
						$param_String_3 = (String)in.readObject();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.validateUserInfomation($param_String_1, $param_String_2, $param_String_3);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// verifyRole, the last operation, reads a String, then a byte, and replies with a
			// boolean. Mixing object and primitive arguments means both catches are present.
			case 321: {
					String $param_String_1;
					byte $param_byte_2;
					try
					{
						ObjectInput in = call.getInputStream();
						$param_String_1 = (String)in.readObject();
						$param_byte_2 = in.readByte();
					}
					catch (java.io.IOException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					catch (java.lang.ClassNotFoundException e)
					{
						throw new UnmarshalException("error unmarshalling arguments", e);
					}
					finally
					{
						call.releaseInputStream();
					}

					boolean $result = server.verifyRole($param_String_1, $param_byte_2);
					try
					{
						ObjectOutput out = call.getResultStream(true);
						out.writeBoolean($result);
					}
					catch (java.io.IOException e)
					{
						throw new MarshalException("error marshalling return", e);
					}
					break;
				}

			// Reached when a non-negative operation number above 321 passed the interface-hash
			// check. Nothing has been read and the server is not called.
			default:
				{
					throw new UnmarshalException("invalid method number");
				}

		}
	}

	/**
	 * Gives out the signature table in index order. Position n matches switch case n, so callers
	 * can use the array to see what each number denotes.
	 */
	public Operation[] getOperations()
	{
		try
		{
			// Cloning the array keeps callers from replacing or reordering entries in the shared
			// static table. The Operation objects themselves are the same instances in both
			// arrays.
			return (Operation[])operations.clone();
		}
		catch (Throwable undeclared$)
		{
			// Any throwable from the clone leaves unchanged through rethrow$. Its RuntimeException
			// return type only lets this line use throw.
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at run time, so the original throwable is thrown
		// as is, with its type and stack trace intact.
		throw (T)thrown;
	}
}
