/*
 * Drives a single base station and its labels for testing, with the database layer switched to
 * mock mode and progress reported to observers as short text messages. The constructor wires the
 * logging, licence, layout, base-station, communication, frame-transmission and label subsystems
 * in a fixed order before any test can run. Each test method builds a fresh subcell from the
 * chosen transceivers, registers a test label in the label catalogue and hands a request to a
 * command. Several methods then block the caller, polling shared catalogues or command state with
 * sleeps until a condition holds or a loop limit runs out.
 */
package se.tortevio.r3_3.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import se.tortevio.backoffice.BackofficeProxy;
import se.tortevio.backoffice.IPFIResponseListener;
import se.tortevio.backoffice.ISTTPFIDBManager;
import se.tortevio.communicationchannel.CommunicationChannelProxy;
import se.tortevio.dbaccess.DBConnectionPool;
import se.tortevio.infrastructure.InfrastructureProxy;
import se.tortevio.infrastructure.basestation.Basestation;
import se.tortevio.infrastructure.basestation.BasestationCatalogue;
import se.tortevio.infrastructure.basestation.BasestationProxy;
import se.tortevio.infrastructure.basestation.ISTTBSDBManager;
import se.tortevio.infrastructure.basestation.ISTTBSType;
import se.tortevio.infrastructure.basestation.ISTTBasestationProxy;
import se.tortevio.infrastructure.basestation.InfrastructureStatusKeeper;
import se.tortevio.infrastructure.basestation.Transceiver;
import se.tortevio.infrastructure.basestationframecommunication.BSFCLogger;
import se.tortevio.infrastructure.basestationframecommunication.BasestationAddress;
import se.tortevio.infrastructure.basestationframecommunication.BasestationFrameCommunicationProxy;
import se.tortevio.infrastructure.basestationframecommunication.InfrastructureCommand;
import se.tortevio.infrastructure.basestationframecommunication.InfrastructureHeavyCommand;
import se.tortevio.infrastructure.basestationframecommunication.LoadTransceiversCommand;
import se.tortevio.infrastructure.basestationframecommunication.SetTRXParamsCommand;
import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.item.IItemSubsystem;
import se.tortevio.item.IItemSubsystemResponse;
import se.tortevio.layout.ILayoutSubsystem;
import se.tortevio.layout.LayoutBoundary;
import se.tortevio.layout.template.ISTTItemPropertiesType;
import se.tortevio.layout.template.ISTTTemplateDBManager;
import se.tortevio.layout.template.TemplateProxy;
import se.tortevio.licensing.ISTTLicenseDBManager;
import se.tortevio.licensing.LicenseBoundary;
import se.tortevio.licensing.LicenseDBManager;
import se.tortevio.log.ILogger;
import se.tortevio.log.ISTTLogController;
import se.tortevio.log.LogController;
import se.tortevio.log.LogProxy;
import se.tortevio.overlayprint.IOverlayPrintSubsystem;
import se.tortevio.overlayprint.IOverlayPrintSubsystemResponse;
import se.tortevio.physicalcommunication.PhysicalCommunicationProxy;
import se.tortevio.plframetransmission.ConduitFactory;
import se.tortevio.plframetransmission.IPLFTSubsystem;
import se.tortevio.plframetransmission.ISTTPLFTBoundary;
import se.tortevio.plframetransmission.ISTTSubcell;
import se.tortevio.plframetransmission.ISTTSubcellController;
import se.tortevio.plframetransmission.PLFTBoundary;
import se.tortevio.plframetransmission.PLFTLogger;
import se.tortevio.plframetransmission.PLProtocol;
import se.tortevio.plframetransmission.PLProtocolCatalogue;
import se.tortevio.plframetransmission.Subcell;
import se.tortevio.plframetransmission.SubcellCatalouge;
import se.tortevio.plframetransmission.SubcellInfo;
import se.tortevio.plframetransmission.TransmissionConduit;
import se.tortevio.pricerlabel.ConfigInfo;
import se.tortevio.pricerlabel.ICommand;
import se.tortevio.pricerlabel.IPLGUIInterface;
import se.tortevio.pricerlabel.IPLItemInterface;
import se.tortevio.pricerlabel.IPLSubsystem;
import se.tortevio.pricerlabel.IPLSubsystemResponse;
import se.tortevio.pricerlabel.ISTTBroadcastPricerLabel;
import se.tortevio.pricerlabel.ISTTPLBoundry;
import se.tortevio.pricerlabel.ISTTPLDBManager;
import se.tortevio.pricerlabel.PLBoundary;
import se.tortevio.pricerlabel.PLCatalog;
import se.tortevio.pricerlabel.PLProperties;
import se.tortevio.pricerlabel.PLRequest;
import se.tortevio.pricerlabel.PLTypeCatalog;
import se.tortevio.pricerlabel.PricerLabel;
import se.tortevio.pricerlabel.TRXResponseList;
import se.tortevio.pricerlabel.d1.AuditCommand;
import se.tortevio.pricerlabel.d1.FalseAckTestCommand;
import se.tortevio.pricerlabel.d1.IRLinkTestCommand;
import se.tortevio.pricerlabel.d1.ISTTD1PricerLabel;
import se.tortevio.pricerlabel.dmPop.DMPLProxy;
import se.tortevio.pricerlabel.dmPop.ISTTDMPLConfiguration;
import se.tortevio.pricerlabel.dmPop.ISTTDMPricerLabel;
import se.tortevio.pricerlabel.dmPop.dmmcmi.BitRateTestCommand;
import se.tortevio.pricerlabel.driver.NoDeviceFileException;
import se.tortevio.pricerlabel.exception.InvalidPLBarcodeException;
import se.tortevio.r3_3.remote.RemoteBasestation;
import se.tortevio.scheduler.PSSScheduler;
import se.tortevio.server.ServerLogger;
import se.tortevio.server.VersionInfo;
import se.tortevio.status.StatusReportDetail;
import se.tortevio.textfileadaptor.ITextAdaptorSubsystem;
import se.tortevio.util.FilePathConvertor;
import se.tortevio.util.ISTTSystemParameterDBManager;

