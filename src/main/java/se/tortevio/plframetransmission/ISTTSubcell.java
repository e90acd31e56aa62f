package se.tortevio.plframetransmission;

import java.util.HashSet;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;

/**
 * A subcell of the ESL test tool, made for a test: it may require its
 * transceivers to be calibrated before its first audit (see
 * se.tortevio.pricerlabel.d1.AuditCommand), which tells how far the
 * calibration is in the subcell's calibration message.
 */
public class ISTTSubcell extends Subcell
{
	/**
	 * Volatile so that a change made on one thread is seen by the thread that runs the audit,
	 * without taking the subcell's lock.
	 */
	private volatile boolean calibrationRequired = false;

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
	public ISTTSubcell(String subcellId, String communicationProfileName, String bsAddress, HashSet<TransceiverAddress> trxAddresses,
			byte backOffice, byte transmissionMode, long lastModified, int state)
	{
		// Same rules as Subcell: state is ENABLED or DISABLED, and transceivers are counted from
		// 1.
		super(subcellId, communicationProfileName, bsAddress, trxAddresses, backOffice, transmissionMode, lastModified, state);
	}

	/**
	 * @return true while its transceivers are to be calibrated before its next audit
	 */
	public boolean isCalibrationRequired()
	{
		return calibrationRequired;
	}

	/**
	 * @param calibrationRequired true to have its transceivers calibrated before its next audit
	 */
	public void setCalibrationRequired(boolean calibrationRequired)
	{
		// The flag starts false, so a new subcell asks for no calibration.
		this.calibrationRequired = calibrationRequired;
	}
}
