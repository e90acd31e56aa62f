package se.tortevio.r3_3.remote;

/**
 * This is the PL Register class for R3.3. 
 * It keeps the register details like the registedId, Status, LastSentFrameChksum.
 */

public class RemotePLRegister extends se.tortevio.Remote.RemotePLRegister {

	private static final long serialVersionUID = 1L;

	public RemotePLRegister(byte byRegisterId, byte byStatus, short sLastSentFrameChksum) {
        super(byRegisterId, byStatus, sLastSentFrameChksum);
    }

    public RemotePLRegister(byte byRegisterId, byte byStatus) {
        super(byRegisterId, byStatus);
    }

    /**
     * Package-private, so only this package can build a register from the id alone.
     */
    RemotePLRegister(byte byRegisterId) {
        super(byRegisterId);
    }
    
    
}
