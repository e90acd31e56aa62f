package se.tortevio.overlayprint;

/**
 * What the overlay print subsystem answers to the subsystem that asked for the prints.
 */
public interface IOverlayPrintSubsystemResponse
{
}
