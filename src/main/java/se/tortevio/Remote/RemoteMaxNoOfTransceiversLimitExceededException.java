/*
 * Checked exception for a transceiver count limit; the no-argument form leaves the message null.
 */
package se.tortevio.Remote;

public class RemoteMaxNoOfTransceiversLimitExceededException extends Exception
{
	public RemoteMaxNoOfTransceiversLimitExceededException(String szErrorString)
	{
		super(szErrorString);
	}
	
	public RemoteMaxNoOfTransceiversLimitExceededException()
	{
		
	}
}
