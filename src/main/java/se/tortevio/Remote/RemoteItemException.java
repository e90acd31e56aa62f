/*
 * Checked exception, a subtype of java.rmi.RemoteException, that carries a plain message.
 */
package se.tortevio.Remote;

import java.rmi.RemoteException;

public class RemoteItemException extends RemoteException
{
    public RemoteItemException(String szMessage)
    {
        super(szMessage);
    }
}
