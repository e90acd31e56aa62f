package se.tortevio.infrastructure.basestationframecommunication;

import java.util.HashSet;

import se.tortevio.r3_3.remote.RemoteTransceiverAddress;

/**
 * The address of a transceiver at its basestation: its port number (5 bits)
 * and cable index (3 bits), in one byte on the wire. A basestation counts both
 * from 0; a subcell names its transceivers counting both from 1.
 */
public class TransceiverAddress extends RemoteTransceiverAddress
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param portNo the port number
	 * @param cableIndex the cable index
	 */
	public TransceiverAddress(int portNo, int cableIndex)
	{
		super(portNo, cableIndex);
	}

	/**
	 * @param trxAddress the address byte: cable index in the upper 3 bits, port number in the lower 5
	 */
	public TransceiverAddress(byte trxAddress)
	{
		super(trxAddress);
	}

	/**
	 * @param by 1 from a basestation's count to a subcell's, -1 back
	 * @return this address counted the other way
	 */
	public TransceiverAddress shift(int by)
	{
		// shift(1) then shift(-1) gives the same address back. For example, basestation 0:0 is
		// subcell 1:1.
		return new TransceiverAddress(getNPortNo() + by, getNCableIndex() + by);
	}

	/**
	 * @return this address as the remote clients know it
	 */
	public RemoteTransceiverAddress getRemoteAddress()
	{
		return new RemoteTransceiverAddress(getbyTRXAddress());
	}

	/**
	 * @param text addresses as a collection of them prints itself, such as [1:0, 2:0]
	 * @return the addresses
	 */
	public static HashSet<TransceiverAddress> parseSet(String text)
	{
		HashSet<TransceiverAddress> addresses = new HashSet<TransceiverAddress>();
		// Splits on runs of anything but digits and colons: "[1:0, 2:0]" gives "", "1:0" and
		// "2:0", and the empty piece is skipped. A piece without a colon makes substring throw,
		// and "1:2:3" makes parseInt throw.
		for (String address : text.split("[^0-9:]+")) {
			if (address.length() > 0)
				addresses.add(new TransceiverAddress(Integer.parseInt(address.substring(0, address.indexOf(':'))),
						Integer.parseInt(address.substring(address.indexOf(':') + 1))));
		}
		return addresses;
	}

	/**
	 * @return port:cable
	 */
	@Override
	public String toString()
	{
		return getNPortNo() + ":" + getNCableIndex();
	}

	@Override
	public boolean equals(Object other)
	{
		// Equality and hash go by the address byte alone, so sets and maps match addresses by port
		// and cable. Only another TransceiverAddress can be equal.
		return other instanceof TransceiverAddress && ((TransceiverAddress) other).getbyTRXAddress() == getbyTRXAddress();
	}

	@Override
	public int hashCode()
	{
		return getbyTRXAddress();
	}
}
