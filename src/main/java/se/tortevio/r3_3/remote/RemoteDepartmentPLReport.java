package se.tortevio.r3_3.remote;

/**
 * A remote implementation of the public class described by {@link se.tortevio.Remote}.
 * Holds the presentation label report for a department.
 */
public class RemoteDepartmentPLReport extends se.tortevio.Remote.RemoteDepartmentPLReport   { 

    private static final long serialVersionUID = 1L;

	/**
	 * Default, no-arg constructor.
	 */
	public RemoteDepartmentPLReport()
	{
		super();
	}
	
	/**
	 * Collection constructor.
	 * 
	 * @param szDepartment
	 * @param nTotalPL
	 * @param nBadPL
	 * @param fPercentage
	 */
	public RemoteDepartmentPLReport(String szDepartment, int nTotalPL, int nBadPL, float fPercentage)
	{
		// The percentage is passed in rather than computed from nTotalPL and nBadPL, so the caller
		// must keep the three consistent.
		super(szDepartment, nTotalPL, nBadPL, fPercentage);
	}

}//end class RemoteDepartmentPLReport
