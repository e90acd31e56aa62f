package se.tortevio.pricerlabel.d1;

import java.nio.ByteBuffer;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.log.ILogger;
import se.tortevio.log.LogProxy;
import se.tortevio.plframetransmission.PLFTBoundary;
import se.tortevio.pricerlabel.PLCommand;
import se.tortevio.pricerlabel.PLRequest;
import se.tortevio.pricerlabel.PricerLabel;
import se.tortevio.pricerlabel.TRXResponseList;

/**
 * The false acknowledge test of the ESL test tool: sends a number of frames
 * ({@link PLFTBoundary#PING}, with the number of the frame), one after the
 * other, through the subcell of the request to a label barcode that no label in
 * range is to have. Every answer that comes back is a false acknowledgement,
 * counted in all and by the transceiver that heard it. The test ends after its
 * frames, at the fifth false acknowledgement when asked to, or when stopped.
 * The counts are those of the test started last.
 */
public class FalseAckTestCommand extends PLCommand
{
	/**
	 * All log lines of the test go to the PL subsystem's logger.
	 */
	private static final ILogger logger = LogProxy.getUniqueInstance().getSubsystemLogger("PL_Logger");

	/**
	 * Static and volatile so that the static getters see the counts of the running test from
	 * another thread.
	 */
	private static volatile int falseAckCount = 0;
	private static volatile int numberOfFramesSent = 0;
	/**
	 * Replaced at each start, not cleared: a caller still holding the list of the test before
	 * keeps its counts.
	 */
	private static volatile TRXResponseList trxResponseList = new TRXResponseList();
	/**
	 * processRequest resets the flag, so a stop set before a test starts does not stop that test.
	 */
	private static volatile boolean stopTransmission = false;

	private int noOfFramesToSend = 0;
	private boolean stopAfter5FalseAcks = false;

	/**
	 * @param label the label that no label in range is to be
	 */
	public FalseAckTestCommand(PricerLabel label)
	{
		super(label);
	}

	/**
	 * @return the number of false acknowledgements so far
	 */
	public static int getFalseAckCount()
	{
		return falseAckCount;
	}

	/**
	 * @return the number of frames sent so far
	 */
	public static int getNumberOfFramesSent()
	{
		return numberOfFramesSent;
	}

	/**
	 * @return the false acknowledgements so far, by the transceiver that heard them
	 */
	public static TRXResponseList getTrxResponseList()
	{
		return trxResponseList;
	}

	/**
	 * @param stopTransmission true to send no frame after the one under way
	 */
	public static void setStopTransmission(boolean stopTransmission)
	{
		FalseAckTestCommand.stopTransmission = stopTransmission;
	}

	/**
	 * @param noOfFramesToSend the number of frames of the test
	 */
	public void setNoOfFramesToSend(int noOfFramesToSend)
	{
		this.noOfFramesToSend = noOfFramesToSend;
	}

	/**
	 * @param stopAfter5FalseAcks true to end the test at the fifth false acknowledgement
	 */
	public void setStopAfter5FalseAcks(boolean stopAfter5FalseAcks)
	{
		this.stopAfter5FalseAcks = stopAfter5FalseAcks;
	}

	@Override
	public void processRequest(PLRequest request)
	{
		this.request = request;
		// Reset before the first frame, so the counts and the list are those of this test only.
		falseAckCount = 0;
		numberOfFramesSent = 0;
		trxResponseList = new TRXResponseList();
		stopTransmission = false;
		next();
	}

	@Override
	public void frameAnswered(String subcellId, TransceiverAddress trx, byte command, byte[] labelState)
	{
		falseAckCount++;
		// merge puts 1 for a transceiver not heard before and adds 1 to the count of one that was.
		trxResponseList.merge(trx, 1, Integer::sum);
		// numberOfFramesSent is still the number of the frame under way, the one that was
		// answered.
		logger.error("E38006 : False acknowledgement " + falseAckCount + " for " + label.getPlBarcode() + " to frame "
				+ numberOfFramesSent + ", heard by transceiver " + trx + " of subcell " + subcellId);
		next();
	}

	@Override
	public void frameFailed(String subcellId, byte command)
	{
		next();
	}

	private void next()
	{
		// Checked before every frame, so noOfFramesToSend 0 ends the test at once with no frame
		// sent. && binds tighter than ||, so the five-ack limit counts only when
		// stopAfter5FalseAcks is set.
		if (stopTransmission || numberOfFramesSent >= noOfFramesToSend || stopAfter5FalseAcks && falseAckCount >= 5) {
			logger.info("I38007 : False acknowledge test for " + label.getPlBarcode() + " ended: " + falseAckCount
					+ " false acknowledgements to " + numberOfFramesSent + " frames, by transceiver " + trxResponseList);
			// True when any false acknowledgement came back.
			done(falseAckCount > 0);
		} else {
			// Counted before the send, so the first frame carries 1; the two bytes are big-endian,
			// and above 65535 only the low 16 bits of the number go out.
			numberOfFramesSent++;
			send(PLFTBoundary.PING, ByteBuffer.allocate(2).putShort((short) numberOfFramesSent).array());
		}
	}
}
