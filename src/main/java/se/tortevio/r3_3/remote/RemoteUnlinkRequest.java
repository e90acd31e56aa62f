package se.tortevio.r3_3.remote;

/**
 * Its only constructor takes the item, PL barcode and subcell IDs, so every instance gets all
 * three through the base class.
 */
public class RemoteUnlinkRequest extends
		se.tortevio.Remote.RemoteUnlinkRequest {

	private static final long serialVersionUID = 1L;

	private String szItemId = null;

	private String szPLBarcode = null;

	private String szSubcellId = null;

	private byte byUnlinkCode = 0;

	private String errorString = null;

	/**
	 * Initializes a new instance of the RemoteUnlinkRequest class.
	 * 
	 * @param szItemId
	 *            The item Id to be unlinked.
	 * @param szPLBarcode
	 *            The PL Id to be unlinked.
	 * @param szSubcellId
	 *            The subcell Id linked to PL and Item Id.
	 */
	public RemoteUnlinkRequest(String szItemId, String szPLBarcode,
			String szSubcellId) {

		super(szItemId, szPLBarcode, szSubcellId);

	}

}
