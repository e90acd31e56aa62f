package se.tortevio.r3_3.server;

/**
 * The ESL server of release 3.3, the object that the program exports. Started
 * as: PricerServer [registry port [binding name]], by default 1099 and
 * "PricerServer", with the directory that holds config/ as working directory.
 */
public class PricerServer extends se.tortevio.server.PricerServer implements Guiinserverinterface, Guisaserverinterface,
		Guiscserverinterface, GuiStatusInterface, GuiControllerInterface, WebInstoreServerInterface, PricerAPI, WebWindowAPI,
		ExternalServerInterface
{
	/**
	 * Starts the server, binds it in the RMI registry on this machine and
	 * returns when it is stopped.
	 * @param args the registry port and the binding name, both optional
	 * @throws Exception when the server cannot start
	 */
	public static void main(String[] args) throws Exception
	{
		// A port that is no number throws NumberFormatException out of main before the server
		// starts.
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 1099;
		String name = args.length > 1 ? args[1] : "PricerServer";
		PricerServer server = new PricerServer();
		server.start(port, name);
		// Returns only once stopPSSServer has cleared the registry.
		server.waitForStop();
	}
}
