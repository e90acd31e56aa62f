package se.tortevio.plframetransmission;

import java.util.HashMap;
import java.util.HashSet;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;

/**
 * A subcell: transceivers of one basestation, counted from 1 (see
 * TransceiverAddress), that the ESL frames for its labels go through, with the
 * communication profile of those frames and a transmission conduit for each
 * label protocol. A disabled subcell sends no frames.
 */
public class Subcell
{
	/** State of a subcell that sends frames. */
	public static final int ENABLED = 0;
	/** State of a subcell that lost a transceiver and sends no frames until it is enabled. */
	public static final int DISABLED = 1;

	private final String subcellId;
	private final String communicationProfileName;
	/**
	 * Address, transceivers, mode, state and calibration message may change after construction,
	 * under this subcell's lock. Name, profile, back office and lastModified never change.
	 */
	private String bsAddress;
	/**
	 * The set is kept as given, and getTRXAddresses returns that same set. A caller that changes
	 * it changes the transceivers the next frames go through.
	 */
	private HashSet<TransceiverAddress> trxAddresses;
	private final byte backOffice;
	private byte transmissionMode;
	/**
	 * Final, so changing address, mode or state does not update it.
	 */
	private final long lastModified;
	private int state;
	/**
	 * Empty until a calibration message is set.
	 */
	private String calibrationMsg = "";
	/**
	 * One conduit per protocol name. Adding another under the same name replaces it.
	 */
	private final HashMap<String, TransmissionConduit> conduits = new HashMap<String, TransmissionConduit>();

	/**
	 * @param subcellId its name
	 * @param communicationProfileName the communication profile of its frames
	 * @param bsAddress the address of its basestation
	 * @param trxAddresses its transceivers, counted from 1
	 * @param backOffice 1 for the back-office subcell, else 0
	 * @param transmissionMode its transmission mode
	 * @param lastModified the time of its last change
	 * @param state {@link #ENABLED} or {@link #DISABLED}
	 */
	public Subcell(String subcellId, String communicationProfileName, String bsAddress, HashSet<TransceiverAddress> trxAddresses,
			byte backOffice, byte transmissionMode, long lastModified, int state)
	{
		this.subcellId = subcellId;
		this.communicationProfileName = communicationProfileName;
		this.bsAddress = bsAddress;
		this.trxAddresses = trxAddresses;
		this.backOffice = backOffice;
		this.transmissionMode = transmissionMode;
		this.lastModified = lastModified;
		this.state = state;
	}

	/**
	 * @return its name
	 */
	public String getSubcellId()
	{
		return subcellId;
	}

	/**
	 * @return the communication profile of its frames
	 */
	public String getCommunicationProfileName()
	{
		return communicationProfileName;
	}

	/**
	 * @return the address of its basestation
	 */
	public synchronized String getBsAddress()
	{
		return bsAddress;
	}

	/**
	 * @param bsAddress the address of its basestation
	 */
	public synchronized void setBsAddress(String bsAddress)
	{
		this.bsAddress = bsAddress;
	}

	/**
	 * @return its transceivers, counted from 1
	 */
	public synchronized HashSet<TransceiverAddress> getTRXAddresses()
	{
		return trxAddresses;
	}

	/**
	 * @param trxAddresses its transceivers, counted from 1
	 */
	public synchronized void setTRXAddresses(HashSet<TransceiverAddress> trxAddresses)
	{
		this.trxAddresses = trxAddresses;
	}

	/**
	 * @return 1 for the back-office subcell, else 0
	 */
	public byte getBackOffice()
	{
		return backOffice;
	}

	/**
	 * @return its transmission mode
	 */
	public synchronized byte getTransmissionMode()
	{
		return transmissionMode;
	}

	/**
	 * @param transmissionMode its transmission mode
	 */
	public synchronized void setTransmissionMode(byte transmissionMode)
	{
		this.transmissionMode = transmissionMode;
	}

	/**
	 * @return the time of its last change
	 */
	public long getLastModified()
	{
		return lastModified;
	}

	/**
	 * @return {@link #ENABLED} or {@link #DISABLED}
	 */
	public synchronized int getState()
	{
		return state;
	}

	/**
	 * @param state {@link #ENABLED} or {@link #DISABLED}
	 */
	public synchronized void setState(int state)
	{
		// Not checked. Only ENABLED sends, so any other value stops the subcell's frames.
		this.state = state;
	}

	/**
	 * @return the message of its calibration
	 */
	public synchronized String getCalibrationMsg()
	{
		return calibrationMsg;
	}

	/**
	 * @param calibrationMsg the message of its calibration
	 */
	public synchronized void setCalibrationMsg(String calibrationMsg)
	{
		this.calibrationMsg = calibrationMsg;
	}

	/**
	 * @param protocolName the protocol of the conduit
	 * @param conduit the conduit that the frames of the protocol go through in this subcell
	 */
	public synchronized void addConduit(String protocolName, TransmissionConduit conduit)
	{
		// The conduit is bound to this subcell before it can be reached through getConduit.
		conduit.setSubcell(this);
		conduits.put(protocolName, conduit);
	}

	/**
	 * @param protocolName the protocol of a label
	 * @return the conduit that the frames of the protocol go through in this subcell, or null
	 */
	public synchronized TransmissionConduit getConduit(String protocolName)
	{
		return conduits.get(protocolName);
	}
}
