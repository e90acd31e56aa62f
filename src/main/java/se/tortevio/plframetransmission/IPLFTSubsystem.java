package se.tortevio.plframetransmission;

/**
 * The ESL frame transmission subsystem.
 */
public interface IPLFTSubsystem
{
}
