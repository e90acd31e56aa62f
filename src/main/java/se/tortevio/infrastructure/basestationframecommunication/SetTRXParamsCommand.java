package se.tortevio.infrastructure.basestationframecommunication;

import java.util.HashMap;

/**
 * Sets the cable delay, threshold and threshold multiplier of transceivers of
 * a basestation and, when asked, has the basestation calibrate them: measure
 * their cable delays anew.
 */
public class SetTRXParamsCommand extends InfrastructureCommand
{
	private final byte calibrate;
	/**
	 * A raw map: the proxy casts keys to TransceiverAddress and values to Transceiver when it
	 * builds the frame. It must not be null and holds at most 255 entries.
	 */
	private final HashMap changedTrxMap;

	/**
	 * @param commandId the id that the answer carries back
	 * @param basestationAddress the basestation
	 * @param attempts how many times it is sent at the most
	 * @param calibrate 1 to calibrate the transceivers after setting their parameters, else 0
	 * @param changedTrxMap TransceiverAddress to the Transceiver that holds its new parameters
	 */
	public SetTRXParamsCommand(byte commandId, BasestationAddress basestationAddress, int attempts, byte calibrate,
			HashMap changedTrxMap)
	{
		super(SET_TRX_PARAMS, commandId, basestationAddress, attempts);
		// Sent as one byte after the command id; the frame layout gives 1 as calibrate.
		this.calibrate = calibrate;
		this.changedTrxMap = changedTrxMap;
	}

	/**
	 * @return 1 when the transceivers are calibrated after setting their parameters
	 */
	public byte getCalibrate()
	{
		return calibrate;
	}

	/**
	 * @return TransceiverAddress to the Transceiver that holds its new parameters
	 */
	public HashMap getChangedTrxMap()
	{
		return changedTrxMap;
	}
}
