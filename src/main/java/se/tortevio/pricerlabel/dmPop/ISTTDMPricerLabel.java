package se.tortevio.pricerlabel.dmPop;

import se.tortevio.pricerlabel.PricerLabel;

/**
 * A dot matrix label (DM-MCMI chip) that the ESL test tool tests: made for a
 * test and kept in the PLCatalog only.
 */
public class ISTTDMPricerLabel extends PricerLabel
{
	/**
	 * @param plBarcode the barcode of the label
	 */
	public ISTTDMPricerLabel(String plBarcode)
	{
		// Nothing is added to PricerLabel but the class itself.
		super(plBarcode);
	}
}
