package se.tortevio.settings;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InfraStructureStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InfraStructureStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BasestationStatus" type="BasestationStatus"/>
 *         &lt;element name="TransceiverStatus" type="TransceiverStatus"/>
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
@XmlType(name = "InfraStructureStatus", propOrder = {
    "basestationStatus",
    "transceiverStatus"
})
public class InfraStructureStatus {

    // Without XmlRootElement this type binds only as a nested element, as inside SystemStatus, or
    // through unmarshal with a declared type. Both children are written in propOrder order and may
    // be null when absent.
    @XmlElement(name = "BasestationStatus", required = true)
    protected BasestationStatus basestationStatus;
    @XmlElement(name = "TransceiverStatus", required = true)
    protected TransceiverStatus transceiverStatus;

    /**
     * Gets the value of the basestationStatus property.
     * 
     * @return
     *     possible object is
     *     {@link BasestationStatus }
     *     
     */
    public BasestationStatus getBasestationStatus() {
        return basestationStatus;
    }

    /**
     * Sets the value of the basestationStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link BasestationStatus }
     *     
     */
    public void setBasestationStatus(BasestationStatus value) {
        this.basestationStatus = value;
    }

    /**
     * Gets the value of the transceiverStatus property.
     * 
     * @return
     *     possible object is
     *     {@link TransceiverStatus }
     *     
     */
    public TransceiverStatus getTransceiverStatus() {
        return transceiverStatus;
    }

    /**
     * Sets the value of the transceiverStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransceiverStatus }
     *     
     */
    public void setTransceiverStatus(TransceiverStatus value) {
        this.transceiverStatus = value;
    }

}
