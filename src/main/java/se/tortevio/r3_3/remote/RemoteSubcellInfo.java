package se.tortevio.r3_3.remote;

import java.util.HashSet;

/**
 * This class is the custom implementation of the RemoteSubcellInfo.
 * The current changes in this class include a new relationship with the new class RemoteTRXInfo
 * which depicts the unique TRX elements of the environment belonging to each subcell
 */
public class RemoteSubcellInfo extends se.tortevio.Remote.RemoteSubcellInfo {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Default constructor
     */
    public RemoteSubcellInfo() {
        // Leaves subcell id, transceiver set and profile name to the superclass defaults.
        super();
    }
    
    /**
     * @param szSubcellID
     * @param oTRXSet
     * @param szCommunicationProfileName
     * @param bBackOffice
     * @param bMode
     */
    public RemoteSubcellInfo(String szSubcellID, HashSet oTRXSet, String szCommunicationProfileName, byte bBackOffice, byte bMode) {
        // oTRXSet is an untyped HashSet passed on as is. bBackOffice and bMode are adjacent bytes,
        // so swapping them still compiles.
        super(szSubcellID, oTRXSet, szCommunicationProfileName, bBackOffice, bMode);
    }
}
