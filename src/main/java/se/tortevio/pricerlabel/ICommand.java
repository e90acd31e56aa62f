package se.tortevio.pricerlabel;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;

/**
 * A command on a label: it processes a request by sending frames to the label,
 * and takes the label's answers, or the frames' failures, that PLBoundary hands it.
 */
public interface ICommand
{
	/**
	 * Starts processing a request: sends its frames.
	 * @param request the request
	 */
	public void processRequest(PLRequest request);

	/**
	 * @return true once the command is done with its request
	 */
	public boolean isCommnadProcessed();

	/**
	 * Takes the answer of the label to a frame of the command.
	 * @param subcellId the subcell the frame went through
	 * @param trx the transceiver that heard the label
	 * @param command the ESL command of the frame
	 * @param labelState what the label answered
	 */
	public void frameAnswered(String subcellId, TransceiverAddress trx, byte command, byte[] labelState);

	/**
	 * Takes a frame of the command that got no answer.
	 * @param subcellId the subcell the frame went through
	 * @param command the ESL command of the frame
	 */
	public void frameFailed(String subcellId, byte command);
}
