package se.tortevio.plframetransmission;

import se.tortevio.r3_3.remote.RemoteSubcellInfo;

/**
 * The configuration of a subcell that is to be made: its transceivers,
 * communication profile, back-office flag and transmission mode.
 */
public class SubcellInfo extends RemoteSubcellInfo
{
	/**
	 * Fixed so that serialized instances stay compatible; the class adds no fields of its own.
	 */
	private static final long serialVersionUID = 1L;
}
