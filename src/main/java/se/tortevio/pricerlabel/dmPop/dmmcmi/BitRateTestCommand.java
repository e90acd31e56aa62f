package se.tortevio.pricerlabel.dmPop.dmmcmi;

import java.nio.ByteBuffer;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.log.ILogger;
import se.tortevio.log.LogProxy;
import se.tortevio.plframetransmission.PLFTBoundary;
import se.tortevio.pricerlabel.PLCommand;
import se.tortevio.pricerlabel.PLRequest;
import se.tortevio.pricerlabel.PricerLabel;

/**
 * The bit error test of the ESL test tool for dot matrix labels: broadcasts a
 * test pattern ({@link PLFTBoundary#BIT_TEST}, byte i of the pattern being i)
 * through the subcell of the request to the global id of an
 * ISTTBroadcastPricerLabel. The basestation answers with the number of labels
 * that heard the pattern and the bits they got wrong in all; the command ends
 * with the result true when it answered.
 */
public class BitRateTestCommand extends PLCommand
{
	private static final ILogger logger = LogProxy.getUniqueInstance().getSubsystemLogger("PL_Logger");
	/**
	 * 64 bytes, so each label hears 512 bits, the figure the log line gives.
	 */
	private static final int PATTERN_LENGTH = 64;

	/**
	 * @param label the label of the global id to broadcast to
	 */
	public BitRateTestCommand(PricerLabel label)
	{
		super(label);
	}

	@Override
	public void processRequest(PLRequest request)
	{
		this.request = request;
		byte[] pattern = new byte[PATTERN_LENGTH];
		// Byte i holds i, 0 to 63, so the pattern is the same at every test.
		for (int i = 0; i < pattern.length; i++)
			pattern[i] = (byte) i;
		send(PLFTBoundary.BIT_TEST, pattern);
	}

	@Override
	public void frameAnswered(String subcellId, TransceiverAddress trx, byte command, byte[] labelState)
	{
		ByteBuffer answer = ByteBuffer.wrap(labelState);
		// The answer is read big-endian, as ByteBuffer reads by default: two bytes, unsigned, of
		// labels, then four bytes of bit errors in all. A shorter answer throws
		// BufferUnderflowException.
		int labels = answer.getShort() & 0xFFFF;
		// getInt is called inside the message, after getShort above, so the order of the two reads
		// is kept.
		logger.info("I38008 : Bit error test to global id " + label.getPlBarcode() + " through transceiver " + trx + " of subcell "
				+ subcellId + ": " + labels + " labels heard " + PATTERN_LENGTH * 8 + " bits each, with " + answer.getInt()
				+ " bit errors in all");
		// An answer is success whatever the number of bit errors.
		done(Boolean.TRUE);
	}

	@Override
	public void frameFailed(String subcellId, byte command)
	{
		logger.error("E38009 : Bit error test to global id " + label.getPlBarcode() + " not answered through subcell " + subcellId);
		done(Boolean.FALSE);
	}
}
