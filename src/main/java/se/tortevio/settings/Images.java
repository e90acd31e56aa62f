package se.tortevio.settings;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WelcomeImage" type="WelcomeImage"/>
 *         &lt;element name="Default" type="Default"/>
 *         &lt;element name="Subcell" type="Subcell" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "", propOrder = {
    "welcomeImage",
    "_default",
    "subcell"
})
@XmlRootElement(name = "Images")
public class Images {

    // This class has XmlRootElement, so an Images document unmarshals to it. WelcomeImage and
    // Default are required only in the schema and may be null.
    @XmlElement(name = "WelcomeImage", required = true)
    protected WelcomeImage welcomeImage;
    // The field is named _default because default is a Java keyword. The XML element stays
    // Default, and propOrder must use _default.
    @XmlElement(name = "Default", required = true)
    protected Default _default;
    // Subcell has minOccurs 0, so any number of Subcell elements, including none, is valid.
    @XmlElement(name = "Subcell")
    protected List<Subcell> subcell;

    /**
     * Gets the value of the welcomeImage property.
     * 
     * @return
     *     possible object is
     *     {@link WelcomeImage }
     *     
     */
    public WelcomeImage getWelcomeImage() {
        return welcomeImage;
    }

    /**
     * Sets the value of the welcomeImage property.
     * 
     * @param value
     *     allowed object is
     *     {@link WelcomeImage }
     *     
     */
    public void setWelcomeImage(WelcomeImage value) {
        this.welcomeImage = value;
    }

    /**
     * Gets the value of the default property.
     * 
     * @return
     *     possible object is
     *     {@link Default }
     *     
     */
    public Default getDefault() {
        return _default;
    }

    /**
     * Sets the value of the default property.
     * 
     * @param value
     *     allowed object is
     *     {@link Default }
     *     
     */
    public void setDefault(Default value) {
        this._default = value;
    }

    /**
     * Gets the value of the subcell property.
     * 
     */
    public List<Subcell> getSubcell() {
        // Lazy creation means callers always get a list, which is empty when no Subcell elements
        // were read.
        if (subcell == null) {
            subcell = new ArrayList<Subcell>();
        }
        return this.subcell;
    }

}
