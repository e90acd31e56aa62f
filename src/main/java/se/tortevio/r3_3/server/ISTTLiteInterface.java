package se.tortevio.r3_3.server;

import java.util.ArrayList;
import java.util.HashMap;

import se.tortevio.pricerlabel.ICommand;
import se.tortevio.pricerlabel.TRXResponseList;
import se.tortevio.pricerlabel.exception.InvalidPLBarcodeException;

/**
 * <br>
 * This Interface provides some method signatures for testing purposes.
 */

public interface ISTTLiteInterface
{
	public ICommand testIRLink(ArrayList listOfSubServerIds, String barcode,
			String first, String second, boolean linkValue) throws InvalidPLBarcodeException;

	public void testAutoFalseAck(int pl, ArrayList listOfSubServerIds,
			String first, String second, String barcode, boolean flag);

	public void testFalseAck(int pl, ArrayList listOfSubServerIds, String first, String second, String barcode, boolean flag);
	
	public void testBitRate(String first);
	
	public int getFalseAckCount();

	public int getNumberOfFramesSent();

	public TRXResponseList getTrxResponseList();

	public void stopFalseAckTest();
	
	public void updateTransceivers(String first, HashMap second);
	
	public void rebootBasestation(String macAddress);
}
