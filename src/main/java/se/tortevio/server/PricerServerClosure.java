package se.tortevio.server;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Thread that reads the error stream of a process until it ends and logs
 * every line read.
 */
class PricerServerClosure extends Thread{
	final BufferedReader errorReader;
	final PricerServer pricerServer;
	PricerServerClosure(PricerServer p, BufferedReader r){
		super();
		this.pricerServer=p;
		this.errorReader=r;
	}
	public void run() {
		String line = "";
		try {
			// Loops until readLine returns null, which only happens once the writing side closes
			// the stream; until then this thread stays blocked here.
			while((line = errorReader.readLine()) != null) {
				ServerLogger.error("E36359"+" : "+ line);
			}
			errorReader.close();
		}
		catch (IOException ioe) 
		{
			ServerLogger.error("E36361"+" : "+"IOException in flushing output error stream " ,ioe);	
		}					
	} // run	
}
