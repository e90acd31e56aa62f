/*
 * Holds one scheduled job's settings: ID, type, frequency, validity in months, day, date of month,
 * start time, duration, other parameter, name, status and next run time. Most of these are stored
 * as strings. Equality and hashing use only the job ID, and ordering compares the ID parsed as an
 * int, so IDs must be numeric strings for sorting to work.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class RemoteJobDetails implements Serializable, Comparable {
	
	private String jobID;
	private String jobType;

	public String getJobDateOfMonth() {
		return jobDateOfMonth;
	}



	public void setJobDateOfMonth(String jobDateOfMonth) {
		this.jobDateOfMonth = jobDateOfMonth;
	}



	public String getJobDay() {
		return jobDay;
	}



	public void setJobDay(String jobDay) {
		this.jobDay = jobDay;
	}



	public String getJobDuration() {
		return jobDuration;
	}



	public void setJobDuration(String jobDuration) {
		this.jobDuration = jobDuration;
	}



	public String getJobFrequency() {
		return jobFrequency;
	}



	public void setJobFrequency(String jobFrequency) {
		this.jobFrequency = jobFrequency;
	}



	public String getJobID() {
		return jobID;
	}



	public void setJobID(String jobID) {
		this.jobID = jobID;
	}



	public Date getJobNextRunTime() {
		return jobNextRunTime;
	}



	public void setJobNextRunTime(Date jobNextRunTime) {
		this.jobNextRunTime = jobNextRunTime;
	}



	public String getJobOtherParameter() {
		return jobOtherParameter;
	}



	public void setJobOtherParameter(String jobOtherParameter) {
		this.jobOtherParameter = jobOtherParameter;
	}



	public String getJobStartTime() {
		return jobStartTime;
	}



	public void setJobStartTime(String jobStartTime) {
		this.jobStartTime = jobStartTime;
	}



	public String getJobStatus() {
		return jobStatus;
	}



	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}



	public String getJobType() {
		return jobType;
	}



	public void setJobType(String jobType) {
		this.jobType = jobType;
	}



	public String getJobValidForMonths() {
		return jobValidForMonths;
	}



	public void setJobValidForMonths(String jobValidForMonths) {
		this.jobValidForMonths = jobValidForMonths;
	}



	public String getJobName() {
		return jobName;
	}



	public void setJobName(String jobName) {
		this.jobName = jobName;
	}



	/**
	 * Assigns every field, including those declared below with "NA" initializers. Those
	 * initializers run first regardless of where they sit in the file, so a null argument leaves
	 * the field null, not "NA".
	 */
	public RemoteJobDetails(String szJobID, String szJobType, String szJobFrequency,
			String szJobValidForMonths, String szJobDay, String szJobDateOfMonth,
			String szJobStartTime, String szJobDuration, String szJobOtherParameter,String jobName,String jobStatus,Date nextRunTime) {

			jobID = szJobID;
			jobType = szJobType;
			jobFrequency = szJobFrequency;
			jobValidForMonths = szJobValidForMonths;
			jobDay = szJobDay;
			jobDateOfMonth = szJobDateOfMonth;
			jobStartTime = szJobStartTime;
			jobDuration = szJobDuration;
			jobOtherParameter = szJobOtherParameter;
			this.jobName = jobName;
			this.jobStatus = jobStatus;
			this.jobNextRunTime= nextRunTime;
	}

	

	private String jobFrequency = "NA" ;
	
	private String jobValidForMonths = "NA" ;

	private String jobDay = "NA" ;

	private String jobDateOfMonth = "NA" ;

	private String jobStartTime = "NA" ;

	private String jobDuration = "NA" ;

	private String jobOtherParameter = "NA" ;
	
	private String jobName = "NA" ;
	
	private String jobStatus;
	
	private Date jobNextRunTime;

	/**
	 * Compares only jobID, which matches hashCode. The argument is cast to RemoteJobDetails, so it
	 * must be one.
	 */
	public boolean equals(Object obj) 
	{
		RemoteJobDetails remoteJob = (RemoteJobDetails)obj;
		return jobID.equals(remoteJob.getJobID());
	}

	/**
	 * Objects.hashCode gives 0 for a null jobID.
	 */
	public int hashCode()
	{
		return Objects.hashCode(jobID);
	}

	/**
	 * Orders by numeric ID. For jobs "7" and "12" it gives 7 - 12 = -5, so "7" sorts first, even
	 * though "7" comes after "12" as a string. A non-numeric ID throws NumberFormatException.
	 */
	public int compareTo(Object obj) {
		RemoteJobDetails remoteJob = (RemoteJobDetails)obj;
		return (Integer.parseInt(this.jobID) - Integer.parseInt(remoteJob.getJobID()));
	}	

}
