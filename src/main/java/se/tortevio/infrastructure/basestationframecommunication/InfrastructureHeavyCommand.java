package se.tortevio.infrastructure.basestationframecommunication;

import se.tortevio.infrastructure.basestation.InfrastructureStatusKeeper;

/**
 * Reads the heavy parameters of a basestation and its transceivers into the
 * basestation's status keeper, whose time stamp is 1 until the answer comes.
 */
public class InfrastructureHeavyCommand extends InfrastructureCommand
{
	private final InfrastructureStatusKeeper statusKeeper;

	/**
	 * @param commandId the id that the answer carries back
	 * @param basestationAddress the basestation
	 * @param statusKeeper the status keeper of the basestation, which the answer fills
	 * @param attempts how many times it is sent at the most
	 */
	public InfrastructureHeavyCommand(int commandId, BasestationAddress basestationAddress,
			InfrastructureStatusKeeper statusKeeper, int attempts)
	{
		super(HEAVY, commandId, basestationAddress, attempts);
		this.statusKeeper = statusKeeper;
		// Set at construction, before any send, so readers of the status keeper see the read as
		// under way.
		statusKeeper.setTimeStamp(InfrastructureStatusKeeper.PENDING);
	}

	/**
	 * Sets the activity; when the command fails, the time stamp of the status keeper becomes 0.
	 * @param activity how far the command is
	 */
	@Override
	public synchronized void setActivity(String activity)
	{
		super.setActivity(activity);
		// Only FAILED touches the time stamp here; SENT and DONE leave it as it is.
		if (FAILED.equals(activity))
			statusKeeper.setTimeStamp(0);
	}

	/**
	 * @return the status keeper that the answer fills
	 */
	public InfrastructureStatusKeeper getStatusKeeper()
	{
		return statusKeeper;
	}
}
