package se.tortevio.Remote;

import java.io.Serializable;
import java.util.Date;

/**
 * Identity, hashing and ordering depend only on the address's port number and cable index;
 * hardware IDs, state and timings play no part.
 */
public class RemoteTransceiver implements Serializable, Comparable
{
	private String szTRXHWId;
	private String szHWID;
	private byte byTRXAddress;
	private se.tortevio.r3_3.remote.RemoteTransceiverAddress oTransceiverAddress;
	private int trxState;
	private Date oLastBootedTime;
	private String swID;
	private String hwStatusInfo;
	private int cableDelay;
	private String ledChainStatus;
	private int thresholdMultiplier;
	private String parType;
	private int threshold;
	private String iqOffset;

	/**
	 * Leaves the address and boot time null, so equals, hashCode, compareTo and getOLastBootedTime
	 * throw NullPointerException until both are set.
	 */
	public RemoteTransceiver()
	{
		
	}
	
	public RemoteTransceiver( String szTRXHWID, se.tortevio.r3_3.remote.RemoteTransceiverAddress oTransceiverAddress )
	{
		this.szTRXHWId	=	szTRXHWID;
		this.oTransceiverAddress = oTransceiverAddress;
		// New transceivers start in state 0.
		this.trxState	=	0;
		// Records construction time as the last boot time until setOLastBootedTime replaces it.
		this.oLastBootedTime = new Date();
	}
	
	public RemoteTransceiver( se.tortevio.r3_3.remote.RemoteTransceiverAddress oTransceiverAddress )
	{
		// Leaves szTRXHWId null.
		this.oTransceiverAddress = oTransceiverAddress;
		this.oLastBootedTime = new Date();
	}
	
	/**
	 * This function returns oTransceiverAddress.
	 */
	public se.tortevio.r3_3.remote.RemoteTransceiverAddress getOTransceiverAddress()
	{
		return this.oTransceiverAddress;
	}
	
	/**
	 * This function sets oTransceiverAddress.
	 */
	public void setOTransceiverAddress( se.tortevio.r3_3.remote.RemoteTransceiverAddress oTransceiverAddress )
	{
		// Changing the address changes the hash code, so an instance held in a hash-based
		// collection must be removed before the change and re-added after.
		this.oTransceiverAddress = oTransceiverAddress;
	}


	/**
	 * This function returns trxState for the TRX.
	 */
	public int getTrxState()
	{
		return trxState;
	}

	/**
	 * This function sets trxState for a TRX.
	 */
	public void setTrxState(int trxState)
	{
		this.trxState = trxState;
	}
	
	/**
	 * This function returns szTRXHWId for a TRX.
	 */
	public String getSzTRXHWId()
	{
		return szTRXHWId;
	}
	
	/**
	 * This function sets szTRXHWId for a TRX.
	 */
	public void setSzTRXHWId(String szTRXHWId)
	{
		this.szTRXHWId = szTRXHWId;
	}
	
	/**
	 * This function sets last boot time for a TRX.
	 */
	public void setOLastBootedTime(Date oLastBootedTime)
	{
		this.oLastBootedTime= oLastBootedTime;
	}

	/**
	 * This function returns boot time for a TRX.
	 */
	public long getOLastBootedTime()
	{
		// Returns milliseconds since the epoch; needs a non-null boot time.
		return oLastBootedTime.getTime();
	}
	
	/**
	 * This function sets hardware Id for a TRX.
	 */
	public void setSzHWID(String szHWID)
	{
		this.szHWID= szHWID;
	}

	/**
	 * This function returns hardware Id for a TRX.
	 */
	public String getSzHWID()
	{
		return szHWID;
	}
	
	/**
	 * This function returns cable delay.
	 */
	public int getCableDelay()
	{
		return this.cableDelay;
	}
	
	/**
	 * This function sets cable delay.
	 */
	public void setCableDelay(int cableDelay)
	{
		this.cableDelay = cableDelay;
	}
	
