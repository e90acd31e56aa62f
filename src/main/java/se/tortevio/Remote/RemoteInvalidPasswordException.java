package se.tortevio.Remote;

/**
 * RemoteInvalidPasswordException is used when user passwords are invalid
 */
public class RemoteInvalidPasswordException extends Exception
{
  private String szErrorString;

  public RemoteInvalidPasswordException() {
	  super();
  }
  /**
   * The message is kept only in this field, not passed to super; getMessage below returns it.
   */
  public RemoteInvalidPasswordException(String szErrorString) {
	  this.szErrorString = szErrorString;
  }
  public String getMessage() {
	  return szErrorString;
  }
}
