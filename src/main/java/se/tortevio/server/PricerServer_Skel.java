/*
 * Receives remote calls aimed at a PricerServer object and turns each one into an ordinary Java
 * method call. dispatch first works out which method is meant. A negative opnum means the method
 * is found from its per-method hash; otherwise opnum is used directly, once the interface hash has
 * been checked. The target is then cast to PricerServer. Each switch case reads the arguments in
 * signature order, releases the input stream, calls the server method, and writes any return value
 * to the stream from getResultStream(true). Stream failures become UnmarshalException or
 * MarshalException, while exceptions from the server method leave dispatch unchanged;
 * getOperations hands out a copy of the fixed signature table.
 */
package se.tortevio.server;

import gnu.trove.THashMap;
import gnu.trove.THashSet;

import java.io.IOException;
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

/**
 * Implements the RMI Skeleton contract: the runtime calls dispatch once per incoming call on the
 * exported object and getOperations to list the methods it serves. The class has no instance
 * fields, so everything belonging to one call lives in dispatch's locals and the only shared data
 * are the two static constants.
 */
public final class PricerServer_Skel implements Skeleton {
	/**
	 * Signature table of 183 entries, one for each case number 0 to 182 in dispatch, in the same
	 * order: entry 0 is the four-argument PrintOverlay and entry 182 is verifyRole. The hash chain
	 * also yields numbers in that same range. Adding, removing or reordering an entry without
	 * renumbering the cases would send calls to the wrong server method. Methods returning arrays
	 * are written with the brackets after the parameter list, as in "java.lang.String
	 * getAllModelIds()[]".
	 */
	private static final Operation[] operations = {
			new Operation(
					"void PrintOverlay(int, java.lang.String, java.lang.String, java.lang.String)"),
			new Operation(
					"void PrintOverlay(int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)"),
			new Operation(
					"void PrintOverlay(java.lang.String, long, java.lang.String, int)"),
			new Operation("void SynchronizePL()"),
			new Operation(
					"boolean addUser(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, byte, byte, byte, java.util.Vector)"),
			new Operation(
					"se.tortevio.r3_3.remote.RemoteAssignTransceiverResponse assignTransciever(se.tortevio.r3_3.remote.RemoteBasestationAddress, java.util.HashSet)"),
			new Operation(
					"void bootBasestation(se.tortevio.r3_3.remote.RemoteBasestationAddress, boolean)"),
			new Operation("boolean cancelJob(java.lang.String[])"),
			new Operation("void changeDebugFlag(boolean)"),
			new Operation("void checkConnectionStatus()"),
			new Operation("boolean checkOverlayRequestType(int)"),
			new Operation(
					"int createLink(se.tortevio.r3_3.remote.RemoteLinkRequest[], int)"),
			new Operation(
					"void createPrintOverlayRequest(java.lang.String, long, java.lang.String)"),
			new Operation(
					"void createPrintOverlayRequest(java.lang.String, java.lang.String, java.lang.String)"),
			new Operation(
					"void createQuickLink(java.lang.String, java.lang.String)"),
			new Operation("void deleteBatchInformation(java.util.ArrayList)"),
			new Operation("void deleteBatches(java.util.ArrayList)"),
			new Operation("void deleteOverlayRequest(int)"),
			new Operation("boolean deleteSubcell(java.lang.String)"),
			new Operation("void deleteTemplates(java.lang.String[])"),
			new Operation("boolean deleteUser(java.lang.String)"),
			new Operation("void enableSubcell()"),
			new Operation("void executeBackup()"),
			new Operation("void executeRecover()"),
			new Operation("void forceUpdate(java.lang.String)"),
			new Operation("void forceUpdateAll(java.util.Vector)"),
			new Operation("void generateAndPrintReport(byte)"),
			new Operation(
					"void generateElectronicInstalllationRecord(se.tortevio.r3_3.remote.RemoteBasestation)"),
			new Operation("java.util.Vector generatePLReport()"),
			new Operation("java.util.ArrayList getAlertList()"),
			new Operation("java.util.HashMap getAllBasestations()"),
			new Operation("java.util.Vector getAllBatches()"),
			new Operation("java.util.HashMap getAllFonts()"),
			new Operation("java.util.LinkedHashMap getAllImageNames()"),
			new Operation("java.util.Vector getAllItemId()"),
			new Operation("java.lang.String getAllModelIds()[]"),
			new Operation("gnu.trove.THashMap getAllModelNames()"),
			new Operation("java.lang.String getAllModels()[]"),
			new Operation("gnu.trove.THashMap getAllOverlayModelNames()"),
			new Operation("java.lang.String getAllPLBarcodes()[]"),
			new Operation(
					"java.util.Vector getAllPLsLinkedToItem(java.lang.String, int, int)"),
			new Operation("java.util.Vector getAllRoles()"),
			new Operation(
					"java.util.Vector getAllSelectedItemId(java.lang.String, java.lang.String, int, int)"),
			new Operation("java.lang.String getAllSubcell()[]"),
			new Operation("gnu.trove.THashMap getAllTasks()"),
			new Operation(
					"java.util.Vector getAllTransceivers(java.lang.String)"),
			new Operation("java.util.Vector getAllUsers(boolean)"),
			new Operation("java.util.HashMap getAllVersions()"),
			new Operation("int getAllocatedTrxCount()"),
			new Operation("java.util.Vector getAvailableTasks(byte)"),
			new Operation("java.lang.String getBackOfficeSubcellName()"),
			new Operation("java.util.ArrayList getBatchInfo(int)"),
			new Operation("java.util.Vector getChangedOverlayRequests()"),
			new Operation("java.util.HashSet getCommunicationProfiles()"),
			new Operation("java.lang.String getDefaultModel(java.lang.String)"),
			new Operation("int getDisabledSubcells()"),
			new Operation("int getErrorBS()"),
			new Operation("java.lang.String getErrorBSdetails(java.lang.String)[][]"),
			new Operation("int getErrorTrx()"),
			new Operation(
					"java.lang.String getErrorTrxDetails(java.lang.String)[][]"),
			new Operation(
					"se.tortevio.r3_3.remote.RemoteFontDetails getFontDataForThis(int)"),
			new Operation("java.util.LinkedHashMap getFontDetails()"),
			new Operation(
					"se.tortevio.r3_3.remote.RemoteBasestation getHeavyInfraParams(java.lang.String)"),
			new Operation("se.tortevio.r3_3.remote.RemoteItem getItem(java.lang.String)"),
			new Operation("java.util.Vector getItemHistory(java.lang.String)"),
			new Operation("java.lang.String getItemName(java.lang.String)"),
			new Operation("int getItemQueueSize()"),
			new Operation("int getItemsCount()"),
			new Operation(
					"java.util.Vector getItemsForRecords(int, int)"),
			new Operation(
					"se.tortevio.r3_3.remote.RemoteJobDetails getJobDetails(java.lang.String)"),
			new Operation("boolean getLFEPrintServerStatus()"),
			new Operation("long getLastBackupDate()"),
			new Operation("se.tortevio.r3_3.remote.RemoteLink getLink(java.lang.String)"),
			new Operation("java.lang.String getLinkedItemIds(java.lang.String)"),
			new Operation(
					"java.util.Vector getLinkedTRXIDFromBasestationProxy(java.lang.String)"),
			new Operation("java.util.Vector getLinksForItem(java.lang.String)"),
			new Operation("java.util.Vector getLinksForItemID(java.lang.String)"),
			new Operation("java.util.Vector getLinksForPL(java.lang.String)"),
			new Operation("gnu.trove.THashMap getLogSettings()"),
			new Operation("int getMaxBatchId()"),
			new Operation("java.lang.String getMaxJobId()"),
			new Operation("int getMaxNoOfSubcells()"),
			new Operation("int getMaxNoOfTrxPerSubcells()"),
			new Operation("java.util.Vector getNewOverlayRequests()"),
			new Operation("java.util.ArrayList getOverlayBatches()"),
			new Operation("se.tortevio.r3_3.remote.RemotePFIStatus getPFIStatus()"),
			new Operation("java.util.HashMap getPLBarcodeInfo(java.lang.String)"),
			new Operation("java.lang.String getPLCompactableModels(java.lang.String)[]"),
			new Operation("int getPLForModel(java.lang.String)"),
			new Operation(
					"java.lang.String getPLForModelDetails(java.lang.String, int, int)[][]"),
			new Operation("int getPLForSubcell(java.lang.String)"),
			new Operation(
					"java.lang.String getPLForSubcellDetails(java.lang.String, int, int)[][]"),
			new Operation("long getPLInfo(java.lang.String)"),
			new Operation("java.lang.String getPLLocation(java.lang.String)"),
			new Operation(
					"java.lang.String getPLLocationsDetails(java.lang.String, int, int)[][]"),
			new Operation("int getPLLowBattery()"),
			new Operation("java.lang.String getPLLowBatteryDetails()[][]"),
			new Operation("java.lang.String getPLLowBatteryDetails(int, int)[][]"),
			new Operation("java.lang.String getPLLowBatteryDetailss()[][]"),
			new Operation("int getPLQueueSize()"),
			new Operation("int getPLRoaming()"),
			new Operation("java.lang.String getPLRoamingDetails()[][]"),
			new Operation("java.lang.String getPLRoamingDetails(int, int)[][]"),
			new Operation("java.lang.String getPLRoamingDetailss()[][]"),
			new Operation("int getPLWithBadDisplay()"),
			new Operation("int getPLWithBadDisplay(java.lang.String)"),
			new Operation("java.lang.String getPLWithBadDisplayDetails()[][]"),
			new Operation(
					"java.lang.String getPLWithBadDisplayDetails(java.lang.String, int, int)[][]"),
			new Operation("java.lang.String getPLWithBadDisplayDetailss()[][]"),
			new Operation("int getPLsForBarcode(java.lang.String)"),
			new Operation(
					"java.lang.String getPLsForBarcodeDetails(java.lang.String, int, int)[][]"),
			new Operation("java.util.ArrayList getPRCHistory()"),
			new Operation("java.util.HashMap getPendingOverlays()"),
			new Operation("se.tortevio.r3_3.remote.RemotePricerLabel getPricerLabel(long)"),
			new Operation("se.tortevio.r3_3.remote.RemotePricerLabel getPricerLabel(java.lang.String)"),
			new Operation("java.util.Vector getPrintedOverlayRequests()"),
			new Operation("java.util.Vector getPrintedOverlaysForBatchId(int)"),
			new Operation("java.util.HashMap getPropertyTypeCatalogue()"),
			new Operation(
					"java.util.Vector getSearchInfo(java.lang.String, java.lang.String, int, int)"),
			new Operation("gnu.trove.THashMap getSelectedItems(java.lang.String)"),
			new Operation(
					"java.util.HashSet getSubcellConfiguration(java.lang.String)"),
			new Operation("java.lang.String getSubcellForHost(java.lang.String)"),
			new Operation("int getTemplateCount()"),
			new Operation("java.util.LinkedHashMap getTemplateDetails(int)"),
			new Operation("se.tortevio.r3_3.remote.RemoteTemplate getTemplateInfo(int)"),
			new Operation("java.util.LinkedHashMap getTemplates()"),
			new Operation("int getTotalBS()"),
			new Operation("int getTotalPL()"),
			new Operation("int getTotalPLForLocation(java.lang.String)"),
			new Operation("int getTotalPLsInOKState()"),
			new Operation("int getTotalTrx()"),
			new Operation("java.lang.String getTransceiverType(java.lang.String)"),
			new Operation("se.tortevio.r3_3.remote.RemoteUser getUser(java.lang.String)"),
			new Operation("java.util.Vector getUserTasks(java.lang.String)"),
			new Operation("gnu.trove.THashSet getValidModelsForPL(java.lang.String)"),
			new Operation("boolean isItemBarcodeValid(java.lang.String)"),
			new Operation("boolean isPLBarcodeValid(java.lang.String)"),
			new Operation("boolean isSubcellExisting(java.lang.String)"),
			new Operation("boolean isTemplateNameUnique(java.lang.String)"),
			new Operation("boolean isUserIdUnique(java.lang.String)"),
			new Operation(
					"java.util.LinkedHashMap itemPropertyValues(java.lang.String)"),
			new Operation(
					"void linkPL(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean, boolean)"),
			new Operation(
					"void linkPL(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean, boolean, java.lang.String)"),
			new Operation(
					"void linkPL(java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean, boolean)"),
			new Operation(
					"void linkPL(java.lang.String, java.lang.String, java.lang.String, boolean, boolean)"),
			new Operation(
					"java.util.Vector linkPLBatch(java.util.Vector, boolean, boolean)"),
			new Operation("java.util.Vector loadJobDetails()"),
			new Operation("void login(java.lang.String, java.lang.String)"),
			new Operation("void logout(java.lang.String)"),
			new Operation("boolean modifyOverlayRequest(java.util.HashMap)"),
			new Operation("void printOverlayRequest(java.util.ArrayList)"),
			new Operation(
					"java.lang.String rebootBasestation(se.tortevio.r3_3.remote.RemoteBasestationAddress, boolean)"),
			new Operation("void refreshAllPricerLabels()"),
			new Operation(
					"int removeLink(se.tortevio.r3_3.remote.RemoteUnlinkRequest[], int)"),
			new Operation("void removeQuickLink(java.lang.String)"),
			new Operation(
					"void saveFontData(se.tortevio.r3_3.remote.RemoteFontDetails)"),
			new Operation("void saveImageData(java.lang.String[])"),
			new Operation(
					"java.lang.Long saveJob(se.tortevio.r3_3.remote.RemoteJobDetails)"),
			new Operation("boolean saveModifylayRequest(java.util.HashMap)"),
			new Operation("void saveOverlayRequest(java.util.ArrayList)"),
			new Operation(
					"boolean saveSubcellConfiguration(java.lang.String, java.util.HashSet)"),
			new Operation(
					"int saveTemplateInfo(se.tortevio.r3_3.remote.RemoteTemplate)"),
			new Operation("void sendPrintRequestForPrinting(long)"),
			new Operation(
					"void sendPrintRequestForPrinting(long, java.lang.String, java.lang.String, java.lang.String, boolean)"),
			new Operation("boolean setLogSettings(gnu.trove.THashMap)"),
			new Operation("void stopPSSServer()"),
			new Operation("byte transferFile(byte)[]"),
			new Operation(
					"void transferImage(byte[], java.lang.String, boolean)"),
			new Operation("java.lang.String triggerHeavyInfraCommand(java.lang.String)"),
			new Operation(
					"se.tortevio.r3_3.remote.RemoteAssignTransceiverResponse unassignTransciever(se.tortevio.r3_3.remote.RemoteBasestationAddress, java.util.HashSet)"),
			new Operation("java.util.Vector unlinkPLBatch(java.util.Vector)"),
			new Operation(
					"void unlinkPLFromAllItems(java.lang.String, java.lang.String)"),
			new Operation(
					"void unlinkPLFromOneItem(java.lang.String, java.lang.String, java.lang.String)"),
			new Operation(
					"void updateFontData(int, se.tortevio.r3_3.remote.RemoteFontDetails)"),
			new Operation("void updateItem(se.tortevio.r3_3.remote.RemoteItem)"),
			new Operation("boolean updatePendingBatchStatus(int)"),
			new Operation("void updateTemplateInfo(int, se.tortevio.r3_3.remote.RemoteTemplate)"),
			new Operation("boolean updateUser(se.tortevio.r3_3.remote.RemoteUser)"),
			new Operation("boolean validateHardwareID(java.lang.String)"),
			new Operation("boolean validatePLBarcode(java.lang.String)"),
			new Operation("boolean validateSubcellName(java.lang.String)"),
			new Operation(
					"boolean validateUserInfomation(java.lang.String, java.lang.String, java.lang.String)"),
			new Operation(
					"boolean verifyRole(java.lang.String, byte)") };

