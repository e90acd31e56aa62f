/*
 * Stands in for a basestation of the ESL system, with its transceivers and the
 * ESLs (electronic shelf labels) in their range, listening on this machine.
 *
 *   java stubs/Basestation.java PORT [trx=HWID[:TYPE],...] [labels=FILE] [irkeys=BARCODE,...] [step=MS]
 *        [BARCODE[:low][:bad] ...]
 *
 *   PORT     the TCP port it listens on (on this machine only)
 *   trx=     its transceivers, on ports 0, 1, ... of cable 0 in this order, by hardware id and
 *            type (IS3 when not given); without it two: TRX<PORT>-1 and TRX<PORT>-2
 *   labels=  a file of barcodes, one a line, of labels in range (besides those given as BARCODE)
 *   :low     after a label's barcode (given or in the file): its battery is low
 *   :bad     after a label's barcode: its display is bad
 *   irkeys=  the barcodes of the IR keys in range, each keeping no key code at first
 *   step=    milliseconds between its boot states (100 when not given)
 *
 * It speaks the frames of se.tortevio.communicationchannel.CommunicationChannelProxy and the
 * classes named there. It takes one connection at a time, a new one closing the old. On each, and
 * after each reboot, it boots: it unloads its transceivers and reports booting (2), application (3)
 * and IR ready (4). It answers the infrastructure commands from its own state: load transceivers,
 * set their parameters (calibrating a transceiver measures its cable delay: 5 for each metre of its
 * cable, 10 metres longer on each port), heavy parameters and reboot. It answers an ESL frame only
 * when one of the transceivers named in it is loaded and the label is in range, through the first
 * of those transceivers, with what the command asks of the label (see answer()): a label keeps the
 * page it was last given (empty at first), the number of frames it has heard and its battery and
 * display state; an IR key keeps its key code. A bit test goes to a global id, which every label in
 * range hears (see bitTest()).
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

public class Basestation
{
	static final int INFRASTRUCTURE = 1, ESL = 2;
	static final int LOAD_TRANSCEIVERS = 2, SET_TRX_PARAMS = 3, HEAVY = 4, REBOOT = 5;
	static final int BOOTING = 2, APPLICATION = 3, IR_READY = 4;
	static final int PING = 1, PAGE = 2, STATUS = 3, KEY_CODE = 4, SET_KEY_CODE = 5, BIT_TEST = 6;

	/** A transceiver connected to the basestation. */
	static class Trx
	{
		int address, cableLength, cableDelay, threshold, thresholdMultiplier = 1;
		String hardwareId, type;
		boolean loaded;
	}

	/** A label or an IR key in range, with what it keeps; only an IR key has a key code. */
	static class Label
	{
		int framesHeard;
		byte[] page = new byte[0];
		boolean batteryLow, badDisplay;
		String keyCode;
	}

	static final List<Trx> transceivers = new ArrayList<>();
	static final Map<String, Label> labels = new HashMap<>();
	static String hardwareId;
	static long step = 100;
	static int state = 0;

	public static void main(String[] args) throws IOException
	{
		int port = Integer.parseInt(args[0]);
		hardwareId = "BS" + port;
		String trxList = "TRX" + port + "-1,TRX" + port + "-2";
		for (int i = 1; i < args.length; i++) {
			if (args[i].startsWith("trx="))
				trxList = args[i].substring(4);
			else if (args[i].startsWith("labels="))
				Files.readAllLines(Path.of(args[i].substring(7))).stream().map(String::trim)
						.filter(line -> !line.isEmpty()).forEach(Basestation::addLabel);
			else if (args[i].startsWith("irkeys="))
				for (String irKey : args[i].substring(7).split(","))
					addLabel(irKey).keyCode = "";
			else if (args[i].startsWith("step="))
				step = Long.parseLong(args[i].substring(5));
			else
				addLabel(args[i]);
		}
		for (String spec : trxList.split(",")) {
			Trx trx = new Trx();
			trx.address = transceivers.size();
			trx.cableLength = 10 * (trx.address + 1);
			trx.hardwareId = spec.split(":")[0];
			trx.type = spec.contains(":") ? spec.split(":")[1] : "IS3";
			transceivers.add(trx);
		}
		ServerSocket server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
		System.out.println("Basestation " + hardwareId + " listening on port " + port + " with transceivers "
				+ trxList + " and labels " + labels.keySet());
		Socket current = null;
		while (true) {
			Socket socket = server.accept();
			if (current != null)
				current.close();
			current = socket;
			new Thread(() -> serve(socket)).start();
		}
	}

	/** Puts a label in range: BARCODE[:low][:bad]. */
	static Label addLabel(String spec)
	{
		Label label = new Label();
		label.batteryLow = spec.contains(":low");
		label.badDisplay = spec.contains(":bad");
		labels.put(spec.split(":")[0], label);
		return label;
	}

	/** Boots on a new connection and answers its frames until it closes. */
	static void serve(Socket socket)
	{
		try (socket) {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			new Thread(() -> boot(out)).start();
			while (true) {
				byte[] frame = new byte[in.readUnsignedShort()];
				in.readFully(frame);
				byte[] answer = answer(frame);
				if (answer != null)
					send(out, answer);
				if (frame[0] == INFRASTRUCTURE && frame[1] == REBOOT)
					new Thread(() -> boot(out)).start();
			}
		} catch (IOException e) {
			System.out.println("Connection closed: " + e);
		}
	}

	static void boot(DataOutputStream out)
	{
		try {
			for (int bootState = BOOTING; bootState <= IR_READY; bootState++) {
				synchronized (Basestation.class) {
					if (bootState == BOOTING)
						transceivers.forEach(trx -> trx.loaded = false);
					state = bootState;
					send(out, report(0, 0));
				}
				Thread.sleep(step);
			}
		} catch (IOException | InterruptedException e) {
			System.out.println("Boot broken off: " + e);
		}
	}

	static void send(DataOutputStream out, byte[] frame) throws IOException
	{
		synchronized (out) {
			out.writeShort(frame.length);
			out.write(frame);
			out.flush();
		}
	}

	/** @return the answer to a frame, or null when none is given */
	static synchronized byte[] answer(byte[] frame) throws IOException
	{
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(frame));
		if (in.readByte() == INFRASTRUCTURE) {
			int type = in.readByte(), id = in.readByte();
			if (type == LOAD_TRANSCEIVERS) {
				boolean all = in.readByte() == 1;
				List<Integer> listed = readAddresses(in);
				transceivers.forEach(trx -> trx.loaded = all || listed.contains(trx.address));
			} else if (type == SET_TRX_PARAMS) {
				boolean calibrate = in.readByte() == 1;
				for (int count = in.readUnsignedByte(); count > 0; count--) {
					Trx trx = trx(in.readUnsignedByte());
					int cableDelay = in.readUnsignedShort(), threshold = in.readUnsignedShort(), multiplier = in.readUnsignedByte();
					if (trx != null) {
						trx.cableDelay = calibrate ? 5 * trx.cableLength : cableDelay;
						trx.threshold = threshold;
						trx.thresholdMultiplier = multiplier;
					}
				}
			}
			return report(type, id);
		}
		int id = in.readUnsignedShort();
		List<Integer> via = readAddresses(in);
		String barcode = in.readUTF();
		int command = in.readByte();
		byte[] payload = new byte[in.readUnsignedShort()];
		in.readFully(payload);
		Trx heard = transceivers.stream().filter(trx -> trx.loaded && via.contains(trx.address)).findFirst().orElse(null);
		Label label = labels.get(barcode);
		byte[] labelState = heard == null ? null : command == BIT_TEST ? bitTest(payload)
				: label == null ? null : answer(label, command, payload);
		if (labelState == null)
			return null;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeByte(ESL);
		out.writeShort(id);
		out.writeByte(heard.address);
		out.writeUTF(barcode);
		out.writeByte(command);
		out.writeShort(labelState.length);
		out.write(labelState);
		return bytes.toByteArray();
	}

	/**
	 * What a label or an IR key answers to an ESL command: its own state as the command asks for it.
	 * @return null for a command the label does not know: it does not answer
	 */
	static byte[] answer(Label label, int command, byte[] payload) throws IOException
	{
		label.framesHeard++;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		switch (command) {
		case PING:
			out.writeShort(label.framesHeard);
			out.write(payload);
			break;
		case PAGE:
			label.page = payload;
			// and answers as to STATUS
		case STATUS:
			CRC32 crc = new CRC32();
			crc.update(label.page);
			out.writeInt((int) crc.getValue());
			out.writeByte(label.batteryLow ? 1 : 0);
			out.writeByte(label.badDisplay ? 1 : 0);
			break;
		case SET_KEY_CODE:
			if (label.keyCode != null)
				label.keyCode = new String(payload, "UTF-8");
			// and answers as to KEY_CODE
		case KEY_CODE:
			if (label.keyCode == null)
				return null;
			out.write(label.keyCode.getBytes("UTF-8"));
			break;
		default:
			return null;
		}
		return bytes.toByteArray();
	}

	/**
	 * A bit test to a global id: every label in range (not an IR key) hears it and counts the bits of the payload
	 * that differ from the test pattern, byte i being i (mod 256).
	 * @return the number of labels (2 bytes) and the bits they got wrong in all (4 bytes)
	 */
	static byte[] bitTest(byte[] payload) throws IOException
	{
		int errors = 0, heard = 0;
		for (Label label : labels.values()) {
			if (label.keyCode != null)
				continue;
			heard++;
			label.framesHeard++;
			for (int i = 0; i < payload.length; i++)
				errors += Integer.bitCount((payload[i] ^ i) & 0xFF);
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeShort(heard);
		out.writeInt(errors);
		return bytes.toByteArray();
	}

	/** @return the infrastructure frame that reports the state and transceivers, answering a command or not */
	static byte[] report(int type, int id) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeByte(INFRASTRUCTURE);
		out.writeByte(type);
		out.writeByte(id);
		out.writeByte(state);
		out.writeUTF(hardwareId);
		out.writeUTF("IS3-BS 3.3");
		out.writeByte(transceivers.size());
		for (Trx trx : transceivers) {
			out.writeByte(trx.address);
			out.writeByte(trx.loaded ? 1 : 0);
			out.writeUTF(trx.hardwareId);
			out.writeUTF(trx.type);
			if (type == HEAVY) {
				out.writeUTF("IS3-TRX 2.1");
				out.writeUTF(trx.loaded ? "loaded" : "idle");
				out.writeUTF("ok");
				out.writeShort(trx.cableDelay);
				out.writeShort(trx.threshold);
				out.writeByte(trx.thresholdMultiplier);
				out.writeUTF("0,0");
			}
		}
		return bytes.toByteArray();
	}

	static List<Integer> readAddresses(DataInputStream in) throws IOException
	{
		List<Integer> addresses = new ArrayList<>();
		for (int count = in.readUnsignedByte(); count > 0; count--)
			addresses.add(in.readUnsignedByte());
		return addresses;
	}

	static Trx trx(int address)
	{
		return transceivers.stream().filter(trx -> trx.address == address).findFirst().orElse(null);
	}
}
