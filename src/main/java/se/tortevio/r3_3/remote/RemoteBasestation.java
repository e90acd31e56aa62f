package se.tortevio.r3_3.remote;

public class RemoteBasestation extends se.tortevio.Remote.RemoteBasestation{

	private static final long serialVersionUID = 1L;

	
	/**
	 * Kept only in this subclass, not in the superclass; it stays false until
	 * setLicenseEnabled(true) is called.
	 */
	private boolean licenseEnabled;

	public RemoteBasestation(){
    }
    
    public RemoteBasestation(RemoteBasestationAddress oBasestationAddress)
    {
        super(oBasestationAddress);
               
    }
    /**
     * 
     * @param enabled true to enable the license
     */
    public void setLicenseEnabled(boolean enabled){
    	licenseEnabled = enabled;
    }
    
    /**
     * 
     * @return true if license is enabled
     */
    public boolean isLicenseEnabled(){
    	return licenseEnabled;
    }
        
}// end class RemoteBasestation
