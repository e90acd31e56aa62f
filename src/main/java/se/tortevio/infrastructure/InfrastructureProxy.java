package se.tortevio.infrastructure;

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;

import se.tortevio.communicationchannel.CommunicationChannelProxy;
import se.tortevio.infrastructure.basestation.Basestation;
import se.tortevio.infrastructure.basestation.BasestationCatalogue;
import se.tortevio.infrastructure.basestation.BasestationProxy;
import se.tortevio.infrastructure.basestation.Transceiver;
import se.tortevio.infrastructure.basestationframecommunication.BSFCLogger;
import se.tortevio.infrastructure.basestationframecommunication.BasestationAddress;
import se.tortevio.infrastructure.basestationframecommunication.BasestationFrameCommunicationProxy;
import se.tortevio.infrastructure.basestationframecommunication.InfrastructureCommand;
import se.tortevio.infrastructure.basestationframecommunication.InfrastructureHeavyCommand;
import se.tortevio.infrastructure.basestationframecommunication.LoadTransceiversCommand;
import se.tortevio.infrastructure.basestationframecommunication.SetTRXParamsCommand;
import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.r3_3.remote.RemoteBasestation;

/**
 * Applies what the basestations report and answer to the basestations of the
 * BasestationCatalogue, and issues the infrastructure commands of the jobs. A
 * basestation that becomes IR ready is made to load its assigned
 * transceivers; one whose connection fails becomes faulty.
 */
public class InfrastructureProxy
{
	/** Answer of a command that the basestation carried out or took. */
	public static final String SUCCESS = "success";
	/** How many times the commands of the jobs are sent at the most. */
	public static final int ATTEMPTS = 2;

	private static InfrastructureProxy instance = null;

	private CommunicationChannelProxy communicationChannel = null;

	private InfrastructureProxy()
	{
	}

	/**
	 * @return the infrastructure of the server
	 */
	public static InfrastructureProxy getUniqueInstance()
	{
		if (instance == null) {
			synchronized (InfrastructureProxy.class) {
				if (instance == null) {
					instance = new InfrastructureProxy();
				}
			}
		}
		return instance;
	}

	/**
	 * @param communicationChannel the channel that the infrastructure frames go through
	 */
	public void setCommunicationChannelSubsystem(CommunicationChannelProxy communicationChannel)
	{
		this.communicationChannel = communicationChannel;
	}

	/**
	 * @return the channel that the infrastructure frames go through
	 */
	public CommunicationChannelProxy getCommunicationChannelSubsystem()
	{
		return communicationChannel;
	}

	/**
	 * Applies a report or an answer of a basestation to it, and completes the command answered.
	 * @param bsAddress the address of the basestation
	 * @param frame the infrastructure frame
	 */
	public void frameReceived(String bsAddress, byte[] frame)
	{
		BasestationFrameCommunicationProxy frameCommunication = BasestationFrameCommunicationProxy.getUniqueInstance();
		Basestation report;
		try {
			// An unreadable frame returns here, before any command is taken or any basestation is
			// changed.
			report = frameCommunication.decode(bsAddress, frame);
		} catch (IOException e) {
			BSFCLogger.error("E21003 : Unreadable frame from basestation " + bsAddress + ": " + e);
			return;
		}
		// May be null, as for a report that answers no command; it is checked before it is
		// completed.
		InfrastructureCommand command = frameCommunication.takeCommand(bsAddress, frame);
		// addBasestation returns the entry already at this address, so the new Basestation is kept
		// only for an address not yet known.
		Basestation basestation = BasestationCatalogue.getInstance().addBasestation(new Basestation(new BasestationAddress(bsAddress)));
		// The state before the update, so that logging and reloading happen only on a change.
		int before = basestation.getCurrentState();
		basestation.update(report);
		if (command instanceof LoadTransceiversCommand) {
			HashSet<TransceiverAddress> loaded = ((LoadTransceiversCommand) command).getTransceivers();
			// When the command named no transceivers, those the report shows LOADED become the
			// assigned ones.
			if (loaded == null) {
				loaded = new HashSet<TransceiverAddress>();
				for (Transceiver trx : report.getTransceivers().values()) {
					if (trx.getTrxState() == Transceiver.LOADED)
						loaded.add(trx.getOTransceiverAddress());
				}
			}
			basestation.setAssignedAddresses(loaded);
		} else if (command instanceof InfrastructureHeavyCommand) {
			// The report carries no name, so it gets the catalogue name before the status keeper
			// keeps it.
			report.setBSName(basestation.getBSName());
			((InfrastructureHeavyCommand) command).getStatusKeeper().setHeavyParams(report, System.currentTimeMillis());
		}
		// The command is marked done only after the report is applied to the basestation.
		if (command != null)
			command.setActivity(InfrastructureCommand.DONE);
		// A repeated report of the same state does nothing more, so staying IR ready does not
		// reload the transceivers.
		if (basestation.getCurrentState() != before) {
			BSFCLogger.info("I21004 : Basestation " + bsAddress + " is in state " + basestation.getCurrentState());
			// On entering IR ready with an empty assigned set, no load command is sent.
			if (basestation.getCurrentState() == RemoteBasestation.IRREADY && !basestation.getAssignedAddresses().isEmpty())
				loadTransceivers(basestation, basestation.getAssignedAddresses());
		}
	}

