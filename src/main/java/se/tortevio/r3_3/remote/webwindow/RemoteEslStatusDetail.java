/*
 * Stores one status entry per date in a hash map and hands out sorted views of it.
 */
package se.tortevio.r3_3.remote.webwindow;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public class RemoteEslStatusDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private HashMap<Date, RemoteEslStatusPerDay> eslCountMap = new HashMap<Date, RemoteEslStatusPerDay>();
	
	public void addESLStatusDetails(RemoteEslStatusPerDay remoteEslStatusPerDay){
		eslCountMap.put(remoteEslStatusPerDay.getDate(), remoteEslStatusPerDay);
	}
	
	/**
	 * Copies the entries into a new TreeMap on each call, ascending by date, so changes to the
	 * result do not reach this object.
	 */
	public SortedMap<Date, RemoteEslStatusPerDay> getAllDayDetails() {
		return new TreeMap<Date, RemoteEslStatusPerDay>(eslCountMap);
	}
	
	public RemoteEslStatusPerDay getEslStatus(Date date){
		return eslCountMap.get(date);
	}
	
	/**
	 * Unlike getAllDayDetails, returns the dates newest first by using a reversed comparator.
	 */
	public SortedSet<Date> getAllDates(){
		Comparator<Date> cmp = Collections.reverseOrder();
		TreeSet<Date> set = new TreeSet<Date>(cmp);
		set.addAll(eslCountMap.keySet());
		return set;
	}
	
}
