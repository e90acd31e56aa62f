package se.tortevio.pricerlabel.d1;

import se.tortevio.pricerlabel.PricerLabel;

/**
 * A label with a D1 chip that the ESL test tool tests: made for a test and kept
 * in the PLCatalog only.
 */
public class ISTTD1PricerLabel extends PricerLabel
{
	/**
	 * @param plBarcode the barcode of the label
	 */
	public ISTTD1PricerLabel(String plBarcode)
	{
		// Nothing is added to PricerLabel but the class itself.
		super(plBarcode);
	}
}