/**
 * Extends Observable so that callers can follow long operations through the strings passed to
 * notifyObservers, such as state names, activity text or "." as a heartbeat.
 */
public class ISTTLite extends Observable implements ISTTLiteInterface {

	/**
	 * Base directory for the layout field map path built in initializeSubsystems; it falls back to
	 * "." when the property is absent.
	 */
	String szUserDir = System.getProperty("user.dir", ".");

	protected PLBoundary plBoundary = null;
	protected BackofficeProxy oBackofficeProxy = null;
	protected PLFTBoundary plftBoundary = null;
	protected BasestationProxy oBasestationProxy = null;
	static se.tortevio.server.PricerServer oPricerServer = null;

	/**
	 * Set to true only as the last step of initializeSubsystems, so it stays false if any earlier
	 * step throws.
	 */
	boolean bInititialized = false;
	Vector vTasks;

	private StatusReportDetail oStatusReportDetail;
	protected PSSScheduler oScheduler = null;
	DMPLProxy dmplProxy = null;
	TemplateProxy templateProxy = null;
	LayoutBoundary layoutBoundary = null;
	VersionInfo versionInfo = null;
	IPLItemInterface plItemInterface = null;
	ILayoutSubsystem layoutSubsystemInterface = null;
	IItemSubsystemResponse itemSubsystemResponse = null;
	IOverlayPrintSubsystem overlayPrintSubsystemInterface = null;
	IPLSubsystemResponse plSubsystemResponseInterface = null;
	IItemSubsystem itemSubsystemInterface = null;
	IPLSubsystem plSubsystemInterface = null;
	IPLGUIInterface plGUIInterface = null;
	IOverlayPrintSubsystemResponse overlayPrintSubsystemResponseInterface = null;
	IPFIResponseListener pfiResponseListener = null;
	IPLFTSubsystem plFrameTransmissionSubsystemInterface = null;
	protected LicenseBoundary licenseBoundary = null;
	protected ITextAdaptorSubsystem textAdaptorSubsystem;
	/**
	 * Holds the last command started by testIRLink so that stopIRLinkTest can reach it later;
	 * testIRLink clears it to null before building a new one.
	 */
	private ICommand command = null;
	
	/**
	 * java.util.Observable sends nothing unless the changed flag is set, so both overrides set it
	 * first and every call reaches the observers.
	 */
	@Override
    public void notifyObservers() {
	        setChanged();
	        super.notifyObservers();
	    }
	 
    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
	  
    /**
     * Volatile so that a thread reading a non-null value in getInstance also sees a fully built
     * object.
     */
    private static volatile ISTTLite instance = null;
    
    /**
     * Private so that callers go through getInstance; the label types are created only after every
     * subsystem has been initialized.
     */
    private ISTTLite() {
    	initializeSubsystems();
    	PLTypeCatalog.getInstance().createAllPLTypesInDeviceJar();
    }

	/**
	 * Uses double-checked locking: the unsynchronized first check keeps later calls cheap, and the
	 * second check inside the lock stops two threads that both saw null from each building an
	 * instance.
	 */
	public static ISTTLite getInstance() {

		if (instance == null) {

			synchronized (ISTTLite.class) {

				if (instance == null) {
					instance = new ISTTLite();
				}
			}
		}

		return instance;
	}

	/**
	 * Returns an empty Vector at once unless the base station is IR ready; the address must be
	 * known to the catalogue, because its state is read without a null check.
	 */
	public Vector getTranceivers(String basestationAddress) {
		Basestation basestation = BasestationCatalogue.getInstance()
				.getBasestation(basestationAddress);
		Vector trxs = new Vector();
		int currentState = basestation.getCurrentState();

		if (currentState == RemoteBasestation.IRREADY) {

			BasestationAddress bsAddress = basestation.getBasestationAddress();
			// Sends a load-transceivers request; the answer arrives asynchronously and fills the
			// base station's assigned transceivers, which the loop below polls.
			LoadTransceiversCommand command = new LoadTransceiversCommand(
					bsAddress, 1, (byte) BasestationProxy.getCommandID());
			// Issues the Infrastructure Command
			BasestationFrameCommunicationProxy.getUniqueInstance()
					.processInfrastructureCommand(command);
			boolean notDoneYet = true;
			int counter = 0;
			int maxNoOfLoops = 30;
			Iterator itr ;
			// Polls every 2 seconds for at most 30 successful rounds, about 60 seconds, and stops
			// as soon as at least one transceiver has been collected.
			while (notDoneYet && counter < maxNoOfLoops) {
				try {
					Thread.sleep(2000);
					// Each element of the returned set is treated as a Map.Entry whose value is
					// the Transceiver; null values are skipped.
					HashSet trxList = basestation.getAssignedTransceivers();
					 itr = trxList.iterator();
					while (itr.hasNext()) {
						Map.Entry mapentry = (Map.Entry) itr.next();
						Transceiver trx = (Transceiver) mapentry.getValue();
	
						if (trx != null) {
							trxs.add(trx);
						}
					}
	
					// Stops on the first round that yields any transceiver and prints each
					// transceiver's hardware ID and address to standard output.
					if (trxs.size() > 0) {
						notDoneYet = false;
	
						Iterator itrs = trxs.iterator();
	
						while (itrs.hasNext()) {
							Transceiver trx = (Transceiver) itrs.next();
							System.out.println("Hard ID:" + trx.getHardwareID());
							System.out.println("Trx ADD:"  + trx.getOTransceiverAddress());
	
						}
					}
	
					counter++;
				} catch (Exception e) {
	
					e.printStackTrace();
				}
	
			}
		}

		return trxs;
	}