	/**
	 * Makes a basestation faulty when its connection is lost or cannot be made.
	 * @param bsAddress the address of the basestation
	 */
	public void connectionLost(String bsAddress)
	{
		Basestation basestation = BasestationCatalogue.getInstance().getBasestation(bsAddress);
		// When the basestation is already faulty, the time of the first failure is kept and no new
		// error is logged.
		if (basestation != null && basestation.getCurrentState() != RemoteBasestation.FAULTY) {
			basestation.setCurrentState(RemoteBasestation.FAULTY);
			basestation.setBSFailtime(new Date());
			BSFCLogger.error("E21005 : Basestation " + bsAddress + " is faulty: it cannot be reached");
		}
	}

	/**
	 * Reboots a basestation: it answers, then boots again.
	 * @param bsAddress the address or name of the basestation
	 * @return {@link #SUCCESS}, or why not
	 */
	public String rebootBasestation(String bsAddress)
	{
		// The lookup takes an address, or else a name.
		Basestation basestation = BasestationCatalogue.getInstance().getBasestation(bsAddress);
		if (basestation == null)
			return "No basestation " + bsAddress;
		InfrastructureCommand command = new InfrastructureCommand(InfrastructureCommand.REBOOT,
				BasestationProxy.getCommandID(), basestation.getBasestationAddress(), ATTEMPTS);
		BasestationFrameCommunicationProxy.getUniqueInstance().processInfrastructureCommand(command);
		return command.waitForAnswer() ? SUCCESS : "Basestation " + bsAddress + " did not answer";
	}

	/**
	 * Sends the heavy command to an IR ready basestation; its answer fills the
	 * status keeper of the basestation, whose time stamp is 1 until then.
	 * @param bsAddress the address or name of the basestation
	 * @return {@link #SUCCESS} when sent, or why not
	 */
	public String invokeHeavyInfraCommand(String bsAddress)
	{
		Basestation basestation = BasestationCatalogue.getInstance().getBasestation(bsAddress);
		// Returns without sending when the basestation is unknown or not IR ready.
		if (basestation == null || basestation.getCurrentState() != RemoteBasestation.IRREADY)
			return "Basestation " + bsAddress + " is not IR ready";
		BasestationFrameCommunicationProxy.getUniqueInstance().processInfrastructureCommand(new InfrastructureHeavyCommand(
				BasestationProxy.getCommandID(), basestation.getBasestationAddress(), basestation.getStatusKeeper(), ATTEMPTS));
		return SUCCESS;
	}

	/**
	 * Has a basestation load the given transceivers, and no others; when it
	 * answers, they are its assigned transceivers.
	 * @param basestation the basestation
	 * @param transceivers their addresses, in the basestation's count
	 * @return the command sent
	 */
	public InfrastructureCommand loadTransceivers(Basestation basestation, HashSet<TransceiverAddress> transceivers)
	{
		LoadTransceiversCommand command = new LoadTransceiversCommand(basestation.getBasestationAddress(), ATTEMPTS,
				(byte) BasestationProxy.getCommandID());
		command.setTransceivers(transceivers);
		BasestationFrameCommunicationProxy.getUniqueInstance().processInfrastructureCommand(command);
		return command;
	}

	/**
	 * Has a basestation calibrate its transceivers: measure their cable delays anew.
	 * @param basestation the basestation
	 * @return the command sent
	 */
	public InfrastructureCommand recalibrate(Basestation basestation)
	{
		InfrastructureCommand command = new SetTRXParamsCommand((byte) BasestationProxy.getCommandID(),
				basestation.getBasestationAddress(), ATTEMPTS, (byte) 1, basestation.getTransceivers());
		BasestationFrameCommunicationProxy.getUniqueInstance().processInfrastructureCommand(command);
		return command;
	}
}
