/*
 * Subclass of se.tortevio.Remote.RemoteCommunicationProfile built from a profile name.
 */
package se.tortevio.r3_3.remote;

public class RemoteCommunicationProfile extends se.tortevio.Remote.RemoteCommunicationProfile {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * profile name
     */
    private String profileName;

    /**
     * constructor
     * @param profileName
     */
    public RemoteCommunicationProfile(String profileName) {
        // The name goes to the superclass constructor and nowhere else in this class.
        super(profileName);
    }
}
