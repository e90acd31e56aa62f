/*
 * Subclass of se.tortevio.Remote.RemoteLink with only a no-argument constructor.
 */
package se.tortevio.r3_3.remote;

public class RemoteLink extends se.tortevio.Remote.RemoteLink
{
	private static final long serialVersionUID = 1L;

    /* Constructor
     * 
     */
    public RemoteLink()
    {
        super();
    }

	
}
