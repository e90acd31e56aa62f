/*
 * Declares remote queries for per-department label details, per-day price update details overall
 * and for one department, and traffic-light details; each declares RemoteException as RMI
 * requires.
 */
package se.tortevio.r3_3.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslDetails;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslInfoPerDayDetails;
import se.tortevio.r3_3.remote.webwindow.RemoteEslStatusDetail;
import se.tortevio.r3_3.remote.webwindow.RemoteTrafficLightDetails;
import se.tortevio.r3_3.remote.webwindow.TrafficLight;

public interface WebWindowAPI extends Remote {

	public RemoteDepartmentEslDetails getDepartmentWiseEslDetails()
			throws RemoteException;

	/**
	 * Deprecated; it yields a single TrafficLight value, while getTrafficLightDetails returns a
	 * details object.
	 */
	@Deprecated
	public TrafficLight getCombinedTrafficLightStatus() throws RemoteException;

	public RemoteEslStatusDetail getDateWisePriceUpdateDetails()
			throws RemoteException;

	public RemoteDepartmentEslInfoPerDayDetails getDateWiseDepartmentPriceUpdateDetails(
			String department) throws RemoteException;

	public RemoteTrafficLightDetails getTrafficLightDetails()
			throws RemoteException;
}
