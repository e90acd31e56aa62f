package se.tortevio.r3_3.server;

/** Interface for the GUI StatusWindow functionality common for all
 */
public interface GuiStatusInterface extends se.tortevio.server.GuiStatusInterface
{

}
