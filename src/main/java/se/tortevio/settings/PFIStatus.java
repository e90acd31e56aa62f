package se.tortevio.settings;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PFIStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PFIStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ValidHours" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Threshold" type="Threshold"/>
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
@XmlType(name = "PFIStatus", propOrder = {
    "validHours",
    "threshold"
})
public class PFIStatus {

    // ValidHours comes before Threshold in propOrder. As a primitive it is 0 when absent, and no
    // range check is made.
    @XmlElement(name = "ValidHours")
    protected int validHours;
    // This Threshold is required only in the schema. Without validation it is null when the
    // element is missing.
    @XmlElement(name = "Threshold", required = true)
    protected Threshold threshold;

    /**
     * Gets the value of the validHours property.
     * 
     */
    public int getValidHours() {
        return validHours;
    }

    /**
     * Sets the value of the validHours property.
     * 
     */
    public void setValidHours(int value) {
        this.validHours = value;
    }

    /**
     * Gets the value of the threshold property.
     * 
     * @return
     *     possible object is
     *     {@link Threshold }
     *     
     */
    public Threshold getThreshold() {
        return threshold;
    }

    /**
     * Sets the value of the threshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link Threshold }
     *     
     */
    public void setThreshold(Threshold value) {
        this.threshold = value;
    }

}
