/*
 * Checked exception with no message or fields of its own, signalled by its type alone.
 */
package se.tortevio.Remote;

public class RemoteMultipleLoginNotAllowed extends Exception 
{
	
}
