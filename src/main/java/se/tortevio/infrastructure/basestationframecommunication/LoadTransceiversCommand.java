package se.tortevio.infrastructure.basestationframecommunication;

import java.util.HashSet;

/**
 * Has a basestation load the transceivers it is to use, and no others: the
 * transceivers set, or every one connected to it when none are set. The loaded
 * ones become the basestation's assigned transceivers.
 */
public class LoadTransceiversCommand extends InfrastructureCommand
{
	/**
	 * Null means every connected transceiver. An empty set instead sends all 0 with count 0, so
	 * none are listed.
	 */
	private HashSet<TransceiverAddress> transceivers = null;

	/**
	 * @param basestationAddress the basestation
	 * @param attempts how many times it is sent at the most
	 * @param commandId the id that the answer carries back
	 */
	public LoadTransceiversCommand(BasestationAddress basestationAddress, int attempts, byte commandId)
	{
		super(LOAD_TRANSCEIVERS, commandId, basestationAddress, attempts);
	}

	/**
	 * @return the transceivers to load, or null for every one connected
	 */
	public HashSet<TransceiverAddress> getTransceivers()
	{
		return transceivers;
	}

	/**
	 * @param transceivers the transceivers to load, in the basestation's count
	 */
	public void setTransceivers(HashSet<TransceiverAddress> transceivers)
	{
		// The set is kept as given. The frame is built from it once, in
		// processInfrastructureCommand, and resends repeat those same bytes.
		this.transceivers = transceivers;
	}
}
