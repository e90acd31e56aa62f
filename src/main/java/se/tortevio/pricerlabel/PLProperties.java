package se.tortevio.pricerlabel;

/**
 * The properties of a label: its barcode, ESL type, chip (the protocol of its
 * frames) and home subcell, the subcell its frames go through.
 */
public class PLProperties
{
	private final String plBarcode;
	/**
	 * 0 until set; PricerLabel.getView finds the product of the label by this id.
	 */
	private int plTypeId = 0;
	/**
	 * PLCommand picks the subcell's conduit by this value.
	 */
	private String asicType = null;
	/**
	 * Null makes every acknowledged page count as ROAMING, since PLCommand compares the answering
	 * subcell with it.
	 */
	private String homeSubcell = null;
	private String templateName = null;

	/**
	 * @param plBarcode the barcode of the label
	 */
	public PLProperties(String plBarcode)
	{
		this.plBarcode = plBarcode;
	}

	/**
	 * @return the barcode of the label
	 */
	public String getPlBarcode()
	{
		return plBarcode;
	}

	/**
	 * @return its ESL type id
	 */
	public int getPlTypeId()
	{
		return plTypeId;
	}

	/**
	 * @param plTypeId its ESL type id
	 */
	public void setPlTypeId(int plTypeId)
	{
		this.plTypeId = plTypeId;
	}

	/**
	 * @return its chip, D1 or DM-MCMI: the protocol, and transmission conduit, of its frames
	 */
	public String getAsicType()
	{
		return asicType;
	}

	/**
	 * @param asicType its chip, D1 or DM-MCMI
	 */
	public void setAsicType(String asicType)
	{
		this.asicType = asicType;
	}

	/**
	 * @return its home subcell
	 */
	public String getHomeSubcell()
	{
		return homeSubcell;
	}

	/**
	 * @param homeSubcell its home subcell
	 */
	public void setHomeSubcell(String homeSubcell)
	{
		this.homeSubcell = homeSubcell;
	}

	/**
	 * @return the template that its page shows in place of its view's, or null
	 */
	public String getTemplateName()
	{
		return templateName;
	}

	/**
	 * @param templateName the template that its page shows in place of its view's, or null for its view's
	 */
	public void setTemplateName(String templateName)
	{
		this.templateName = templateName;
	}
}
