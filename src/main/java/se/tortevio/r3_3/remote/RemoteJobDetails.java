package se.tortevio.r3_3.remote;

import java.util.Date;
import java.util.Map;

/**
 * A remote implementation of te trigger handling class. Objects of this type act as
 * data transfer objects for conveying state on which triggers has been registered.
 */
public class RemoteJobDetails extends se.tortevio.Remote.RemoteJobDetails
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set only by the Map constructor or the setter; it stays null after the deprecated String
	 * constructor.
	 */
	private Map jobOtherParameterCollection = null;
	
    /**Constructor
     * 
     * @param szJobID
     * @param szJobType
     * @param szJobFrequency
     * @param szJobValidForMonths
     * @param szJobDay
     * @param szJobDateOfMonth
     * @param szJobStartTime
     * @param szJobDuration
     * @param szJobOtherParameter
     * @param jobName
     * @param jobStatus
     * @param nextRunTime
     */
    @Deprecated
    public RemoteJobDetails(final String szJobID, final String szJobType, final String szJobFrequency, final String szJobValidForMonths, final String szJobDay, final String szJobDateOfMonth, final String szJobStartTime, final String szJobDuration, final String szJobOtherParameter, final String jobName, final String jobStatus, final Date nextRunTime)
    {
    	// The single other-parameter String goes to the superclass, and
    	// jobOtherParameterCollection is left null.
    	super(szJobID, szJobType, szJobFrequency, szJobValidForMonths, szJobDay, szJobDateOfMonth, szJobStartTime, szJobDuration, szJobOtherParameter, jobName, jobStatus,nextRunTime);
    }
    
    /**
     * New Constructor
     * @param szJobID
     * @param szJobType
     * @param szJobFrequency
     * @param szJobValidForMonths
     * @param szJobDay
     * @param szJobDateOfMonth
     * @param szJobStartTime
     * @param szJobDuration
     * @param szJobOtherParameterCollection
     * @param jobName
     * @param jobStatus
     * @param nextRunTime
     */
    public RemoteJobDetails(final String szJobID, final String szJobType, final String szJobFrequency, final String szJobValidForMonths, final String szJobDay, final String szJobDateOfMonth, final String szJobStartTime, final String szJobDuration, final Map szJobOtherParameterCollection, final String jobName, final String jobStatus, final Date nextRunTime)
    {
        // The superclass gets an empty string for the other-parameter text; the parameters are
        // kept only in jobOtherParameterCollection.
        super(szJobID, szJobType, szJobFrequency, szJobValidForMonths, szJobDay, szJobDateOfMonth, szJobStartTime, szJobDuration,"", jobName, jobStatus,nextRunTime);
        // The map is stored as passed, not copied, so later changes by the caller show through
        // this object.
        jobOtherParameterCollection = szJobOtherParameterCollection;
    }

    /** Map of information about a job parameter
     * @return Returns the jobOtherParameterCollection.
     */
    public Map getJobOtherParameterCollection()
    {
        // May be null, either after the deprecated constructor or when a null map was given.
        return jobOtherParameterCollection;
    }
    /**
     * @param jobOtherParameterCollection The jobOtherParameterCollection to set.
     */
    public void setJobOtherParameterCollection(Map jobOtherParameterCollection)
    {
        this.jobOtherParameterCollection = jobOtherParameterCollection;
    }
   
}
