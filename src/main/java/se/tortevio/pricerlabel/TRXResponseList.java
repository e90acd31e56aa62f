package se.tortevio.pricerlabel;

/**
 * The answers that the transceivers heard in a test of the ESL test tool, as its test commands collect them.
 */
public class TRXResponseList
{
}
