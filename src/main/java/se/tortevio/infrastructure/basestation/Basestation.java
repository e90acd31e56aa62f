package se.tortevio.infrastructure.basestation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import se.tortevio.infrastructure.basestationframecommunication.BasestationAddress;
import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.r3_3.remote.RemoteBasestation;
import se.tortevio.r3_3.remote.RemoteBasestationAddress;

/**
 * A basestation with its state (NOTCONNECTED 0, booting 2, application 3, IR
 * ready 4, faulty 5), identity and the transceivers connected to it, as it
 * last reported them, and the transceivers assigned to it: those it is to
 * load and use.
 */
public class Basestation extends RemoteBasestation
{
	private static final long serialVersionUID = 1L;

	private final BasestationAddress basestationAddress;
	private final InfrastructureStatusKeeper statusKeeper = new InfrastructureStatusKeeper();
	/**
	 * update replaces this map whole with the report's; otherwise only addTransceiver changes it.
	 */
	private HashMap<TransceiverAddress, Transceiver> transceivers = new HashMap<TransceiverAddress, Transceiver>();
	private HashSet<TransceiverAddress> assignedAddresses = new HashSet<TransceiverAddress>();

	/**
	 * @param basestationAddress its address
	 */
	public Basestation(BasestationAddress basestationAddress)
	{
		this.basestationAddress = basestationAddress;
		setSzBSAddress(basestationAddress.getAddress());
	}

	/**
	 * @return its address
	 */
	public BasestationAddress getBasestationAddress()
	{
		return basestationAddress;
	}

	/**
	 * @return what its last heavy command reported
	 */
	public InfrastructureStatusKeeper getStatusKeeper()
	{
		return statusKeeper;
	}

	/**
	 * @return the time of the answer to its last heavy command, 1 while one waits, 0 when none came
	 */
	@Override
	public long getInfraHeavyTimeStamp()
	{
		return statusKeeper.getTimeStamp();
	}

	/**
	 * Synchronized so that the state is read and set under the same lock as update and the other
	 * accessors of this object.
	 */
	@Override
	public synchronized int getCurrentState()
	{
		return super.getCurrentState();
	}

	@Override
	public synchronized void setCurrentState(int state)
	{
		super.setCurrentState(state);
	}

	/**
	 * @param trx a transceiver it reported
	 */
	public synchronized void addTransceiver(Transceiver trx)
	{
		// Keyed by address: a transceiver reported at an address already here replaces the one
		// there.
		transceivers.put(trx.getOTransceiverAddress(), trx);
	}

	/**
	 * @return address to transceiver, for each transceiver it reported
	 */
	public synchronized HashMap<TransceiverAddress, Transceiver> getTransceivers()
	{
		// A copy, so callers can iterate without the lock while reports replace the map.
		return new HashMap<TransceiverAddress, Transceiver>(transceivers);
	}

	/**
	 * @param hardwareID a hardware id
	 * @return the transceiver it reported with that hardware id, or null
	 */
	public synchronized Transceiver findTransceiver(String hardwareID)
	{
		for (Transceiver trx : transceivers.values()) {
			if (trx.getHardwareID().equals(hardwareID))
				return trx;
		}
		return null;
	}

	/**
	 * @return the addresses of its assigned transceivers
	 */
	public synchronized HashSet<TransceiverAddress> getAssignedAddresses()
	{
		return new HashSet<TransceiverAddress>(assignedAddresses);
	}

	/**
	 * @param addresses the addresses of its assigned transceivers
	 */
	public synchronized void setAssignedAddresses(Set<TransceiverAddress> addresses)
	{
		// Copied, so later changes to the caller's set do not reach this basestation.
		assignedAddresses = new HashSet<TransceiverAddress>(addresses);
	}

	/**
	 * @return a Map.Entry for each assigned transceiver: its address with the
	 *         Transceiver, or null when the basestation did not report it
	 */
	public synchronized HashSet getAssignedTransceivers()
	{
		HashMap<TransceiverAddress, Transceiver> assigned = new HashMap<TransceiverAddress, Transceiver>();
		for (TransceiverAddress address : assignedAddresses)
			assigned.put(address, transceivers.get(address));
		return new HashSet(assigned.entrySet());
	}

	/**
	 * Takes the state, identity and transceivers that the basestation reported.
	 * @param report what it reported
	 */
	public synchronized void update(Basestation report)
	{
		// The name, address, fail time and status keeper are kept; only the state, ids and
		// transceivers come from the report.
		setCurrentState(report.getCurrentState());
		setSzHWID(report.getSzHWID());
		setSzSWID(report.getSzSWID());
		// The report's map itself becomes this basestation's, not a copy of it.
		transceivers = report.transceivers;
	}

	/**
	 * @return the basestation with its transceivers as the remote clients know it
	 */
	public synchronized RemoteBasestation getRemoteBasestation()
	{
		// A new snapshot on each call, made under the lock, so remote clients never share this
		// object's state.
		RemoteBasestation remote = new RemoteBasestation(new RemoteBasestationAddress(basestationAddress.getAddress()));
		remote.setSzBSAddress(getSzBSAddress());
		remote.setBSName(getBSName());
		remote.setSzHWID(getSzHWID());
		remote.setSzSWID(getSzSWID());
		remote.setCurrentState(getCurrentState());
		remote.setBSFailtime(getBSFailtime());
		remote.setInfraHeavyTimeStamp(getInfraHeavyTimeStamp());
		Vector trxs = new Vector();
		for (Transceiver trx : transceivers.values())
			trxs.add(trx.getRemoteTransceiver());
		remote.setOTransceivers(trxs);
		return remote;
	}
}
