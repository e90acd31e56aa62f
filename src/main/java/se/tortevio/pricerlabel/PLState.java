package se.tortevio.pricerlabel;

/**
 * What the server knows of the state of a label: its state, as the last
 * request for it ended, and what it last told of itself.
 */
public class PLState
{
	/** The label acknowledged its page through its home subcell. */
	public static final byte OK = 0;
	/** The label did not answer, or did not take its page. */
	public static final byte FAILED = 1;
	/** The label acknowledged its page through another subcell than its home subcell. */
	public static final byte ROAMING = 2;
	/** The label has not acknowledged a page yet: it waits for its price. */
	public static final byte WAITING = 3;
	/** The label, linked to no item any more, did not take the page that unlinks it. */
	public static final byte UNLINK_FAILED = 5;

	/**
	 * Every new state, as PricerLabel.initialize makes one, starts WAITING until a page is
	 * acknowledged.
	 */
	private volatile byte plState = WAITING;
	/**
	 * Volatile because command threads write these while others read; each is seen on its own, so
	 * a reader may see battery and location from different answers.
	 */
	private volatile boolean batteryLow = false;
	private volatile boolean badDisplay = false;
	private volatile String location = null;
	/**
	 * 0 until a page is acknowledged; an UPDATE compares the new page's CRC-32 with this to skip
	 * sending.
	 */
	private volatile int pageChecksum = 0;

	/**
	 * @return {@link #OK}, {@link #FAILED}, {@link #ROAMING}, {@link #WAITING} or {@link #UNLINK_FAILED}
	 */
	public byte getPlState()
	{
		return plState;
	}

	/**
	 * @param plState {@link #OK}, {@link #FAILED}, {@link #ROAMING}, {@link #WAITING} or {@link #UNLINK_FAILED}
	 */
	public void setPlState(byte plState)
	{
		this.plState = plState;
	}

	/**
	 * @return true when the label last told that its battery is low
	 */
	public boolean isBatteryLow()
	{
		return batteryLow;
	}

	/**
	 * @param batteryLow true when the label told that its battery is low
	 */
	public void setBatteryLow(boolean batteryLow)
	{
		this.batteryLow = batteryLow;
	}

	/**
	 * @return true when the label last told that its display is bad
	 */
	public boolean isBadDisplay()
	{
		return badDisplay;
	}

	/**
	 * @param badDisplay true when the label told that its display is bad
	 */
	public void setBadDisplay(boolean badDisplay)
	{
		this.badDisplay = badDisplay;
	}

	/**
	 * @return where the label was last heard: the subcell and the transceiver ("A01 2:1"), or null
	 */
	public String getLocation()
	{
		return location;
	}

	/**
	 * @param location where the label was last heard: the subcell and the transceiver
	 */
	public void setLocation(String location)
	{
		this.location = location;
	}

	/**
	 * @return the checksum (CRC-32) of the page the label last acknowledged, 0 when none
	 */
	public int getPageChecksum()
	{
		return pageChecksum;
	}

	/**
	 * @param pageChecksum the checksum (CRC-32) of the page the label acknowledged
	 */
	public void setPageChecksum(int pageChecksum)
	{
		this.pageChecksum = pageChecksum;
	}
}
