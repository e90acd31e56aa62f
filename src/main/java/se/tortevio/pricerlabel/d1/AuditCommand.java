package se.tortevio.pricerlabel.d1;

import java.util.HashMap;

import se.tortevio.infrastructure.InfrastructureProxy;
import se.tortevio.infrastructure.basestation.Basestation;
import se.tortevio.infrastructure.basestation.BasestationCatalogue;
import se.tortevio.infrastructure.basestation.BasestationProxy;
import se.tortevio.infrastructure.basestation.Transceiver;
import se.tortevio.infrastructure.basestationframecommunication.BasestationFrameCommunicationProxy;
import se.tortevio.infrastructure.basestationframecommunication.SetTRXParamsCommand;
import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.log.ILogger;
import se.tortevio.log.LogProxy;
import se.tortevio.plframetransmission.ISTTSubcell;
import se.tortevio.plframetransmission.Subcell;
import se.tortevio.plframetransmission.SubcellCatalouge;
import se.tortevio.pricerlabel.PLCommand;
import se.tortevio.pricerlabel.PLRequest;
import se.tortevio.pricerlabel.PricerLabel;

/**
 * The audit of the ESL test tool, which calibrates transceivers: through an
 * ISTTSubcell that requires calibration, it first has the basestation
 * calibrate the transceivers of the subcell, that is measure their cable delays
 * anew, keeping the other parameters it last reported for them (in its answer
 * to a heavy command when it gave one). The subcell's calibration message tells
 * how far it is: "calibratingTrx", then "trxCalibrated" or "calibrationFailed".
 * Then it asks the label its state as a PLCommand does.
 */
public class AuditCommand extends PLCommand
{
	private static final ILogger logger = LogProxy.getUniqueInstance().getSubsystemLogger("PL_Logger");

	/**
	 * @param label the label to audit
	 */
	public AuditCommand(PricerLabel label)
	{
		super(label);
	}

	@Override
	public void processRequest(PLRequest request)
	{
		Subcell subcell = SubcellCatalouge.getUniqueInstance().getSubcell(request.getSubcellID());
		// Calibration waits for the basestation, so it runs on its own thread and processRequest
		// returns at once; the audit is sent after it ends, calibrated or not.
		if (subcell instanceof ISTTSubcell && ((ISTTSubcell) subcell).isCalibrationRequired())
			new Thread(() -> {
				calibrate((ISTTSubcell) subcell);
				// super here is PLCommand's processRequest, not this override, so it does not
				// calibrate again.
				super.processRequest(request);
			}, "Calibration of subcell " + subcell.getSubcellId()).start();
		else
			super.processRequest(request);
	}

	private static void calibrate(ISTTSubcell subcell)
	{
		subcell.setCalibrationMsg("calibratingTrx");
		Basestation basestation = BasestationCatalogue.getInstance().getBasestation(subcell.getBsAddress());
		// Parameters from the last heavy answer when there is one, else those the basestation
		// object holds.
		Basestation reported = basestation.getStatusKeeper().getHeavyParams() == null ? basestation
				: basestation.getStatusKeeper().getHeavyParams();
		HashMap transceivers = new HashMap();
		// Transceivers missing from that report are left out; the command is still sent with
		// whatever is left.
		for (TransceiverAddress address : subcell.getTRXAddresses()) {
			Transceiver trx = reported.getTransceivers().get(address.shift(-1));
			if (trx != null)
				transceivers.put(trx.getOTransceiverAddress(), trx);
		}
		SetTRXParamsCommand command = new SetTRXParamsCommand((byte) BasestationProxy.getCommandID(),
				basestation.getBasestationAddress(), InfrastructureProxy.ATTEMPTS, (byte) 1, transceivers);
		BasestationFrameCommunicationProxy.getUniqueInstance().processInfrastructureCommand(command);
		// Blocks this thread until the command ends; true when the basestation calibrated.
		boolean calibrated = command.waitForAnswer();
		// A failure leaves calibration required, so the next audit through the subcell tries
		// again.
		subcell.setCalibrationRequired(!calibrated);
		subcell.setCalibrationMsg(calibrated ? "trxCalibrated" : "calibrationFailed");
		if (calibrated)
			logger.info("I38002 : Transceivers " + transceivers.keySet() + " of subcell " + subcell.getSubcellId() + " calibrated");
		else
			logger.error("E38003 : Transceivers " + transceivers.keySet() + " of subcell " + subcell.getSubcellId() + " not calibrated");
	}
}
