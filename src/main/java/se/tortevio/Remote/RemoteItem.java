package se.tortevio.Remote;

import gnu.trove.THashMap;

import java.io.Serializable;

public class RemoteItem
    implements Serializable
{
    private String szItemId;
    /**
     * Evaluates to "ITEMIPF", matching the upper-case keys read in setItemProperties.
     */
    private final String SZ_IPF = "itemIPF".toUpperCase();

    private String szItemName;
    private String nDptId;
    private String szIPF;
    private THashMap hmItemProperties = new THashMap();
    private static String[] aszItemPropertiesName;
    private static int nNumOfNames;

    public RemoteItem()
    {
        // Nothing
    }

    /**
     * Sets the item id
     *
     * @param szItemId the id to set
     *
     */
    void setItemId(String szItemId)
    {
        this.szItemId = szItemId;
        // Stored under lower-case "itemId", while setItemProperties reads "ITEMID"; the map treats
        // them as distinct keys.
        hmItemProperties.put("itemId", szItemId);
    }

    /**
     * Gets the item id
     *
     * @return a string with the id
     *
     */
    String getItemId()
    {
        return szItemId;
    }


    /**
     * Sets all item properties in bulk
     *
     * @param hmProperties a hashtable with the item properties
     *
     */
    public void setItemProperties(THashMap hmProperties) throws RemoteItemException
    {
        // Adopts the caller's map itself; later changes on either side are shared.
        hmItemProperties = hmProperties;

        // ITEMID must be present: a missing key gives null and toString throws
        // NullPointerException.
        szItemId = hmItemProperties.get("itemId".toUpperCase()).toString();
        // Name, department and IPF keep their previous values when their keys are absent.
        if (hmItemProperties.get("item_name".toUpperCase()) != null)
            szItemName = hmItemProperties.get("item_name".toUpperCase()).toString();
        if (hmItemProperties.get("itemDptIdRef".toUpperCase()) != null)
            nDptId = hmItemProperties.get("itemDptIdRef".toUpperCase()).toString();
        if (hmItemProperties.get("itemIPF".toUpperCase()) != null)
            szIPF = hmItemProperties.get("itemIPF".toUpperCase()).toString();
    }

    /**
     * Gets all item properties in bulk
     *
     * @return a hashtable with the item properties
     *
     */
    public THashMap getItemProperties()
    {
        return hmItemProperties;
    }

    public void setIPF(String szIPF)
    {
        hmItemProperties.put(SZ_IPF, szIPF);
        this.szIPF = szIPF;
    }

    public String getIPF()
    {
        // Reads the map, not the szIPF field, and falls back to "Default" when ITEMIPF is absent
        // or null.
        if (hmItemProperties.get(SZ_IPF) == null) return "Default";

        return hmItemProperties.get(SZ_IPF).toString();
    }

    public String getItemName()
    {
        return szItemName;
    }

    public String getItemDptId()
    {
        return nDptId;
    }

    public void setItemName(String szItemName)
    {
        this.szItemName = szItemName;
    }
}
