package se.tortevio.physicalcommunication;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Properties;

import se.tortevio.communicationchannel.CommunicationChannelProxy;
import se.tortevio.log.ILogger;
import se.tortevio.util.FilePathConvertor;

/**
 * The physical communication with the basestations: one TCP connection for
 * each registered basestation address, on which it moves byte frames. On the
 * connection each frame is 2 bytes of length (big endian) followed by that
 * many bytes; what the bytes mean is said in {@link CommunicationChannelProxy}.
 * An address is host:port; another name (such as COM1) is mapped to one by
 * the setting address.NAME in config/Communication.properties. A connection
 * that cannot be made or is lost is tried again every reconnectInterval
 * milliseconds of that file.
 */
public class PhysicalCommunicationProxy
{
	private static PhysicalCommunicationProxy instance = null;
	private static Properties settings = null;

	private ILogger logger = null;
	private CommunicationChannelProxy communicationChannel = null;
	/**
	 * Keyed by basestation address, not by name, so registering a second name for the same address
	 * keeps the first link and its thread name.
	 */
	private final HashMap<String, Link> links = new HashMap<String, Link>();

	private PhysicalCommunicationProxy()
	{
	}

	/**
	 * @return the physical communication of the server
	 */
	public static PhysicalCommunicationProxy getUniqueInstance()
	{
		if (instance == null) {
			synchronized (PhysicalCommunicationProxy.class) {
				if (instance == null) {
					instance = new PhysicalCommunicationProxy();
				}
			}
		}
		return instance;
	}

	/**
	 * @return the communication settings: config/Communication.properties under
	 *         the working directory, read at the first call
	 */
	public static synchronized Properties getSettings()
	{
		if (settings == null) {
			// Resolved against the working directory, or "." when user.dir is unset.
			File file = new File(System.getProperty("user.dir", "."), "config" + File.separator + "Communication.properties");
			try {
				// A missing file gives empty settings, so every getSetting returns its default.
				// The file is read once and kept, so later edits are not seen.
				settings = file.exists() ? FilePathConvertor.readProperties(file) : new Properties();
			} catch (IOException e) {
				throw new IllegalStateException("E22001 : Unable to read " + file, e);
			}
		}
		return settings;
	}

	/**
	 * @param key the name of a setting
	 * @param defaultValue its value when it is not set
	 * @return the value of the communication setting as a number
	 */
	public static int getSetting(String key, int defaultValue)
	{
		// The value is trimmed first. A value that is not a whole number throws
		// NumberFormatException to the caller.
		return Integer.parseInt(getSettings().getProperty(key, String.valueOf(defaultValue)).trim());
	}

	/**
	 * Starts afresh: closes the connections of an earlier start.
	 * @param physicalcommunicationLogger the logger of the physical communication
	 */
	public synchronized void initialize(ILogger physicalcommunicationLogger)
	{
		logger = physicalcommunicationLogger;
		// Each close stops that link's thread, so no thread of an earlier start keeps
		// reconnecting.
		for (Link link : links.values())
			link.close();
		links.clear();
	}

	/**
	 * @param communicationChannel where the frames received and the connections lost go
	 */
	public void setCommunicationChannel(CommunicationChannelProxy communicationChannel)
	{
		this.communicationChannel = communicationChannel;
	}

	/**
	 * Opens the connection to a basestation, and keeps it open.
	 * @param bsName the name of the basestation
	 * @param bsAddress its address: host:port or a name that the settings map to one
	 */
	public synchronized void registerBaseStation(String bsName, String bsAddress)
	{
		if (!links.containsKey(bsAddress)) {
			Link link = new Link(bsName, bsAddress);
			links.put(bsAddress, link);
			link.start();
		}
	}

	/**
	 * Closes the connection to a basestation.
	 * @param bsAddress its address
	 */
	public synchronized void deregisterBaseStation(String bsAddress)
	{
		Link link = links.remove(bsAddress);
		if (link != null)
			link.close();
	}

	/**
	 * @param bsAddress the address of a basestation
	 * @param frame the frame
	 * @return false when the basestation is not connected or the frame could not be written
	 */
	public boolean sendFrame(String bsAddress, byte[] frame)
	{
		Link link;
		// Only the lookup holds this lock. The write holds the link's own lock, so a slow
		// basestation does not hold up registering others.
		synchronized (this) {
			link = links.get(bsAddress);
		}
		return link != null && link.send(frame);
	}

	/** The connection to one basestation, with the thread that reads it. */
	private class Link extends Thread
	{
		private final String address;
		private volatile boolean open = true;
		private Socket socket = null;
		private DataOutputStream out = null;

		Link(String name, String address)
		{
			super("Basestation " + name);
			setDaemon(true);
			this.address = address;
		}

		@Override
		public void run()
		{
			// The address mapping is read once per link. A changed mapping applies only to a link
			// registered afresh.
			String target = getSettings().getProperty("address." + address, address).trim();
			boolean reached = true;
			while (open) {
				try (Socket connection = new Socket()) {
					connection.connect(new InetSocketAddress(target.substring(0, target.lastIndexOf(':')),
							Integer.parseInt(target.substring(target.lastIndexOf(':') + 1))), 2000);
					DataInputStream in = new DataInputStream(connection.getInputStream());
					// socket and out are set under the link's lock, which send and close also
					// take, so they never see a half-set pair.
					synchronized (this) {
						socket = connection;
						out = new DataOutputStream(connection.getOutputStream());
					}
					logger.info("I22002 : Connected to basestation " + address + " at " + target);
					reached = true;
					while (open) {
						// The length is unsigned, 0 to 65535. A length of 0 hands on an empty
						// frame.
						byte[] frame = new byte[in.readUnsignedShort()];
						in.readFully(frame);
						communicationChannel.frameReceived(address, frame);
					}
				} catch (IOException | RuntimeException e) {
					synchronized (this) {
						out = null;
					}
					// Logged only on the first failure after a connection, so a basestation that
					// stays down does not log every interval. connectionLost is still called on
					// each failure.
					if (open && reached)
						logger.error("E22003 : No connection to basestation " + address + " at " + target + ": " + e);
					if (open)
						communicationChannel.connectionLost(address);
					reached = false;
				}
				// The wait holds the link's lock, so close's notifyAll wakes it at once. The
				// interval is read from the settings on each wait.
				synchronized (this) {
					try {
						if (open)
							wait(getSetting("reconnectInterval", 1000));
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		}

		/**
		 * Synchronized so that frames sent from several threads never interleave their length and
		 * bytes on the socket.
		 */
		synchronized boolean send(byte[] frame)
		{
			try {
				if (out == null)
					return false;
				out.writeShort(frame.length);
				out.write(frame);
				out.flush();
				return true;
			} catch (IOException e) {
				logger.error("E22004 : Unable to send a frame to basestation " + address + ": " + e);
				return false;
			}
		}

		synchronized void close()
		{
			// open is cleared before the socket is closed, so the read loop's resulting exception
			// is not reported as a lost connection.
			open = false;
			notifyAll();
			try {
				if (socket != null)
					socket.close();
			} catch (IOException e) {
				logger.error("E22005 : Unable to close the connection to basestation " + address + ": " + e);
			}
		}
	}
}
