package se.tortevio.plframetransmission;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import se.tortevio.communicationchannel.CommunicationChannelProxy;
import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.log.ILogger;
import se.tortevio.physicalcommunication.PhysicalCommunicationProxy;
import se.tortevio.pricerlabel.IPLSubsystem;

/**
 * The ESL frame transmission: sends the frames that the PL subsystem sends
 * through the transmission conduit of a subcell to a label, through the
 * transceivers of the subcell at its basestation. Every frame collection scan
 * interval it hands the answers received to the PL subsystem, and sends again
 * each frame whose answer is overdue; a frame still unanswered after its
 * retries is reported to the PL subsystem as failed. The subcell's
 * communication profile, a setting profile.NAME=TIMEOUT,RETRIES in
 * config/Communication.properties, says how many milliseconds a frame waits
 * for its answer and how many times it is sent again. A disabled subcell sends
 * nothing, so its frames fail.
 * <p>
 * The ESL frames, of kind 2 (see CommunicationChannelProxy). Numbers are big
 * endian; a text is 2 bytes of length and its UTF-8 bytes
 * (DataOutput.writeUTF); an address is a transceiver's address byte, counted
 * as the basestation counts (TransceiverAddress). An IR key is sent frames
 * as a label is, its barcode in place of the label's.
 * <pre>
 * to the basestation:   kind 2 | frame id 2 | count 1 | count addresses: the transceivers to send through
 *                       | label barcode text | command 1 | payload length 2 | payload
 * from the basestation: kind 2 | frame id 2 | address 1: the transceiver that heard the label
 *                       | label barcode text | command 1 | state length 2 | state: what the command asks of the label
 * commands:
 *   1 ({@link #PING}):  the label answers with the number of frames it has heard (2 bytes) and the payload it got
 *   2 ({@link #PAGE}):  the payload is a page for the label to show, which it keeps; it answers as to 3
 *   3 ({@link #STATUS}): the label answers with the CRC-32 of the page it shows (4 bytes), its battery (1 byte:
 *                       1 low) and its display (1 byte: 1 bad)
 *   4 ({@link #KEY_CODE}): an IR key answers with the key code it keeps (UTF-8 bytes); a label does not answer
 *   5 ({@link #SET_KEY_CODE}): the payload is a key code (UTF-8 bytes) for an IR key to keep; it answers as to 4
 *   6 ({@link #BIT_TEST}): sent to a global id in place of a label barcode, which every label in range hears: the
 *                       payload is a test pattern, byte i being i (mod 256); the basestation answers with the number
 *                       of labels that heard it (2 bytes) and the bits of the pattern they got wrong in all (4 bytes)
 * </pre>
 * The basestation answers only when the label is in range of one of those
 * transceivers that it has loaded, and knows the command; a bit test when one
 * of those transceivers is loaded.
 */
public class PLFTBoundary implements IPLFTSubsystem
{
	/** ESL command that a label answers with the number of frames it has heard and the payload it got. */
	public static final byte PING = 1;
	/** ESL command that gives a label its page; the label answers as to {@link #STATUS}. */
	public static final byte PAGE = 2;
	/** ESL command that a label answers with the checksum of the page it shows and the state of its battery and display. */
	public static final byte STATUS = 3;
	/** IR key command that a key answers with the key code it keeps. */
	public static final byte KEY_CODE = 4;
	/** IR key command that gives a key the key code to keep; the key answers as to {@link #KEY_CODE}. */
	public static final byte SET_KEY_CODE = 5;
	/** ESL command that broadcasts a test pattern to a global id; the basestation answers with the bit errors of the labels. */
	public static final byte BIT_TEST = 6;

	private static volatile PLFTBoundary instance = null;

	private CommunicationChannelProxy communicationChannel = null;
	private IPLSubsystem plSubsystem = null;
	/**
	 * Default 100 ms. It is read before each sleep, so a change applies at the next scan.
	 */
	private int frameCollectionScanInterval = 100;
	/**
	 * The last id used. Ids run 1 to 65535 and then start again.
	 */
	private int frameId = 0;
	private final HashMap<Integer, Frame> frames = new HashMap<Integer, Frame>();
	/**
	 * Guarded by its own lock, not by this, so receiving a frame never waits for a scan or a
	 * transmit.
	 */
	private final ArrayList<Object[]> answers = new ArrayList<Object[]>();
	private Thread collector = null;

