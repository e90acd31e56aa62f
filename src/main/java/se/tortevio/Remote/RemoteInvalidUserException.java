/*
 * Checked exception whose getMessage returns the stored string, or null when the exception is
 * built with no argument.
 */
package se.tortevio.Remote;

public class RemoteInvalidUserException extends Exception
{
  String szErrorString;

  public RemoteInvalidUserException() {
	  super();
	  }
  public RemoteInvalidUserException(String szErrorString) {
	  this.szErrorString = szErrorString;
  }
  public String getMessage() {
	  return szErrorString;
  }
}
