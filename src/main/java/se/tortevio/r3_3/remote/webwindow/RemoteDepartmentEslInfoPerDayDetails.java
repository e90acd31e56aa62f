/*
 * Keeps one department info per date in a hash map. It offers lookup by date or by date string,
 * and returns the set of dates sorted ascending or descending.
 */
package se.tortevio.r3_3.remote.webwindow;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class RemoteDepartmentEslInfoPerDayDetails implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private HashMap<java.util.Date, RemoteDepartmentEslInfoPerDay> departmentEslInfoPerDayMap = new HashMap<java.util.Date, RemoteDepartmentEslInfoPerDay>();
	
	public void addDepartmentDetails(RemoteDepartmentEslInfoPerDay remoteDepartmentEslInfoPerDay){
		departmentEslInfoPerDayMap.put(remoteDepartmentEslInfoPerDay.getDate(), remoteDepartmentEslInfoPerDay);
	}
	
	public Map<java.util.Date, RemoteDepartmentEslInfoPerDay> getAllDayDetails() {
		return departmentEslInfoPerDayMap;
	}
	
	/**
	 * Parses the text with java.sql.Date.valueOf, which accepts yyyy-[m]m-[d]d and otherwise
	 * throws IllegalArgumentException. The lookup finds an entry only when a stored key has the
	 * same millisecond value as local midnight of that day.
	 */
	public RemoteDepartmentEslInfoPerDay getDepartmentDetail(String date){
		return departmentEslInfoPerDayMap.get(java.sql.Date.valueOf(date));
	}
	
	public RemoteDepartmentEslInfoPerDay getDepartmentDetailUsingDate(Date date){
		return departmentEslInfoPerDayMap.get(date);
	}
	
	public SortedSet<Date> getAllDates(){
		return new TreeSet<java.util.Date>(departmentEslInfoPerDayMap.keySet());
	}
	
	/**
	 * False gives natural ascending order. True builds a TreeSet with a reversed comparator, so of
	 * two dates the later one comes first.
	 */
	public SortedSet<Date> getAllDates(boolean isReverse){
		if (isReverse == false){
			return new TreeSet<java.util.Date>(departmentEslInfoPerDayMap.keySet());
		}
		else{
			Comparator<Date> cmp = Collections.reverseOrder();
			TreeSet<Date> set = new TreeSet<Date>(cmp);
			
			set.addAll(departmentEslInfoPerDayMap.keySet());
			
			return set;
		}
		
	}
}
