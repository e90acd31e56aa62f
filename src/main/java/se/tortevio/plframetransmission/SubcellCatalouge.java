package se.tortevio.plframetransmission;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The subcells known to the server, by name.
 */
public class SubcellCatalouge
{
	private static SubcellCatalouge instance = null;

	/**
	 * A TreeMap, so getSubcells lists the subcells sorted by name.
	 */
	private final TreeMap<String, Subcell> subcells = new TreeMap<String, Subcell>();

	private SubcellCatalouge()
	{
	}

	/**
	 * @return the subcell catalogue of the server
	 */
	public static SubcellCatalouge getUniqueInstance()
	{
		if (instance == null) {
			synchronized (SubcellCatalouge.class) {
				if (instance == null) {
					instance = new SubcellCatalouge();
				}
			}
		}
		return instance;
	}

	/**
	 * @param subcellId the name of a subcell
	 * @return the subcell, or null
	 */
	public synchronized Subcell getSubcell(String subcellId)
	{
		return subcells.get(subcellId);
	}

	/**
	 * @param subcell a subcell, in place of the one with its name
	 */
	public synchronized void addSubcell(Subcell subcell)
	{
		// Replaces any subcell of the same name. Frames already waiting keep the replaced subcell
		// object.
		subcells.put(subcell.getSubcellId(), subcell);
	}

	/**
	 * @param subcellId the name of a subcell
	 * @return the subcell removed, or null
	 */
	public synchronized Subcell deleteSubcell(String subcellId)
	{
		return subcells.remove(subcellId);
	}

	/**
	 * @return every subcell, by name
	 */
	public synchronized ArrayList<Subcell> getSubcells()
	{
		// A copy, so a caller changing the list leaves the catalogue alone. The subcells
		// themselves are shared.
		return new ArrayList<Subcell>(subcells.values());
	}

	/**
	 * Removes every subcell.
	 */
	public synchronized void clear()
	{
		// PLFTBoundary.initialize calls this, so a new start begins with no subcell.
		subcells.clear();
	}
}
