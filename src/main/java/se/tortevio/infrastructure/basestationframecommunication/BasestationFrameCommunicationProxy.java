package se.tortevio.infrastructure.basestationframecommunication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import se.tortevio.communicationchannel.CommunicationChannelProxy;
import se.tortevio.infrastructure.InfrastructureProxy;
import se.tortevio.infrastructure.basestation.Basestation;
import se.tortevio.infrastructure.basestation.Transceiver;
import se.tortevio.log.ILogger;
import se.tortevio.physicalcommunication.PhysicalCommunicationProxy;

/**
 * Turns infrastructure commands into frames to the basestations, and the
 * basestations' frames into reports. An unanswered command is sent again after
 * answerTimeout milliseconds (config/Communication.properties) while it has
 * attempts left, then it fails.
 * <p>
 * The infrastructure frames, of kind 1 (see CommunicationChannelProxy).
 * Numbers are big endian; a text is 2 bytes of length and its UTF-8 bytes
 * (DataOutput.writeUTF); an address is a transceiver's address byte, counted
 * as the basestation counts (TransceiverAddress).
 * <pre>
 * to the basestation:   kind 1 | type 1 | command id 1 | body
 *   type 2 load transceivers:   all 1 (1: every one connected, 0: those listed) | count 1 | count addresses
 *   type 3 set trx parameters:  calibrate 1 (1: then measure the cable delays) | count 1 | count times
 *                               address 1 | cable delay 2 | threshold 2 | threshold multiplier 1
 *   type 4 heavy parameters:    no body
 *   type 5 reboot:              no body; the basestation answers, then boots again
 * from the basestation: kind 1 | type 1 | command id 1 | state 1 | hardware id text | software id text
 *                       | count 1 | count transceivers
 *   type and command id:  those of the command answered, or 0 and 0 in the report that the basestation
 *                         sends by itself when its state changes (booting 2, application 3, IR ready 4)
 *   transceiver:          address 1 | state 1 (0 connected, 1 loaded) | hardware id text | type text,
 *                         and in the answer to a heavy command also: software id text | hardware status text
 *                         | led chain status text | cable delay 2 | threshold 2 | threshold multiplier 1
 *                         | IQ offset text
 * </pre>
 */
public class BasestationFrameCommunicationProxy
{
	private static BasestationFrameCommunicationProxy instance = null;

