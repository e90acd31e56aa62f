/*
 * Links an item ID and a model ID to a numeric PL ID through setters. There is no constructor, so
 * the fields start as null and 0.
 */
package se.tortevio.Remote;

public class RemoteLink implements java.io.Serializable
{
    /**
     * A fixed serialVersionUID keeps the serialized form stable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String szItemId;
    private String szModelId;
    private long lPLId;

    public String getSzItemId()
    {
        return szItemId;
    }

    public void setSzItemId(String szItemId)
    {
        this.szItemId = szItemId;
    }

    public String getSzModelId()
    {
        return szModelId;
    }

    public void setSzModelId(String szModelId)
    {
        this.szModelId = szModelId;
    }

	public void setPLId(long lId) {
		this.lPLId = lId;
	}

	public long getPLId() {
		return this.lPLId;
	}
}
