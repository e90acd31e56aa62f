package se.tortevio.pricerlabel;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;

/**
 * The PL subsystem as the ESL frame transmission (PLFTBoundary) sees it: it
 * takes what a label answered to an ESL frame, and the frames that got no
 * answer.
 */
public interface IPLSubsystem
{
	/**
	 * Takes the answer of a label to an ESL frame.
	 * @param subcellId the subcell that the frame went through
	 * @param transceiver the transceiver that heard the label, counted as the subcell counts
	 * @param plBarcode the barcode of the label
	 * @param command the ESL command of the frame
	 * @param labelState what the command asked of the label: its own state
	 */
	public void plFrameAnswered(String subcellId, TransceiverAddress transceiver, String plBarcode, byte command,
			byte[] labelState);

	/**
	 * Takes an ESL frame that got no answer after its retries.
	 * @param subcellId the subcell that the frame went through
	 * @param plBarcode the barcode of the label
	 * @param command the ESL command of the frame
	 */
	public void plFrameFailed(String subcellId, String plBarcode, byte command);
}
