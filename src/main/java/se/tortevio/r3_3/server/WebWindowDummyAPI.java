/*
 * Implements WebWindowAPI with generated sample data and no data source: every result is built
 * from loop counters and the current clock, so callers get the same figures on each call apart
 * from the dates. Per-day results span today and the six days before it, department results cover
 * Dept1 to Dept10, and the combined traffic light is always Green. Apart from
 * getTrafficLightDetails, the methods drop the throws RemoteException clause, so code holding this
 * class type can call them without catching it.
 */
package se.tortevio.r3_3.server;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslDetails;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslInfo;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslInfoPerDay;
import se.tortevio.r3_3.remote.webwindow.RemoteDepartmentEslInfoPerDayDetails;
import se.tortevio.r3_3.remote.webwindow.RemoteEslOperationCount;
import se.tortevio.r3_3.remote.webwindow.RemoteEslStateCount;
import se.tortevio.r3_3.remote.webwindow.RemoteEslStatusDetail;
import se.tortevio.r3_3.remote.webwindow.RemoteEslStatusPerDay;
import se.tortevio.r3_3.remote.webwindow.RemoteTrafficLightDetails;
import se.tortevio.r3_3.remote.webwindow.TrafficLight;

public class WebWindowDummyAPI implements WebWindowAPI {
	public RemoteTrafficLightDetails getTrafficLightDetails() throws RemoteException{
		return null;
	}
	
	/**
	 * Returns a new instance on each call; the class has no fields, so any instance behaves the
	 * same as another.
	 */
	public static WebWindowDummyAPI getInstance() {
		return new WebWindowDummyAPI();
	}

	public TrafficLight getCombinedTrafficLightStatus() {
		return TrafficLight.Green;
	}

	/**
	 * Not part of WebWindowAPI; it is reached through getDateWiseDepartmentPriceUpdateDetails and
	 * main.
	 */
	public RemoteDepartmentEslInfoPerDayDetails getDateWiseDepartmentEslDetails(
			String department) {
		RemoteDepartmentEslInfoPerDayDetails remoteDepartmentEslInfoPerDayDetails = new RemoteDepartmentEslInfoPerDayDetails();
		for (int i = 0; i < 7; i++) {
			// Each pass creates a fresh calendar set to now, so subtracting i days gives today for
			// i = 0 and six days ago for i = 6, with no offset carried over from earlier passes.
			Calendar cal = new GregorianCalendar();
			cal.add(Calendar.DATE, -i);

			// For i = 3 the counts are 130, 7, 400 and 300; the operation count repeats them and
			// adds i as a fifth value.
			RemoteEslStateCount eslStatus = new RemoteEslStateCount(
					100 + (i * 10), 10 - i, 700 - (i * 100), i * 100);
			RemoteEslOperationCount eslOperationCount = new RemoteEslOperationCount(
					100 + (i * 10), 10 - i, 700 - (i * 100), i * 100, i);
			RemoteDepartmentEslInfo remoteDepartmentEslInfo = new RemoteDepartmentEslInfo(
					department, eslStatus, eslOperationCount);
			RemoteDepartmentEslInfoPerDay remoteDepartmentEslInfoPerDay = new RemoteDepartmentEslInfoPerDay(
					cal.getTime(), remoteDepartmentEslInfo);
			remoteDepartmentEslInfoPerDayDetails
					.addDepartmentDetails(remoteDepartmentEslInfoPerDay);
		}
		return remoteDepartmentEslInfoPerDayDetails;
	}

	public RemoteEslStatusDetail getDateWisePriceUpdateDetails() {
		RemoteEslStatusDetail remoteDepartmentEslDetails = new RemoteEslStatusDetail();
		for (int i = 0; i < 7; i++) {
			Calendar cal = new GregorianCalendar();
			cal.add(Calendar.DATE, -i);

			// This uses three counts instead of four; for i = 6 they are 106, 4 and 14.
			RemoteEslStateCount eslStatus = new RemoteEslStateCount(100 + i,
					10 - i, 20 - i);
			RemoteEslStatusPerDay remoteDepartmentEslInfoPerDay = new RemoteEslStatusPerDay(
					cal.getTime(), eslStatus);
			remoteDepartmentEslDetails
					.addESLStatusDetails(remoteDepartmentEslInfoPerDay);
		}
		return remoteDepartmentEslDetails;
	}

	public RemoteDepartmentEslDetails getDepartmentWiseEslDetails() {
		RemoteDepartmentEslDetails remoteDepartmentEslDetails = new RemoteDepartmentEslDetails();
		for (int i = 0; i < 10; i++) {
			RemoteEslStateCount eslStatus = new RemoteEslStateCount(100 + i,
					10 - i, 20 - i);
			// The parentheses make i + 1 an arithmetic sum, giving Dept1 to Dept10; without them,
			// i = 0 would yield Dept01.
			RemoteDepartmentEslInfo remoteDepartmentEslInfo = new RemoteDepartmentEslInfo(
					"Dept" + (i + 1), eslStatus);
			remoteDepartmentEslDetails
					.addDepartmentDetails(remoteDepartmentEslInfo);
		}
		return remoteDepartmentEslDetails;
	}

	/**
	 * Returns the same counts whatever date is passed.
	 */
	public RemoteEslStateCount getEslStatusForDate(Date date) {
		return new RemoteEslStateCount(150, 15, 10);
	}

	public static void main(String[] args) {
		RemoteDepartmentEslInfoPerDayDetails remoteDepartmentEslDetails = WebWindowDummyAPI
				.getInstance().getDateWiseDepartmentEslDetails("dept1");
		remoteDepartmentEslDetails = null;
	}

	public RemoteDepartmentEslInfoPerDayDetails getDateWiseDepartmentPriceUpdateDetails(
			String department) {
		return getDateWiseDepartmentEslDetails(department);
	}

}