	protected PLFTBoundary()
	{
	}

	/**
	 * @return the ESL frame transmission in use
	 */
	public static PLFTBoundary getInstance()
	{
		if (instance == null) {
			synchronized (PLFTBoundary.class) {
				if (instance == null) {
					instance = new PLFTBoundary();
				}
			}
		}
		return instance;
	}

	/**
	 * @param plftBoundary the ESL frame transmission to use from now on
	 */
	public static void setInstance(PLFTBoundary plftBoundary)
	{
		instance = plftBoundary;
	}

	/**
	 * @param plftLogger the logger of the ESL frame transmission
	 */
	public void setLogger(ILogger plftLogger)
	{
		PLFTLogger.setLogger(plftLogger);
	}

	/**
	 * Starts afresh, with no subcell and no frame waiting, and starts collecting the answers.
	 * @param communicationChannel the channel that the frames go through
	 */
	public synchronized void initialize(CommunicationChannelProxy communicationChannel)
	{
		this.communicationChannel = communicationChannel;
		frames.clear();
		SubcellCatalouge.getUniqueInstance().clear();
		// Only the first initialize starts the collector. Later calls reuse it and only clear the
		// frames and subcells.
		if (collector == null) {
			collector = new Thread(this::collect, "PLFT frame collection");
			collector.setDaemon(true);
			collector.start();
		}
	}

	/**
	 * @param frameCollectionScanInterval milliseconds between the collections of the answers
	 */
	public void setFrameCollectionScanInterval(int frameCollectionScanInterval)
	{
		this.frameCollectionScanInterval = frameCollectionScanInterval;
	}

	/**
	 * @param plSubsystem what the answers and failed frames are handed to
	 */
	public void setPlSubSystem(IPLSubsystem plSubsystem)
	{
		this.plSubsystem = plSubsystem;
	}

	/**
	 * @return the names of the communication profiles in the settings
	 */
	public TreeSet<String> getCommunicationProfiles()
	{
		TreeSet<String> profiles = new TreeSet<String>();
		for (String key : PhysicalCommunicationProxy.getSettings().stringPropertyNames()) {
			if (key.startsWith("profile."))
				profiles.add(key.substring(8));
		}
		return profiles;
	}

	/**
	 * Sends an ESL frame to a label through the transceivers of a subcell.
	 */
	void transmit(Subcell subcell, String plBarcode, byte command, byte[] payload)
	{
		// Default "1000,2": 1000 ms per try and 2 resends. A frame is then sent at most 3 times
		// and fails about 3 s after its first send, plus up to one scan interval. A profile that
		// is not two numbers throws to the caller.
		String[] profile = PhysicalCommunicationProxy.getSettings()
				.getProperty("profile." + subcell.getCommunicationProfileName(), "1000,2").split(",");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		Frame frame;
		synchronized (this) {
			// 65535 % 65535 + 1 = 1, so the id wraps to 1 and is never 0. A frame still waiting
			// under a reused id is replaced in frames.
			frameId = frameId % 65535 + 1;
			try {
				out.writeByte(CommunicationChannelProxy.PL);
				out.writeShort(frameId);
				out.writeByte(subcell.getTRXAddresses().size());
				for (TransceiverAddress trx : subcell.getTRXAddresses())
					out.writeByte(trx.shift(-1).getbyTRXAddress());
				out.writeUTF(plBarcode);
				out.writeByte(command);
				out.writeShort(payload.length);
				out.write(payload);
			} catch (IOException e) {
				// Only writeUTF can throw here, when the barcode's UTF-8 form is longer than 65535
				// bytes.
				throw new IllegalStateException(e);
			}
			frame = new Frame(frameId, subcell, plBarcode, command, bytes.toByteArray(), Integer.parseInt(profile[0].trim()),
					Integer.parseInt(profile[1].trim()));
			// Stored before it is sent, under the same lock as deliver, so an answer can never
			// arrive before its frame is known.
			frames.put(frameId, frame);
			send(frame);
		}
	}

	/**
	 * Takes an ESL frame from a basestation, to be collected at the next scan.
	 * @param bsAddress the address of the basestation
	 * @param frame the frame
	 */
	public void frameReceived(String bsAddress, byte[] frame)
	{
		synchronized (answers) {
			answers.add(new Object[] {bsAddress, frame});
		}
	}

