package se.tortevio.pricerlabel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import se.tortevio.layout.ILayoutSubsystem;
import se.tortevio.pricerlabel.dmPop.DMPLProxy;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteESLType;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteModel;
import se.tortevio.r3_3.remote.PLProductManagement.RemotePLProduct;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteView;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteViewDmPop;
import se.tortevio.r3_3.remote.RemoteLink;

/**
 * A label (ESL): its properties, its state and its links to items, in the
 * order they were made. Its page shows its first item, in the price view that
 * its ESL product gives the model of the link and the IPF of the item; a label
 * linked to no item shows the off view of its product.
 */
public class PricerLabel
{
	private long plId = 0;
	private PLProperties plProperties;
	private PLState plState;
	/**
	 * Copy-on-write so getView and callers of getLinks can go through the links while addLink adds
	 * one.
	 */
	private final List<RemoteLink> links = new CopyOnWriteArrayList<RemoteLink>();

	/**
	 * @param plBarcode the barcode of the label
	 */
	public PricerLabel(String plBarcode)
	{
		plProperties = new PLProperties(plBarcode);
		initialize();
	}

	/**
	 * Gives the label a fresh state: waiting for its first page.
	 */
	public void initialize()
	{
		plState = new PLState();
	}

	/**
	 * @return its barcode
	 */
	public String getPlBarcode()
	{
		return plProperties.getPlBarcode();
	}

	/**
	 * @return its id, given when it is registered in PLCatalog
	 */
	public long getPLId()
	{
		return plId;
	}

	/**
	 * @param plId its id
	 */
	public void setPLId(long plId)
	{
		this.plId = plId;
	}

	/**
	 * @return its properties
	 */
	public PLProperties getPLProperties()
	{
		return plProperties;
	}

	/**
	 * @param plProperties its properties, for the same barcode
	 */
	public void setPLProperties(PLProperties plProperties)
	{
		this.plProperties = plProperties;
	}

	/**
	 * @return its state
	 */
	public PLState getPLState()
	{
		return plState;
	}

	/**
	 * @return its links, each with the item and model, first link first; the list itself, safe to go through while it changes
	 */
	public List<RemoteLink> getLinks()
	{
		return links;
	}

	/**
	 * Links the label to an item, after its other items, or changes the model of its link to the item.
	 * @param itemId the id of the item
	 * @param modelId the model the label shows the item in
	 */
	public void addLink(String itemId, String modelId)
	{
		// One link per item: a known item keeps its place, so changing its model never changes the
		// item the page shows.
		for (RemoteLink link : links) {
			if (link.getSzItemId().equals(itemId)) {
				link.setSzModelId(modelId);
				return;
			}
		}
		RemoteLink link = new RemoteLink();
		link.setSzItemId(itemId);
		link.setSzModelId(modelId);
		// A link keeps the id the label had when it was made; a later setPLId does not change it.
		link.setPLId(plId);
		links.add(link);
	}

	/**
	 * @return the item its page shows: its first item, or null
	 */
	public String getItemId()
	{
		return links.isEmpty() ? null : links.get(0).getSzItemId();
	}

	/**
	 * @param item the properties of its first item, or null when it is linked to none
	 * @return the view its page shows: for an item, the price view of the model of the first link and of the IPF
	 *         of the item (or of every IPF); else the off view of its ESL product; null when there is none
	 */
	public RemoteView getView(Map item)
	{
		PLTypeCatalog catalog = PLTypeCatalog.getInstance();
		int typeId = plProperties.getPlTypeId();
		String viewName = null;
		if (item == null) {
			RemoteESLType type = catalog.getESLType(typeId);
			RemotePLProduct product = catalog.getProduct(type == null ? null : type.getPlProductName());
			viewName = product == null ? null : product.getOffView();
		} else {
			// An item is given only for a linked label; with no links get(0) throws.
			String modelId = links.get(0).getSzModelId();
			for (Object shown : catalog.getModels(typeId)) {
				RemoteModel model = (RemoteModel) shown;
				// The last model with the item's IPF wins; one with an empty IPF serves only while
				// none is chosen. With M/""→A and M/IPF1→B, an IPF1 item gets B in either order,
				// an IPF2 item gets A.
				if (model.getModel().equals(modelId) && "price".equals(model.getViewType())
						&& (model.getIPFName().equals(item.get("ITEMIPF")) || model.getIPFName().isEmpty() && viewName == null))
					viewName = model.getViewName();
			}
		}
		// The catalogue gives null for a null name.
		return catalog.getView(viewName);
	}

	/**
	 * @param view the view its page shows
	 * @return the template its page shows: the one set on it, else that of a dot matrix view, else null
	 */
	public String getTemplateName(RemoteView view)
	{
		return plProperties.getTemplateName() != null ? plProperties.getTemplateName()
				: view instanceof RemoteViewDmPop ? ((RemoteViewDmPop) view).getTemplateName() : null;
	}

	/**
	 * Draws its page: a dot matrix view's template as DMPLProxy turns it into display bits, or a segment view's
	 * layout as its segment lines, one a line, in UTF-8; a label linked to no item without an off view gets an
	 * empty page.
	 * @param layout the layout subsystem that draws
	 * @param item the properties of its first item, or null when it is linked to none
	 * @return the page
	 * @throws IOException when no view shows the item or the layout cannot be read
	 */
	public byte[] renderPage(ILayoutSubsystem layout, Map item) throws IOException
	{
		RemoteView view = getView(item);
		// An unlinked label is drawn with no values rather than null.
		Map values = item == null ? new HashMap() : item;
		if (view instanceof RemoteViewDmPop)
			return DMPLProxy.getInstance().getPage(layout.renderTemplate(getTemplateName(view), values));
		if (view != null)
			return String.join("\n", layout.renderSegments(view.getScript(), values)).getBytes(StandardCharsets.UTF_8);
		// Only a linked label without a view is an error.
		if (item != null)
			throw new IOException("No price view for label " + getPlBarcode() + " and item " + getItemId());
		return new byte[0];
	}
}
