/*
 * Exercises the IR key jobs of a started server: inserting, force-updating, reading, listing and
 * removing keys, and changing the store key code that keys are given. The server instance is
 * shared with ESLJobsTest, which is also used for setup and for stopping. Every test starts and
 * ends with no keys and the key code 1234, so the expected strings can be exact.
 */
package se.tortevio.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.r3_3.remote.RemoteIRKey;

/**
 * The IR key jobs on a started server, against the basestation stand-in that scripts/test.sh starts where
 * the setting puts COM1, with the IR key K100 in range; no key answers to K999.
 */
public class IRKeyJobsTest
{
	static se.tortevio.r3_3.server.PricerServer server;

	@BeforeClass
	public static void startServer() throws Exception
	{
		// The same instance is stored in ESLJobsTest.server before that class's setUp and
		// stopServer are called here.
		ESLJobsTest.server = server = new se.tortevio.r3_3.server.PricerServer();
		server.start(11510, "IRKeyJobsTest");
		new ESLJobsTest().setUp();
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		ESLJobsTest.stopServer();
	}

	/**
	 * Runs both before and after each test, so a failing test still leaves no key behind and the
	 * code back at 1234.
	 */
	@Before
	@After
	public void noKeys() throws Exception
	{
		SystemJobsTest.execute("DELETE FROM ir_key");
		SystemJobsTest.execute("UPDATE system_parameter SET value = '1234' WHERE name = 'IRKeyCode'");
	}

	/**
	 * Gives each linked key as "barcode state", e.g. "K100 OK", in the order getAllLinkedIRKeys
	 * returns them.
	 */
	static List<String> keys() throws Exception
	{
		List<String> keys = new ArrayList<String>();
		for (Object key : server.getAllLinkedIRKeys())
			keys.add(((RemoteIRKey) key).getIrKeyBarcode() + " " + ((RemoteIRKey) key).getIrKeyState());
		return keys;
	}

	@Test
	public void anInsertedKeyGetsTheStoreKeyCodeAndEachNewCode() throws Exception
	{
		assertEquals("OK", server.insertIRKey("K100", "Anna"));
		assertEquals("{keyCode=1234, description=Anna, state=OK, barcode=K100}", server.getIRKeyInfo("K100").toString());
		server.updateKeyCode("5678");
		assertEquals("5678", server.getDefaultKeyCode());
		assertEquals("5678 OK", server.getIRKeyInfo("K100").get("keyCode") + " " + server.getIRKeyInfo("K100").get("state"));
		assertEquals("OK", server.forceUpdateIRKey("K100", "Bo"));
		assertEquals(Arrays.asList("K100 OK"), keys());
	}

	@Test
	public void aKeyOutOfReachFailsAKeyWithAnotherCodeIsToldAndUnknownKeysAreRefused() throws Exception
	{
		assertEquals("Failed", server.insertIRKey("K999", "Lost"));
		server.insertIRKey("K100", "Anna");
		// The stored code is changed in the table, not through the server, and K100's state then
		// reads "Other code".
		SystemJobsTest.execute("UPDATE system_parameter SET value = '4321' WHERE name = 'IRKeyCode'");
		assertEquals("Other code", server.getIRKeyInfo("K100").get("state"));
		// A failed insert still leaves K999 listed, with the state Failed.
		assertEquals(Arrays.asList("K100 Other code", "K999 Failed"), keys());
		assertEquals("Failed", server.removeIRKey("K999", "Lost"));
		assertEquals("OK", server.removeIRKey("K100", "Anna"));
		assertEquals(Arrays.asList(), keys());
		// Once K100 is removed, force-updating, reading or removing it throws RemoteException
		// instead of returning a state.
		assertThrows(RemoteException.class, () -> server.forceUpdateIRKey("K100", "Anna"));
		assertThrows(RemoteException.class, () -> server.getIRKeyInfo("K100"));
		assertThrows(RemoteException.class, () -> server.removeIRKey("K100", "Anna"));
	}
}
