package se.tortevio.pricerlabel;

/**
 * The PL subsystem as the GUI sees it.
 */
public interface IPLGUIInterface
{
}
