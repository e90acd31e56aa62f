package se.tortevio.pricerlabel;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import se.tortevio.pricerlabel.driver.NoDeviceFileException;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteESLType;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteModel;
import se.tortevio.r3_3.remote.PLProductManagement.RemotePLProduct;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteView;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteViewDmPop;
import se.tortevio.util.FilePathConvertor;

/**
 * The ESL types the program knows, each with the display that its device file
 * gives it, and the models, ESL products and views that say what the labels of
 * each type show: a type belongs to at most one product, a product shows a view
 * for each model and IPF, and a dot matrix view shows a template.
 * <p>
 * A device file is config/devices/NAME.txt under the working directory,
 * with the keys typeId, asic (the chip: D1 or DM-MCMI), category (the view
 * category: C3, D1 or DM), pages and, for a dot matrix display, width and
 * height in pixels.
 */
public class PLTypeCatalog
{
	private static PLTypeCatalog instance = null;

	/**
	 * Falls back to "." when user.dir is not set; fixed when the catalogue is made.
	 */
	private final File deviceFolder = new File(System.getProperty("user.dir", "."), "config" + File.separator + "devices");
	/**
	 * Sorted by id, which gives getESLTypes its order.
	 */
	private final TreeMap<Integer, RemoteESLType> types = new TreeMap<Integer, RemoteESLType>();
	/**
	 * The device file of each type, read when the type is added; clear empties it with types so
	 * both stay in step.
	 */
	private final HashMap<Integer, Properties> devices = new HashMap<Integer, Properties>();
	/**
	 * Keeps the order models were put; putting an id again changes its name but not its place.
	 */
	private final LinkedHashMap<String, String> models = new LinkedHashMap<String, String>();
	/**
	 * Case-insensitive keys: "Shelf" and "SHELF" are one product, and the later put replaces the
	 * value.
	 */
	private final TreeMap<String, RemotePLProduct> products = new TreeMap<String, RemotePLProduct>(String.CASE_INSENSITIVE_ORDER);
	private final TreeMap<String, RemoteView> views = new TreeMap<String, RemoteView>(String.CASE_INSENSITIVE_ORDER);

	private PLTypeCatalog()
	{
	}

	/**
	 * @return the catalogue
	 */
	public static PLTypeCatalog getInstance()
	{
		// Checked again under the lock so that only the first thread to take it makes the
		// catalogue.
		if (instance == null) {
			synchronized (PLTypeCatalog.class) {
				if (instance == null) {
					instance = new PLTypeCatalog();
				}
			}
		}
		return instance;
	}

	/**
	 * Adds an ESL type for every device file, with the type id, category and
	 * pages the file gives.
	 */
	public void createAllPLTypesInDeviceJar()
	{
		// An unreadable file throws IllegalStateException and stops the loop; types added before
		// it stay.
		for (Object name : getDeviceFileNames()) {
			try {
				addPLType(readDeviceFile((String) name).getProperty("typeId"), (String) name);
			} catch (NoDeviceFileException e) {
				throw new IllegalStateException(e.getMessage(), e);
			}
		}
	}

	/**
	 * Adds an ESL type with the category and pages its device file gives.
	 * @param typeId the ESL type id
	 * @param deviceFileName the name of the device file, without its extension
	 * @throws NoDeviceFileException when there is no such device file
	 */
	public void addPLType(String typeId, String deviceFileName) throws NoDeviceFileException
	{
		Properties device = readDeviceFile(deviceFileName);
		// The type id is trimmed, so " 11204 " is 11204; a non-number throws
		// NumberFormatException.
		addESLType(new RemoteESLType(deviceFileName, device.getProperty("category"), Integer.parseInt(typeId.trim()),
				device.getProperty("pages"), null));
	}

	/**
	 * Adds an ESL type, or replaces the one with its id.
	 * @param type the type, naming its device file
	 * @throws NoDeviceFileException when there is no such device file
	 */
	public synchronized void addESLType(RemoteESLType type) throws NoDeviceFileException
	{
		// The device file is read before either map changes, so a missing one leaves the catalogue
		// as it was.
		devices.put(type.getTypeId(), readDeviceFile(type.getDeviceFile()));
		types.put(type.getTypeId(), type);
	}

	/**
	 * @param name the name of a device file, without its extension
	 * @return its keys and values
	 * @throws NoDeviceFileException when there is no such device file or it cannot be read
	 */
	public Properties readDeviceFile(String name) throws NoDeviceFileException
	{
		try {
			return FilePathConvertor.readProperties(new File(deviceFolder, name + ".txt"));
		} catch (IOException e) {
			throw new NoDeviceFileException("No device file " + name + ": " + e.getMessage());
		}
	}

	/**
	 * @return the names of the device files, without their extension, in order
	 */
	public ArrayList getDeviceFileNames()
	{
		return FilePathConvertor.getFileNames(deviceFolder);
	}

