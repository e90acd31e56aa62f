package se.tortevio.overlayprint;

/**
 * The overlay print subsystem as the other subsystems see it. The server
 * keeps and prints the overlay print requests itself.
 */
public interface IOverlayPrintSubsystem
{
}
