package se.tortevio.pricerlabel;

/**
 * The label of the ESL test tool that stands for every label listening to a
 * global id: it is registered, and its frames are sent, under the global id,
 * as a broadcast.
 */
public class ISTTBroadcastPricerLabel extends PricerLabel
{
	/**
	 * Null until setGlobalId is called; volatile so that the id set on one thread is seen by the
	 * thread that sends the frames.
	 */
	private volatile String globalId = null;

	/**
	 * @param plBarcode the barcode of a label, for its properties
	 */
	public ISTTBroadcastPricerLabel(String plBarcode)
	{
		super(plBarcode);
	}

	/**
	 * @param globalId the global id that its frames go to
	 */
	public void setGlobalId(String globalId)
	{
		this.globalId = globalId;
	}

	/**
	 * @return its global id, which its frames go to
	 */
	@Override
	public String getPlBarcode()
	{
		// The catalog key and the request barcode both come from here, so this label is filed and
		// addressed under the global id. Before setGlobalId it returns null.
		return globalId;
	}
}
