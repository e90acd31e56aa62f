/*
 * Declares remote status queries that return counts and String[][] detail tables for labels, base
 * stations and transceivers, plus calls to generate, print and transfer reports. Every method
 * declares RemoteException as RMI requires.
 */
package se.tortevio.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GuiStatusInterface extends Remote {
	/**
	 * Report codes 1 to 7, each a distinct byte, typed to match the byte reportType taken by
	 * generateAndPrintReport and transferFile. Interface fields are implicitly public static
	 * final.
	 */
	public static final byte PRICERLABEL_STATUS_REPORT = 1;
	public static final byte ESL_ERROR_REPORT = 2;
	public static final byte SYSTEM_STATUS_REPORT = 3;
	public static final byte FLOW_REPORT = 4;
	public static final byte PRICE_CHANGE_STATISTICS_REPORT = 5;
	public static final byte ESL_SUMMARY_REPORT = 6;
	public static final byte ESL_WITH_LOW_BAT_REPORT = 7;

	public int getPLLowBattery() throws RemoteException;

	public String[][] getPLLowBatteryDetails() throws RemoteException;

	public int getPLRoaming() throws RemoteException;

	public String[][] getPLRoamingDetails() throws RemoteException;

	public int getPLWithBadDisplay() throws RemoteException;

	public String[][] getPLWithBadDisplayDetails() throws RemoteException;

	public int getTotalPL() throws RemoteException;

	public int getErrorBS() throws RemoteException;

	public String[][] getErrorBSdetails(String subcellName)
			throws RemoteException;

	public int getTotalBS() throws RemoteException;

	public int getErrorTrx() throws RemoteException;

	public String[][] getErrorTrxDetails(String subcellName)
			throws RemoteException;

	public int getTotalTrx() throws RemoteException;

	public boolean getLFEPrintServerStatus() throws RemoteException;

	public void generateAndPrintReport(byte reportType) throws RemoteException;

	/**
	 * These are remote methods distinct from the getters above whose names lack the second s, so
	 * callers must use the exact name.
	 */
	public String[][] getPLWithBadDisplayDetailss() throws RemoteException;

	public String[][] getPLLowBatteryDetailss() throws RemoteException;

	public String[][] getPLRoamingDetailss() throws RemoteException;
	
	public byte[] transferFile(byte reportType) throws RemoteException;
	
	public int getAllocatedTrxCount() throws RemoteException;

}
