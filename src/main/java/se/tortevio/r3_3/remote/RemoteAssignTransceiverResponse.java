package se.tortevio.r3_3.remote;

import java.util.HashSet;

/**
 * Declares no state of its own; it only exposes the superclass constructors under this package.
 */
public class RemoteAssignTransceiverResponse extends se.tortevio.Remote.RemoteAssignTransceiverResponse{
	
	     private static final long serialVersionUID = 1L;

        /***
         * Default no arg constructor
         * 
         */
        public RemoteAssignTransceiverResponse(){
            super();
        }
	
	/***
	 * 
	 * Constructor with the transceiver states and the base station address
	 * 
	 * @param oTransceiverAddressStateMapList
	 * @param oBasestationAddress
	 */
	public RemoteAssignTransceiverResponse(HashSet oTransceiverAddressStateMapList,se.tortevio.Remote.RemoteBasestationAddress oBasestationAddress) {
		// The set is a raw type, so its element types are not checked at compile time here.
		super(oTransceiverAddressStateMapList,oBasestationAddress);
	}
	
	
	
	

}
