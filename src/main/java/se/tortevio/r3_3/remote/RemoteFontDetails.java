package se.tortevio.r3_3.remote;

/**
 * Extends se.tortevio.Remote.RemoteFontDetails
 */
public class RemoteFontDetails extends se.tortevio.Remote.RemoteFontDetails
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * @param pFontDescription
     * @param pFontNumber
     * @param pHeight
     * @param pWidth
     * @param pWidthOfHalfSizeChar
     * @param pNoOfHalfSizeChar
     * @param pNoOfFullSizeChar
     * @param pFontImageName
     */
    public RemoteFontDetails(String pFontDescription, Byte pFontNumber,Integer pHeight, Integer pWidth, Integer pWidthOfHalfSizeChar,
                        Integer pNoOfHalfSizeChar, Integer pNoOfFullSizeChar, String pFontImageName)
    {
        // Boxed types allow any argument to be null; none is checked or unboxed before being
        // handed to the superclass.
        super(pFontDescription, pFontNumber, pHeight, pWidth, pWidthOfHalfSizeChar,pNoOfHalfSizeChar, pNoOfFullSizeChar, pFontImageName);        
    }
    
    /**No arg constructor
	 */
	public RemoteFontDetails()
	{
		super();
	}	
	
}
