package se.tortevio.r3_3.server;

/**
 * Interface for the GUI functionality common for all
 *
 */
public interface GuiControllerInterface extends se.tortevio.server.GuiControllerInterface
{

}
