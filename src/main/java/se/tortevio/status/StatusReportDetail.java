package se.tortevio.status;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * A status report of the system: its figures by name (counts of labels,
 * basestations, transceivers, subcells and requests) and its alerts, each a
 * thing that is not as it should be.
 */
public class StatusReportDetail implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A TreeMap keeps the figures sorted by name, so getFigures lists them alphabetically. A
	 * second figure of the same name replaces the first.
	 */
	private final TreeMap<String, Object> figures = new TreeMap<String, Object>();
	private final ArrayList<String[]> alerts = new ArrayList<String[]>();

	/**
	 * @param name the name of a figure
	 * @param value its value
	 */
	public void setFigure(String name, Object value)
	{
		figures.put(name, value);
	}

	/**
	 * @return every figure, by name
	 */
	public TreeMap getFigures()
	{
		// This is a copy, so a caller cannot add or remove figures. The values themselves are
		// shared.
		return new TreeMap<String, Object>(figures);
	}

	/**
	 * @param area what the alert is about: Basestation, Transceiver, ESL or Price file import
	 * @param subject the one that is not as it should be
	 * @param problem what is wrong with it
	 */
	public void addAlert(String area, String subject, String problem)
	{
		alerts.add(new String[] {area, subject, problem});
	}

	/**
	 * @return the alerts, each {area, subject, problem}, in the order they were added
	 */
	public ArrayList getAlerts()
	{
		// A copy of the list; the arrays in it are shared.
		return new ArrayList<String[]>(alerts);
	}
}
