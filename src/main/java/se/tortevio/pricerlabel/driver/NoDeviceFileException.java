package se.tortevio.pricerlabel.driver;

/**
 * Thrown when the device file that an ESL type names is not there or cannot be read.
 */
public class NoDeviceFileException extends Exception
{
	/**
	 * Fixed at 1; the serialized form holds only what Exception holds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param message which device file is missing
	 */
	public NoDeviceFileException(String message)
	{
		super(message);
	}
}
