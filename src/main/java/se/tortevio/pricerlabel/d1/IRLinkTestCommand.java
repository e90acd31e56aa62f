package se.tortevio.pricerlabel.d1;

import java.nio.ByteBuffer;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.log.ILogger;
import se.tortevio.log.LogProxy;
import se.tortevio.plframetransmission.PLFTBoundary;
import se.tortevio.pricerlabel.PLCommand;
import se.tortevio.pricerlabel.PLRequest;
import se.tortevio.pricerlabel.PLState;
import se.tortevio.pricerlabel.PricerLabel;

/**
 * The IR link test of the ESL test tool: pings the label ({@link PLFTBoundary#PING},
 * with the number of the ping) through the subcell of the request, one ping after
 * the other until {@link #stopSendingRequest()}, or once in a production test.
 * Each answer makes the label OK and tells where it was heard; each ping that
 * the label does not answer makes it failed. The command ends with its last
 * ping, with the result true when the label answered any.
 */
public class IRLinkTestCommand extends PLCommand
{
	private static final ILogger logger = LogProxy.getUniqueInstance().getSubsystemLogger("PL_Logger");

	/**
	 * Volatile because stopSendingRequest may be called on another thread than the callbacks.
	 */
	private volatile boolean sending = true;
	private volatile boolean prodUtilTest = false;
	/**
	 * sent and answered are touched only by the callbacks and processRequest.
	 */
	private int sent = 0;
	private int answered = 0;

	/**
	 * @param label the label to test
	 */
	public IRLinkTestCommand(PricerLabel label)
	{
		super(label);
	}

	/**
	 * @param prodUtilTest true for a production test: a single ping
	 */
	public void setProdUtilTest(boolean prodUtilTest)
	{
		this.prodUtilTest = prodUtilTest;
	}

	/**
	 * Sends no ping after the one under way; the command ends with it.
	 */
	public void stopSendingRequest()
	{
		sending = false;
	}

	@Override
	public void processRequest(PLRequest request)
	{
		this.request = request;
		// The first ping; next() decides every ping after it.
		ping();
	}

	@Override
	public void frameAnswered(String subcellId, TransceiverAddress trx, byte command, byte[] labelState)
	{
		// Counted before the log line, so "answered of sent" includes this answer.
		answered++;
		label.getPLState().setPlState(PLState.OK);
		label.getPLState().setLocation(subcellId + " " + trx);
		// The first two bytes of labelState, unsigned, are logged as the frames the label heard;
		// an answer shorter than two bytes throws BufferUnderflowException.
		logger.info("I38004 : Label " + label.getPlBarcode() + " answered IR link test ping " + sent + " through transceiver " + trx
				+ " of subcell " + subcellId + ", having heard " + (ByteBuffer.wrap(labelState).getShort() & 0xFFFF) + " frames; "
				+ answered + " of " + sent + " pings answered");
		next();
	}

	@Override
	public void frameFailed(String subcellId, byte command)
	{
		// One unanswered ping makes the label FAILED even after earlier answers; the result still
		// counts those answers.
		label.getPLState().setPlState(PLState.FAILED);
		logger.error("E38005 : Label " + label.getPlBarcode() + " did not answer IR link test ping " + sent + " through subcell "
				+ subcellId + "; " + answered + " of " + sent + " pings answered");
		next();
	}

	private void next()
	{
		// A production test ends after its first ping, whatever sending is.
		if (sending && !prodUtilTest)
			ping();
		else
			done(answered > 0);
	}

	private void ping()
	{
		// Counted before the send, so the pings are numbered from 1, two bytes big-endian as in
		// the false acknowledge test.
		sent++;
		send(PLFTBoundary.PING, ByteBuffer.allocate(2).putShort((short) sent).array());
	}
}
