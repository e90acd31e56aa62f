/*
 * Checked exception whose getMessage returns the stored text, giving null with the no-argument
 * constructor.
 */
package se.tortevio.Remote;

public class RemoteUserLimitExceeds extends Exception
{
	private String szErrorString = null;
	public RemoteUserLimitExceeds(String szErrorString)
	{
		this.szErrorString = szErrorString;
	}
	
	public RemoteUserLimitExceeds()
	{
		
	}
	
	@Override
	public String getMessage() {
		return szErrorString;
	}
}
