package se.tortevio.communicationchannel;

import java.util.HashSet;

import se.tortevio.infrastructure.InfrastructureProxy;
import se.tortevio.log.ILogger;
import se.tortevio.physicalcommunication.PhysicalCommunicationProxy;
import se.tortevio.plframetransmission.PLFTBoundary;

/**
 * Routes the frames between the physical communication and its listeners.
 * The first byte of every frame, in both directions, says its kind:
 * {@link #INFRASTRUCTURE} frames (their format is in
 * BasestationFrameCommunicationProxy) go to the InfrastructureProxy, which
 * also hears when a connection is lost, and {@link #PL} frames (their format
 * is in PLFTBoundary) go to the ESL frame transmission. Frames of basestations
 * that are not registered here are dropped.
 */
public class CommunicationChannelProxy
{
	/** Kind of the frames of the infrastructure commands and the basestation's reports. */
	public static final byte INFRASTRUCTURE = 1;
	/** Kind of the ESL frames to and from the labels. */
	public static final byte PL = 2;

	private static CommunicationChannelProxy instance = null;

	private ILogger logger = null;
	private PhysicalCommunicationProxy physicalCommunication = null;
	private InfrastructureProxy infrastructureResponse = null;
	private PLFTBoundary responseHandler = null;
	/**
	 * Guarded by this object's lock: every access to it goes through a synchronized method.
	 */
	private final HashSet<String> basestations = new HashSet<String>();

	private CommunicationChannelProxy()
	{
	}

	/**
	 * @return the communication channel of the server
	 */
	public static CommunicationChannelProxy getUniqueInstance()
	{
		if (instance == null) {
			synchronized (CommunicationChannelProxy.class) {
				if (instance == null) {
					instance = new CommunicationChannelProxy();
				}
			}
		}
		return instance;
	}

	/**
	 * Starts afresh, with no basestation registered.
	 * @param communicationChannelLogger the logger of the communication channel
	 */
	public synchronized void initialise(ILogger communicationChannelLogger)
	{
		logger = communicationChannelLogger;
		// Registrations made before are dropped, so frames pass only for basestations registered
		// after this call.
		basestations.clear();
	}

	/**
	 * @param physicalCommunication what moves the frames to and from the basestations
	 */
	public void setIPhysicalCommunication(PhysicalCommunicationProxy physicalCommunication)
	{
		this.physicalCommunication = physicalCommunication;
	}

	/**
	 * @param infrastructureResponse where the infrastructure frames received go
	 */
	public void setInfrastructureSubsystemResponse(InfrastructureProxy infrastructureResponse)
	{
		this.infrastructureResponse = infrastructureResponse;
	}

	/**
	 * @param responseHandler where the ESL frames received go
	 */
	public void setCommunicationChannelResponseHandler(PLFTBoundary responseHandler)
	{
		this.responseHandler = responseHandler;
	}

	/**
	 * Lets frames pass to and from a basestation.
	 * @param bsAddress the address of the basestation
	 */
	public synchronized void registerBaseStation(String bsAddress)
	{
		basestations.add(bsAddress);
	}

	/**
	 * Stops the frames to and from a basestation.
	 * @param bsAddress the address of the basestation
	 */
	public synchronized void deregisterBaseStation(String bsAddress)
	{
		basestations.remove(bsAddress);
	}

	/**
	 * @param bsAddress the address of a registered basestation
	 * @param frame the frame, starting with its kind
	 * @return false when it could not be sent
	 */
	public boolean sendFrame(String bsAddress, byte[] frame)
	{
		// When the address is not registered, the && stops here: nothing reaches the physical
		// communication and false comes back.
		return isRegistered(bsAddress) && physicalCommunication.sendFrame(bsAddress, frame);
	}

	/**
	 * Hands a frame received from a basestation to the listener of its kind.
	 * @param bsAddress the address of the basestation
	 * @param frame the frame, starting with its kind
	 */
	public void frameReceived(String bsAddress, byte[] frame)
	{
		// Frames from unregistered basestations are dropped without a log line.
		if (!isRegistered(bsAddress))
			return;
		// The length check sends an empty frame to the unknown-kind error instead of an index
		// exception.
		if (frame.length > 0 && frame[0] == INFRASTRUCTURE)
			infrastructureResponse.frameReceived(bsAddress, frame);
		else if (frame.length > 0 && frame[0] == PL)
			responseHandler.frameReceived(bsAddress, frame);
		else
			logger.error("E23001 : Frame of unknown kind from basestation " + bsAddress);
	}

	/**
	 * Tells the infrastructure that the connection to a basestation is lost or cannot be made.
	 * @param bsAddress the address of the basestation
	 */
	public void connectionLost(String bsAddress)
	{
		// The loss of an unregistered basestation is not passed on to the infrastructure.
		if (isRegistered(bsAddress))
			infrastructureResponse.connectionLost(bsAddress);
	}

	/**
	 * The lock is held only for the lookup. It is not held while a frame is sent or handed on.
	 */
	private synchronized boolean isRegistered(String bsAddress)
	{
		return basestations.contains(bsAddress);
	}
}