	/**
	 * This function returns hardware status info.
	 */
	public String getHwStatusInfo()
	{
		return this.hwStatusInfo;
	}
	
	/**
	 * This function sets hardware status info.
	 */
	public void setHwStatusInfo( String hwStatusInfo)
	{
		this.hwStatusInfo = hwStatusInfo;
	}
	
	/**
	 * This function returns IQOffset.
	 */
	public String getIqOffset()
	{
		return this.iqOffset;
	}
	
	/**
	 * This function sets IQOffset.
	 */
	public void setIqOffset( String iqOffset )
	{
		this.iqOffset = iqOffset;
	}

	/**
	 * This function returns LED Chain status.
	 */
	public String getLedChainStatus()
	{
		return this.ledChainStatus;
	}
	
	/**
	 * This function sets LED Chain status.
	 */
	public void setLedChainStatus( String ledChainStatus )
	{
		this.ledChainStatus = ledChainStatus;
	}
	
	/**
	 * This function returns parType.
	 */
	public String getParType()
	{
		return this.parType;
	}
	
	/**
	 * This function sets parType.
	 */
	public void setParType( String parType )
	{
		this.parType = parType;
	}
	
	/**
	 * This function returns Software Id.
	 */
	public String getSwID()
	{
		return this.swID;
	}
	
	/**
	 * This function sets Software Id.
	 */
	public void setSwID( String swID)
	{
		this.swID = swID;
	}
	
	/**
	 * This function returns threshold.
	 */
	public int getThreshold()
	{
		return this.threshold;
	}
	
	/**
	 * This function sets threshold.
	 */
	public void setThreshold( int threshold )
	{
		this.threshold = threshold;
	}
	
	/**
	 * This function returns threshold multiplier.
	 */
	public int getThresholdMultiplier()
	{
		return this.thresholdMultiplier;
	}
	
	/**
	 * This function sets threshold multiplier.
	 */
	public void setThresholdMultiplier( int thresholdMultiplier )
	{
		this.thresholdMultiplier = thresholdMultiplier;
	}
	
	@Override
	public boolean equals( Object obj )
	{
		RemoteTransceiver remoteTRX = (RemoteTransceiver)obj;
		se.tortevio.r3_3.remote.RemoteTransceiverAddress remoteTRXAddress  = remoteTRX.getOTransceiverAddress();
		
		// The key is port and cable index joined by a colon, e.g. port 3, cable 1 gives "3:1"; the
		// colon keeps port 31 cable 1 ("31:1") apart from port 3 cable 11 ("3:11").
		if( (String.valueOf( oTransceiverAddress.getNPortNo() )+":"+String.valueOf( oTransceiverAddress.getNCableIndex() )).hashCode() ==
				( String.valueOf( remoteTRXAddress.getNPortNo() )+":"+String.valueOf( remoteTRXAddress.getNCableIndex() )).hashCode() )
		{
			return true;
		}
		
		return false;
	}

	@Override
	public int compareTo( Object obj )
	{
		RemoteTransceiver remoteTRX = (RemoteTransceiver)obj;
		se.tortevio.r3_3.remote.RemoteTransceiverAddress remoteTRXAddress  = remoteTRX.getOTransceiverAddress();
		
		return (String.valueOf( oTransceiverAddress.getNPortNo() )+":"+String.valueOf( oTransceiverAddress.getNCableIndex() )).hashCode() -
				( String.valueOf( remoteTRXAddress.getNPortNo() )+":"+String.valueOf( remoteTRXAddress.getNCableIndex() )).hashCode();
	}

	@Override
	public int hashCode() 
	{
		
		// Built from the same "port:cable" string as equals, so equal transceivers share a hash
		// code.
		return (String.valueOf( oTransceiverAddress.getNPortNo() )+":"+String.valueOf( oTransceiverAddress.getNCableIndex() )).hashCode();
		
	}


}