	private void send(Frame frame)
	{
		// The deadline is renewed on every send, so each retry waits the full timeout.
		frame.deadline = System.currentTimeMillis() + frame.timeout;
		// A disabled subcell sends nothing but still sets the deadline, so the frame uses up its
		// retries and fails. The result of sendFrame is ignored; an unsent frame is treated as one
		// that went unanswered.
		if (frame.subcell.getState() == Subcell.ENABLED)
			communicationChannel.sendFrame(frame.subcell.getBsAddress(), frame.bytes);
	}

	/**
	 * Every scan interval: hands the answers received to the PL subsystem, sends
	 * again the frames whose answers are overdue, and fails those without retries left.
	 */
	private void collect()
	{
		while (true) {
			try {
				Thread.sleep(frameCollectionScanInterval);
			} catch (InterruptedException e) {
				return;
			}
			ArrayList<Object[]> received;
			synchronized (answers) {
				// Copied and cleared under the lock, then delivered outside it, so receiving is
				// blocked only for the copy.
				received = new ArrayList<Object[]>(answers);
				answers.clear();
			}
			for (Object[] answer : received)
				deliver((String) answer[0], (byte[]) answer[1]);
			ArrayList<Frame> failed = new ArrayList<Frame>();
			synchronized (this) {
				// Iterates over a copy because frames are removed in the loop.
				for (Frame frame : new ArrayList<Frame>(frames.values())) {
					if (System.currentTimeMillis() < frame.deadline)
						continue;
					// Post-decrement: with 2 retries the frame is resent when retries is 2 and 1,
					// and fails when it is 0.
					if (frame.retries-- > 0)
						send(frame);
					else
						failed.add(frames.remove(frame.id));
				}
			}
			// Reported outside this lock, so the PL subsystem may call transmit from its handler.
			for (Frame frame : failed) {
				PLFTLogger.error("E26301 : Label " + frame.plBarcode + " did not answer command " + frame.command
						+ " through subcell " + frame.subcell.getSubcellId());
				if (plSubsystem != null)
					plSubsystem.plFrameFailed(frame.subcell.getSubcellId(), frame.plBarcode, frame.command);
			}
		}
	}

	private void deliver(String bsAddress, byte[] bytes)
	{
		try {
			// Offset 1 skips the kind byte. A truncated or empty frame ends in EOFException and is
			// logged as not taken.
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes, 1, bytes.length - 1));
			int id = in.readUnsignedShort();
			TransceiverAddress trx = new TransceiverAddress(in.readByte()).shift(1);
			String plBarcode = in.readUTF();
			byte command = in.readByte();
			byte[] labelState = new byte[in.readUnsignedShort()];
			in.readFully(labelState);
			Frame frame;
			synchronized (this) {
				frame = frames.get(id);
				// Accepted only from the current basestation of the frame's subcell, and only
				// while the frame waits. An answer to a resent frame counts once; later copies are
				// dropped.
				if (frame == null || !frame.subcell.getBsAddress().equals(bsAddress))
					throw new IOException("no frame " + id + " waits for it");
				frames.remove(id);
			}
			// The barcode logged and handed on is the one in the answer.
			PLFTLogger.info("I26302 : Label " + plBarcode + " answered command " + command + " through transceiver " + trx
					+ " of subcell " + frame.subcell.getSubcellId());
			if (plSubsystem != null)
				plSubsystem.plFrameAnswered(frame.subcell.getSubcellId(), trx, plBarcode, command, labelState);
		} catch (IOException e) {
			PLFTLogger.error("E26303 : ESL frame from basestation " + bsAddress + " not taken: " + e.getMessage());
		}
	}

	/** An ESL frame sent and waiting for its answer. */
	private static class Frame
	{
		final int id;
		final Subcell subcell;
		final String plBarcode;
		final byte command;
		final byte[] bytes;
		final int timeout;
		/**
		 * retries and deadline change only under the PLFTBoundary lock, in send and collect.
		 */
		int retries;
		long deadline;

		Frame(int id, Subcell subcell, String plBarcode, byte command, byte[] bytes, int timeout, int retries)
		{
			this.id = id;
			this.subcell = subcell;
			this.plBarcode = plBarcode;
			this.command = command;
			this.bytes = bytes;
			this.timeout = timeout;
			this.retries = retries;
		}
	}
}
