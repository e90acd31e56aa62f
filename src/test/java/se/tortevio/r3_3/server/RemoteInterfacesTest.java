/*
 * Starts one PricerServer on registry port 11800 under the name RemoteInterfacesTest and looks its
 * stub up in the registry, keeping it as an Object so each test can cast that one stub to the
 * interface it calls. startServer also stores a TestShelf system parameter and empties the labels
 * of both the database and PLCatalog; the expected values of getSystemParameterValue, getTotalPL
 * and execute depend on these steps. The skeleton test avoids the network: dispatch marshals the
 * arguments into a byte stream and hands a skeleton a RemoteCall that reads them and writes its
 * result into a second stream. stopServer stops the server after all tests have run.
 */
package se.tortevio.r3_3.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.rmi.ServerException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.util.Arrays;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.pricerlabel.PLCatalog;
import se.tortevio.r3_3.remote.RemoteCommunicationProfile;
import se.tortevio.r3_3.remote.RemotePLCommand;
import se.tortevio.r3_3.remote.webwindow.TrafficLight;
import se.tortevio.server.SystemJobsTest;

/**
 * Each remote interface of the server called over RMI by a client that looks
 * the started server up in the registry, and an operation of each old-protocol
 * skeleton dispatched to the server.
 */
@SuppressWarnings("deprecation")
public class RemoteInterfacesTest
{
	/**
	 * MILK is an item barcode the server accepts, while the same digits with a different last
	 * digit are refused; D1 is a label barcode with no stored label after startServer.
	 */
	static final String MILK = "7310010000017", D1 = "E4264370896112046";
	static PricerServer server;
	static Object client;

	@BeforeClass
	public static void startServer() throws Exception
	{
		server = new PricerServer();
		server.start(11800, "RemoteInterfacesTest");
		client = LocateRegistry.getRegistry(11800).lookup("RemoteInterfacesTest");
		// REPLACE INTO keeps a single TestShelf row when the class runs again against the same
		// database.
		SystemJobsTest.execute("REPLACE INTO system_parameter VALUES ('TestShelf', 'Shelf 12')");
		SystemJobsTest.execute("DELETE FROM pricer_label");
		// With no label in either the table or the catalog, getTotalPL is 0 and the command sent
		// to D1 finds no label.
		PLCatalog.getInstance().clear();
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.stopPSSServer();
	}

	@Test
	public void guiInterfacesOfBothReleases() throws Exception
	{
		// The fully qualified names are the interfaces of se.tortevio.server and the simple names
		// are those of this package, so the interfaces of both releases are checked on the same
		// stub.
		assertTrue(((se.tortevio.server.Guiinserverinterface) client).isItemBarcodeValid(MILK));
		assertFalse(((se.tortevio.server.Guiinserverinterface) client).isItemBarcodeValid("7310010000018"));
		assertTrue(((se.tortevio.server.Guisaserverinterface) client).isUserIdUnique("admin"));
		assertFalse(((se.tortevio.server.Guiscserverinterface) client).validateSubcellName("Bad name!"));
		assertEquals(2, ((Guiinserverinterface) client).getAllComplexityRules().size());
		assertTrue(((Guisaserverinterface) client).getCommunicationProfiles().stream()
				.anyMatch(profile -> ((RemoteCommunicationProfile) profile).getCommunicationProfileName().equals("IS3_DEFAULT")));
		assertTrue(((Guiscserverinterface) client).validateSubcellName("A01"));
	}

	@Test
	public void statusAndControllerInterfacesOfBothReleases() throws Exception
	{
		assertTrue(((se.tortevio.server.GuiStatusInterface) client).getLFEPrintServerStatus());
		// Expected to be 0 because startServer deleted every row of pricer_label.
		assertEquals(0, ((GuiStatusInterface) client).getTotalPL());
		assertEquals(0, ((se.tortevio.server.GuiControllerInterface) client).getItemQueueSize());
		assertEquals(0, ((GuiControllerInterface) client).getPLQueueSize());
	}

	@Test
	public void webInstoreInterfacesOfBothReleases() throws Exception
	{
		assertTrue(((se.tortevio.server.WebInstoreServerInterface) client).isPLBarcodeValid(D1));
		assertFalse(((WebInstoreServerInterface) client).isPLBarcodeValid("X123"));
	}

	@Test
	public void pricerApiWebWindowAndExternalSystems() throws Exception
	{
		assertEquals("Shelf 12", ((PricerAPI) client).getSystemParameterValue("TestShelf"));
		assertEquals(TrafficLight.Green, ((WebWindowAPI) client).getCombinedTrafficLightStatus());
		// A RemoteException thrown inside the server comes back over RMI wrapped in a
		// ServerException, whose cause carries the server's message.
		try {
			((ExternalServerInterface) client).execute(Collections.singleton(D1), new RemotePLCommand((byte) 1, (byte) 0,
					(byte) 0, new byte[0], new byte[0]));
			fail("no such label");
		} catch (ServerException e) {
			assertEquals("No label " + D1, e.getCause().getMessage());
		}
	}

	@Test
	public void skeletonsDispatchAnOperationToTheServer() throws Exception
	{
		// The hash is passed to the skeleton as given, and the operation is named by its signature
		// string; the result is read with readBoolean for a primitive and readObject for a String.
		assertTrue(dispatch(new se.tortevio.server.PricerServer_Skel(), -6810975819947143987L,
				"boolean isItemBarcodeValid(java.lang.String)", MILK).readBoolean());
		assertEquals("Shelf 12", dispatch(new PricerServer_Skel(), 2710294722325416407L,
				"java.lang.String getSystemParameterValue(java.lang.String)", "TestShelf").readObject());
	}

	/**
	 * Dispatches an operation of a skeleton to the server as a call of the old
	 * protocol does: the arguments marshalled, the result unmarshalled.
	 * @return the stream of the result
	 */
	static ObjectInputStream dispatch(Skeleton skeleton, long interfaceHash, String operation, Object... args) throws Exception
	{
		// One buffer holds the marshalled arguments, and the other receives what the skeleton
		// writes as the result.
		ByteArrayOutputStream arguments = new ByteArrayOutputStream(), result = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(arguments), resultOut = new ObjectOutputStream(result);
		for (Object arg : args)
			out.writeObject(arg);
		// Closing flushes the serialized arguments, so the bytes are complete before the skeleton
		// reads them.
		out.close();
		// The operation number is the index of the signature in the skeleton's operation list; a
		// signature missing from that list gives -1.
		skeleton.dispatch(server, new RemoteCall()
		{
			public ObjectOutput getOutputStream()
			{
				return null;
			}

			public void releaseOutputStream()
			{
			}

			public ObjectInput getInputStream() throws java.io.IOException
			{
				// Each call gets a new stream over the argument bytes, which are read in the order
				// they were written.
				return new ObjectInputStream(new ByteArrayInputStream(arguments.toByteArray()));
			}

			public void releaseInputStream()
			{
			}

			public ObjectOutput getResultStream(boolean success)
			{
				// The same result stream is returned whether or not the call succeeded.
				return resultOut;
			}

			public void executeCall()
			{
			}

			public void done()
			{
			}
		}, Arrays.stream(skeleton.getOperations()).map(Operation::toString).toList().indexOf(operation), interfaceHash);
		// Closed so that everything the skeleton wrote is flushed before the bytes are read back.
		resultOut.close();
		return new ObjectInputStream(new ByteArrayInputStream(result.toByteArray()));
	}
}
