/*
 * Ranks three lights by a fixed value (Red 3, Yellow 2, Green 1) and lets each constant hold one
 * details object.
 */
package se.tortevio.r3_3.remote.webwindow;

/** Traffic light functionality **/

public enum TrafficLight 
{
    Red(3), Yellow(2), Green(1);
    
    protected int value;
    /**
     * Each constant is one shared instance, so this field is shared by every holder, and
     * serialization sends only the constant's name.
     */
    protected RemoteTrafficLightDetails details;
    
    private TrafficLight(int theValue)
    {
        value = theValue;
    }
    
    public int value()
    {
        return value;
    }
    
    /**
     * The comparison is strict: Red.greaterThan(Yellow) is true because 3 > 2, but
     * Red.greaterThan(Red) is false.
     */
    public boolean greaterThan(TrafficLight theOther)
    {
        return value>theOther.value();
    }
    
    public RemoteTrafficLightDetails getDetails()
    {
        return details;
    }
    
    public void setDetails(RemoteTrafficLightDetails details)
    {
        this.details = details;
    }
}
