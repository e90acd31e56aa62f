package se.tortevio.r3_3.remote;

public class RemoteSearchInfo extends se.tortevio.Remote.RemoteSearchInfo {
	
    private static final long serialVersionUID = 1L;

    public RemoteSearchInfo(){
    	super();
    }

	/**
	 * @param itemID
	 * @param itemName
	 * @param price
	 * @param linkedESL
	 * @param eslBarcode
	 * @param plState
	 */
	public RemoteSearchInfo(String itemID, String itemName, String price, String linkedESL,
			String eslBarcode, String plState) {
		// All six values are Strings, including price and plState, and pass to the superclass in
		// this order.
		super(itemID, itemName, price, linkedESL, eslBarcode, plState);
	}
}
