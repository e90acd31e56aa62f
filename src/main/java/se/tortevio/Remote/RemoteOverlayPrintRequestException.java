/*
 * Checked exception that only carries the message passed to its constructor.
 */
package se.tortevio.Remote;

public class RemoteOverlayPrintRequestException  extends Exception
{
	public RemoteOverlayPrintRequestException(String szMessage)
	{
		super(szMessage);
	}
}
