package se.tortevio.pricerlabel;

import java.util.ArrayList;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;

/**
 * The PL subsystem as the other subsystems see it: the templates tell it which
 * labels to draw again, and the ESL frame transmission (PLFTBoundary) hands it
 * what a label answered to an ESL frame, and the frames that got no answer.
 */
public interface IPLSubsystem
{
	/**
	 * Draws again, and sends again, the page of every label that shows a template
	 * that has changed.
	 * @param templateName the name of the template
	 * @return the barcodes of the labels that will be drawn again
	 */
	public ArrayList refreshOnTemplateUpdate(String templateName);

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
