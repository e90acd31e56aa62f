/*
 * Declares test calls against a basestation: an IR link test that returns an ICommand, two
 * false-ack runs over a given number of frames, and a bit-rate test. It also declares counters and
 * a response list for reading results back, a stop call, and calls to update transceivers and
 * reboot a basestation.
 */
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
	/**
	 * The only method in this interface with a checked exception, so callers must handle
	 * InvalidPLBarcodeException.
	 */
	public ICommand testIRLink(ArrayList transceivers, String basestationAddress,
			String subcellName, String eslBarcode, boolean isProdTest) throws InvalidPLBarcodeException;

	/**
	 * testAutoFalseAck and testFalseAck share one parameter list, so the choice of method is the
	 * only difference at the call site.
	 */
	public void testAutoFalseAck(int noOfFramesToSend, ArrayList transceivers,
			String basestationAddress, String subcellName, String eslBarcode, boolean stopAfter5FalseAcks);

	public void testFalseAck(int noOfFramesToSend, ArrayList transceivers, String basestationAddress, String subcellName, String eslBarcode, boolean stopAfter5FalseAcks);
	
	public void testBitRate(String basestationAddress);
	
	public int getFalseAckCount();

	public int getNumberOfFramesSent();

	public TRXResponseList getTrxResponseList();

	public void stopFalseAckTest();
	
	public void updateTransceivers(String bsAddress, HashMap changedTrxMap);
	
	public void rebootBasestation(String macAddress);
}
