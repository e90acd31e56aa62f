package se.tortevio.Remote;

public class RemoteMaxNoOfTransceiversLimitExceededException extends Exception
{
	public RemoteMaxNoOfTransceiversLimitExceededException(String szErrorString)
	{
		//A call to super is implicit , since Java always calls the no argument constructor of the base class
		//if super () is not explicitly called
		
	}
	
	public RemoteMaxNoOfTransceiversLimitExceededException()
	{
		
	}
}
