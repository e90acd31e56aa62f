/*
 * Collects per-department ESL infos in a map keyed by department name. It keeps running totals of
 * the OK, lost and not answered counts over every add.
 */
package se.tortevio.r3_3.remote.webwindow;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class RemoteDepartmentEslDetails implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Map<String, RemoteDepartmentEslInfo> depttDetailsMap = new HashMap<String, RemoteDepartmentEslInfo>();
	private int totalOkEsls, totalLostEsls, totalNotAnsweredEsls;
	
	/**
	 * The totals grow on every call, even when the department is already present. Re-adding a
	 * department replaces its map entry while its counts are added to the totals again. A null
	 * state count throws before the map changes.
	 */
	public void addDepartmentDetails(RemoteDepartmentEslInfo remoteDepartmentEslInfo){
		totalOkEsls += remoteDepartmentEslInfo.getRemoteEslStateCount().getEslsOk();
		totalLostEsls += remoteDepartmentEslInfo.getRemoteEslStateCount().getEslsLost();
		totalNotAnsweredEsls += remoteDepartmentEslInfo.getRemoteEslStateCount().getEslsNotAnswered();
		depttDetailsMap.put(remoteDepartmentEslInfo.getDepartment(), remoteDepartmentEslInfo);
	}
	
	public Map<String, RemoteDepartmentEslInfo> getAllDepartmentDetails() {
		return depttDetailsMap;
	}
	
	public RemoteDepartmentEslInfo getDepartmentDetail(String departmentName){
		return depttDetailsMap.get(departmentName);
	}
	
	public SortedSet<String> getAllDepartments(){
		return new TreeSet<String>(depttDetailsMap.keySet());
	}
	
	/**
	 * Passes the totals in the constructor's order: OK, not answered, lost.
	 */
	public RemoteEslStateCount getCumulativeStateCount() {
		return new RemoteEslStateCount(totalOkEsls,totalNotAnsweredEsls,totalLostEsls);
	}
}
