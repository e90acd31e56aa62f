package se.tortevio.pricerlabel;

import java.util.HashMap;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;

/**
 * The answers that the transceivers heard in a test of the ESL test tool, as its
 * test commands collect them: for each transceiver, counted as its subcell
 * counts, how many answers it heard.
 */
public class TRXResponseList extends HashMap<TransceiverAddress, Integer>
{
	/**
	 * Fixed so that serialized lists stay readable while the fields do not change.
	 */
	private static final long serialVersionUID = 1L;
}
