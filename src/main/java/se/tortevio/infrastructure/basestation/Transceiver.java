package se.tortevio.infrastructure.basestation;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.r3_3.remote.RemoteTransceiver;

/**
 * A transceiver as its basestation reports it: hardware id, address, state
 * ({@link #CONNECTED} or {@link #LOADED}), type (the par type) and, after a
 * heavy command, its heavy parameters.
 */
public class Transceiver extends RemoteTransceiver
{
	private static final long serialVersionUID = 1L;
	/** State of a transceiver connected to the basestation but not loaded. */
	public static final int CONNECTED = 0;
	/** State of a transceiver that the basestation has loaded to use. */
	public static final int LOADED = 1;

	/**
	 * @param hardwareID the hardware id
	 * @param address the address at the basestation
	 */
	public Transceiver(String hardwareID, TransceiverAddress address)
	{
		super(hardwareID, address);
	}

	/**
	 * @return the hardware id
	 */
	public String getHardwareID()
	{
		return getSzTRXHWId();
	}

	/**
	 * @return the address at the basestation
	 */
	@Override
	public TransceiverAddress getOTransceiverAddress()
	{
		// The cast holds because the only constructor takes a TransceiverAddress.
		return (TransceiverAddress) super.getOTransceiverAddress();
	}

	/**
	 * @return the transceiver as the remote clients know it
	 */
	public RemoteTransceiver getRemoteTransceiver()
	{
		// The copy carries the remote form of the address. A field added to RemoteTransceiver has
		// to be copied here as well, or the remote clients never see it.
		RemoteTransceiver remote = new RemoteTransceiver(getHardwareID(), getOTransceiverAddress().getRemoteAddress());
		remote.setTrxState(getTrxState());
		remote.setParType(getParType());
		remote.setSwID(getSwID());
		remote.setHwStatusInfo(getHwStatusInfo());
		remote.setLedChainStatus(getLedChainStatus());
		remote.setCableDelay(getCableDelay());
		remote.setThreshold(getThreshold());
		remote.setThresholdMultiplier(getThresholdMultiplier());
		remote.setIqOffset(getIqOffset());
		return remote;
	}
}