	private String protocol = null;
	private int answerTimeout = 1000;
	/**
	 * Basestation address to name. A command to an address that is not in here fails instead of
	 * being sent.
	 */
	private final Map<String, String> names = new ConcurrentHashMap<String, String>();
	/**
	 * Keyed by basestation address and command id (see key). Ids must be unique per basestation
	 * among waiting commands: a later put replaces the earlier command, and the earlier one's
	 * resends then stop.
	 */
	private final Map<String, InfrastructureCommand> pending = new ConcurrentHashMap<String, InfrastructureCommand>();
	/**
	 * One daemon thread runs the resend checks of all commands one after another, and it never
	 * keeps the JVM alive.
	 */
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> {
		Thread thread = new Thread(task, "BSFC timer");
		thread.setDaemon(true);
		return thread;
	});

	private BasestationFrameCommunicationProxy()
	{
	}

	/**
	 * @return the basestation frame communication of the server
	 */
	public static BasestationFrameCommunicationProxy getUniqueInstance()
	{
		if (instance == null) {
			synchronized (BasestationFrameCommunicationProxy.class) {
				if (instance == null) {
					instance = new BasestationFrameCommunicationProxy();
				}
			}
		}
		return instance;
	}

	/**
	 * Starts afresh, with no basestation registered and no command waiting.
	 * @param protocol the protocol spoken with the basestations, such as IS3
	 * @param bsfcLogger the logger of the basestation frame communication
	 */
	public void initialize(String protocol, ILogger bsfcLogger)
	{
		BSFCLogger.setLogger(bsfcLogger);
		this.protocol = protocol;
		// Read again on each initialize, in milliseconds; 1000 when the setting is missing.
		answerTimeout = PhysicalCommunicationProxy.getSetting("answerTimeout", 1000);
		// The scheduled resends of commands cleared here find them no longer pending. They stop
		// without the commands turning FAILED.
		names.clear();
		pending.clear();
	}

	/**
	 * Takes commands for a basestation that speaks the protocol of this frame communication.
	 * @param protocol the protocol the basestation speaks
	 * @param bsAddress its address
	 * @param bsName its name
	 */
	public void registerBaseStation(String protocol, String bsAddress, String bsName)
	{
		// Before initialize, this.protocol is null, so every basestation is refused.
		if (protocol.equals(this.protocol))
			names.put(bsAddress, bsName);
		else
			BSFCLogger.error("E21001 : Basestation " + bsName + " speaks " + protocol + ", not " + this.protocol);
	}

	/**
	 * Takes no more commands for a basestation.
	 * @param bsAddress its address
	 */
	public void deregisterBaseStation(String bsAddress)
	{
		names.remove(bsAddress);
	}

	/**
	 * Sends a command to its basestation; the answer completes it, or it fails.
	 * @param command the command
	 */
	public void processInfrastructureCommand(InfrastructureCommand command)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			out.writeByte(CommunicationChannelProxy.INFRASTRUCTURE);
			out.writeByte(command.getType());
			out.writeByte(command.getCommandId());
			if (command instanceof LoadTransceiversCommand) {
				Collection transceivers = ((LoadTransceiversCommand) command).getTransceivers();
				// A null list means every connected transceiver: the frame gets all 1 and count 0.
				// An empty set gets all 0 and count 0.
				out.writeByte(transceivers == null ? 1 : 0);
				writeAddresses(out, transceivers);
			} else if (command instanceof SetTRXParamsCommand) {
				out.writeByte(((SetTRXParamsCommand) command).getCalibrate());
				Map changed = ((SetTRXParamsCommand) command).getChangedTrxMap();
				// The count is one byte, so at most 255 transceivers fit.
				out.writeByte(changed.size());
				for (Iterator it = changed.keySet().iterator(); it.hasNext();) {
					TransceiverAddress address = (TransceiverAddress) it.next();
					Transceiver trx = (Transceiver) changed.get(address);
					out.writeByte(address.getbyTRXAddress());
					// writeShort keeps the low 16 bits and decode reads them back unsigned, so
					// values 0 to 65535 round-trip.
					out.writeShort(trx.getCableDelay());
					out.writeShort(trx.getThreshold());
					out.writeByte(trx.getThresholdMultiplier());
				}
			}
		} catch (IOException e) {
			// A ByteArrayOutputStream does not fail on write, so this is not expected to happen.
			throw new IllegalStateException(e);
		}
		// The command is put before the first send, so an answer that comes at once finds it, and
		// a send that fails at once can remove it.
		pending.put(key(command.getBasestationAddress().getAddress(), command.getCommandId()), command);
		send(command, bytes.toByteArray());
	}

	/**
	 * @param bsAddress the basestation that sent a frame
	 * @param frame an infrastructure frame
	 * @return the state and transceivers that the basestation reports in it
	 * @throws IOException when the frame cannot be read
	 */
	public Basestation decode(String bsAddress, byte[] frame) throws IOException
	{
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(frame, 1, frame.length - 1));
		byte type = in.readByte();
		// The command id is not needed here; takeCommand reads it from frame[2].
		in.readByte();
		Basestation report = new Basestation(new BasestationAddress(bsAddress));
		report.setCurrentState(in.readByte());
		report.setSzHWID(in.readUTF());
		report.setSzSWID(in.readUTF());
		for (int count = in.readUnsignedByte(); count > 0; count--) {
			TransceiverAddress address = new TransceiverAddress(in.readByte());
			int state = in.readByte();
			Transceiver trx = new Transceiver(in.readUTF(), address);
			trx.setTrxState(state);
			trx.setParType(in.readUTF());
			// The heavy fields come only in the answer to a HEAVY command. A report the
			// basestation sends by itself has type 0, so it never carries them.
			if (type == InfrastructureCommand.HEAVY) {
				trx.setSwID(in.readUTF());
				trx.setHwStatusInfo(in.readUTF());
				trx.setLedChainStatus(in.readUTF());
				trx.setCableDelay(in.readUnsignedShort());
				trx.setThreshold(in.readUnsignedShort());
				trx.setThresholdMultiplier(in.readUnsignedByte());
				trx.setIqOffset(in.readUTF());
			}
			report.addTransceiver(trx);
		}
		return report;
	}

	/**
	 * @param bsAddress the basestation that sent a frame
	 * @param frame a decoded infrastructure frame
	 * @return the command that the frame answers, no longer waiting; null for a report the basestation sent by itself
	 */
	public InfrastructureCommand takeCommand(String bsAddress, byte[] frame)
	{
		// A report sent by the basestation itself carries id 0. It is therefore taken as the
		// answer to a waiting command with id 0, if there is one.
		return pending.remove(key(bsAddress, frame[2]));
	}

	private void send(InfrastructureCommand command, byte[] frame)
	{
		String address = command.getBasestationAddress().getAddress();
		// useAttempt comes first, so every try spends an attempt. A false sendFrame fails the
		// command at once, even with attempts left.
		if (command.useAttempt() && names.containsKey(address)
				&& InfrastructureProxy.getUniqueInstance().getCommunicationChannelSubsystem().sendFrame(address, frame)) {
			command.setActivity(InfrastructureCommand.SENT);
			timer.schedule(() -> {
				// The resend runs only while this same command is still pending. It stops once an
				// answer has taken the command, or once another command has replaced it.
				if (pending.get(key(address, command.getCommandId())) == command)
					send(command, frame);
			}, answerTimeout, TimeUnit.MILLISECONDS);
		} else if (pending.remove(key(address, command.getCommandId()), command)) {
			command.setActivity(InfrastructureCommand.FAILED);
			BSFCLogger.error("E21002 : Command of type " + command.getType() + " to basestation " + address + " failed");
		}
	}

	private static void writeAddresses(DataOutputStream out, Collection addresses) throws IOException
	{
		// A null collection writes count 0 and no addresses.
		out.writeByte(addresses == null ? 0 : addresses.size());
		if (addresses != null) {
			for (Object address : addresses)
				out.writeByte(((TransceiverAddress) address).getbyTRXAddress());
		}
	}

	private static String key(String bsAddress, byte commandId)
	{
		// For example "host:port/7". Ids are signed bytes, so id 200 gives "host:port/-56" on both
		// the sending and the answering side.
		return bsAddress + "/" + commandId;
	}
}