	/**
	 * The ESL type id that a label barcode holds: 1 followed by the four digits
	 * before the last one, so that E4264370896112046 is of type 11204.
	 * @param plBarcode a label barcode
	 * @return its ESL type id
	 */
	public static int getPLTypeId(String plBarcode)
	{
		// Characters 12 to 15 of a 17-character barcode, so with digits there the id is 10000 to
		// 19999; a barcode shorter than 5 characters throws StringIndexOutOfBoundsException.
		return Integer.parseInt("1" + plBarcode.substring(plBarcode.length() - 5, plBarcode.length() - 1));
	}

	/**
	 * @param typeId an ESL type id
	 * @return the type, or null when there is none
	 */
	public synchronized RemoteESLType getESLType(int typeId)
	{
		return types.get(typeId);
	}

	/**
	 * @return every ESL type, in the order of their ids
	 */
	public synchronized ArrayList getESLTypes()
	{
		return new ArrayList(types.values());
	}

	/**
	 * @param typeId an ESL type id
	 * @return the chip of the type (D1, DM-MCMI), or null for an unknown type
	 */
	public synchronized String getAsicType(int typeId)
	{
		// Also null when the device file has no asic key.
		return devices.containsKey(typeId) ? devices.get(typeId).getProperty("asic") : null;
	}

	/**
	 * @param typeId an ESL type id
	 * @return the size in pixels of its dot matrix display, or null when it has none
	 */
	public synchronized Dimension getDisplaySize(int typeId)
	{
		Properties device = devices.get(typeId);
		// A file that gives width must give height, or trim throws.
		if (device == null || device.getProperty("width") == null)
			return null;
		return new Dimension(Integer.parseInt(device.getProperty("width").trim()), Integer.parseInt(device.getProperty("height").trim()));
	}

	/**
	 * @param typeId an ESL type id
	 * @return the models of the product that the type belongs to, each with the
	 *         view it shows for an IPF; none when the type belongs to no product
	 */
	public synchronized Set getModels(int typeId)
	{
		RemoteESLType type = types.get(typeId);
		RemotePLProduct product = type == null || type.getPlProductName() == null ? null : products.get(type.getPlProductName());
		return product == null ? Collections.emptySet() : product.getModels();
	}

	/**
	 * @return model id to model name, in the order they were put
	 */
	public synchronized LinkedHashMap<String, String> getModels()
	{
		// A copy: changing it leaves the catalogue as it is.
		return new LinkedHashMap<String, String>(models);
	}

	/**
	 * @param id the id of a model
	 * @param name its name
	 */
	public synchronized void putModel(String id, String name)
	{
		models.put(id, name);
	}

	/**
	 * @param name the name of a product, in any case
	 * @return the product, or null when there is none
	 */
	public synchronized RemotePLProduct getProduct(String name)
	{
		return name == null ? null : products.get(name);
	}

	/**
	 * @return every product, in the order of their names
	 */
	public synchronized ArrayList getProducts()
	{
		return new ArrayList(products.values());
	}

	/**
	 * @param product a product to add, or to put in place of the one with its name
	 */
	public synchronized void putProduct(RemotePLProduct product)
	{
		products.put(product.getProductName(), product);
	}

	/**
	 * @param name the name of a view, in any case
	 * @return the view, or null when there is none
	 */
	public synchronized RemoteView getView(String name)
	{
		return name == null ? null : views.get(name);
	}

	/**
	 * @return every view, in the order of their names
	 */
	public synchronized ArrayList getViews()
	{
		return new ArrayList(views.values());
	}

	/**
	 * @param view a view to add, or to put in place of the one with its name
	 */
	public synchronized void putView(RemoteView view)
	{
		views.put(view.getViewName(), view);
	}

	/**
	 * @param viewName the name of a view
	 * @return true when a product shows the view for a model or as its off view
	 */
	public synchronized boolean isViewUsed(String viewName)
	{
		for (RemotePLProduct product : products.values()) {
			// A product without an off view never matches here; a null viewName throws.
			if (viewName.equalsIgnoreCase(product.getOffView()))
				return true;
			for (Object model : product.getModels())
				if (viewName.equalsIgnoreCase(((RemoteModel) model).getViewName()))
					return true;
		}
		return false;
	}

	/**
	 * @param templateName the name of a template
	 * @return true when a product shows a dot matrix view of that template
	 */
	public synchronized boolean isTemplateShown(String templateName)
	{
		// isViewUsed takes the same lock again, which Java allows; the work grows with views times
		// products times models.
		for (RemoteView view : views.values())
			if (view instanceof RemoteViewDmPop && templateName.equalsIgnoreCase(((RemoteViewDmPop) view).getTemplateName())
					&& isViewUsed(view.getViewName()))
				return true;
		return false;
	}

	/**
	 * Forgets every type, model, product and view.
	 */
	public synchronized void clear()
	{
		// devices is cleared with types so getAsicType and getDisplaySize forget them too.
		for (Map map : Arrays.asList(types, devices, models, products, views))
			map.clear();
	}
}
