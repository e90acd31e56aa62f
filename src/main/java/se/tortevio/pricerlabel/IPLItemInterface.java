package se.tortevio.pricerlabel;

/**
 * The PL subsystem as the item subsystem sees it.
 */
public interface IPLItemInterface
{
}
