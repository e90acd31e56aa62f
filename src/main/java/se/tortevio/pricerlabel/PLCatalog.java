package se.tortevio.pricerlabel;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The labels known to the server, by barcode.
 */
public class PLCatalog
{
	private static PLCatalog instance = null;

	private final TreeMap<String, PricerLabel> labels = new TreeMap<String, PricerLabel>();
	/**
	 * The highest id handed out or registered so far; 0 on a label means it has no id.
	 */
	private long lastId = 0;

	private PLCatalog()
	{
	}

	/**
	 * @return the label catalogue
	 */
	public static PLCatalog getInstance()
	{
		if (instance == null) {
			synchronized (PLCatalog.class) {
				if (instance == null) {
					instance = new PLCatalog();
				}
			}
		}
		return instance;
	}

	/**
	 * Registers a label, in place of the one with its barcode; a label without an id gets the next one.
	 * @param label the label
	 */
	public synchronized void registerPricerLabel(PricerLabel label)
	{
		// Example: with ids up to 3 registered, registering a label with id 7 and then one with id
		// 0 gives the second label id 8.
		if (label.getPLId() == 0)
			label.setPLId(lastId + 1);
		lastId = Math.max(lastId, label.getPLId());
		labels.put(label.getPlBarcode(), label);
	}

	/**
	 * @param plBarcode a label barcode
	 * @return the label, or null
	 */
	public synchronized PricerLabel getPricerLabel(String plBarcode)
	{
		return labels.get(plBarcode);
	}

	/**
	 * @param plId a label id
	 * @return the label, or null
	 */
	public synchronized PricerLabel getPricerLabel(long plId)
	{
		// A linear scan, because the map is keyed by barcode, not by id.
		for (PricerLabel label : labels.values())
			if (label.getPLId() == plId)
				return label;
		return null;
	}

	/**
	 * @param itemId the id of an item, or null
	 * @return the labels linked to the item, or every label when it is null, by barcode
	 */
	public synchronized ArrayList<PricerLabel> getPricerLabels(String itemId)
	{
		ArrayList<PricerLabel> found = new ArrayList<PricerLabel>();
		for (PricerLabel label : labels.values())
			if (itemId == null || label.getLinks().stream().anyMatch(link -> itemId.equals(link.getSzItemId())))
				found.add(label);
		return found;
	}

	/**
	 * @param plBarcode the barcode of a label to forget
	 */
	public synchronized void removePricerLabel(String plBarcode)
	{
		labels.remove(plBarcode);
	}

	/**
	 * Forgets every label.
	 */
	public synchronized void clear()
	{
		labels.clear();
		// Ids start again from 1 after a clear.
		lastId = 0;
	}
}
