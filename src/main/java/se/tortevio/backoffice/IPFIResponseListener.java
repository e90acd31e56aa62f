package se.tortevio.backoffice;

/**
 * What hears how a price file import went, as the ESL test tool holds it: the
 * tool imports no price files.
 */
public interface IPFIResponseListener
{
}
