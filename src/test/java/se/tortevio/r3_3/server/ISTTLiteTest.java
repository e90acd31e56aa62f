/*
 * Loads the basestation on COM1 once through the ISTTLite singleton, and records every word the
 * tool notifies its observers of and every PL_Logger message in two synchronized lists. clear
 * empties both lists before each test, so a test checks only what its own calls produced, while
 * loadWords keeps the words of the load itself. The tests drive the tool's jobs: transceiver
 * update, heavy command, reboot, calibration, IR link, false acknowledge and bit error tests. Many
 * of these finish on other threads, so the tests wait through waitUntil or logged for a state or
 * for a log line with a given code.
 */
package se.tortevio.r3_3.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.infrastructure.basestation.Basestation;
import se.tortevio.infrastructure.basestation.Transceiver;
import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.physicalcommunication.PhysicalCommunicationProxy;
import se.tortevio.plframetransmission.ISTTSubcell;
import se.tortevio.plframetransmission.SubcellCatalouge;
import se.tortevio.pricerlabel.ICommand;
import se.tortevio.pricerlabel.PLCatalog;
import se.tortevio.pricerlabel.PLState;
import se.tortevio.pricerlabel.exception.InvalidPLBarcodeException;

/**
 * The ESL test tool, without a database, against the basestation stand-in that
 * scripts/test.sh starts where the setting puts COM1: the transceivers TRX-1
 * and TRX-2 and the labels E4264370896112046, E4264370890135019 and
 * E4556221387012410 (the barcode of the tool's false acknowledge test). It runs
 * in a JVM of its own (see the pom), as the tool sets process-wide singletons;
 * the tests share the basestation the tool loads once.
 */
public class ISTTLiteTest
{
	/**
	 * LABEL is the label expected to answer pings, and ABSENT is a barcode no label answers to, so
	 * its IR link test ends FAILED; GLOBAL_ID is the target of the bit error test.
	 */
	static final String LABEL = "E4264370896112046", ABSENT = "E0000000000112046", GLOBAL_ID = "E4587342742212415";
	/**
	 * Both lists are synchronized because the waits below read them on the test thread while the
	 * observer and the log handler may add to them from the tool's threads.
	 */
	static final List<Object> words = Collections.synchronizedList(new ArrayList<Object>());
	static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	static ISTTLite tool;
	static List<Object> loadWords;
	static Basestation basestation;
	/**
	 * Holds the transceiver address of each transceiver the tool reports on COM1, filled once in
	 * loadBasestation; here these are the addresses (0,0) and (1,0).
	 */
	static ArrayList transceivers = new ArrayList();

