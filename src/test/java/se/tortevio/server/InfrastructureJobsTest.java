/*
 * Drives the basestation, transceiver and subcell jobs of a started server, then sends ESL frames
 * through a subcell conduit. Most checks wait on the server by polling getAllBasestations until a
 * basestation reaches a state and its transceivers show given states, with a 5 second limit. A
 * basestation has to be IRREADY before transceivers can be assigned. Transceivers have to be
 * assigned before a subcell on their ports can pass frames. Every basestation is removed after
 * each test, so each test adds the ones it needs.
 */
package se.tortevio.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.physicalcommunication.PhysicalCommunicationProxy;
import se.tortevio.plframetransmission.PLFTBoundary;
import se.tortevio.plframetransmission.SubcellCatalouge;
import se.tortevio.plframetransmission.TransmissionConduit;
import se.tortevio.pricerlabel.IPLSubsystem;
import se.tortevio.r3_3.remote.RemoteBasestation;
import se.tortevio.r3_3.remote.RemoteBasestationAddress;
import se.tortevio.r3_3.remote.RemoteBasestationNotReadyException;
import se.tortevio.r3_3.remote.RemoteCommunicationProfile;
import se.tortevio.r3_3.remote.RemoteSubcellInfo;
import se.tortevio.r3_3.remote.RemoteTransceiver;
import se.tortevio.r3_3.remote.RemoteTransceiverAddress;

/**
 * The basestation and subcell jobs and the ESL frames on a started server,
 * against the basestation stand-in that scripts/test.sh starts where the
 * setting puts COM1, with the transceivers TRX-1 and TRX-2 (type IS3C) and the
 * label E4264370896112046.
 */
public class InfrastructureJobsTest
{
	static final RemoteBasestationAddress COM1 = new RemoteBasestationAddress("COM1");
	static final String LABEL = "E4264370896112046";
	static se.tortevio.r3_3.server.PricerServer server;

	@BeforeClass
	public static void startServer() throws Exception
	{
		server = new se.tortevio.r3_3.server.PricerServer();
		server.start(11000, "InfrastructureJobsTest");
		// A throwaway instance clears basestations that an earlier run may have left before the
		// first test.
		new InfrastructureJobsTest().removeBasestations();
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.stopPSSServer();
	}

	@After
	public void removeBasestations() throws Exception
	{
		// The keys of getAllBasestations are the addresses, and each is removed by that key.
		for (Object address : server.getAllBasestations().keySet())
			server.removeBaseStation((String) address);
	}

