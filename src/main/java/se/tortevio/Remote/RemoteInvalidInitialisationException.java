/*
 * Checked exception that keeps its own message string and returns it from getMessage.
 */
package se.tortevio.Remote;

/**
 * RemoteInvalidInitialisationException
 */
public class RemoteInvalidInitialisationException extends Exception
{
  private String szErrorString = null;

  public RemoteInvalidInitialisationException(String szErrorString)
  {
    this.szErrorString = szErrorString;
  }

  public RemoteInvalidInitialisationException()
  {
  }

  /**
   * Overrides getMessage; it returns null after the no-arg constructor.
   */
  public String getMessage()
  {
    return szErrorString;
  }
}
