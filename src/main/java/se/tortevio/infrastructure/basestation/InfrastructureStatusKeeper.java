package se.tortevio.infrastructure.basestation;

/**
 * Keeps the heavy parameters of a basestation and its transceivers from the
 * answer to the last heavy command, with the time of that answer.
 */
public class InfrastructureStatusKeeper
{
	/** Time stamp while a heavy command waits for its answer. */
	public static final long PENDING = 1;

	private Basestation heavyParams = null;
	/**
	 * Stays 0 until an answer comes, and is 1 while one is pending. An answer time in milliseconds
	 * is never 0 or 1.
	 */
	private long timeStamp = 0;

	/**
	 * @param heavyParams the basestation with its transceivers as the heavy answer reported them
	 * @param timeStamp the time of the answer
	 */
	public synchronized void setHeavyParams(Basestation heavyParams, long timeStamp)
	{
		// Both are set under one lock, so readers never see the parameters of one answer with the
		// time of another.
		this.heavyParams = heavyParams;
		this.timeStamp = timeStamp;
	}

	/**
	 * @return the basestation with its transceivers as the last heavy answer reported them, or null
	 */
	public synchronized Basestation getHeavyParams()
	{
		return heavyParams;
	}

	/**
	 * @param timeStamp {@link #PENDING}, the time of the answer, or 0 when the command failed
	 */
	public synchronized void setTimeStamp(long timeStamp)
	{
		this.timeStamp = timeStamp;
	}

	/**
	 * @return {@link #PENDING}, the time of the last answer, or 0 when none came
	 */
	public synchronized long getTimeStamp()
	{
		return timeStamp;
	}
}
