/*
 * Mutable holder with the same fields, state constants and accessors as RemoteBasestation, minus
 * the software ID and timestamp. Here the nested address is typed as this class itself. Values
 * arrive through constructors or setters with no checks, and the state int is meant to take one of
 * the constants listed here.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

public class RemoteBasestationAddress implements Serializable{
    private String szHWID;
    private String szBSAddress;
    private String szBSName;
    private int nState;
    /**
     * Has the same type as the enclosing class, so one address can point at another. Nothing here
     * follows or limits that chain.
     */
    private RemoteBasestationAddress oBasestationAddress;
    private Vector oTransceivers = new Vector();

    //Basestation States
    public static final int NOTCONNECTED     = 0;
    public static final int BOOT               = 1;
    public static final int BOOTING          = 2;
    public static final int APPLICATION     = 3;
    public static final int IRREADY        = 4;
    public static final int FAULTY        = 5;
    //End of Basestation States

    private Date dateFailTime = new Date(0);

    public RemoteBasestationAddress(){
    }

    /**
     * Sets only the address string. The name, IDs and nested address stay null, and the state
     * stays 0 (NOTCONNECTED).
     */
    public RemoteBasestationAddress(String szAddress){
        szBSAddress = szAddress;
    }

    /**
     * Does not copy the fields of oAddress; it stores oAddress as the nested reference. As a
     * result, getSzBSAddress on the new object returns null.
     */
    public RemoteBasestationAddress(RemoteBasestationAddress oAddress){
        oBasestationAddress = oAddress;
        oTransceivers = new Vector();
    }

    public int getCurrentState(){
        return nState;
    }

    public void setSzHWID(String szNewHWID){
            szHWID = szNewHWID;
    }

    public String getSzHWID(){
            return szHWID;
    }

    public void setOTransceivers(Vector oTransceivers){
        this.oTransceivers= oTransceivers;
    }

    public Vector getOTransceivers(){
        return oTransceivers;
    }

    public void setOBasestationAddress(RemoteBasestationAddress oBasestationAddress){
          this.oBasestationAddress= oBasestationAddress;
    }

    public RemoteBasestationAddress getOBasestationAddress(){
        return oBasestationAddress;
    }

    public void setSzBSAddress(String szBSAddress){
        this.szBSAddress = szBSAddress;
    }

    public String getSzBSAddress(){
        return szBSAddress;
    }

    public void setBSName(String szNewName){
            this.szBSName = szNewName;
    }

    public String getBSName(){
            return szBSName;
    }

    public void setCurrentState(int nNewState){
            nState = nNewState;
    }

    public void setBSFailtime(Date BSFailtime){
            this.dateFailTime = BSFailtime;
    }

    public Date getBSFailtime(){
            return dateFailTime;
    }


}
