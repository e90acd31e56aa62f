package se.tortevio.infrastructure.basestationframecommunication;

/**
 * A command to a basestation. BasestationFrameCommunicationProxy sends it as a
 * frame and sends it again while no answer comes within the answer timeout, at
 * most its number of attempts in all; the answer completes it, else it fails.
 * Its activity tells how far it is.
 */
public class InfrastructureCommand
{
	/** Type of the command that has the basestation load transceivers. */
	public static final byte LOAD_TRANSCEIVERS = 2;
	/** Type of the command that sets parameters of transceivers. */
	public static final byte SET_TRX_PARAMS = 3;
	/** Type of the command that reads the heavy parameters. */
	public static final byte HEAVY = 4;
	/** Type of the command that reboots the basestation. */
	public static final byte REBOOT = 5;
	/** Activity of a command that is being sent. */
	public static final String SENDING = "sending";
	/** Activity of a command sent and waiting for its answer. */
	public static final String SENT = "sent";
	/** Activity of a command that the basestation answered. */
	public static final String DONE = "done";
	/** Activity of a command that got no answer. */
	public static final String FAILED = "failed";

	private final byte type;
	private final byte commandId;
	private final BasestationAddress basestationAddress;
	private int attemptsLeft;
	/**
	 * The proxy sets SENT on each send and FAILED when the command gets no further.
	 */
	private String activity = SENDING;

	/**
	 * @param type one of the command types of this class
	 * @param commandId the id that the answer carries back (BasestationProxy.getCommandID())
	 * @param basestationAddress the basestation
	 * @param attempts how many times it is sent at the most
	 */
	public InfrastructureCommand(byte type, int commandId, BasestationAddress basestationAddress, int attempts)
	{
		this.type = type;
		// Only the low 8 bits are kept: 256 becomes 0 and 200 becomes -56, and that byte is what
		// the frame carries.
		this.commandId = (byte) commandId;
		this.basestationAddress = basestationAddress;
		this.attemptsLeft = attempts;
	}

	/**
	 * @return the command type
	 */
	public byte getType()
	{
		return type;
	}

	/**
	 * @return the id that the answer carries back
	 */
	public byte getCommandId()
	{
		return commandId;
	}

	/**
	 * @return the basestation
	 */
	public BasestationAddress getBasestationAddress()
	{
		return basestationAddress;
	}

	/**
	 * @return {@link #SENDING}, {@link #SENT}, {@link #DONE} or {@link #FAILED}
	 */
	public synchronized String getActivity()
	{
		return activity;
	}

	/**
	 * @param activity how far the command is
	 */
	public synchronized void setActivity(String activity)
	{
		this.activity = activity;
		// Wakes every thread in waitForAnswer; SENT wakes them too, and the loop makes them wait
		// again.
		notifyAll();
	}

	/**
	 * Waits until the command is answered or has failed.
	 * @return true when answered
	 */
	public synchronized boolean waitForAnswer()
	{
		try {
			// The loop also covers spurious wake-ups.
			while (!activity.equals(DONE) && !activity.equals(FAILED))
				wait();
		} catch (InterruptedException e) {
			// On interrupt it returns at once, false unless the command is already DONE, and the
			// caller still sees the interrupt flag.
			Thread.currentThread().interrupt();
		}
		return activity.equals(DONE);
	}

	/**
	 * Takes one of the attempts left.
	 * @return false when none is left
	 */
	synchronized boolean useAttempt()
	{
		// Post-decrement: with 3 attempts this is true three times, then false from then on. With
		// 0 or fewer attempts the command is never sent and fails on its first send.
		return attemptsLeft-- > 0;
	}
}
