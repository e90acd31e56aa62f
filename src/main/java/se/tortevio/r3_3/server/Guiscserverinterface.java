package se.tortevio.r3_3.server;

/** Interface for remote link to server from GUI. **/

public interface Guiscserverinterface extends se.tortevio.server.Guiscserverinterface 
{   
}
