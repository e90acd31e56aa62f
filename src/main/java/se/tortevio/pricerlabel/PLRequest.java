package se.tortevio.pricerlabel;

import se.tortevio.pricerlabel.exception.InvalidPLBarcodeException;
import se.tortevio.r3_3.remote.RemotePLCommand;

/**
 * A request for a label: what is to be sent to it, the subcell it goes
 * through, and how it ended. PLBoundary queues the requests of the server by
 * subcell and has a PLCommand process each; the ESL test tool has its test
 * commands process requests of its own types (26 IR link test, 27
 * false-acknowledge test, 28 bit error test) at once.
 */
public class PLRequest
{
	/** Sends the label its page, unless it is the page the label last acknowledged. */
	public static final int UPDATE = 1;
	/** Sends the label its page. */
	public static final int FORCED_UPDATE = 2;
	/** Asks the label its state: battery, display and the page it shows. */
	public static final int AUDIT = 8;
	/** Sends the label an external command (a RemotePLCommand). */
	public static final int COMMAND = 9;

	private final int type;
	private String plBarcode;
	private final long time;
	private String subcellID = null;
	private RemotePLCommand plCommand = null;
	/**
	 * Volatile because the command sets it on its own thread while others poll getResult; a null
	 * set by done means the request roams on.
	 */
	private volatile Boolean result = null;
	/**
	 * Starts at 0, so the first nextRoaming returns 1.
	 */
	private int roamings = 0;

	/**
	 * @param type what the request asks: {@link #UPDATE}, {@link #FORCED_UPDATE}, {@link #AUDIT}, {@link #COMMAND},
	 *        or a request type of the ESL test tool
	 * @param plBarcode the barcode of the label
	 * @param time when the request was made
	 * @throws InvalidPLBarcodeException when the barcode is not a capital letter and 16 digits
	 */
	public PLRequest(int type, String plBarcode, long time) throws InvalidPLBarcodeException
	{
		// Checked before any field is set, so no request is built with a bad barcode.
		checkBarcode(plBarcode);
		this.type = type;
		this.plBarcode = plBarcode;
		this.time = time;
	}

	/**
	 * @param plBarcode a label barcode
	 * @throws InvalidPLBarcodeException when it is not a capital letter and 16 digits
	 */
	static void checkBarcode(String plBarcode) throws InvalidPLBarcodeException
	{
		// matches tests the whole string, so "E4264370896112046" (17 characters) passes and one
		// with 17 digits does not; null is tested first because matches would throw on it.
		if (plBarcode == null || !plBarcode.matches("[A-Z]\\d{16}"))
			throw new InvalidPLBarcodeException("A label barcode is a capital letter and 16 digits, not " + plBarcode);
	}

	/**
	 * @return what the request asks
	 */
	public int getType()
	{
		return type;
	}

	/**
	 * @return the barcode of the label
	 */
	public String getPlBarcode()
	{
		return plBarcode;
	}

	/**
	 * @param plBarcode the barcode of the label
	 */
	public void setPlBarcode(String plBarcode)
	{
		this.plBarcode = plBarcode;
	}

	/**
	 * @return when the request was made
	 */
	public long getTime()
	{
		return time;
	}

	/**
	 * @return the subcell the request goes through
	 */
	public String getSubcellID()
	{
		return subcellID;
	}

	/**
	 * @param subcellID the subcell the request goes through
	 */
	public void setSubcellID(String subcellID)
	{
		this.subcellID = subcellID;
	}

	/**
	 * @return the external command of a {@link #COMMAND} request
	 */
	public RemotePLCommand getPLCommand()
	{
		return plCommand;
	}

	/**
	 * @param plCommand the external command of a {@link #COMMAND} request
	 */
	public void setPLCommand(RemotePLCommand plCommand)
	{
		this.plCommand = plCommand;
	}

	/**
	 * @return null while the request is not done; then true when the label answered, false when not
	 */
	public Boolean getResult()
	{
		return result;
	}

	/**
	 * @param result true when the label answered, false when not
	 */
	public void setResult(Boolean result)
	{
		this.result = result;
	}

	/**
	 * Counts a subcell more that the request goes through while the label is looked for.
	 * @return how many subcells besides the home subcell it has gone through, this one with them
	 */
	int nextRoaming()
	{
		// Pre-increment: the returned count includes this subcell.
		return ++roamings;
	}
}
