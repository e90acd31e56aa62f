package se.tortevio.status;

/**
 * The details of a status report, as the ESL test tool holds them: the tool
 * reports no status.
 */
public class StatusReportDetail
{
}
