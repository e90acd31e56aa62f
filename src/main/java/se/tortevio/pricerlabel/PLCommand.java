package se.tortevio.pricerlabel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.plframetransmission.PLFTBoundary;
import se.tortevio.plframetransmission.Subcell;
import se.tortevio.plframetransmission.SubcellCatalouge;
import se.tortevio.plframetransmission.TransmissionConduit;

/**
 * Processes a request of the server for a label: sends its frame through the
 * subcell of the request, in the conduit of the label's protocol, and takes the
 * answer, or the failure, into the label's state. A page request sends the page
 * the label draws ({@link PLFTBoundary#PAGE}), unless an {@link PLRequest#UPDATE}
 * finds it is the page the label last acknowledged; an audit asks the label its
 * state ({@link PLFTBoundary#STATUS}); a command request sends its external
 * command. A label acknowledges its page only with the page's checksum; a
 * label linked to no item that acknowledges its page leaves the system. A frame
 * without answer goes on through the next subcell while PLBoundary roams the
 * request; after that, a page or an audit without answer fails the label.
 */
public class PLCommand implements ICommand
{
	/** The label of the command. */
	protected final PricerLabel label;
	/** The request that the command processes. */
	protected PLRequest request = null;
	/**
	 * The item of the drawn page, kept so the answer checks and stores the item the label was sent
	 * even if its links change meanwhile; null for an audit or a command.
	 */
	private String itemId = null;
	private int pageChecksum = 0;
	/**
	 * Set by done; volatile so a thread polling isCommnadProcessed sees it.
	 */
	private volatile boolean processed = false;

	/**
	 * @param label the label of the command
	 */
	public PLCommand(PricerLabel label)
	{
		this.label = label;
	}

	/**
	 * Any IOException or RuntimeException while drawing or sending ends the request through fail,
	 * so a page or an audit leaves the label failed.
	 */
	public void processRequest(PLRequest request)
	{
		this.request = request;
		try {
			if (request.getType() == PLRequest.AUDIT)
				send(PLFTBoundary.STATUS, new byte[0]);
			else if (request.getType() == PLRequest.COMMAND)
				send(request.getPLCommand().getCommandId(), request.getPLCommand().getData() == null ? new byte[0]
						: request.getPLCommand().getData());
			else {
				PLBoundary boundary = PLBoundary.getInstance();
				itemId = label.getItemId();
				byte[] page = label.renderPage(boundary.layoutSubsystem, boundary.getItem(itemId));
				CRC32 crc = new CRC32();
				crc.update(page);
				// CRC32 gives 0 to 2^32-1 in a long; the cast keeps the low 32 bits, the form
				// PLState stores and the label echoes: 0xFFFFFFFF becomes -1.
				pageChecksum = (int) crc.getValue();
				// An unchanged page is not sent, and nothing of the label is stored.
				if (request.getType() == PLRequest.UPDATE && pageChecksum == label.getPLState().getPageChecksum())
					done(Boolean.TRUE);
				else
					send(PLFTBoundary.PAGE, page);
			}
		} catch (IOException | RuntimeException e) {
			PLBoundary.logger.error("E27010 : Request " + request.getType() + " for label " + label.getPlBarcode() + " not sent", e);
			fail();
		}
	}

	/**
	 * Sends a frame to the label through the subcell of the request; without
	 * that subcell or its conduit for the label's protocol the frame fails at once.
	 * @param command the ESL command
	 * @param payload what it carries
	 */
	protected void send(byte command, byte[] payload)
	{
		Subcell subcell = SubcellCatalouge.getUniqueInstance().getSubcell(request.getSubcellID());
		TransmissionConduit conduit = subcell == null ? null : subcell.getConduit(label.getPLProperties().getAsicType());
		PLBoundary.getInstance().sending(label.getPlBarcode(), this);
		if (conduit == null)
			frameFailed(request.getSubcellID(), command);
		else
			conduit.sendFrame(label.getPlBarcode(), command, payload);
	}

	public boolean isCommnadProcessed()
	{
		return processed;
	}

	/**
	 * A page or status answer is a big-endian int checksum of the shown page, then a battery byte
	 * and a display byte, nonzero meaning true; a shorter answer throws BufferUnderflowException.
	 * Other answers are not read.
	 */
	public void frameAnswered(String subcellId, TransceiverAddress trx, byte command, byte[] labelState)
	{
		PLBoundary boundary = PLBoundary.getInstance();
		PLState state = label.getPLState();
		if (command == PLFTBoundary.PAGE || command == PLFTBoundary.STATUS) {
			ByteBuffer answer = ByteBuffer.wrap(labelState);
			int shown = answer.getInt();
			state.setBatteryLow(answer.get() != 0);
			state.setBadDisplay(answer.get() != 0);
			state.setLocation(subcellId + " " + trx);
			// Battery, display and location are kept even when the label shows another page than
			// the one sent.
			if (command == PLFTBoundary.PAGE && shown != pageChecksum) {
				fail();
				return;
			}
			// A label drawn unlinked and still unlinked leaves the system without being stored.
			if (command == PLFTBoundary.PAGE && itemId == null && label.getLinks().isEmpty()) {
				boundary.remove(label);
				done(Boolean.TRUE);
				return;
			}
			if (command == PLFTBoundary.PAGE) {
				state.setPageChecksum(shown);
				state.setPlState(subcellId.equals(label.getPLProperties().getHomeSubcell()) ? PLState.OK : PLState.ROAMING);
			}
		}
		// Only a page answer stores an item; audits and commands store the label with none.
		boundary.store(label, command == PLFTBoundary.PAGE ? itemId : null);
		done(Boolean.TRUE);
	}

	public void frameFailed(String subcellId, byte command)
	{
		if (PLBoundary.getInstance().roam(request, label))
			done(null);
		else
			fail();
	}

	/**
	 * Ends the request unanswered: a page or an audit fails the label.
	 */
	protected void fail()
	{
		if (request.getType() != PLRequest.COMMAND) {
			label.getPLState().setPlState(label.getLinks().isEmpty() ? PLState.UNLINK_FAILED : PLState.FAILED);
			PLBoundary.getInstance().store(label, null);
		}
		done(Boolean.FALSE);
	}

	/**
	 * Ends the command.
	 * @param result the result of the request: true when the label answered, false when not, null while it roams
	 */
	protected void done(Boolean result)
	{
		request.setResult(result);
		processed = true;
		PLBoundary.getInstance().commandProcessed(this, label);
	}
}
