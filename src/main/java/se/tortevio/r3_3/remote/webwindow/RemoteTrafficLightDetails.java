/*
 * Carries, for each of four areas named pfi, esl, trx and bs, a traffic light, the value measured
 * for that area, and its yellow and red thresholds, plus one combined light. The pfi area holds a
 * failure count, while the other three hold not-OK percentages. Every member is a plain getter or
 * setter. Nothing here compares a value with its thresholds or derives a light, so whoever fills
 * the object keeps those fields consistent with one another.
 */
package se.tortevio.r3_3.remote.webwindow;

import java.io.Serializable;

/** Serializable data meant to be sent on the wire. **/

public class RemoteTrafficLightDetails implements Serializable
{
    /**
     * Fixed at 1 so that Java serialization checks this constant instead of a value computed from
     * the class layout. The sending and receiving class versions must agree on it, or
     * deserialization fails.
     */
    private static final long serialVersionUID=1L;
    /**
     * Each light field is an enum reference. Java serializes an enum constant by its name only, so
     * the details object held on a TrafficLight constant is not sent along with this object.
     */
    private TrafficLight pfiTrafficLight;
    /**
     * Unlike the other three areas, pfi holds an absolute count rather than a percentage, so its
     * yellow and red thresholds sit beside a count.
     */
    private int pfiFailCount;
    private int pfiYellowThreshold;
    private int pfiRedThreshold;
    private TrafficLight eslTrafficLight;
    /**
     * Percent fields are plain ints, and no setter in this class checks their range. A field whose
     * setter is never called reads as 0, the int default.
     */
    private int eslNotOkPercent;
    private int eslYellowThreshold;
    private int eslRedThreshold;
    private TrafficLight trxTrafficLight;
    private int trxNotOkPercent;
    private int trxYellowThreshold;
    private int trxRedThreshold;
    private TrafficLight bsTrafficLight;
    private int bsNotOkPercent;
    private int bsYellowThreshold;
    private int bsRedThreshold;
    /**
     * Like every light field here, this stays null until its setter is called, so code reading a
     * freshly built object must allow for null.
     */
    private TrafficLight combinedTrafficLight;

    public void setEslTrafficLight(TrafficLight eslTrafficLightNew)
    {
        eslTrafficLight=eslTrafficLightNew;
    }

    public TrafficLight getEslTrafficLight()
    {
        return eslTrafficLight;
    }

    public void setPfiTrafficLight(TrafficLight pfiTrafficLightNew)
    {
        pfiTrafficLight=pfiTrafficLightNew;
    }

    public TrafficLight getPfiTrafficLight()
    {
        return pfiTrafficLight;
    }

    public void setTrxTrafficLight(TrafficLight trxTrafficLightNew)
    {
        trxTrafficLight=trxTrafficLightNew;
    }

    public TrafficLight getTrxTrafficLight()
    {
        return trxTrafficLight;
    }

    public void setBsTrafficLight(TrafficLight bsTrafficLightNew)
    {
        bsTrafficLight=bsTrafficLightNew;
    }

    public TrafficLight getBsTrafficLight()
    {
        return bsTrafficLight;
    }

    /** Returns percentage of Basestations that are in noOK state **/
    public int getBsNotOkPercent()
    {
        return bsNotOkPercent;
    }

    /**
     * The value is stored as given: for example, 150 or -5 is kept unchanged, and nothing
     * recomputes bsTrafficLight from it.
     */
    public void setBsNotOkPercent(int bsNotOkPercentNew)
    {
        bsNotOkPercent=bsNotOkPercentNew;
    }

    /** Returns the RED threshold for Basestations **/
    public int getBsRedThreshold()
    {
        return bsRedThreshold;
    }

    public void setBsRedThreshold(int bsRedThresholdNew)
    {
        bsRedThreshold=bsRedThresholdNew;
    }

    /** Returns the YELLOW threshold for Basestations **/
    public int getBsYellowThreshold()
    {
        return bsYellowThreshold;
    }

    public void setBsYellowThreshold(int bsYellowThresholdNew)
    {
        bsYellowThreshold=bsYellowThresholdNew;
    }

    /** Returns percentage of Transceivers that are in noOK state **/
    public int getTrxNotOkPercent()
    {
        return trxNotOkPercent;
    }

    public void setTrxNotOkPercent(int trxNotOkPercentNew)
    {
        trxNotOkPercent=trxNotOkPercentNew;
    }

    /** Returns the RED threshold for Transceivers **/
    public int getTrxRedThreshold()
    {
        return trxRedThreshold;
    }

    public void setTrxRedThreshold(int trxRedThresholdNew)
    {
        trxRedThreshold=trxRedThresholdNew;
    }

    /** Returns the YELLOW threshold for Transceivers **/
    public int getTrxYellowThreshold()
    {
        return trxYellowThreshold;
    }

    public void setTrxYellowThreshold(int trxYellowThresholdNew)
    {
        trxYellowThreshold=trxYellowThresholdNew;
    }

    /** Returns percentage of ESLs that are in noOK state **/
    public int getEslNotOkPercent()
    {
        return eslNotOkPercent;
    }

    public void setEslNotOkPercent(int eslNotOkPercentNew)
    {
        eslNotOkPercent=eslNotOkPercentNew;
    }

    /** Returns the RED threshold for ESLs **/
    public int getEslRedThreshold()
    {
        return eslRedThreshold;
    }

    public void setEslRedThreshold(int eslRedThresholdNew)
    {
        eslRedThreshold=eslRedThresholdNew;
    }

    /** Returns the YELLOW threshold for ESLs **/
    public int getEslYellowThreshold()
    {
        return eslYellowThreshold;
    }

    public void setEslYellowThreshold(int eslYellowThresholdNew)
    {
        eslYellowThreshold=eslYellowThresholdNew;
    }

    public int getPfiFailCount()
    {
        return pfiFailCount;
    }

    public void setPfiFailCount(int pfiFailCountNew)
    {
        pfiFailCount=pfiFailCountNew;
    }

    /** Returns the RED threshold for PFIs **/
    public int getPfiRedThreshold()
    {
        return pfiRedThreshold;
    }

    public void setPfiRedThreshold(int pfiRedThresholdNew)
    {
        pfiRedThreshold=pfiRedThresholdNew;
    }

    /** Returns the YELLOW threshold for PFIs **/
    public int getPfiYellowThreshold()
    {
        return pfiYellowThreshold;
    }

    public void setPfiYellowThreshold(int pfiYellowThresholdNew)
    {
        pfiYellowThreshold=pfiYellowThresholdNew;
    }

    /**
     * Whatever TrafficLight is set here is the single shared enum constant, so a later setDetails
     * call on that constant changes what every holder of it sees.
     */
    public void setCombinedTrafficLight(TrafficLight combinedTrafficLightNew)
    {
        combinedTrafficLight = combinedTrafficLightNew;
    }
    
    public TrafficLight getCombinedTrafficLight()
    {
        return combinedTrafficLight;
    }
}
