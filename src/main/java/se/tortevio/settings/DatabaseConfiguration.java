package se.tortevio.settings;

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
 *         &lt;element name="DatabaseParameters" type="DatabaseParameters"/>
 *         &lt;element name="DatabaseBackup" type="DatabaseBackupType"/>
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
    "databaseParameters",
    "databaseBackup"
})
@XmlRootElement(name = "DatabaseConfiguration")
public class DatabaseConfiguration {

    // This is one of three classes here with XmlRootElement, so a DatabaseConfiguration root
    // element in the settings namespace unmarshals straight to this class. The empty type name
    // makes the schema type anonymous.
    @XmlElement(name = "DatabaseParameters", required = true)
    protected DatabaseParameters databaseParameters;
    // Both children are required by the schema, but that is not checked unless a schema is set.
    // Either getter may therefore return null.
    @XmlElement(name = "DatabaseBackup", required = true)
    protected DatabaseBackupType databaseBackup;

    /**
     * Gets the value of the databaseParameters property.
     * 
     * @return
     *     possible object is
     *     {@link DatabaseParameters }
     *     
     */
    public DatabaseParameters getDatabaseParameters() {
        return databaseParameters;
    }

    /**
     * Sets the value of the databaseParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatabaseParameters }
     *     
     */
    public void setDatabaseParameters(DatabaseParameters value) {
        this.databaseParameters = value;
    }

    /**
     * Gets the value of the databaseBackup property.
     * 
     * @return
     *     possible object is
     *     {@link DatabaseBackupType }
     *     
     */
    public DatabaseBackupType getDatabaseBackup() {
        return databaseBackup;
    }

    /**
     * Sets the value of the databaseBackup property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatabaseBackupType }
     *     
     */
    public void setDatabaseBackup(DatabaseBackupType value) {
        this.databaseBackup = value;
    }

}
