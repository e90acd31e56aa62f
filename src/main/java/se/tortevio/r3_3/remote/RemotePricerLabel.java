package se.tortevio.r3_3.remote;

import java.util.Vector;

/**
 * This is the custom implementation for the RemotePLInfo class of interface.
 * This class adds the info of the PLs last sent Overlay data String
 * to be passed to the Application in addition to the existing PL info.
 *
 */
public class RemotePricerLabel extends se.tortevio.Remote.RemotePricerLabel {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * @param lPLId
     * @param szPLBarcode
     * @param nPLTypeId
     * @param szHomeSubcellId
     * @param byMaxItemsAllowed
     * @param sAccessCode
     * @param sKeyCode
     */
    public RemotePricerLabel(long lPLId, String szPLBarcode, int nPLTypeId, String szHomeSubcellId, byte byMaxItemsAllowed, short sAccessCode, short sKeyCode) {
        // The shortest form, with no state, registers or overlay data.
        super(lPLId, szPLBarcode, nPLTypeId, szHomeSubcellId, byMaxItemsAllowed, sAccessCode, sKeyCode);
    }
    
    /**
     * @param lPLId
     * @param szPLBarcode
     * @param nPLTypeId
     * @param szHomeSubcellId
     * @param byState
     * @param allRegisters
     * @param szLastSentOverlayData
     * @param byMaxItemsAllowed
     * @param sAccessCode
     * @param sKeyCode
     */
    public RemotePricerLabel(long lPLId, String szPLBarcode, int nPLTypeId, String szHomeSubcellId, byte byState, Vector allRegisters, String szLastSentOverlayData, byte byMaxItemsAllowed, short sAccessCode, short sKeyCode) {
        // Adds state, the register Vector and the last sent overlay data between szHomeSubcellId
        // and byMaxItemsAllowed. The adjacent shorts sAccessCode and sKeyCode still compile if
        // swapped.
        super(lPLId, szPLBarcode, nPLTypeId, szHomeSubcellId, byState, allRegisters, szLastSentOverlayData, byMaxItemsAllowed, sAccessCode, sKeyCode);
    }
    
    
    /**
     * @param lPLId
     * @param szPLBarcode
     * @param nPLTypeId
     * @param szHomeSubcellId
     * @param byState
     * @param allRegisters
     * @param szLastSentOverlayData
     * @param byMaxItemsAllowed
     * @param sAccessCode
     * @param sKeyCode
     * @param byBatteryStatus
     */
    public RemotePricerLabel(long lPLId, String szPLBarcode, int nPLTypeId, String szHomeSubcellId, byte byState,
            Vector allRegisters, String szLastSentOverlayData, byte byMaxItemsAllowed, short sAccessCode,
            short sKeyCode, byte byBatteryStatus) {
        // The previous form with byBatteryStatus as the last argument.
        super(lPLId, szPLBarcode, nPLTypeId, szHomeSubcellId, byState, allRegisters, szLastSentOverlayData, byMaxItemsAllowed, sAccessCode, sKeyCode, byBatteryStatus);
    }
    
    /**
     * @param lPLId
     * @param szPLBarcode
     * @param nPLTypeId
     * @param szHomeSubcellId
     * @param byState
     * @param allRegisters
     * @param szLastSentOverlayData
     * @param byMaxItemsAllowed
     * @param sAccessCode
     * @param sKeyCode
     * @param byBatteryStatus
     * @param AllRemoteLinks
     */
    public RemotePricerLabel(long lPLId, String szPLBarcode, int nPLTypeId, String szHomeSubcellId, byte byState,
            Vector allRegisters, String szLastSentOverlayData, byte byMaxItemsAllowed, short sAccessCode,
            short sKeyCode, byte byBatteryStatus, Vector AllRemoteLinks) {
        // Adds the links Vector last. Both Vectors are untyped, so passing one in the other's
        // place still compiles.
        super(lPLId, szPLBarcode, nPLTypeId, szHomeSubcellId, byState, allRegisters, szLastSentOverlayData, byMaxItemsAllowed, sAccessCode, sKeyCode, byBatteryStatus, AllRemoteLinks);
    }
    
  
}
