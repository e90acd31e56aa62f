package se.tortevio.r3_3.server;

/** Interface for remote links to server from GUI **/
public interface Guisaserverinterface extends se.tortevio.server.Guisaserverinterface 
{
}
