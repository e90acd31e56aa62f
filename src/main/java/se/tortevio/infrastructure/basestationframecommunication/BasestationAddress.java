package se.tortevio.infrastructure.basestationframecommunication;

/**
 * The address of a basestation: host:port, or a name that the communication
 * settings map to one.
 */
public class BasestationAddress
{
	/**
	 * The class has no equals of its own; the frame communication keys basestations and waiting
	 * commands by this string.
	 */
	private final String address;

	/**
	 * @param address host:port, or a name that the settings map to one
	 */
	public BasestationAddress(String address)
	{
		this.address = address;
	}

	/**
	 * @return the address as registered with the communication layers
	 */
	public String getAddress()
	{
		return address;
	}
}
