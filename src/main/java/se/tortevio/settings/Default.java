package se.tortevio.settings;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Default complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Default">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Image" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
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
@XmlType(name = "Default", propOrder = {
    "image"
})
public class Default {

    // The schema asks for at least one Image, but an empty or missing sequence still unmarshals to
    // an empty list when no schema is set.
    @XmlElement(name = "Image", required = true)
    protected List<String> image;

    /**
     * Gets the value of the image property.
     * 
     */
    public List<String> getImage() {
        // There is no setter. JAXB fills the field directly, and callers change the live list
        // returned here, which is never null.
        if (image == null) {
            image = new ArrayList<String>();
        }
        return this.image;
    }

}
