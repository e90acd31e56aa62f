package se.tortevio.backoffice;

/**
 * The side of the server that speaks to the back office, as the ESL test tool
 * holds it: the tool speaks to no back office.
 */
public class BackofficeProxy
{
}
