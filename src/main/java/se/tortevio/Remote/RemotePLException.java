package se.tortevio.Remote;

public class RemotePLException extends Exception
{
	/**
	 * Requires a message; there is no no-argument constructor.
	 */
	public RemotePLException(String szMessage)
	{
		super(szMessage);
	}
}