	/** Waits until the basestation is in the state and the transceiver states are as given, by address. */
	static RemoteBasestation waitFor(String address, int state, String trxStates) throws Exception
	{
		// Polls every 10 ms for up to 5 seconds, reading the basestation map again on each pass,
		// because states change on the server's own schedule.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
			RemoteBasestation basestation = (RemoteBasestation) server.getAllBasestations().get(address);
			if (basestation.getCurrentState() == state && trxStates.equals(transceivers(basestation, false)))
				return basestation;
		}
		// fail throws an AssertionError, so the return below is never reached.
		fail(address + " not in state " + state + " with transceivers " + trxStates);
		return null;
	}

	/** @return hardware id=state, or hardware id=cable delay, for each transceiver */
	static String transceivers(RemoteBasestation basestation, boolean cableDelays)
	{
		// A TreeMap orders the entries by hardware id, so the string is stable, e.g. "{TRX-1=0,
		// TRX-2=0}".
		TreeMap values = new TreeMap();
		for (Object trx : basestation.getOTransceivers())
			values.put(((RemoteTransceiver) trx).getSzTRXHWId(),
					cableDelays ? ((RemoteTransceiver) trx).getCableDelay() : ((RemoteTransceiver) trx).getTrxState());
		return values.toString();
	}

	static List<String> linked(String basestation) throws Exception
	{
		ArrayList<String> linked = new ArrayList<String>();
		// Each entry is a String array joined with spaces, e.g. "COM1 TRX-1 0:0". The list is
		// sorted so the server's order does not matter.
		for (Object trx : server.getLinkedTRXIDFromBasestationProxy(basestation))
			linked.add(String.join(" ", (String[]) trx));
		Collections.sort(linked);
		return linked;
	}

	static RemoteBasestation heavyParams() throws Exception
	{
		// The heavy command only starts the work; the parameters are polled until their timestamp
		// is above 1. An unreachable basestation keeps the timestamp 0.
		assertEquals("success", server.triggerHeavyInfraCommand("Aisle1"));
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
			RemoteBasestation params = server.getHeavyInfraParams("Aisle1");
			if (params.getInfraHeavyTimeStamp() > 1)
				return params;
		}
		fail("no heavy parameters");
		return null;
	}

	@Test
	public void basestationJobs() throws Exception
	{
		assertEquals("success", server.addBaseStationToDB("COM1", "Aisle1"));
		// The same address cannot be added again under another name, and the same name cannot be
		// given to another address.
		assertNotEquals("success", server.addBaseStationToDB("COM1", "Aisle2"));
		assertNotEquals("success", server.addBaseStationToDB("localhost:14002", "Aisle1"));
		waitFor("COM1", RemoteBasestation.IRREADY, "{TRX-1=0, TRX-2=0}");
		assertEquals("IS3C", server.getTransceiverType("TRX-2"));
		assertTrue(server.validateHardwareID("TRX-1"));
		assertFalse(server.validateHardwareID("TRX-9"));

		// Assigning both transceivers gives TRX-1 port 0 and TRX-2 port 1, as the linked entries
		// show.
		server.assignTransciever(COM1, new HashSet(Arrays.asList("TRX-1", "TRX-2")));
		assertEquals(Arrays.asList("COM1 TRX-1 0:0", "COM1 TRX-2 1:0"), linked("Aisle1"));
		server.unassignTransciever(COM1, new HashSet(Arrays.asList("TRX-2")));
		// Linked transceivers can be looked up by address (COM1) as well as by name (Aisle1).
		assertEquals(Arrays.asList("COM1 TRX-1 0:0"), linked("COM1"));
		// An assigned transceiver reads state 1, and an unassigned one reads 0.
		waitFor("COM1", RemoteBasestation.IRREADY, "{TRX-1=1, TRX-2=0}");
		assertEquals(0, server.noOfSubcellAssignedToBasestation("COM1"));

		server.forceRecalibration();
		// After recalibration the heavy parameters carry the cable delays 50 and 100 for TRX-1 and
		// TRX-2.
		assertEquals("{TRX-1=50, TRX-2=100}", transceivers(heavyParams(), true));
		File folder = new File("infrastructure");
		folder.mkdirs();
		// The files are counted first, so the check below shows that exactly one installation
		// record file was added.
		int records = folder.list().length;
		server.generateElectronicInstalllationRecord(heavyParams());
		assertEquals(records + 1, folder.list().length);

		// Exporting, removing and restoring keeps TRX-1 assigned on port 0, as the linked entry
		// after the restore shows.
		String export = server.exportInfraStructureData();
		server.removeBaseStation("Aisle1");
		assertTrue(server.getAllBasestations().isEmpty());
		server.restoreInfraStructureData(export);
		waitFor("COM1", RemoteBasestation.IRREADY, "{TRX-1=1, TRX-2=0}");
		assertEquals(Arrays.asList("COM1 TRX-1 0:0"), linked("Aisle1"));

		// The real address is read from the settings, and after the edit the basestation is listed
		// under it rather than under COM1.
		String address = PhysicalCommunicationProxy.getSettings().getProperty("address.COM1").trim();
		assertEquals("success", server.editBaseStationAddress("COM1", address));
		waitFor(address, RemoteBasestation.IRREADY, "{TRX-1=1, TRX-2=0}");
	}

	@Test
	public void stateFollowsTheBasestationWhichLoadsItsAssignedTransceiversWhenReady() throws Exception
	{
		// Vector is synchronized, so the handler adding records and the wait below reading them do
		// not race.
		Vector<String> messages = new Vector<String>();
		Handler handler = new Handler()
		{
			public void publish(LogRecord record)
			{
				messages.add(record.getMessage());
			}

			public void flush()
			{
			}

			public void close()
			{
			}
		};
		Logger.getLogger("BSFC_Logger").addHandler(handler);
		server.addBaseStationToDB("COM1", "Aisle1");
		waitFor("COM1", RemoteBasestation.IRREADY, "{TRX-1=0, TRX-2=0}");
		server.assignTransciever(COM1, new HashSet(Arrays.asList("TRX-2")));
		// Cleared after the assignment, so only the state messages of the boot are compared below.
		messages.clear();
		server.bootBasestation(COM1, false);
		// Waits for the last of the three state messages before checking the transceivers.
		ESLJobsTest.waitFor(() -> messages.contains("I21004 : Basestation COM1 is in state 4"));
		waitFor("COM1", RemoteBasestation.IRREADY, "{TRX-1=0, TRX-2=1}");
		// The handler is removed before the comparison, so no later message joins the list.
		Logger.getLogger("BSFC_Logger").removeHandler(handler);
		assertEquals(Arrays.asList("I21004 : Basestation COM1 is in state 2", "I21004 : Basestation COM1 is in state 3",
				"I21004 : Basestation COM1 is in state 4"), messages);

		// A reboot with true leaves no transceiver linked and both back in state 0.
		assertEquals("success", server.rebootBasestation(COM1, true));
		waitFor("COM1", RemoteBasestation.IRREADY, "{TRX-1=0, TRX-2=0}");
		assertTrue(linked("COM1").isEmpty());
	}

	@Test
	public void unreachableBasestationIsFaultyAndTakesNoCommand() throws Exception
	{
		assertEquals("success", server.addBaseStationToDB("localhost:14001", "Aisle2"));
		// Nothing answers at this address, so the basestation becomes FAULTY with no transceivers.
		waitFor("localhost:14001", RemoteBasestation.FAULTY, "{}");
		try {
			// A faulty basestation refuses an assignment with RemoteBasestationNotReadyException,
			// even for an empty set.
			server.assignTransciever(new RemoteBasestationAddress("localhost:14001"), new HashSet());
			fail("assigned");
		} catch (RemoteBasestationNotReadyException e) {
		}
		assertNotEquals("success", server.triggerHeavyInfraCommand("Aisle2"));
		assertNotEquals("success", server.rebootBasestation(new RemoteBasestationAddress("localhost:14001"), false));
		// No heavy parameters arrive, so the timestamp stays 0 instead of passing 1.
		assertEquals(0, server.getHeavyInfraParams("Aisle2").getInfraHeavyTimeStamp());
	}

	/** @return the configuration of a subcell on the basestation with the transceivers on these ports */
	static HashSet subcell(String basestation, String profile, int... ports)
	{
		// Each transceiver is addressed by its port with 0 as the second value. The other
		// constructor values are the same for every subcell here.
		HashSet transceivers = new HashSet();
		for (int port : ports)
			transceivers.add(new RemoteTransceiverAddress(port, 0));
		RemoteSubcellInfo info = new RemoteSubcellInfo("-", transceivers, profile, (byte) 0, (byte) 1);
		info.setBSName(basestation);
		return new HashSet(Arrays.asList(info));
	}

	/**
	 * Adds COM1 as Aisle1, waits until it is IRREADY with both transceivers unassigned, then
	 * assigns the given hardware ids.
	 */
	void addReadyBasestation(String... assigned) throws Exception
	{
		server.addBaseStationToDB("COM1", "Aisle1");
		waitFor("COM1", RemoteBasestation.IRREADY, "{TRX-1=0, TRX-2=0}");
		server.assignTransciever(COM1, new HashSet(Arrays.asList(assigned)));
	}

	@Test
	public void subcellJobs() throws Exception
	{
		addReadyBasestation("TRX-1", "TRX-2");
		TreeSet<String> profiles = new TreeSet<String>();
		for (Object profile : server.getCommunicationProfiles())
			profiles.add(((RemoteCommunicationProfile) profile).getCommunicationProfileName());
		assertEquals("[IS3_DEFAULT, IS3_QUICK]", profiles.toString());
		// A name containing a space makes the save throw, and no subcell of that name is stored.
		try {
			server.saveSubcellConfiguration("A 01", subcell("COM1", "IS3_DEFAULT", 0));
			fail("saved");
		} catch (Exception e) {
			assertFalse(server.isSubcellExisting("A 01"));
		}
		// An unknown basestation name or profile makes the save return false. The basestation may
		// be given by name (Aisle1) or by address (COM1).
		assertFalse(server.saveSubcellConfiguration("A01", subcell("Aisle9", "IS3_DEFAULT", 0)));
		assertFalse(server.saveSubcellConfiguration("A01", subcell("Aisle1", "IS3_SLOW", 0)));
		assertTrue(server.saveSubcellConfiguration("A01", subcell("Aisle1", "IS3_DEFAULT", 0)));
		assertTrue(server.saveSubcellConfiguration("A02", subcell("COM1", "IS3_QUICK", 0, 1)));
		assertEquals(Arrays.asList("A01", "A02"), Arrays.asList(server.getAllSubcell()));
		assertEquals(2, server.noOfSubcellAssignedToBasestation("COM1"));
		assertEquals("A01", server.getSubcellForHost("COM1"));
		assertEquals(0, server.getMaxNoOfSubcells());

		// Saving under an existing name replaces the configuration. Port 1 is where TRX-2 was
		// assigned, so A01's only transceiver is now TRX-2.
		server.saveSubcellConfiguration("A01", subcell("COM1", "IS3_QUICK", 1));
		RemoteSubcellInfo info = (RemoteSubcellInfo) server.getSubcellConfiguration("A01").iterator().next();
		assertEquals("COM1 IS3_QUICK 1", info.getBSName() + " " + info.getSzCommunicationProfileName() + " "
				+ ((RemoteTransceiverAddress) info.getOTRXSet().iterator().next()).getNPortNo());
		assertEquals("TRX-2", ((RemoteTransceiver) server.getAllTransceivers("A01").get(0)).getSzTRXHWId());
		assertTrue(server.getSubcellConfiguration("A01").contains(info));
		// A02 uses another profile and other ports, so its configuration does not contain A01's.
		assertFalse(new ArrayList(server.getSubcellConfiguration("A02")).contains(info));
		assertTrue(new HashSet(server.getAllTransceivers("A01")).containsAll(server.getAllTransceivers("A01")));
		assertTrue(server.deleteSubcell("A02"));
		// The second delete finds nothing and returns false.
		assertFalse(server.deleteSubcell("A02"));

		server.stopPSSServer();
		// A new server on the same port reads back the stored state: only A01 is left, and both
		// transceivers reload as assigned.
		server = new se.tortevio.r3_3.server.PricerServer();
		server.start(11000, "InfrastructureJobsTest");
		assertEquals(Arrays.asList("A01"), Arrays.asList(server.getAllSubcell()));
		waitFor("COM1", RemoteBasestation.IRREADY, "{TRX-1=1, TRX-2=1}");
	}

	@Test
	public void framesGoThroughEnabledSubcellsToLabelsInRangeOfLoadedTransceivers() throws Exception
	{
		Vector<String> answers = new Vector<String>();
		// The subsystem set on the PLFTBoundary instance collects every answer and failure as one
		// line of text.
		PLFTBoundary.getInstance().setPlSubSystem(new IPLSubsystem()
		{
			public ArrayList refreshOnTemplateUpdate(String templateName)
			{
				return new ArrayList();
			}

			public void plFrameAnswered(String subcellId, TransceiverAddress trx, String plBarcode, byte command, byte[] state)
			{
				// state[2] is recorded; for a label in range it matches the byte sent, e.g. 7 in
				// and 7 out.
				answers.add(subcellId + " " + trx + " " + plBarcode + " " + command + " " + state[2]);
			}

			public void plFrameFailed(String subcellId, String plBarcode, byte command)
			{
				answers.add(subcellId + " " + plBarcode + " " + command + " failed");
			}
		});
		addReadyBasestation("TRX-2");
		server.saveSubcellConfiguration("A01", subcell("COM1", "IS3_QUICK", 0, 1));
		// Frames are sent straight through conduit D1 of subcell A01.
		TransmissionConduit conduit = SubcellCatalouge.getUniqueInstance().getSubcell("A01").getConduit("D1");
		conduit.sendFrame(LABEL, PLFTBoundary.PING, new byte[] {7});
		// This label is not in range, so its frame is reported as failed and carries no
		// transceiver.
		conduit.sendFrame("E0000000000000000", PLFTBoundary.PING, new byte[] {8});
		assertEquals("[A01 2:1 " + LABEL + " 1 7, A01 E0000000000000000 1 failed]", waitForAnswers(answers, 2));

		// With TRX-2 unassigned the subcell has no loaded transceiver, and the frame fails.
		server.unassignTransciever(COM1, new HashSet(Arrays.asList("TRX-2")));
		conduit.sendFrame(LABEL, PLFTBoundary.PING, new byte[] {9});
		assertEquals("[A01 " + LABEL + " 1 failed]", waitForAnswers(answers, 1));
		// Assigning the transceiver again does not enable the subcell. It stays counted as
		// disabled, and frames keep failing until enableSubcell.
		server.assignTransciever(COM1, new HashSet(Arrays.asList("TRX-2")));
		assertEquals(1, server.getDisabledSubcells());
		conduit.sendFrame(LABEL, PLFTBoundary.PING, new byte[] {10});
		assertEquals("[A01 " + LABEL + " 1 failed]", waitForAnswers(answers, 1));
		server.enableSubcell();
		assertEquals(0, server.getDisabledSubcells());
		conduit.sendFrame(LABEL, PLFTBoundary.PING, new byte[] {11});
		assertEquals("[A01 2:1 " + LABEL + " 1 11]", waitForAnswers(answers, 1));
	}

	/** Waits for a number of answers and takes them. */
	static String waitForAnswers(Vector<String> answers, int count) throws Exception
	{
		// Waits up to 5 seconds for the count, then takes whatever has arrived. Too few answers
		// shows up as a mismatch, not a hang. Clearing the list lets the next wait start empty.
		for (long end = System.currentTimeMillis() + 5000; answers.size() < count && System.currentTimeMillis() < end;)
			Thread.sleep(10);
		String taken = answers.toString();
		answers.clear();
		return taken;
	}
}
