package se.tortevio.settings;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Threshold complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Threshold">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Yellow" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Red" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * <p> 
 *
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Threshold", propOrder = {
    "yellow",
    "red"
})
public class Threshold {

    // Yellow and Red are plain ints that default to 0 when absent. Nothing here relates them, so
    // any pair is accepted. This one type serves the basestation, transceiver, ESL and PFI status
    // classes.
    @XmlElement(name = "Yellow")
    protected int yellow;
    @XmlElement(name = "Red")
    protected int red;

    /**
     * Gets the value of the yellow property.
     * 
     */
    public int getYellow() {
        return yellow;
    }

    /**
     * Sets the value of the yellow property.
     * 
     */
    public void setYellow(int value) {
        this.yellow = value;
    }

    /**
     * Gets the value of the red property.
     * 
     */
    public int getRed() {
        return red;
    }

    /**
     * Sets the value of the red property.
     * 
     */
    public void setRed(int value) {
        this.red = value;
    }

}