	/**
	 * Unlike the other lookups, this one tolerates an unknown address and reports false for it.
	 */
	public boolean isBasestationIRReady(String basestationAddress) {
		boolean irready = false;
		Basestation bs = BasestationCatalogue.getInstance().getBasestation(basestationAddress);

		if (bs != null && bs.getCurrentState() == RemoteBasestation.IRREADY) {
			irready = true;
		}

		return irready;
	}

	/**
	 * Sends an infrastructure-heavy request to an IR-ready base station and blocks until the
	 * catalogue's copy reports a time stamp other than 1, or until 150 rounds of 2 seconds, about
	 * 5 minutes, have passed.
	 */
	public Basestation getBasestation(String basestationAddress) {
		Basestation bs = null;
		bs = BasestationCatalogue.getInstance().getBasestation(basestationAddress);
		// Observers get "loading" even when the base station is not IR ready and no request is
		// sent.
		notifyObservers("loading");
		int currentState = bs.getCurrentState();
		long infraHeavyTimeStamp = 0;

		if (currentState == RemoteBasestation.IRREADY) {

			InfrastructureStatusKeeper keeper = bs.getStatusKeeper();
			BasestationAddress bsAddress = bs.getBasestationAddress();
			// The status keeper of the base station is handed to the command, so results are
			// written into the same object that the catalogue returns.
			InfrastructureCommand command = new InfrastructureHeavyCommand(
					BasestationProxy.getCommandID(), bsAddress, keeper, 1);
			// Issues the Infrastructure Command
			BasestationFrameCommunicationProxy.getUniqueInstance()
					.processInfrastructureCommand(command);

			boolean notDoneYet = true;
			int counter = 0;
			int maxNoOfLoops = 150;

			while (notDoneYet && counter < maxNoOfLoops) {
				try {
					// One "." is sent per polling round as a progress heartbeat.
					notifyObservers(".");
					
					Thread.sleep(2000);
					// The base station is fetched again each round, so the returned object is the
					// latest one held by the catalogue.
					bs = BasestationCatalogue.getInstance().getBasestation(basestationAddress);
					infraHeavyTimeStamp = bs.getInfraHeavyTimeStamp();
					if (infraHeavyTimeStamp != 1) {
						notDoneYet = false;
					}
					counter++;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		return bs;
	}

	/**
	 * Catalogue lookup only, with no command, wait or observer message.
	 */
	public Basestation getBasestationSimple(String basestationAddress) {
		return BasestationCatalogue.getInstance().getBasestation(basestationAddress);
	}

	/**
	 * Registers a base station with the physical, channel and frame communication layers and then
	 * with the base-station proxy, returning "success"; if the proxy already knows the name or
	 * address, nothing is registered and its stored status is returned.
	 */
	public static String addBaseStationToDB_(String bsName, String bsAddress) {
		String status = "success";

		BasestationProxy basestationProxy = BasestationProxy.getUniqueInstance();

		// isBaseStationExists checks whether the basestation already exists.
		// If it does, the returned HashMap holds the status under the key 'true'.

		HashMap hashMap = basestationProxy.isBaseStationExists(bsAddress, bsName);

		// If the basestation exists, return its status to the caller
		if (hashMap.size() != 0) {
			// The status is stored under the Boolean key true, so the lookup needs a Boolean that
			// is equal to it.
			status = (String) hashMap.get(new Boolean(true));
			return status;
		}

		// Lower layers are registered first, so the base-station proxy entry is added only after
		// every communication layer knows the address.
		PhysicalCommunicationProxy oPhysicalCommunicationProxy = PhysicalCommunicationProxy
				.getUniqueInstance();
		// register the basestation name and address with each communication layer
		oPhysicalCommunicationProxy.registerBaseStation(bsName, bsAddress);
		CommunicationChannelProxy communicationChannelProxy = CommunicationChannelProxy
				.getUniqueInstance();

		communicationChannelProxy.registerBaseStation(bsAddress);

		BasestationFrameCommunicationProxy oBasestationFrameCommunicationProxy = BasestationFrameCommunicationProxy
				.getUniqueInstance();
		// The frame communication layer registers under the same "IS3" profile that
		// initializeSubsystems uses.
		oBasestationFrameCommunicationProxy.registerBaseStation("IS3", bsAddress, bsName);

		// Registering the basestation to the database through the interface.
		basestationProxy.registerBasestation(bsName, bsAddress);

		return status;
	}

	/**
	 * Sends the changed transceiver parameters to an IR-ready base station and relays the
	 * command's activity text to observers until it reads DONE or FAILED.
	 */
	@Override
	public void updateTransceivers(String bsAddress, HashMap changedTrxMap) {
		// validate if basestation is on IR ready state
		Basestation basestation = BasestationCatalogue.getInstance().getBasestation(bsAddress);
		int currentState = basestation.getCurrentState();
		// Returns silently when the base station is not IR ready, so no command is sent and
		// observers receive nothing.
		if (currentState != RemoteBasestation.IRREADY) {
			return;
		}

		// retrieve SetTRXParamsCommand parameters
		byte commandId = (byte) BasestationProxy.getCommandID();
		BasestationAddress basestationAddress = basestation.getBasestationAddress();

		try {
			// The changed map is handed to the command unchanged.
			SetTRXParamsCommand command = new SetTRXParamsCommand(commandId, basestationAddress, 1,
					(byte) 1, changedTrxMap);
			String activity = command.getActivity();
			String lastActivity ="";
			notifyObservers(activity);
			
			BasestationFrameCommunicationProxy.getUniqueInstance().processInfrastructureCommand(
					command);

			boolean notDoneYet = true;
			int counter = 0;
			int maxNoOfLoops = 300;

			// Limited to 300 rounds with a 5 millisecond sleep each, so the wait is short; the
			// method then returns whether or not the command finished.
			while (notDoneYet && counter < maxNoOfLoops) {
				activity = command.getActivity();
				// The loop condition is computed before the message is sent, so the final DONE or
				// FAILED text still reaches observers on the last round.
				notDoneYet = !activity.equals(InfrastructureCommand.DONE) && !activity.equals(InfrastructureCommand.FAILED);
				// An activity text repeated from the last round is sent as "."; a new text is sent
				// as it is, for example "." after two equal readings.
				if ( activity.equals(lastActivity) ) {
					notifyObservers(".");
				} else {
					notifyObservers(activity);
				}
				Thread.sleep(5);
				lastActivity = activity;
				counter++;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Registers the address as both name and address, then blocks while reporting state changes
	 * until the base station becomes IR ready or 300 rounds of 2 seconds, about 10 minutes, pass.
	 */
	public Basestation loadBasestation(String basestationAddress) {
		Basestation bs = null;
		// The registration status is ignored, so an address that is already known still goes on to
		// the waiting step.
		addBaseStationToDB_(basestationAddress,basestationAddress);
		bs = BasestationCatalogue.getInstance().getBasestation(basestationAddress);
		notifyObservers("searchbs");

		try {
			// Fixed 5 second pause before the first state reading, giving the new registration
			// time to connect.
			Thread.sleep(5000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		int currentState = bs.getCurrentState();

		int lastState = currentState;
		// The first state is reported only when the base station is connected; NOTCONNECTED sends
		// no message here.
		if (currentState != RemoteBasestation.NOTCONNECTED) {
			String message = "";
			switch (currentState) {
			case RemoteBasestation.BOOTING:
				message = "bootingstate";
				break;
			case RemoteBasestation.APPLICATION:
				message = "applicationstate";
				break;
			case RemoteBasestation.IRREADY:
				message = "irreadystate";
				break;
			case RemoteBasestation.FAULTY:
				message = "faultystate";
				break;
			default:
				message = ".";
				break;
			}
			notifyObservers(message);
		}
		boolean notDoneYet = true;
        int counter = 0;
        int maxNoOfLoops = 300;
		boolean trxLoadingRequired = true;
        while (notDoneYet && counter < maxNoOfLoops) {
            try {
                Thread.sleep(2000);
                currentState = bs.getCurrentState();
                String state = "";
                // Only changes of state produce a named message; an unchanged state sends ".".
                // IRREADY has no case here, so a change to it sends "." and then "irreadystate"
                // below.
                if (currentState != lastState) {
                    switch (currentState) {

                        case RemoteBasestation.BOOTING:
                            state = "bootingstate";
                            trxLoadingRequired = false;
                    		break;
                        case RemoteBasestation.APPLICATION:
                            state = "applicationstate";
                    		break;
                        case RemoteBasestation.FAULTY:
                            state = "faultystate";
                    		break;
                    	default:
                            state = ".";
                            
                        	break;

                    }

                    notifyObservers(state);
					lastState = currentState;
                } else {
                    notifyObservers(".");
                }

                if (currentState == RemoteBasestation.APPLICATION) {
                    if (trxLoadingRequired) {
    					trxLoadingRequired = false;
                    }
                }
                // Reaching IR ready ends the wait, and the same base-station object is returned.
                if (currentState == RemoteBasestation.IRREADY) {
                	notifyObservers("irreadystate");
					notDoneYet = false;
				}
                counter++;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

		return bs;
	}

	public void stopIRLinkTest() {
	    if( command != null || command instanceof IRLinkTestCommand){
	        IRLinkTestCommand  c = (IRLinkTestCommand) command;
	        c.stopSendingRequest();
	    }
	    
	}

	/**
	 * Runs a bit-rate test by registering a broadcast test label with a fixed barcode on a fresh
	 * subcell and handing a request to a BitRateTestCommand; any InvalidPLBarcodeException is
	 * printed and swallowed.
	 */
	public void testBitError(ArrayList tranceivers, String basestationAddress, String subcellName, String globalID, int interval){
    	
    	PLRequest bitErrorTestRequest = null;
		
		// Calibration is switched off for the subcell so the test frames go out without a
		// calibration step first.
		Subcell subcell = getSubcell(subcellName, basestationAddress,
				"IS3_DEFAULT", tranceivers);
		if (subcell instanceof ISTTSubcell) {
			((ISTTSubcell) subcell).setCalibrationRequired(false);
		}
		
		
		try {
			
			String eslBarCode = "E4264370896112046";
			bitErrorTestRequest = new PLRequest(
				 28, 
				 "E4264370896112046", System
					.currentTimeMillis());
			
			bitErrorTestRequest.setSubcellID(subcellName);
			bitErrorTestRequest.setPlBarcode(eslBarCode);
			PLProperties props = new PLProperties(eslBarCode);
			props.setAsicType("DM-MCMI");
			ISTTBroadcastPricerLabel testLabel = new ISTTBroadcastPricerLabel(eslBarCode);
			testLabel.setGlobalId(globalID);
			testLabel.setPLProperties(props);
			
	
			// The label must be in the catalogue before the command runs, since the command is
			// built around it.
			PLCatalog.getInstance().registerPricerLabel(testLabel);
		    BitRateTestCommand command = new BitRateTestCommand(testLabel);
		    command.processRequest(bitErrorTestRequest);

		} catch (InvalidPLBarcodeException e) {
			e.printStackTrace();
		}
		
	}
	
	
	
	/**
	 * Builds a test label whose type is read from the barcode, registers it on a fresh subcell and
	 * starts an IR link test, returning the command so that the caller can follow it.
	 */
	@Override
	public ICommand testIRLink(ArrayList tranceivers, String basestationAddress, String subcellName, String eslBarcode, boolean isProdTest) throws InvalidPLBarcodeException {
		command = null;
		// A null or empty barcode falls back to a fixed test barcode.
		if (eslBarcode == null || eslBarcode.equals("")) {
			eslBarcode = "E4264370896112046";
		}
			
        Subcell subcell = getSubcell(subcellName, basestationAddress,
                "IS3_DEFAULT", tranceivers);
        if (subcell instanceof ISTTSubcell) {
            ((ISTTSubcell) subcell).setCalibrationRequired(false);
        }

        PLRequest irLinkRequest;

        irLinkRequest = new PLRequest(
                 26, eslBarcode, System
                        .currentTimeMillis());
        irLinkRequest.setSubcellID(subcell.getSubcellId());
        PLProperties props = new PLProperties(eslBarcode);
        // Takes the four characters before the last one and puts "1" in front; for the default
        // "E4264370896112046" this gives "1204", then "11204", which selects the D1 case. A
        // barcode shorter than five characters throws StringIndexOutOfBoundsException here.
        String plTypeIdStr = eslBarcode.substring(eslBarcode.length()-5, eslBarcode.length()-1);
        plTypeIdStr = "1"+plTypeIdStr;
        int plTypeId = Integer.parseInt(plTypeIdStr);

        props.setPlTypeId(plTypeId);
        PricerLabel testLabel = null;
        System.out.println("PL Type id:" + plTypeId);
        // Only the three listed type ids are accepted; any other id throws
        // InvalidPLBarcodeException before a label is registered or a command is built.
        switch (plTypeId) {
	        case 11204:
	        	testLabel = new ISTTD1PricerLabel(eslBarcode);
	    		props.setAsicType("D1");
	        	break;
	        case 11241:
	        	testLabel = new ISTTD1PricerLabel(eslBarcode);
	    		props.setAsicType("D1");
	        	break;
	        case 13501:
	        	testLabel = new ISTTDMPricerLabel(eslBarcode);
	    		props.setAsicType("DM-MCMI");
	        	break;
	        
			default: 
				throw new InvalidPLBarcodeException(
				"Wrong type of barcode!");
        }
        // initialize runs before the properties are attached, and the label state is then reset to
        // 0.
        testLabel.initialize();

        testLabel.setPLProperties(props);
        testLabel.getPLState().setPlState((byte) 0);
        
        PLCatalog.getInstance().registerPricerLabel(testLabel);
        
        // The home subcell is set after the label has been registered, on the same properties
        // object the label holds.
        props.setHomeSubcell(subcell.getSubcellId());
        // Kept in the field so that stopIRLinkTest can reach the running command.
        command = new IRLinkTestCommand(testLabel);
        ((IRLinkTestCommand) command).setProdUtilTest(isProdTest);
        command.processRequest(irLinkRequest);
        System.out.println("Sent IRLinkTestCommand");
        return command;
	}

	/**
	 * Sends a false-ack test with a fixed barcode that replaces whatever the caller passed; the
	 * counts it gathers can be read through the static getters below.
	 */
	@Override
	public void testAutoFalseAck(int noOfFramesToSend, ArrayList tranceivers, String basestationAddress, String subcellName, String eslBarcode,boolean stopAfter5FalseAcks){
		
		// The eslBarcode argument is overwritten, so callers cannot choose the label.
		eslBarcode = "B4555070364312056";
		Subcell subcell = getSubcell(subcellName, basestationAddress,
				"IS3_DEFAULT", tranceivers);
		if (subcell instanceof ISTTSubcell) {
			((ISTTSubcell) subcell).setCalibrationRequired(false);
		}

		PLRequest falseAckTestRequest;

		try {
			falseAckTestRequest = new PLRequest(
					 27, eslBarcode, System
							.currentTimeMillis());
		} catch (InvalidPLBarcodeException e) {
			e.printStackTrace();
			return;
		}
		falseAckTestRequest.setSubcellID(subcell.getSubcellId());
		PLProperties props = new PLProperties(eslBarcode);
		
		// Takes the five characters before the last one; for "B4555070364312056" this is "31205",
		// so the type id is 31205.
		String plTypeIdStr = eslBarcode.substring(eslBarcode.length()-6, eslBarcode.length()-1);
		int plTypeId = Integer.parseInt(plTypeIdStr);

		props.setPlTypeId(plTypeId);
		PricerLabel testLabel = new ISTTD1PricerLabel(eslBarcode);
		testLabel.initialize();

		testLabel.setPLProperties(props);
		testLabel.getPLState().setPlState((byte) 0);

		PLCatalog.getInstance().registerPricerLabel(testLabel);

		props.setHomeSubcell(subcell.getSubcellId());
		props.setAsicType("D1");
		// The frame count and the stop-after-five flag must be set before processRequest starts
		// sending.
		ICommand command = new FalseAckTestCommand(testLabel);
	    FalseAckTestCommand falseCommand =(FalseAckTestCommand)command;
		falseCommand.setNoOfFramesToSend(noOfFramesToSend);
		falseCommand.setStopAfter5FalseAcks(stopAfter5FalseAcks);
		
		command.processRequest(falseAckTestRequest);

		
		
	}
	/**
	 * Same steps as testAutoFalseAck apart from the fixed barcode and its type id.
	 */
	@Override
	public void testFalseAck(int noOfFramesToSend, ArrayList tranceivers, String basestationAddress, String subcellName, String eslBarcode,boolean stopAfter5FalseAcks){
		eslBarcode = "E4556221387012410";
		Subcell subcell = getSubcell(subcellName, basestationAddress,
				"IS3_DEFAULT", tranceivers);
		if (subcell instanceof ISTTSubcell) {
			((ISTTSubcell) subcell).setCalibrationRequired(false);
		}

		PLRequest falseAckTestRequest;

		try {
			falseAckTestRequest = new PLRequest(
					 27, eslBarcode, System
							.currentTimeMillis());
		} catch (InvalidPLBarcodeException e) {
			e.printStackTrace();
			return;
		}
		falseAckTestRequest.setSubcellID(subcell.getSubcellId());
		PLProperties props = new PLProperties(eslBarcode);
		
		// For "E4556221387012410" the five characters before the last are "01241", which parses to
		// 1241 because the leading zero is dropped.
		String plTypeIdStr = eslBarcode.substring(eslBarcode.length()-6, eslBarcode.length()-1);
		int plTypeId = Integer.parseInt(plTypeIdStr);

		props.setPlTypeId(plTypeId);
		PricerLabel testLabel = new ISTTD1PricerLabel(eslBarcode);
		testLabel.initialize();

		testLabel.setPLProperties(props);
		testLabel.getPLState().setPlState((byte) 0);

		PLCatalog.getInstance().registerPricerLabel(testLabel);

		props.setHomeSubcell(subcell.getSubcellId());
		props.setAsicType("D1");
		ICommand command = new FalseAckTestCommand(testLabel);
	    FalseAckTestCommand falseCommand =(FalseAckTestCommand)command;
		falseCommand.setNoOfFramesToSend(noOfFramesToSend);
		falseCommand.setStopAfter5FalseAcks(stopAfter5FalseAcks);
		
		command.processRequest(falseAckTestRequest);
	}
	
	/**
	 * Gives the subcell one transmission conduit for each protocol in the protocol catalogue,
	 * keyed by protocol name, and only then adds the subcell to the subcell catalogue.
	 */
	private void addSubcellInCatalouge(Subcell oSubcell) {
        SubcellCatalouge subcellCatalouge = SubcellCatalouge.getUniqueInstance();
        ConduitFactory conduitFactory = new ConduitFactory();
        // creates transmission conduit for all pl protocols
        PLProtocolCatalogue protocolsCatalouge = PLProtocolCatalogue
                .getInstance();

        // To get all pl protocols available in PLProtocolCatalogue
        HashMap<String, PLProtocol> plprotocols = protocolsCatalouge
                .getPlProtocols();
        Iterator<String> plprotocolIterator = plprotocols.keySet().iterator();
        while (plprotocolIterator.hasNext()) {
            // A conduit is created anew for each protocol, so conduits are never shared between
            // subcells.
            PLProtocol plprotocol = plprotocols.get(plprotocolIterator.next());
            // creates transmission conduit for plProtocol
            TransmissionConduit transmissionConduit = conduitFactory
                    .createConduit(plprotocol);
            
            // Adds transmission conduit into conduit catalogue present in Subcell
            oSubcell.addConduit(plprotocol.getProtocolName(),
                    transmissionConduit);
            PLFTLogger.info("I26326 : Transmission Conduit : "
                    + transmissionConduit.getProtocolName()
                    + " added in Subcell : " + oSubcell.getSubcellId());
        }

        // adds subcell in Subcell Catalogue
        subcellCatalouge.addSubcell(oSubcell);
        PLFTLogger.info("I26327 : Subcell : " + oSubcell.getSubcellId()
                + " added in Subcell catalogue ");
    }

	@Override
	public void testBitRate(String basestationAddress) {

	}

	/**
	 * Wires all subsystems in an order where each step relies on the ones before it: logging, mock
	 * database managers, licence, layout, base station, physical and channel communication, frame
	 * communication, infrastructure, frame transmission and finally labels. Any exception is
	 * printed and rethrown as IllegalStateException, so the constructor and getInstance fail.
	 */
	private void initializeSubsystems() {
		try {
			// Mock mode is switched on before any database manager is created.
			DBConnectionPool.setMock(true);
			LogController logController = ISTTLogController.getUniqueInstance();
			logController.initialize();
			LogController.setLogController(logController);
	    	// Subsystem loggers are taken from the log proxy, so it is initialized before any
	    	// getSubsystemLogger call.
	    	LogProxy logProxy  = LogProxy.getUniqueInstance();
	    	logProxy.initialize(false);
			ISTTPFIDBManager.getPFIDBManagerInstance();
	    	ILogger serverLogger = LogProxy.getUniqueInstance().getSubsystemLogger(
					"SERVER_Logger");
			ServerLogger.setLogger(serverLogger);
			
	    	// The licence manager is installed as the mock instance before the licence boundary is
	    	// created and initialized.
	    	LicenseDBManager licenseManager = ISTTLicenseDBManager.getUniqueInstance();
	        LicenseDBManager.setMockInstance(licenseManager);
	        
	        // A key is installed into the boundary before initialize is called on it.
	        licenseBoundary = new LicenseBoundary();
	        String obfuscatedBase64EncodedKey = "LICENSE_KEY_PLACEHOLDER";
	        licenseBoundary.installKey(obfuscatedBase64EncodedKey);
	        licenseBoundary.initialize();
	        
	        System.out.println("-------------------------> INITIALIZE SUBSYSTEMS" );
	        // Each getInstance call here creates the mock database manager or type singleton
	        // early, before the layout and base-station subsystems start.
	        ISTTTemplateDBManager.getInstance();
	    	ISTTPLDBManager.getInstance();
	    	ISTTBSDBManager.getInstance();
	    	ISTTSubcellController.getInstance();
	    	ISTTSystemParameterDBManager.getInstance();
	    	ISTTDMPLConfiguration.getUniqueInstance();
	    
	    	ISTTItemPropertiesType.getUniqueInstance();
			ISTTBSType.getInstance();
			
			
			ILogger layoutLogger = logProxy.getSubsystemLogger("LAYOUT_Logger");
			// The path is written with Windows separators and converted to the native form, so it
			// also resolves on other systems.
			LayoutBoundary.initialize(FilePathConvertor.convertWindowsPathToNativePath(szUserDir + "\\config\\fieldsmap.txt"),
					"se.tortevio.layout", layoutLogger);
            layoutBoundary = LayoutBoundary.getUniqueInstance();
            
			templateProxy = TemplateProxy.getInstance();
			ILogger bsfcLogger_ = LogProxy.getUniqueInstance().getSubsystemLogger("BSFC_Logger");
			BSFCLogger.setLogger(bsfcLogger_);
			LogProxy.getUniqueInstance().getSubsystemLogger("ITEM_Logger");
		 	  ILogger basestationLogger = LogProxy.getUniqueInstance().getSubsystemLogger(
            		"BS_Logger");
            // The proxy subclass is made the global base-station proxy and given an empty
            // basestation map, so it starts with no base stations.
            BasestationProxy oBasestationProxy = ISTTBasestationProxy.getUniqueInstance();
            BasestationProxy.setBasestationProxy(oBasestationProxy);
            HashMap basestations = new HashMap();
            
            ((ISTTBasestationProxy) oBasestationProxy).setBasestations(basestations);
            ILogger physicalcommunicationLogger = LogProxy.getUniqueInstance().getSubsystemLogger(
    				"PHYSICALCOMMUNICATION_Logger");
    		PhysicalCommunicationProxy physicalCommunicationProxy = PhysicalCommunicationProxy
    				.getUniqueInstance();

    		CommunicationChannelProxy communicationChannelProxy = CommunicationChannelProxy
    				.getUniqueInstance();
    		communicationChannelProxy.initialise(LogProxy.getUniqueInstance()
    				.getSubsystemLogger("COMMUNICATIONCHANNEL_Logger"));

    		// The two layers are initialized before each is given a reference to the other, so
    		// each holds the other in both directions.
    		physicalCommunicationProxy.initialize(physicalcommunicationLogger);

    		// This will set the iPhysicalCommunication into
    		// CommunicationChannelProxy
    		communicationChannelProxy
    				.setIPhysicalCommunication(physicalCommunicationProxy);

    		// This will set the iCommunicationChennel into PhysicalCommunicationProxy
    		physicalCommunicationProxy
    				.setCommunicationChannel(communicationChannelProxy);

    		ILogger bsfcLogger = LogProxy.getUniqueInstance().getSubsystemLogger(
    				"BSFC_Logger");
    		BasestationFrameCommunicationProxy oBasestationFrameCommunicationProxy = BasestationFrameCommunicationProxy.getUniqueInstance();
    		oBasestationFrameCommunicationProxy.initialize("IS3", bsfcLogger);
    		// Infrastructure commands go out through the channel, and the channel's infrastructure
    		// replies come back to the same proxy.
    		InfrastructureProxy.getUniqueInstance().setCommunicationChannelSubsystem(communicationChannelProxy);
    		communicationChannelProxy.setInfrastructureSubsystemResponse(InfrastructureProxy.getUniqueInstance());
    		oBasestationProxy.initialize(basestationLogger);
    		ILogger plftLogger =LogProxy.getUniqueInstance().getSubsystemLogger("PLFT_Logger");
    		// The frame-transmission boundary is made the global instance before being initialized
    		// with the channel, and the channel's responses are then routed to it.
    		plftBoundary =ISTTPLFTBoundary.getInstance();
    		PLFTBoundary.setInstance(plftBoundary);
    		plftBoundary.setLogger(plftLogger);
    		plftBoundary.initialize(communicationChannelProxy);
    		plftBoundary.setFrameCollectionScanInterval(100);
    		communicationChannelProxy.setCommunicationChannelResponseHandler(plftBoundary);
    		ILogger plLogger = LogProxy.getUniqueInstance().getSubsystemLogger("PL_Logger");
    		// The label boundary is initialized with the layout and frame-transmission boundaries
    		// and null for the other two arguments, then linked back into frame transmission and
    		// the template proxy.
    		plBoundary =ISTTPLBoundry.getInstance();
    		PLBoundary.setInstance(plBoundary);
    		plBoundary.initialize(null,layoutBoundary,plftBoundary,null,plLogger);
    		dmplProxy = DMPLProxy.getInstance();
    		plftBoundary.setPlSubSystem(plBoundary);
    		layoutSubsystemInterface = LayoutBoundary.getUniqueInstance();
    		plSubsystemInterface = PLBoundary.getInstance();
    		plFrameTransmissionSubsystemInterface = PLFTBoundary.getInstance();
    		overlayPrintSubsystemResponseInterface = PLBoundary.getInstance();
    		templateProxy.setPLSubsystem(plBoundary);
    		
    		LogProxy.getUniqueInstance().getSubsystemLogger("SCHEDULER_Logger");
    		LogProxy.getUniqueInstance().getSubsystemLogger("STATUS_Logger");
    		
    		// Roaming is switched off before the instance is marked initialized.
    		ConfigInfo.setRoamingSwitch(false);
    		bInititialized = true;
    		System.out.println("Initialize is done");
	} catch (Exception e) {
		e.printStackTrace();
		throw new IllegalStateException("Subsystems not initialized", e);
	}
}
	/**
	 * Always builds a new ISTTSubcell under the given id: any existing subcell with that id is
	 * deleted from the catalogue first, and the new one is registered with conduits through
	 * addSubcellInCatalouge.
	 */
	private Subcell getSubcell(String subcellId, String basestationAddress,String commProfileName, ArrayList tranceiverAddresses) {
		Subcell subcell = null;
		SubcellCatalouge subcellCatalouge = SubcellCatalouge.getUniqueInstance();
		subcell = subcellCatalouge.getSubcell(subcellId);
		if (subcell != null) {
			subcellCatalouge.deleteSubcell(subcellId);
			subcell = null;
		}
		HashSet<TransceiverAddress> trxs = new HashSet<TransceiverAddress>();
		Object trxAddresses[] = tranceiverAddresses.toArray();
		
		// Each element of the list must be a TransceiverAddress, or the cast throws
		// ClassCastException.
		for (int i =0;i < trxAddresses.length;i++){
			TransceiverAddress trxA =(TransceiverAddress)trxAddresses[i];
			// port number and cable index are shifted by one
			TransceiverAddress trxANew = new TransceiverAddress(trxA.getNPortNo()+1,trxA.getNCableIndex()+1);
			// For example, an address with port 0 and cable 0 is stored as port 1, cable 1. The
			// HashSet collapses addresses that are equal after shifting.
			trxs.add(trxANew);
		}
		
		// Back office and mode flags are both 1, and the transmission mode of the new subcell is
		// also set to 1.
		if (subcell == null) {
			SubcellInfo subcellInfo = new SubcellInfo();
			subcellInfo.setBBackOffice((byte) 1);
			subcellInfo.setBMode((byte) 1);
			subcellInfo.setSzCommunicationProfileName(commProfileName);
			subcellInfo.setOTRXSet(trxs);
	
			// Creating the Subcell Object and adding it into the Subcell
			// Catalouge.
			subcell = new ISTTSubcell(subcellId,
					subcellInfo.getSzCommunicationProfileName(),
					basestationAddress, trxs,
					subcellInfo.getBBackOffice(), subcellInfo.getBMode(),
					System.currentTimeMillis(), 0);
			subcell
					.setTransmissionMode((byte) 1);
			addSubcellInCatalouge(subcell);
		} else if (subcell instanceof ISTTSubcell) {
			ISTTSubcell isttSubcell = (ISTTSubcell)subcell;
			isttSubcell.setBsAddress(basestationAddress);
			isttSubcell.setTRXAddresses(trxs);
		}
		return subcell;
	}


	/**
	 * Calibrates the chosen transceivers by sending an audit request for a fixed D1 test label on
	 * a fresh subcell, then blocks while relaying the subcell's calibration message.
	 */
	public void calibrateTranceivers(ArrayList checkedTranceivers,String basestationAddress, String subcellName) {
		
		try {
			
			String testLabelBarCode = "A4100000000112408";
			Subcell subcell = getSubcell(subcellName, basestationAddress,
					"IS3_DEFAULT", checkedTranceivers);
			// Calibration is switched on here, unlike the test methods, which switch it off.
			if (subcell instanceof ISTTSubcell) {
				((ISTTSubcell) subcell).setCalibrationRequired(true);
			}

			PLTypeCatalog plCatalog = PLTypeCatalog.getInstance();
			// Type "11240" is added to the type catalogue before the label is built, while the
			// label itself gets type id 11204 below.
			plCatalog.addPLType("11240", "E4_HCS_11240");
			
			PLProperties props = new PLProperties(testLabelBarCode);	
	
			PricerLabel testLabel = new ISTTD1PricerLabel(testLabelBarCode);
			testLabel.initialize();

			testLabel.setPLProperties(props);
			testLabel.getPLState().setPlState((byte) 0);
		
			props.setPlTypeId(11204);
			PLCatalog.getInstance().registerPricerLabel(testLabel);
			
			props.setHomeSubcell(subcell.getSubcellId());
			props.setAsicType("D1");
			PLRequest plRequest = new PLRequest(
					PLRequest.AUDIT,
					testLabelBarCode, System.currentTimeMillis());
			plRequest.setSubcellID(subcell.getSubcellId());
			
			AuditCommand command =  new AuditCommand(testLabel);
			// The subcell's message is seeded before the request is sent, so the first polling
			// round reports "startingCal".
			subcell.setCalibrationMsg("startingCal");
			command.processRequest(plRequest);
			ISTTSubcell isttSubcell = (ISTTSubcell) subcell;
			
			
			String activity = isttSubcell.getCalibrationMsg();
			String lastActivity ="";
			int counter = 0;
			int maxNoOfLoops = 25;
			// Polls once a second for at most 25 rounds, about 25 seconds, and stops early once
			// the audit command reports it has been processed. The cast above holds because
			// getSubcell always returns an ISTTSubcell.
			while( counter < maxNoOfLoops && !command.isCommnadProcessed()){
				activity = isttSubcell.getCalibrationMsg();						
				if ( activity.equals(lastActivity) ) {
					notifyObservers(".");
				} else {
					notifyObservers(activity);
				}
				Thread.sleep(1000);
				lastActivity = activity;
				counter++;
			}
			
			// "calDone" is sent even when the loop stopped at its limit.
			notifyObservers("calDone");
			
		} catch (InvalidPLBarcodeException e) {
			e.printStackTrace();
		}catch (NoDeviceFileException e1) {
            System.out.println(e1.getMessage());
            e1.printStackTrace();
        }catch (InterruptedException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Builds an instance directly with the private constructor, waits 5 seconds and runs a bit
	 * error test on "COM1" with no transceivers.
	 */
	public static void main(String [] args){
		
		ISTTLite isttLite = new ISTTLite();
		
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			
			e.printStackTrace();
		}
		
		isttLite.testBitError(new ArrayList(), "COM1", "A01", "E4587342742212415", 0);
		
	}

	/**
	 * The false-ack counters are static on FalseAckTestCommand, so these getters report the latest
	 * false-ack test, whichever method started it.
	 */
	@Override
	public int getFalseAckCount() {
		return FalseAckTestCommand.getFalseAckCount();
	}

	@Override
	public int getNumberOfFramesSent() {
		return FalseAckTestCommand.getNumberOfFramesSent();
	}

	@Override
	public TRXResponseList getTrxResponseList() {
		return FalseAckTestCommand.getTrxResponseList();
	}
	
	/**
	 * Sets a static stop flag, so it affects the running false-ack command through shared class
	 * state.
	 */
	@Override
	public void stopFalseAckTest(){
		FalseAckTestCommand.setStopTransmission(true);
	}
	
	/**
	 * Delegates to the infrastructure proxy without checking the base station's state.
	 */
	@Override
	public void rebootBasestation(String bsAddress) {
		InfrastructureProxy.getUniqueInstance().rebootBasestation(bsAddress);
	}
	
	/**
	 * Returns the infrastructure proxy's result string as it is, with no polling, unlike
	 * getBasestation.
	 */
	public String triggerInfraHeavy(String basestationAddress){
		return InfrastructureProxy.getUniqueInstance().invokeHeavyInfraCommand(basestationAddress);
	}
}
