package se.tortevio.settings;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SystemStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SystemStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="InfraStructureStatus" type="InfraStructureStatus"/>
 *         &lt;element name="ESLStatus" type="ESLStatus"/>
 *         &lt;element name="PFIStatus" type="PFIStatus"/>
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
@XmlType(name = "SystemStatus", propOrder = {
    "infraStructureStatus",
    "eslStatus",
    "pfiStatus"
})
public class SystemStatus {

    // The three children are written in propOrder order. Field access means the getter names
    // getESLStatus and getPFIStatus do not need to match the field names eslStatus and pfiStatus.
    @XmlElement(name = "InfraStructureStatus", required = true)
    protected InfraStructureStatus infraStructureStatus;
    // Each element name comes from the annotation, not the field, so renaming the field leaves the
    // XML unchanged as long as propOrder is updated too.
    @XmlElement(name = "ESLStatus", required = true)
    protected ESLStatus eslStatus;
    // All three fields are required only in the schema. Without validation, any of them may be
    // null.
    @XmlElement(name = "PFIStatus", required = true)
    protected PFIStatus pfiStatus;

    /**
     * Gets the value of the infraStructureStatus property.
     * 
     * @return
     *     possible object is
     *     {@link InfraStructureStatus }
     *     
     */
    public InfraStructureStatus getInfraStructureStatus() {
        return infraStructureStatus;
    }

    /**
     * Sets the value of the infraStructureStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link InfraStructureStatus }
     *     
     */
    public void setInfraStructureStatus(InfraStructureStatus value) {
        this.infraStructureStatus = value;
    }

    /**
     * Gets the value of the eslStatus property.
     * 
     * @return
     *     possible object is
     *     {@link ESLStatus }
     *     
     */
    public ESLStatus getESLStatus() {
        return eslStatus;
    }

    /**
     * Sets the value of the eslStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ESLStatus }
     *     
     */
    public void setESLStatus(ESLStatus value) {
        this.eslStatus = value;
    }

    /**
     * Gets the value of the pfiStatus property.
     * 
     * @return
     *     possible object is
     *     {@link PFIStatus }
     *     
     */
    public PFIStatus getPFIStatus() {
        return pfiStatus;
    }

    /**
     * Sets the value of the pfiStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link PFIStatus }
     *     
     */
    public void setPFIStatus(PFIStatus value) {
        this.pfiStatus = value;
    }

}
