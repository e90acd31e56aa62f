/*
 * Wraps a single communication profile name, which can be read and replaced after construction.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteCommunicationProfile implements Serializable{

    private String profileName ;

    /**
     * No check happens here, so a null name is stored as it is.
     */
    public RemoteCommunicationProfile(String profileName){
        this.profileName = profileName ;
    }

    public String getCommunicationProfileName(){

        return profileName ;
    }

	public void setCommunicationProfileName(String szProfileName) {
		profileName = szProfileName;
	}
}