	@BeforeClass
	public static void loadBasestation() throws Exception
	{
		tool = ISTTLite.getInstance();
		// The observer records every notified object as it is, so a test can compare a whole
		// sequence, as basestationAndTransceivers does with "loading" and ".".
		tool.addObserver((observable, word) -> words.add(word));
		// The handler keeps the raw message rather than a formatted record, so a log line can be
		// matched by the code it starts with, such as "I38002".
		Logger.getLogger("PL_Logger").addHandler(new Handler()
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
		});
		// Set before the basestation is loaded and left in place for every test of the class,
		// since the settings are process-wide.
		PhysicalCommunicationProxy.getSettings().setProperty("profile.IS3_DEFAULT", "300,0");
		basestation = tool.loadBasestation("COM1");
		// A copy of the words of the load, taken before any test's clear empties words;
		// basestationAndTransceivers checks that it starts with "searchbs" and ends with
		// "irreadystate".
		loadWords = new ArrayList<Object>(words);
		for (Object trx : tool.getTranceivers("COM1"))
			transceivers.add(((Transceiver) trx).getOTransceiverAddress());
	}

	@Before
	public void clear()
	{
		// Runs before each test, so assertions on words and messages, and the first match that
		// logged returns, see only this test's entries.
		words.clear();
		messages.clear();
	}

	/**
	 * Polls the condition every 10 ms for at most 5 seconds and returns on the first true;
	 * otherwise the test fails with "not" followed by the description, e.g. "not booting".
	 */
	static void waitUntil(BooleanSupplier condition, String what) throws InterruptedException
	{
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10))
			if (condition.getAsBoolean())
				return;
		fail("not " + what);
	}

	/** @return the log line of the PL subsystem with the code, once it is logged */
	static String logged(String code) throws InterruptedException
	{
		// Waits until some message starts with the code, then returns the first such message;
		// messages is cleared before each test, and again in falseAckTests between runs, so that
		// first match is the current step's line.
		waitUntil(() -> messages.stream().anyMatch(message -> message.startsWith(code)), "logged " + code);
		return messages.stream().filter(message -> message.startsWith(code)).findFirst().get();
	}

	/** @return hardware id=cable delay/threshold*multiplier of each transceiver in the last heavy answer */
	static String heavyParams()
	{
		// The TreeMap orders the entries by hardware id, which keeps the string stable, for
		// instance "{TRX-1=50/7*3, TRX-2=100/8*3}".
		TreeMap values = new TreeMap();
		for (Transceiver trx : basestation.getStatusKeeper().getHeavyParams().getTransceivers().values())
			values.put(trx.getHardwareID(), trx.getCableDelay() + "/" + trx.getThreshold() + "*" + trx.getThresholdMultiplier());
		return values.toString();
	}

	@Test
	public void basestationAndTransceivers() throws Exception
	{
		assertEquals("searchbs", loadWords.get(0));
		assertEquals("irreadystate", loadWords.get(loadWords.size() - 1));
		// The tool runs without a database, so adding the basestation to one is expected to give
		// any answer but "success".
		assertNotEquals("success", ISTTLite.addBaseStationToDB_("COM1", "COM1"));
		assertTrue(tool.isBasestationIRReady("COM1"));
		assertFalse(tool.isBasestationIRReady("COM9"));
		assertEquals(2, transceivers.size());
		assertEquals(new HashSet(Arrays.asList(new TransceiverAddress(0, 0), new TransceiverAddress(1, 0))), new HashSet(transceivers));
		assertEquals("IS3-BS 3.3", tool.getBasestationSimple("COM1").getSzSWID());

		assertTrue(tool.getBasestation("COM1").getInfraHeavyTimeStamp() > 1);
		// After clear, the only words of this test are the "loading" and "." that its own calls
		// produced.
		assertEquals(Arrays.asList("loading", "."), words);
		assertEquals(2, basestation.getStatusKeeper().getHeavyParams().getTransceivers().size());
	}

	@Test
	public void updateHeavyAndReboot() throws Exception
	{
		HashMap changed = new HashMap();
		for (Object address : transceivers) {
			Transceiver trx = new Transceiver("TRX", (TransceiverAddress) address);
			// A threshold of 7 plus the port number gives 7 for port 0 and 8 for port 1, with
			// multiplier 3; the heavy answer later shows them as TRX-1 .../7*3 and TRX-2 .../8*3,
			// beside the unchanged cable delays 50 and 100.
			trx.setThreshold(7 + ((TransceiverAddress) address).getNPortNo());
			trx.setThresholdMultiplier(3);
			changed.put(address, trx);
		}
		tool.updateTransceivers("COM1", changed);
		// The progress words "." and "sent" may repeat any number of times, so they are dropped
		// and duplicates are removed, leaving "sending" then "done".
		assertEquals(Arrays.asList("sending", "done"), words.stream().filter(word -> !".".equals(word) && !"sent".equals(word))
				.distinct().toList());
		assertEquals("success", tool.triggerInfraHeavy("COM1"));
		waitUntil(() -> basestation.getInfraHeavyTimeStamp() > 1, "answered the heavy command");
		assertEquals("{TRX-1=50/7*3, TRX-2=100/8*3}", heavyParams());

		// The reboot is followed through state 2 to IR ready with every transceiver LOADED, which
		// leaves the basestation in the state the other tests use.
		tool.rebootBasestation("COM1");
		waitUntil(() -> basestation.getCurrentState() == 2, "booting");
		waitUntil(() -> tool.isBasestationIRReady("COM1") && basestation.getTransceivers().values().stream()
				.allMatch(trx -> trx.getTrxState() == Transceiver.LOADED), "IR ready with its transceivers loaded");
	}

	@Test
	public void calibration() throws Exception
	{
		// Calibrates both transceivers for subcell A01; "calDone" is the last word notified, and
		// afterwards the subcell reports "trxCalibrated" and no calibration required.
		tool.calibrateTranceivers(transceivers, "COM1", "A01");
		assertEquals("calDone", words.get(words.size() - 1));
		ISTTSubcell subcell = (ISTTSubcell) SubcellCatalouge.getUniqueInstance().getSubcell("A01");
		assertEquals("trxCalibrated", subcell.getCalibrationMsg());
		assertFalse(subcell.isCalibrationRequired());
		// The I38002 line lists the calibrated transceivers as "[0:0, 1:0]", matching the
		// addresses (0,0) and (1,0).
		assertTrue(logged("I38002").contains("[0:0, 1:0]"));
	}

	@Test
	public void irLinkTest() throws Exception
	{
		// With no barcode and false, this run is ended by stopIRLinkTest; the test waits for LABEL
		// to answer its second ping before stopping, then waits for the command to be processed
		// before reading the label state.
		ICommand command = tool.testIRLink(transceivers, "COM1", "A01", null, false);
		logged("I38004 : Label " + LABEL + " answered IR link test ping 2");
		tool.stopIRLinkTest();
		waitUntil(command::isCommnadProcessed, "done");
		PLState state = PLCatalog.getInstance().getPricerLabel(LABEL).getPLState();
		assertEquals(PLState.OK, state.getPlState());
		assertEquals("A01 1:1", state.getLocation());

		// With ABSENT and true, the run ends without a stop call; the label becomes FAILED and the
		// E38005 line reports 0 of 1 pings answered.
		command = tool.testIRLink(transceivers, "COM1", "A01", ABSENT, true);
		waitUntil(command::isCommnadProcessed, "done");
		assertEquals(PLState.FAILED, PLCatalog.getInstance().getPricerLabel(ABSENT).getPLState().getPlState());
		assertTrue(logged("E38005").endsWith("0 of 1 pings answered"));
		try {
			// A barcode of an ESL type the tool does not know is refused with
			// InvalidPLBarcodeException as soon as the test is requested.
			tool.testIRLink(transceivers, "COM1", "A01", "E0000000000199990", true);
			fail("an unknown ESL type tested");
		} catch (InvalidPLBarcodeException e) {
		}
	}

	@Test
	public void falseAckTests() throws Exception
	{
		// Of 8 requested frames, 5 are counted as sent and all 5 drew a false acknowledge, each
		// from 1:1, as the response map shows.
		tool.testFalseAck(8, transceivers, "COM1", "A01", null, true);
		logged("I38007");
		assertEquals(5, tool.getFalseAckCount());
		assertEquals(5, tool.getNumberOfFramesSent());
		assertEquals("{1:1=5}", tool.getTrxResponseList().toString());

		// Cleared so that logged("I38007") waits for the end line of the next run instead of
		// returning the previous one.
		messages.clear();
		tool.testAutoFalseAck(2, transceivers, "COM1", "A01", null, false);
		logged("I38007");
		assertEquals(0, tool.getFalseAckCount());
		assertEquals(2, tool.getNumberOfFramesSent());
		assertTrue(tool.getTrxResponseList().isEmpty());

		messages.clear();
		// A run of 50 frames with false is stopped after its E38006 line, so fewer than 50 frames
		// are sent, and every frame that was sent still drew a false acknowledge.
		tool.testFalseAck(50, transceivers, "COM1", "A01", null, false);
		logged("E38006");
		tool.stopFalseAckTest();
		logged("I38007");
		assertTrue(tool.getNumberOfFramesSent() < 50);
		assertEquals(tool.getNumberOfFramesSent(), tool.getFalseAckCount());
	}

	@Test
	public void bitErrorTest() throws Exception
	{
		// A bit error test to GLOBAL_ID over both transceivers; the I38008 line ends with the
		// totals: 3 labels each heard 512 bits, with no errors.
		tool.testBitError(transceivers, "COM1", "A01", GLOBAL_ID, 0);
		assertTrue(logged("I38008 : Bit error test to global id " + GLOBAL_ID).endsWith(
				": 3 labels heard 512 bits each, with 0 bit errors in all"));
		// With an empty transceiver list the test logs E38009 instead.
		tool.testBitError(new ArrayList(), "COM1", "A01", GLOBAL_ID, 0);
		logged("E38009");
	}
}