	/**
	 * Interface hash that must accompany a non-negative operation number. dispatch compares the
	 * incoming hash against a literal with the same value, so the two have to be kept equal by
	 * hand.
	 */
	private static final long interfaceHash = -6810975819947143987L;

	/**
	 * Runs one remote call from start to finish. opnum and hash come from the call header. A
	 * negative opnum means hash names the method; otherwise opnum indexes the operations table and
	 * hash must equal the interface hash. Once a case completes, the runtime sends whatever was
	 * written to the result stream. Any exception thrown here, whether from unmarshalling,
	 * marshalling or the server method itself, goes back to the runtime instead.
	 */
	@Override
	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
			throws Exception {
		// A negative opnum selects lookup by method hash. The chain below rewrites opnum to the
		// matching case number, so both lookup styles then share one switch. For example, a call
		// arriving with opnum -1 whose hash equals the first tested value continues as opnum 0,
		// the four-argument PrintOverlay.
		if (opnum < 0) {
			if (hash == -8119643356898901402L) {
				opnum = 0;
			} else if (hash == -3842058705739424805L) {
				opnum = 1;
			} else if (hash == 896272536944455026L) {
				opnum = 2;
			} else if (hash == -7520665235621664571L) {
				opnum = 3;
			} else if (hash == -2174604836565337678L) {
				opnum = 4;
			} else if (hash == -3058037034628464512L) {
				opnum = 5;
			} else if (hash == 7198623847266786746L) {
				opnum = 6;
			} else if (hash == -2738894524936701067L) {
				opnum = 7;
			} else if (hash == 8807926113034920959L) {
				opnum = 8;
			} else if (hash == -9006949875480856507L) {
				opnum = 9;
			} else if (hash == -2915191524093423831L) {
				opnum = 10;
			} else if (hash == -1912406685973377029L) {
				opnum = 11;
			} else if (hash == 4348945276574078118L) {
				opnum = 12;
			} else if (hash == -3563523877605796607L) {
				opnum = 13;
			} else if (hash == -6273979068342110514L) {
				opnum = 14;
			} else if (hash == 5010550915866129349L) {
				opnum = 15;
			} else if (hash == -818614021878837493L) {
				opnum = 16;
			} else if (hash == 4661645776626992089L) {
				opnum = 17;
			} else if (hash == -2011268662513515234L) {
				opnum = 18;
			} else if (hash == 6677533701376499686L) {
				opnum = 19;
			} else if (hash == 7925506962344904051L) {
				opnum = 20;
			} else if (hash == 585017051008268175L) {
				opnum = 21;
			} else if (hash == 9094209408258977684L) {
				opnum = 22;
			} else if (hash == 7054266490775803626L) {
				opnum = 23;
			} else if (hash == -612356848249855957L) {
				opnum = 24;
			} else if (hash == 5179857383754196909L) {
				opnum = 25;
			} else if (hash == 5634321699504555732L) {
				opnum = 26;
			} else if (hash == -8155739010415499789L) {
				opnum = 27;
			} else if (hash == 5915944160222508188L) {
				opnum = 28;
			} else if (hash == 903872087183054520L) {
				opnum = 29;
			} else if (hash == -1691905682087875519L) {
				opnum = 30;
			} else if (hash == -5437047604626672130L) {
				opnum = 31;
			} else if (hash == 5248733709237088240L) {
				opnum = 32;
			} else if (hash == -8539540693414433345L) {
				opnum = 33;
			} else if (hash == 7148139341466880510L) {
				opnum = 34;
			} else if (hash == -1287723064120630920L) {
				opnum = 35;
			} else if (hash == -1495266647666301094L) {
				opnum = 36;
			} else if (hash == -3446550012228363507L) {
				opnum = 37;
			} else if (hash == 200566718600781030L) {
				opnum = 38;
			} else if (hash == -4391857313009639123L) {
				opnum = 39;
			} else if (hash == -8290638788942837289L) {
				opnum = 40;
			} else if (hash == -2141295785685882589L) {
				opnum = 41;
			} else if (hash == 8227644005024555423L) {
				opnum = 42;
			} else if (hash == -1657551291118199552L) {
				opnum = 43;
			} else if (hash == 4508659806422620567L) {
				opnum = 44;
			} else if (hash == -4182596847203360180L) {
				opnum = 45;
			} else if (hash == 1253354117203542648L) {
				opnum = 46;
			} else if (hash == -1637235931943207366L) {
				opnum = 47;
			} else if (hash == -7658686221654706526L) {
				opnum = 48;
			} else if (hash == 352760158497921156L) {
				opnum = 49;
			} else if (hash == 2459613128651917897L) {
				opnum = 50;
			} else if (hash == -9013520522010283699L) {
				opnum = 51;
			} else if (hash == -9170729803269829574L) {
				opnum = 52;
			} else if (hash == 4116952371216082003L) {
				opnum = 53;
			} else if (hash == -7356818523621438292L) {
				opnum = 54;
			} else if (hash == -7590945148559127894L) {
				opnum = 55;
			} else if (hash == -1100248858461482962L) {
				opnum = 56;
			} else if (hash == 3413001955122071218L) {
				opnum = 57;
			} else if (hash == 6992557588842963745L) {
				opnum = 58;
			} else if (hash == 8585843112867234638L) {
				opnum = 59;
			} else if (hash == -2002631117436791162L) {
				opnum = 60;
			} else if (hash == 8191403158669004000L) {
				opnum = 61;
			} else if (hash == 405806574383451558L) {
				opnum = 62;
			} else if (hash == 8385292936592802915L) {
				opnum = 63;
			} else if (hash == 7599991863911408575L) {
				opnum = 64;
			} else if (hash == 1567999777853240575L) {
				opnum = 65;
			} else if (hash == 3729633795493239450L) {
				opnum = 66;
			} else if (hash == -8427269371373858334L) {
				opnum = 67;
			} else if (hash == 1164605074300199459L) {
				opnum = 68;
			} else if (hash == -297519159298049055L) {
				opnum = 69;
			} else if (hash == -1286597223659106388L) {
				opnum = 70;
			} else if (hash == -7613412557030835156L) {
				opnum = 71;
			} else if (hash == -6605609793893708348L) {
				opnum = 72;
			} else if (hash == 8366521820778207708L) {
				opnum = 73;
			} else if (hash == 5793035409286634817L) {
				opnum = 74;
			} else if (hash == 219216519228082908L) {
				opnum = 75;
			} else if (hash == -4854540525325504238L) {
				opnum = 76;
			} else if (hash == -8942303906294335257L) {
				opnum = 77;
			} else if (hash == 7098295106242379293L) {
				opnum = 78;
			} else if (hash == 1434439275339522058L) {
				opnum = 79;
			} else if (hash == 6145513413123810269L) {
				opnum = 80;
			} else if (hash == -7816651250188019121L) {
				opnum = 81;
			} else if (hash == -1841955615852203314L) {
				opnum = 82;
			} else if (hash == 849188878161077769L) {
				opnum = 83;
			} else if (hash == -2471756265014696952L) {
				opnum = 84;
			} else if (hash == -7051817756836539530L) {
				opnum = 85;
			} else if (hash == 7328783758505322133L) {
				opnum = 86;
			} else if (hash == 142614677597252569L) {
				opnum = 87;
			} else if (hash == 8035622505101375837L) {
				opnum = 88;
			} else if (hash == -4115181905977362815L) {
				opnum = 89;
			} else if (hash == -9137132586514720348L) {
				opnum = 90;
			} else if (hash == 33679251289368671L) {
				opnum = 91;
			} else if (hash == 5199356803433805697L) {
				opnum = 92;
			} else if (hash == -4380076781801244598L) {
				opnum = 93;
			} else if (hash == 807668723546245584L) {
				opnum = 94;
			} else if (hash == -4662245973163962165L) {
				opnum = 95;
			} else if (hash == -3207220025038427258L) {
				opnum = 96;
			} else if (hash == -374630948744520322L) {
				opnum = 97;
			} else if (hash == -7142747277518729626L) {
				opnum = 98;
			} else if (hash == 8871304189655647870L) {
				opnum = 99;
			} else if (hash == -236437710520453890L) {
				opnum = 100;
			} else if (hash == -89449593537913829L) {
				opnum = 101;
			} else if (hash == 7458377759627081414L) {
				opnum = 102;
			} else if (hash == -1512441720031764991L) {
				opnum = 103;
			} else if (hash == -3707951055766243910L) {
				opnum = 104;
			} else if (hash == 4764693179095189637L) {
				opnum = 105;
			} else if (hash == -7353504334458653900L) {
				opnum = 106;
			} else if (hash == -7457138598535900844L) {
				opnum = 107;
			} else if (hash == 7521854049403459395L) {
				opnum = 108;
			} else if (hash == 2486234384137425894L) {
				opnum = 109;
			} else if (hash == -4750261628772198250L) {
				opnum = 110;
			} else if (hash == 3229311212807746555L) {
				opnum = 111;
			} else if (hash == 2546207925302843977L) {
				opnum = 112;
			} else if (hash == -2283594918115445834L) {
				opnum = 113;
			} else if (hash == 5049359748938992601L) {
				opnum = 114;
			} else if (hash == 3196167130684733788L) {
				opnum = 115;
			} else if (hash == -1378477579060394413L) {
				opnum = 116;
			} else if (hash == -1672943332002536728L) {
				opnum = 117;
			} else if (hash == 8588053504993276567L) {
				opnum = 118;
			} else if (hash == 4638584269996815295L) {
				opnum = 119;
			} else if (hash == -7241503836668049053L) {
				opnum = 120;
			} else if (hash == 4403511480003588510L) {
				opnum = 121;
			} else if (hash == 2432180268898153077L) {
				opnum = 122;
			} else if (hash == -4120435936893669129L) {
				opnum = 123;
			} else if (hash == -7188767741538585679L) {
				opnum = 124;
			} else if (hash == 2403299068924675801L) {
				opnum = 125;
			} else if (hash == -5071331471833729236L) {
				opnum = 126;
			} else if (hash == -4776920554192193679L) {
				opnum = 127;
			} else if (hash == 6989361019285661605L) {
				opnum = 128;
			} else if (hash == -2381907899993932620L) {
				opnum = 129;
			} else if (hash == -281200434395675092L) {
				opnum = 130;
			} else if (hash == -3291247815205990515L) {
				opnum = 131;
			} else if (hash == 1997401688354657375L) {
				opnum = 132;
			} else if (hash == -3704727784801104092L) {
				opnum = 133;
			} else if (hash == -5685982222456340795L) {
				opnum = 134;
			} else if (hash == 179171474486834443L) {
				opnum = 135;
			} else if (hash == 7911836331319448238L) {
				opnum = 136;
			} else if (hash == 1657070278180886296L) {
				opnum = 137;
			} else if (hash == -6852663848230143209L) {
				opnum = 138;
			} else if (hash == -717884933722560846L) {
				opnum = 139;
			} else if (hash == 8324652991570791779L) {
				opnum = 140;
			} else if (hash == -5777990561216272220L) {
				opnum = 141;
			} else if (hash == 7622376032950950997L) {
				opnum = 142;
			} else if (hash == -6227754364895079060L) {
				opnum = 143;
			} else if (hash == -5636339094278213223L) {
				opnum = 144;
			} else if (hash == -7844770777526419264L) {
				opnum = 145;
			} else if (hash == -6156576726801124939L) {
				opnum = 146;
			} else if (hash == -8945521362303347951L) {
				opnum = 147;
			} else if (hash == 1391806347845084822L) {
				opnum = 148;
			} else if (hash == 7814519534291007051L) {
				opnum = 149;
			} else if (hash == 1602599940510133571L) {
				opnum = 150;
			} else if (hash == 8460787430639504328L) {
				opnum = 151;
			} else if (hash == -7409693820650880910L) {
				opnum = 152;
			} else if (hash == -3827835218173720761L) {
				opnum = 153;
			} else if (hash == -3355369671464590909L) {
				opnum = 154;
			} else if (hash == 5908714362157263319L) {
				opnum = 155;
			} else if (hash == -3510353663088977496L) {
				opnum = 156;
			} else if (hash == 2185735817441771337L) {
				opnum = 157;
			} else if (hash == -7114073453685741506L) {
				opnum = 158;
			} else if (hash == 272268577019302321L) {
				opnum = 159;
			} else if (hash == -5438809355368649687L) {
				opnum = 160;
			} else if (hash == -6084410857441676902L) {
				opnum = 161;
			} else if (hash == 5857974309116084360L) {
				opnum = 162;
			} else if (hash == 930548953769748709L) {
				opnum = 163;
			} else if (hash == 6705980109450727128L) {
				opnum = 164;
			} else if (hash == -8998998827979948541L) {
				opnum = 165;
			} else if (hash == 6543940704831209842L) {
				opnum = 166;
			} else if (hash == -6181730972071132448L) {
				opnum = 167;
			} else if (hash == -7183333692589768305L) {
				opnum = 168;
			} else if (hash == 486605734339125531L) {
				opnum = 169;
			} else if (hash == 4196977217266395863L) {
				opnum = 170;
			} else if (hash == -4148714953092105416L) {
				opnum = 171;
			} else if (hash == -6945453237057457432L) {
				opnum = 172;
			} else if (hash == 6816548297179398648L) {
				opnum = 173;
			} else if (hash == -267693366892147041L) {
				opnum = 174;
			} else if (hash == 6463627327848287900L) {
				opnum = 175;
			} else if (hash == -915866918690000351L) {
				opnum = 176;
			} else if (hash == -7520741505604116842L) {
				opnum = 177;
			} else if (hash == 3358868481025245165L) {
				opnum = 178;
			} else if (hash == -5721808741082810539L) {
				opnum = 179;
			} else if (hash == -5862308527139709423L) {
				opnum = 180;
			} else if (hash == -2829192622188725755L) {
				opnum = 181;
			} else if (hash == 2325741049114906499L) {
				opnum = 182;
			} else {
				// The call ends here, before the input stream is read or the server object is
				// touched, and the runtime reports this exception to the caller.
				throw new UnmarshalException("invalid method hash");
			}
		} else {
			// Non-negative path: the operation number is accepted only when the caller sent the
			// matching interface hash. Otherwise SkeletonMismatchException is raised before any
			// argument is read. A matching hash with an opnum above 182 still passes this check
			// and is rejected later by the default case.
			if (hash != -6810975819947143987L) {
				throw new SkeletonMismatchException("interface hash mismatch");
			}
		}

		// The cast requires the exported object to implement PricerServer. Any other object fails
		// here with ClassCastException, after the opnum checks but before any argument is read.
		PricerServer server = (PricerServer) obj;
		// Every case follows the same three phases. First it reads the arguments and releases the
		// input stream in a finally block; then it calls the server; then it opens the result
		// stream with true to mark a normal return. Cases without braces declare their result
		// locals directly in the switch block, which is why those locals carry distinct numbered
		// names such as result1 and result2.
		switch (opnum) {
		// Arguments arrive as one int and then three objects. The int is taken with readInt, not
		// readObject, so the caller must have written it as a raw primitive for the later stream
		// positions to line up.
		case 0: // PrintOverlay(int, String, String, String)
		{
			int arg1;
			String arg2;
			String arg3;
			String arg4;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
				arg4 = (String) in.readObject();
			} catch (IOException e) {
				// Both kinds of read failure become the same UnmarshalException with the original
				// cause attached. The caller sees one error type whether the bytes were cut short
				// or a class could not be loaded here.
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				// The finally block frees the input stream even when a read fails. On the normal
				// path the stream is released before the server method runs, so the input side of
				// the call is finished before any server work begins.
				call.releaseInputStream();
			}
			// Runs only after all four values have been read. A null String arrives as null and is
			// passed on as is.
			server.PrintOverlay(arg1, arg2, arg3, arg4);
			try {
				// A void method writes nothing, but the result stream must still be opened with
				// true so that the caller receives a normal, empty reply.
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// One int, six Strings, then the boolean, which is read last with readBoolean. A caller
		// sending the values in any other order would shift every later read.
		case 1: // PrintOverlay(int, String, String, String, String, String,
				// String, boolean)
		{
			int arg1;
			String arg2;
			String arg3;
			String arg4;
			String arg5;
			String arg6;
			String arg7;
			boolean arg8;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
				arg4 = (String) in.readObject();
				arg5 = (String) in.readObject();
				arg6 = (String) in.readObject();
				arg7 = (String) in.readObject();
				arg8 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.PrintOverlay(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The wire order here is String, long, String, int, unlike case 0, which starts with the
		// int. The long takes eight bytes through readLong and the int four through readInt.
		case 2: // PrintOverlay(String, long, String, int)
		{
			String arg1;
			long arg2;
			String arg3;
			int arg4;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = in.readLong();
				arg3 = (String) in.readObject();
				arg4 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.PrintOverlay(arg1, arg2, arg3, arg4);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// No arguments, so the input stream is released at once, without a try block: there is
		// nothing to read that could fail.
		case 3: // SynchronizePL()
			call.releaseInputStream();
			// If SynchronizePL throws, control leaves dispatch before getResultStream is reached,
			// so no normal reply is started and the runtime sends the exception instead.
			server.SynchronizePL();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Six Strings, three bytes and a Vector. Each byte uses readByte and so takes a single
		// byte on the stream; the Vector comes last, through readObject and a cast.
		case 4: // addUser(String, String, String, String, String, String,
				// byte, byte, byte, Vector)
		{
			String arg1;
			String arg2;
			String arg3;
			String arg4;
			String arg5;
			String arg6;
			byte arg7;
			byte arg8;
			byte arg9;
			Vector arg10;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
				arg4 = (String) in.readObject();
				arg5 = (String) in.readObject();
				arg6 = (String) in.readObject();
				arg7 = in.readByte();
				arg8 = in.readByte();
				arg9 = in.readByte();
				arg10 = (Vector) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			// The primitive boolean returned by addUser goes out through writeBoolean, matching
			// the raw form the caller expects to read back.
			boolean result = server.addUser(arg1, arg2, arg3, arg4, arg5, arg6,
					arg7, arg8, arg9, arg10);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Both arguments are objects, so ClassNotFoundException is possible if the caller sends a
		// class this side cannot load.
		case 5: // assignTransciever(RemoteBasestationAddress, HashSet)
		{
			RemoteBasestationAddress arg1;
			HashSet arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteBasestationAddress) in.readObject();
				arg2 = (HashSet) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			RemoteAssignTransceiverResponse result = server.assignTransciever(
					arg1, arg2);
			try {
				ObjectOutput out = call.getResultStream(true);
				// The response object goes out through writeObject. A null response is written as
				// a null reference rather than causing an error.
				out.writeObject(result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// An object followed by a primitive boolean, which must sit after the object on the
		// stream.
		case 6: // bootBasestation(RemoteBasestationAddress, boolean)
		{
			RemoteBasestationAddress arg1;
			boolean arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteBasestationAddress) in.readObject();
				arg2 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.bootBasestation(arg1, arg2);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The String array is read as one object and cast. An array of any other type fails with
		// ClassCastException, which is not among the caught exceptions and so is not wrapped in
		// UnmarshalException.
		case 7: // cancelJob(String[])
		{
			String[] arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String[]) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result = server.cancelJob(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Only a primitive is read, and readBoolean cannot throw ClassNotFoundException, so this
		// case catches IOException alone.
		case 8: // changeDebugFlag(boolean)
		{
			boolean arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.changeDebugFlag(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless: the input stream is released straight away, and the void result needs
		// only the empty normal reply.
		case 9: // checkConnectionStatus()
			call.releaseInputStream();
			server.checkConnectionStatus();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A single int argument, so there is again only an IOException catch. The boolean answer
		// is written as a primitive.
		case 10: // checkOverlayRequestType(int)
		{
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result = server.checkOverlayRequestType(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A RemoteLinkRequest array first, then an int. The int returned by createLink is sent
		// with writeInt, taking four bytes in the reply.
		case 11: // createLink(RemoteLinkRequest[], int)
		{
			RemoteLinkRequest[] arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteLinkRequest[]) in.readObject();
				arg2 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			int result = server.createLink(arg1, arg2);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// String, long, String: the long sits between two objects, so its readLong must come
		// second, exactly where the caller wrote it.
		case 12: // createPrintOverlayRequest(String, long, String)
		{
			String arg1;
			long arg2;
			String arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = in.readLong();
				arg3 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.createPrintOverlayRequest(arg1, arg2, arg3);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Same name and arity as case 12, but all three parameters are Strings. The two overloads
		// are told apart only by their separate entries in operations, which lead to different
		// case numbers.
		case 13: // createPrintOverlayRequest(String, String, String)
		{
			String arg1;
			String arg2;
			String arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.createPrintOverlayRequest(arg1, arg2, arg3);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Two Strings read in order, with a void result. Any exception from createQuickLink skips
		// the reply step.
		case 14: // createQuickLink(String, String)
		{
			String arg1;
			String arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.createQuickLink(arg1, arg2);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The list is read as one serialized object. Only the top-level ArrayList type is checked
		// by the cast; its elements pass through unchecked.
		case 15: // deleteBatchInformation(ArrayList)
		{
			ArrayList arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (ArrayList) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.deleteBatchInformation(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Same argument shape as case 15 but routed to deleteBatches. An empty list arrives as an
		// empty ArrayList, and the server receives it as is.
		case 16: // deleteBatches(ArrayList)
		{
			ArrayList arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (ArrayList) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.deleteBatches(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A single int, so only IOException can arise while reading, and only that exception is
		// caught.
		case 17: // deleteOverlayRequest(int)
		{
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.deleteOverlayRequest(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a primitive boolean out. The boolean goes into the result stream only
		// after deleteSubcell has returned normally.
		case 18: // deleteSubcell(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result = server.deleteSubcell(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String array in and nothing out. A null array arrives as null, because casting null
		// always succeeds.
		case 19: // deleteTemplates(String[])
		{
			String[] arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String[]) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.deleteTemplates(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The String argument is read through readObject. The boolean from deleteUser then follows
		// the same writeBoolean path as case 18.
		case 20: // deleteUser(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result = server.deleteUser(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless and void. Release, call and empty reply are the whole case.
		case 21: // enableSubcell()
			call.releaseInputStream();
			server.enableSubcell();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Same shape as case 21. If executeBackup throws, no result stream is opened.
		case 22: // executeBackup()
			call.releaseInputStream();
			server.executeBackup();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless and void, like executeBackup, but routed to executeRecover.
		case 23: // executeRecover()
			call.releaseInputStream();
			server.executeRecover();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// One String argument and a void result. ClassNotFoundException is caught because
		// readObject declares it, even for a String.
		case 24: // forceUpdate(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.forceUpdate(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The Vector is read as one object. Its element types are not checked here, only that the
		// top-level object is a Vector.
		case 25: // forceUpdateAll(Vector)
		{
			Vector arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (Vector) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.forceUpdateAll(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A single byte argument, read with readByte, so IOException is the only read failure.
		case 26: // generateAndPrintReport(byte)
		{
			byte arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readByte();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.generateAndPrintReport(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A RemoteBasestation object is deserialized, which requires that class to be loadable on
		// this side; otherwise the read ends in UnmarshalException.
		case 27: // generateElectronicInstalllationRecord(RemoteBasestation)
		{
			RemoteBasestation arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteBasestation) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.generateElectronicInstalllationRecord(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// First parameterless case that returns a value. Its local is declared directly in the
		// switch block, so later unbraced cases must use fresh names such as result1.
		case 28: // generatePLReport()
			call.releaseInputStream();
			Vector result = server.generatePLReport();
			try {
				ObjectOutput out = call.getResultStream(true);
				// The Vector is serialized as one object, including its elements. Any element that
				// cannot be serialized makes this write fail, and the failure becomes
				// MarshalException.
				out.writeObject(result);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless. The ArrayList from getAlertList is written with writeObject, so a null
		// list reaches the caller as null.
		case 29: // getAlertList()
			call.releaseInputStream();
			ArrayList result1 = server.getAlertList();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Returns a HashMap, written whole through writeObject. Keys and values must all be
		// serializable for the reply to succeed.
		case 30: // getAllBasestations()
			call.releaseInputStream();
			HashMap result2 = server.getAllBasestations();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Same pattern as case 28, with the Vector coming from getAllBatches.
		case 31: // getAllBatches()
			call.releaseInputStream();
			Vector result3 = server.getAllBatches();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A HashMap return written through writeObject, with the same serializability rule as case
		// 30.
		case 32: // getAllFonts()
			call.releaseInputStream();
			HashMap result4 = server.getAllFonts();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result4);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A LinkedHashMap is sent as its own class, so the caller can keep its entry order when it
		// reads the map back.
		case 33: // getAllImageNames()
			call.releaseInputStream();
			LinkedHashMap result5 = server.getAllImageNames();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// The Vector from getAllItemId is serialized in one writeObject call.
		case 34: // getAllItemId()
			call.releaseInputStream();
			Vector result6 = server.getAllItemId();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result6);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A String array return, written as a single object. An empty array and null are both
		// valid replies.
		case 35: // getAllModelIds()
			call.releaseInputStream();
			String[] result7 = server.getAllModelIds();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result7);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// The THashMap comes from the Trove library. It is written with writeObject, so the caller
		// needs the Trove classes on its side to read the reply.
		case 36: // getAllModelNames()
			call.releaseInputStream();
			THashMap result8 = server.getAllModelNames();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result8);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A String array return, handled exactly like case 35.
		case 37: // getAllModels()
			call.releaseInputStream();
			String[] result9 = server.getAllModels();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result9);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Another THashMap reply, with the same class requirement on the caller as case 36.
		case 38: // getAllOverlayModelNames()
			call.releaseInputStream();
			THashMap result10 = server.getAllOverlayModelNames();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result10);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A String array return for getAllPLBarcodes, written as a single object.
		case 39: // getAllPLBarcodes()
			call.releaseInputStream();
			String[] result11 = server.getAllPLBarcodes();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result11);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A String followed by two ints. The ints are read in order with readInt, so swapping them
		// on the caller's side would silently swap their meaning here.
		case 40: // getAllPLsLinkedToItem(String, int, int)
		{
			String arg1;
			int arg2;
			int arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = in.readInt();
				arg3 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			// The result local is scoped to the braces of this case, so its numbered name only has
			// to avoid clashing with the unbraced cases' locals.
			Vector result12 = server.getAllPLsLinkedToItem(arg1, arg2, arg3);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result12);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless Vector return. Release the stream, call the server, write the Vector.
		case 41: // getAllRoles()
			call.releaseInputStream();
			Vector result13 = server.getAllRoles();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result13);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Two Strings, then two ints. The object reads come first, and the two readInt calls must
		// follow in the caller's order.
		case 42: // getAllSelectedItemId(String, String, int, int)
		{
			String arg1;
			String arg2;
			int arg3;
			int arg4;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = in.readInt();
				arg4 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result14 = server.getAllSelectedItemId(arg1, arg2, arg3,
					arg4);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result14);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Returns a String array for getAllSubcell. A null array is written as a null reference.
		case 43: // getAllSubcell()
			call.releaseInputStream();
			String[] result15 = server.getAllSubcell();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result15);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A THashMap reply, which again needs the Trove classes on the caller's side.
		case 44: // getAllTasks()
			call.releaseInputStream();
			THashMap result16 = server.getAllTasks();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result16);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// One String in, a Vector out. Each value travels as a single serialized object.
		case 45: // getAllTransceivers(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result17 = server.getAllTransceivers(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result17);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A boolean argument only, so ClassNotFoundException cannot occur and is not caught.
		case 46: // getAllUsers(boolean)
		{
			boolean arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result18 = server.getAllUsers(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result18);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// HashMap return from getAllVersions, serialized in one writeObject call.
		case 47: // getAllVersions()
			call.releaseInputStream();
			HashMap result19 = server.getAllVersions();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result19);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless int return, sent with writeInt as four raw bytes rather than as an Integer
		// object.
		case 48: // getAllocatedTrxCount()
			call.releaseInputStream();
			int result20 = server.getAllocatedTrxCount();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result20);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A byte argument read with readByte. As with other primitive-only reads, there is a
		// single catch.
		case 49: // getAvailableTasks(byte)
		{
			byte arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readByte();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result21 = server.getAvailableTasks(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result21);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String return written with writeObject, so null is a possible reply.
		case 50: // getBackOfficeSubcellName()
			call.releaseInputStream();
			String result22 = server.getBackOfficeSubcellName();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result22);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// An int argument and an ArrayList reply. Only IOException can arise on the read side.
		case 51: // getBatchInfo(int)
		{
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			ArrayList result23 = server.getBatchInfo(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result23);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless Vector return for getChangedOverlayRequests.
		case 52: // getChangedOverlayRequests()
			call.releaseInputStream();
			Vector result24 = server.getChangedOverlayRequests();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result24);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A HashSet reply written whole. Every member must be serializable or the write fails with
		// MarshalException.
		case 53: // getCommunicationProfiles()
			call.releaseInputStream();
			HashSet result25 = server.getCommunicationProfiles();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result25);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A String in and a String out, both through the object stream calls.
		case 54: // getDefaultModel(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String result26 = server.getDefaultModel(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result26);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless int return through writeInt.
		case 55: // getDisabledSubcells()
			call.releaseInputStream();
			int result27 = server.getDisabledSubcells();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result27);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Same shape as case 55, routed to getErrorBS.
		case 56: // getErrorBS()
			call.releaseInputStream();
			int result28 = server.getErrorBS();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result28);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// The String[][] reply is one object. An outer array with rows of different lengths is
		// carried as is, since each row is a separate array object.
		case 57: // getErrorBSdetails(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String[][] result29 = server.getErrorBSdetails(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result29);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless int return for getErrorTrx.
		case 58: // getErrorTrx()
			call.releaseInputStream();
			int result30 = server.getErrorTrx();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result30);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A String in and a String[][] out, as in case 57 but routed to getErrorTrxDetails.
		case 59: // getErrorTrxDetails(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String[][] result31 = server.getErrorTrxDetails(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result31);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// An int argument and a RemoteFontDetails reply. The reply class must be serializable and
		// loadable by the caller.
		case 60: // getFontDataForThis(int)
		{
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			RemoteFontDetails result32 = server.getFontDataForThis(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result32);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless LinkedHashMap return, written as its own class as in case 33.
		case 61: // getFontDetails()
			call.releaseInputStream();
			LinkedHashMap result33 = server.getFontDetails();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result33);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Takes a String and returns a RemoteBasestation, the same type that case 27 accepts as an
		// argument.
		case 62: // getHeavyInfraParams(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			RemoteBasestation result34 = server.getHeavyInfraParams(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result34);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a RemoteItem out. A null item is sent as a null reference.
		case 63: // getItem(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			RemoteItem result35 = server.getItem(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result35);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in, a Vector out through writeObject.
		case 64: // getItemHistory(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result36 = server.getItemHistory(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result36);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in, a String out. Both directions allow null.
		case 65: // getItemName(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String result37 = server.getItemName(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result37);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless int return through writeInt.
		case 66: // getItemQueueSize()
			call.releaseInputStream();
			int result38 = server.getItemQueueSize();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result38);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless int return for getItemsCount.
		case 67: // getItemsCount()
			call.releaseInputStream();
			int result39 = server.getItemsCount();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result39);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Two ints read in order with readInt and handed on in that same order. No range check
		// happens here.
		case 68: // getItemsForRecords(int, int)
		{
			int arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result40 = server.getItemsForRecords(arg1, arg2);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result40);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a RemoteJobDetails out. That class must be loadable on the caller's
		// side.
		case 69: // getJobDetails(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			RemoteJobDetails result41 = server.getJobDetails(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result41);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless boolean return, written as a primitive.
		case 70: // getLFEPrintServerStatus()
			call.releaseInputStream();
			boolean result42 = server.getLFEPrintServerStatus();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result42);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// The long reply goes out through writeLong as eight raw bytes; the caller must read it
		// back with readLong.
		case 71: // getLastBackupDate()
			call.releaseInputStream();
			long result44 = server.getLastBackupDate();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result44);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A String in and a RemoteLink out through writeObject.
		case 72: // getLink(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			RemoteLink result45 = server.getLink(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result45);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a String out for getLinkedItemIds.
		case 73: // getLinkedItemIds(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String result46 = server.getLinkedItemIds(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result46);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a Vector out for getLinkedTRXIDFromBasestationProxy.
		case 74: // getLinkedTRXIDFromBasestationProxy(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result47 = server.getLinkedTRXIDFromBasestationProxy(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result47);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a Vector out. The same shape recurs in cases 76 and 77, which differ
		// only in the server method called.
		case 75: // getLinksForItem(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result48 = server.getLinksForItem(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result48);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Same shape as case 75, routed to getLinksForItemID.
		case 76: // getLinksForItemID(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result49 = server.getLinksForItemID(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result49);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Same shape as case 75, routed to getLinksForPL.
		case 77: // getLinksForPL(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result50 = server.getLinksForPL(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result50);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless THashMap return. Its local, result43, is named out of sequence, but the
		// name only has to stay unique in the switch block.
		case 78: // getLogSettings()
			call.releaseInputStream();
			THashMap result43 = server.getLogSettings();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result43);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless int return for getMaxBatchId.
		case 79: // getMaxBatchId()
			call.releaseInputStream();
			int result51 = server.getMaxBatchId();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result51);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Returns a String through writeObject, not a number, so the caller must read an object
		// here.
		case 80: // getMaxJobId()
			call.releaseInputStream();
			String result52 = server.getMaxJobId();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result52);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless int return for getMaxNoOfSubcells.
		case 81: // getMaxNoOfSubcells()
			call.releaseInputStream();
			int result53 = server.getMaxNoOfSubcells();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result53);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless int return for getMaxNoOfTrxPerSubcells.
		case 82: // getMaxNoOfTrxPerSubcells()
			call.releaseInputStream();
			int result54 = server.getMaxNoOfTrxPerSubcells();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result54);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless Vector return for getNewOverlayRequests.
		case 83: // getNewOverlayRequests()
			call.releaseInputStream();
			Vector result55 = server.getNewOverlayRequests();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result55);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless ArrayList return for getOverlayBatches.
		case 84: // getOverlayBatches()
			call.releaseInputStream();
			ArrayList result56 = server.getOverlayBatches();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result56);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless RemotePFIStatus return, serialized as one object.
		case 85: // getPFIStatus()
			call.releaseInputStream();
			RemotePFIStatus result57 = server.getPFIStatus();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result57);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A String in and a HashMap out. Each travels as a single serialized object.
		case 86: // getPLBarcodeInfo(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			HashMap result58 = server.getPLBarcodeInfo(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result58);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a String array out, written as one object.
		case 87: // getPLCompactableModels(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String[] result59 = server.getPLCompactableModels(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result59);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and an int out. The int goes through writeInt, unlike the object replies
		// nearby.
		case 88: // getPLForModel(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			int result60 = server.getPLForModel(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result60);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String, then two ints, as in case 40. The String[][] reply is written as one object.
		case 89: // getPLForModelDetails(String, int, int)
		{
			String arg1;
			int arg2;
			int arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = in.readInt();
				arg3 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String[][] result61 = server.getPLForModelDetails(arg1, arg2, arg3);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result61);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and an int out for getPLForSubcell.
		case 90: // getPLForSubcell(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			int result62 = server.getPLForSubcell(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result62);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The same String, int, int order as case 89, routed to getPLForSubcellDetails.
		case 91: // getPLForSubcellDetails(String, int, int)
		{
			String arg1;
			int arg2;
			int arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = in.readInt();
				arg3 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String[][] result63 = server.getPLForSubcellDetails(arg1, arg2, arg3);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result63);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a primitive long out, sent through writeLong.
		case 92: // getPLInfo(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			long result64 = server.getPLInfo(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result64);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a String out for getPLLocation.
		case 93: // getPLLocation(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String result65 = server.getPLLocation(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result65);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// String, int, int again. The reply is a String[][] written as a single object.
		case 94: // getPLLocationsDetails(String, int, int)
		{
			String arg1;
			int arg2;
			int arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = in.readInt();
				arg3 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String[][] result66 = server.getPLLocationsDetails(arg1, arg2, arg3);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result66);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless int return for getPLLowBattery.
		case 95: // getPLLowBattery()
			call.releaseInputStream();
			int result67 = server.getPLLowBattery();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result67);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless String[][] return. It shares its name with case 97 but is a separate
		// operation with its own case number.
		case 96: // getPLLowBatteryDetails()
			call.releaseInputStream();
			String[][] result68 = server.getPLLowBatteryDetails();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result68);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Two ints in order, then a String[][] reply. Only IOException is caught because no object
		// is read.
		case 97: // getPLLowBatteryDetails(int, int)
		{
			int arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String[][] result69 = server.getPLLowBatteryDetails(arg1, arg2);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result69);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless String[][] return for getPLLowBatteryDetailss, a separate operation from
		// both case 96 and case 97.
		case 98: // getPLLowBatteryDetailss()
			call.releaseInputStream();
			String[][] result70 = server.getPLLowBatteryDetailss();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result70);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless int return for getPLQueueSize.
		case 99: // getPLQueueSize()
			call.releaseInputStream();
			int result71 = server.getPLQueueSize();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result71);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless int return for getPLRoaming.
		case 100: // getPLRoaming()
			call.releaseInputStream();
			int result72 = server.getPLRoaming();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result72);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless String[][] return. Its two-int overload is handled in case 102.
		case 101: // getPLRoamingDetails()
			call.releaseInputStream();
			String[][] result73 = server.getPLRoamingDetails();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result73);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Two ints read with readInt, then a String[][] reply, as in case 97.
		case 102: // getPLRoamingDetails(int, int)
		{
			int arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String[][] result74 = server.getPLRoamingDetails(arg1, arg2);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result74);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless String[][] return for getPLRoamingDetailss.
		case 103: // getPLRoamingDetailss()
			call.releaseInputStream();
			String[][] result75 = server.getPLRoamingDetailss();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result75);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// The parameterless overload of getPLWithBadDisplay. The String overload is case 105.
		case 104: // getPLWithBadDisplay()
			call.releaseInputStream();
			int result76 = server.getPLWithBadDisplay();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result76);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// The String overload: the argument comes through readObject, and the int reply goes out
		// through writeInt.
		case 105: // getPLWithBadDisplay(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			int result77 = server.getPLWithBadDisplay(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result77);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless String[][] return. Its String, int, int overload is case 107.
		case 106: // getPLWithBadDisplayDetails()
			call.releaseInputStream();
			String[][] result78 = server.getPLWithBadDisplayDetails();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result78);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// The String is read first, then the two ints, then the call is made. The reply is a
		// single String[][] object.
		case 107: // getPLWithBadDisplayDetails(String, int, int)
		{
			String arg1;
			int arg2;
			int arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = in.readInt();
				arg3 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String[][] result79 = server.getPLWithBadDisplayDetails(arg1, arg2, arg3);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result79);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless String[][] return for getPLWithBadDisplayDetailss.
		case 108: // getPLWithBadDisplayDetailss()
			call.releaseInputStream();
			String[][] result80 = server.getPLWithBadDisplayDetailss();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result80);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A String in and an int out for getPLsForBarcode.
		case 109: // getPLsForBarcode(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			int result81 = server.getPLsForBarcode(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result81);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// String, int, int read in order, and a String[][] reply, matching the other Details
		// lookups.
		case 110: // getPLsForBarcodeDetails(String, int, int)
		{
			String arg1;
			int arg2;
			int arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = in.readInt();
				arg3 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String[][] result82 = server.getPLsForBarcodeDetails(arg1, arg2, arg3);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result82);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless ArrayList return for getPRCHistory.
		case 111: // getPRCHistory()
			call.releaseInputStream();
			ArrayList result83 = server.getPRCHistory();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result83);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless HashMap return for getPendingOverlays.
		case 112: // getPendingOverlays()
			call.releaseInputStream();
			HashMap result84 = server.getPendingOverlays();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result84);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// The long overload: eight bytes come through readLong, so only IOException is caught.
		case 113: // getPricerLabel(long)
		{
			long arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readLong();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			RemotePricerLabel result85 = server.getPricerLabel(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result85);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The String overload of getPricerLabel. Both overloads return a RemotePricerLabel written
		// with writeObject.
		case 114: // getPricerLabel(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			RemotePricerLabel result86 = server.getPricerLabel(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result86);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless Vector return for getPrintedOverlayRequests.
		case 115: // getPrintedOverlayRequests()
			call.releaseInputStream();
			Vector result87 = server.getPrintedOverlayRequests();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result87);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// An int argument and a Vector reply. Only IOException can occur while reading.
		case 116: // getPrintedOverlaysForBatchId(int)
		{
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result88 = server.getPrintedOverlaysForBatchId(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result88);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless HashMap return for getPropertyTypeCatalogue.
		case 117: // getPropertyTypeCatalogue()
			call.releaseInputStream();
			HashMap result89 = server.getPropertyTypeCatalogue();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result89);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Two Strings, then two ints, the same order as case 42. The Vector reply is written as
		// one object.
		case 118: // getSearchInfo(String, String, int, int)
		{
			String arg1;
			String arg2;
			int arg3;
			int arg4;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = in.readInt();
				arg4 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result90 = server.getSearchInfo(arg1, arg2, arg3, arg4);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result90);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a THashMap out, which needs the Trove classes on the caller's side.
		case 119: // getSelectedItems(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			THashMap result91 = server.getSelectedItems(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result91);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a HashSet out. The same HashSet type is what case 160 accepts as input.
		case 120: // getSubcellConfiguration(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			HashSet result92 = server.getSubcellConfiguration(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result92);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a String out for getSubcellForHost.
		case 121: // getSubcellForHost(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String result93 = server.getSubcellForHost(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result93);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless int return for getTemplateCount.
		case 122: // getTemplateCount()
			call.releaseInputStream();
			int result94 = server.getTemplateCount();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result94);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// An int argument and a LinkedHashMap reply. An int-only read means a single catch clause.
		case 123: // getTemplateDetails(int)
		{
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			LinkedHashMap result95 = server.getTemplateDetails(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result95);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// An int argument and a RemoteTemplate reply. Case 161 accepts the same type as input.
		case 124: // getTemplateInfo(int)
		{
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			RemoteTemplate result96 = server.getTemplateInfo(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result96);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless LinkedHashMap return for getTemplates.
		case 125: // getTemplates()
			call.releaseInputStream();
			LinkedHashMap result97 = server.getTemplates();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result97);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless int return for getTotalBS.
		case 126: // getTotalBS()
			call.releaseInputStream();
			int result98 = server.getTotalBS();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result98);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless int return for getTotalPL.
		case 127: // getTotalPL()
			call.releaseInputStream();
			int result99 = server.getTotalPL();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result99);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A String in and an int out for getTotalPLForLocation.
		case 128: // getTotalPLForLocation(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			int result100 = server.getTotalPLForLocation(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result100);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless int return for getTotalPLsInOKState.
		case 129: // getTotalPLsInOKState()
			call.releaseInputStream();
			int result101 = server.getTotalPLsInOKState();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result101);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Parameterless int return for getTotalTrx.
		case 130: // getTotalTrx()
			call.releaseInputStream();
			int result102 = server.getTotalTrx();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result102);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A String in and a String out for getTransceiverType.
		case 131: // getTransceiverType(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String result103 = server.getTransceiverType(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result103);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a RemoteUser out. Case 177 accepts the same type as input.
		case 132: // getUser(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			RemoteUser result104 = server.getUser(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result104);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a Vector out for getUserTasks.
		case 133: // getUserTasks(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result105 = server.getUserTasks(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result105);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a THashSet out. THashSet also comes from Trove, so the caller must be
		// able to load it.
		case 134: // getValidModelsForPL(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			THashSet result106 = server.getValidModelsForPL(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result106);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a boolean out, written as a primitive.
		case 135: // isItemBarcodeValid(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result107 = server.isItemBarcodeValid(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result107);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Same shape as case 135, routed to isPLBarcodeValid.
		case 136: // isPLBarcodeValid(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result108 = server.isPLBarcodeValid(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result108);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a boolean out for isSubcellExisting.
		case 137: // isSubcellExisting(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result109 = server.isSubcellExisting(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result109);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a boolean out for isTemplateNameUnique.
		case 138: // isTemplateNameUnique(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result110 = server.isTemplateNameUnique(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result110);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a boolean out for isUserIdUnique.
		case 139: // isUserIdUnique(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result111 = server.isUserIdUnique(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result111);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a LinkedHashMap out. The map travels as its own class, so its entry
		// order is kept.
		case 140: // itemPropertyValues(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			LinkedHashMap result112 = server.itemPropertyValues(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result112);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Five Strings, then two booleans. This is one of four linkPL overloads, and each has its
		// own case and read sequence.
		case 141: // linkPL(String, String, String, String, String, boolean,
					// boolean)
		{
			String arg1;
			String arg2;
			String arg3;
			String arg4;
			String arg5;
			boolean arg6;
			boolean arg7;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
				arg4 = (String) in.readObject();
				arg5 = (String) in.readObject();
				arg6 = in.readBoolean();
				arg7 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.linkPL(arg1, arg2, arg3, arg4, arg5, arg6, arg7);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Same first seven values as case 141, plus a trailing String read after the two booleans.
		// The extra object read comes last on the stream.
		case 142: // linkPL(String, String, String, String, String, boolean,
					// boolean, String)
		{
			String arg1;
			String arg2;
			String arg3;
			String arg4;
			String arg5;
			boolean arg6;
			boolean arg7;
			String arg8;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
				arg4 = (String) in.readObject();
				arg5 = (String) in.readObject();
				arg6 = in.readBoolean();
				arg7 = in.readBoolean();
				arg8 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.linkPL(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Four Strings, then two booleans. The booleans are still read last, so the caller must
		// send all Strings first.
		case 143: // linkPL(String, String, String, String, boolean, boolean)
		{
			String arg1;
			String arg2;
			String arg3;
			String arg4;
			boolean arg5;
			boolean arg6;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
				arg4 = (String) in.readObject();
				arg5 = in.readBoolean();
				arg6 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.linkPL(arg1, arg2, arg3, arg4, arg5, arg6);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The shortest linkPL overload: three Strings, then two booleans.
		case 144: // linkPL(String, String, String, boolean, boolean)
		{
			String arg1;
			String arg2;
			String arg3;
			boolean arg4;
			boolean arg5;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
				arg4 = in.readBoolean();
				arg5 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.linkPL(arg1, arg2, arg3, arg4, arg5);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A Vector, then two booleans. The Vector returned by linkPLBatch is written whole with
		// writeObject.
		case 145: // linkPLBatch(Vector, boolean, boolean)
		{
			Vector arg1;
			boolean arg2;
			boolean arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (Vector) in.readObject();
				arg2 = in.readBoolean();
				arg3 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result113 = server.linkPLBatch(arg1, arg2, arg3);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result113);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless Vector return for loadJobDetails.
		case 146: // loadJobDetails()
			call.releaseInputStream();
			Vector result114 = server.loadJobDetails();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result114);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// Two Strings read in order and passed on, with a void result. Any exception thrown by
		// login reaches the caller instead of the empty reply.
		case 147: // login(String, String)
		{
			String arg1;
			String arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.login(arg1, arg2);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// One String and a void result. Nothing comes back beyond the normal empty reply.
		case 148: // logout(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.logout(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A HashMap argument read whole. Only its top-level type is checked before the boolean
		// result is written.
		case 149: // modifyOverlayRequest(HashMap)
		{
			HashMap arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (HashMap) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result115 = server.modifyOverlayRequest(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result115);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// An ArrayList argument and a void result, following the same release-then-call order as
		// the other cases.
		case 150: // printOverlayRequest(ArrayList)
		{
			ArrayList arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (ArrayList) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.printOverlayRequest(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// An object, then a boolean, as in case 6, but this call returns a String, written with
		// writeObject.
		case 151: // rebootBasestation(RemoteBasestationAddress, boolean)
		{
			RemoteBasestationAddress arg1;
			boolean arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteBasestationAddress) in.readObject();
				arg2 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String result116 = server.rebootBasestation(arg1, arg2);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result116);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless and void. Release, call and empty reply.
		case 152: // refreshAllPricerLabels()
			call.releaseInputStream();
			server.refreshAllPricerLabels();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A RemoteUnlinkRequest array, then an int, mirroring case 11. The int result goes out
		// through writeInt.
		case 153: // removeLink(RemoteUnlinkRequest[], int)
		{
			RemoteUnlinkRequest[] arg1;
			int arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteUnlinkRequest[]) in.readObject();
				arg2 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			int result117 = server.removeLink(arg1, arg2);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result117);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// One String and a void result for removeQuickLink.
		case 154: // removeQuickLink(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.removeQuickLink(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A RemoteFontDetails object in and nothing out. Case 173 sends the same type together
		// with an int.
		case 155: // saveFontData(RemoteFontDetails)
		{
			RemoteFontDetails arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteFontDetails) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.saveFontData(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String array in and nothing out. The whole array is one serialized object.
		case 156: // saveImageData(String[])
		{
			String[] arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String[]) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.saveImageData(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Returns a Long wrapper, not a primitive, so it is written with writeObject and may be
		// null, unlike the long replies of cases 71 and 92.
		case 157: // saveJob(RemoteJobDetails)
		{
			RemoteJobDetails arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteJobDetails) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Long result118 = server.saveJob(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result118);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A HashMap argument and a boolean result, the same shape as case 149.
		case 158: // saveModifylayRequest(HashMap)
		{
			HashMap arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (HashMap) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result119 = server.saveModifylayRequest(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result119);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// An ArrayList argument and a void result for saveOverlayRequest.
		case 159: // saveOverlayRequest(ArrayList)
		{
			ArrayList arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (ArrayList) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.saveOverlayRequest(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String, then a HashSet, both read as objects. The boolean result is written as a
		// primitive.
		case 160: // saveSubcellConfiguration(String, HashSet)
		{
			String arg1;
			HashSet arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (HashSet) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result120 = server.saveSubcellConfiguration(arg1, arg2);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result120);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A RemoteTemplate in and an int out, sent with writeInt.
		case 161: // saveTemplateInfo(RemoteTemplate)
		{
			RemoteTemplate arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteTemplate) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			int result121 = server.saveTemplateInfo(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result121);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The single-long overload: readLong only, so IOException is the only read failure.
		case 162: // sendPrintRequestForPrinting(long)
		{
			long arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readLong();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.sendPrintRequestForPrinting(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The long comes first, then three Strings, then the boolean. The mix of primitive and
		// object reads must follow this exact order.
		case 163: // sendPrintRequestForPrinting(long, String, String, String,
					// boolean)
		{
			long arg1;
			String arg2;
			String arg3;
			String arg4;
			boolean arg5;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readLong();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
				arg4 = (String) in.readObject();
				arg5 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.sendPrintRequestForPrinting(arg1, arg2, arg3, arg4, arg5);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A THashMap argument, so the Trove classes must be loadable here; otherwise
		// ClassNotFoundException becomes UnmarshalException.
		case 164: // setLogSettings(THashMap)
		{
			THashMap arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (THashMap) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result122 = server.setLogSettings(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result122);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Parameterless and void. As with every case, the reply is written only if stopPSSServer
		// returns normally.
		case 165: // stopPSSServer()
			call.releaseInputStream();
			server.stopPSSServer();
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;

		// A single byte argument. The byte array reply is written as one object, not byte by byte.
		case 166: // transferFile(byte)
		{
			byte arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readByte();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			byte[] result123 = server.transferFile(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result123);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The byte array is read as a single object and cast, then a String and a trailing
		// boolean.
		case 167: // transferImage(byte[], String, boolean)
		{
			byte[] arg1;
			String arg2;
			boolean arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (byte[]) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = in.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.transferImage(arg1, arg2, arg3);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a String out for triggerHeavyInfraCommand.
		case 168: // triggerHeavyInfraCommand(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			String result124 = server.triggerHeavyInfraCommand(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result124);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Same argument shape and reply type as case 5, routed to unassignTransciever.
		case 169: // unassignTransciever(RemoteBasestationAddress, HashSet)
		{
			RemoteBasestationAddress arg1;
			HashSet arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteBasestationAddress) in.readObject();
				arg2 = (HashSet) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			RemoteAssignTransceiverResponse result125 = server
					.unassignTransciever(arg1, arg2);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result125);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A Vector in and a Vector out, each serialized as one object.
		case 170: // unlinkPLBatch(Vector)
		{
			Vector arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (Vector) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Vector result126 = server.unlinkPLBatch(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result126);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Two Strings read in order and a void result.
		case 171: // unlinkPLFromAllItems(String, String)
		{
			String arg1;
			String arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.unlinkPLFromAllItems(arg1, arg2);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Three Strings read in order and a void result.
		case 172: // unlinkPLFromOneItem(String, String, String)
		{
			String arg1;
			String arg2;
			String arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.unlinkPLFromOneItem(arg1, arg2, arg3);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// An int, then a RemoteFontDetails object. The int is read raw first, so the object read
		// starts right after its four bytes.
		case 173: // updateFontData(int, RemoteFontDetails)
		{
			int arg1;
			RemoteFontDetails arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = (RemoteFontDetails) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.updateFontData(arg1, arg2);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A RemoteItem in and nothing out. The class must be loadable here for the read to
		// succeed.
		case 174: // updateItem(RemoteItem)
		{
			RemoteItem arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteItem) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.updateItem(arg1);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// An int in and a boolean out. A primitive-only read means a single catch clause.
		case 175: // updatePendingBatchStatus(int)
		{
			int arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result127 = server.updatePendingBatchStatus(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result127);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// An int, then a RemoteTemplate, the same layout as case 173 but for templates.
		case 176: // updateTemplateInfo(int, RemoteTemplate)
		{
			int arg1;
			RemoteTemplate arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readInt();
				arg2 = (RemoteTemplate) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.updateTemplateInfo(arg1, arg2);
			try {
				call.getResultStream(true);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A RemoteUser in and a boolean out, written with writeBoolean.
		case 177: // updateUser(RemoteUser)
		{
			RemoteUser arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (RemoteUser) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result128 = server.updateUser(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result128);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a boolean out for validateHardwareID.
		case 178: // validateHardwareID(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result129 = server.validateHardwareID(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result129);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a boolean out for validatePLBarcode.
		case 179: // validatePLBarcode(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result130 = server.validatePLBarcode(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result130);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// A String in and a boolean out for validateSubcellName.
		case 180: // validateSubcellName(String)
		{
			String arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result131 = server.validateSubcellName(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result131);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Three Strings read in order and a boolean reply.
		case 181: // validateUserInfomation(String, String, String)
		{
			String arg1;
			String arg2;
			String arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = (String) in.readObject();
				arg3 = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result132 = server.validateUserInfomation(arg1, arg2, arg3);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result132);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// The last operation: a String, then a byte read with readByte. The boolean reply is
		// written as a primitive.
		case 182: // verifyRole(String, byte)
		{
			String arg1;
			byte arg2;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = (String) in.readObject();
				arg2 = in.readByte();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean result133 = server.verifyRole(arg1, arg2);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result133);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Reached only with a non-negative opnum above 182 that passed the interface hash check,
		// because the hash chain can only produce numbers from 0 to 182.
		default:
			throw new UnmarshalException("invalid method number");
		}

	}

	/**
	 * Lists the operations this skeleton handles, in case-number order.
	 */
	@Override
	public Operation[] getOperations() {
		try {
			// Cloning hands each caller a new array, so changes to it cannot reorder the shared
			// table. The Operation objects inside are the same instances, since array clone copies
			// references only.
			return (Operation[]) operations.clone();
		} catch (Throwable t) {
			// Any Throwable caught here is passed to rethrow, which throws it again unchanged, so
			// the caller sees the original exception.
			throw rethrow(t);
		}
	}

	/**
	 * Throws t unchanged, whatever its checked status. The cast to T is erased at run time, so no
	 * check takes place, and because T is inferred as RuntimeException where it is called, no
	 * throws clause for checked exceptions is needed. The RuntimeException return type lets
	 * callers write throw rethrow(t) so the compiler sees that branch end, although the method
	 * never actually returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}

}
