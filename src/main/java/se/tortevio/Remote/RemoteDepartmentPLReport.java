/*
 * Carries one department's total count, bad count and percentage, all set at construction and read
 * through getters.
 */
package se.tortevio.Remote;

import java.io.Serializable;

public class RemoteDepartmentPLReport implements Serializable{

    private String szDepartment;
    private int nTotalPL;
    private int nBadPL;
    private float fPercentage;

    public RemoteDepartmentPLReport(){
    }

    /**
     * The percentage is stored as given. Nothing here derives it from nBadPL and nTotalPL or
     * checks that the three values agree.
     */
    public RemoteDepartmentPLReport(String szDepartment, int nTotalPL, int nBadPL, float fPercentage){
        this.szDepartment = szDepartment;
        this.nTotalPL = nTotalPL;
        this.nBadPL = nBadPL;
        this.fPercentage = fPercentage;
    }

    public String getDepartment(){
        return szDepartment;
    }

    public int getTotalPL(){
        return nTotalPL;
    }

    public int getBadPL(){
        return nBadPL;
    }

    public float getPercentage(){
        return fPercentage;
    }

}
