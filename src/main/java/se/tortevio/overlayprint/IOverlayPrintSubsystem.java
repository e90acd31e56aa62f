package se.tortevio.overlayprint;

/**
 * The overlay print subsystem, as the ESL test tool holds it: the tool prints
 * no overlays.
 */
public interface IOverlayPrintSubsystem
{
}
