package se.tortevio.settings;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DatabaseParameters complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatabaseParameters">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DatabaseProvider" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DatabaseAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Database" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Driver" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Url" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Port" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="MaxConnections" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="EncodingType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NumRetryConnLost" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ConnectionTimeout" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
@XmlType(name = "DatabaseParameters", propOrder = {
    "databaseProvider",
    "databaseAddress",
    "database",
    "user",
    "password",
    "driver",
    "url",
    "port",
    "maxConnections",
    "encodingType",
    "numRetryConnLost",
    "connectionTimeout"
})
public class DatabaseParameters {

    // Twelve elements are written in the propOrder sequence. Every propOrder entry must match a
    // field name here, or JAXBContext creation fails. The String fields stay null when their
    // element is missing and no schema validation is set.
    @XmlElement(name = "DatabaseProvider", required = true)
    protected String databaseProvider;
    @XmlElement(name = "DatabaseAddress", required = true)
    protected String databaseAddress;
    @XmlElement(name = "Database", required = true)
    protected String database;
    @XmlElement(name = "User", required = true)
    protected String user;
    // The value is held as a plain String and written back as element text, unchanged, on marshal.
    @XmlElement(name = "Password", required = true)
    protected String password;
    @XmlElement(name = "Driver", required = true)
    protected String driver;
    // Url is not built from DatabaseAddress, Port or Database here. Each value is stored as read,
    // so they can disagree.
    @XmlElement(name = "Url", required = true)
    protected String url;
    // Port is a primitive, so it is 0 when the element is absent. No check holds it to the 0 to
    // 65535 port range.
    @XmlElement(name = "Port")
    protected int port;
    // MaxConnections is 0 when absent. Any int, including negative values, is accepted.
    @XmlElement(name = "MaxConnections")
    protected int maxConnections;
    // The encoding name is kept as text. Nothing here checks it against known charsets.
    @XmlElement(name = "EncodingType", required = true)
    protected String encodingType;
    // The retry count and ConnectionTimeout both default to 0 when absent. This class fixes no
    // unit for the timeout.
    @XmlElement(name = "NumRetryConnLost")
    protected int numRetryConnLost;
    @XmlElement(name = "ConnectionTimeout")
    protected int connectionTimeout;

    /**
     * Gets the value of the databaseProvider property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabaseProvider() {
        return databaseProvider;
    }

    /**
     * Sets the value of the databaseProvider property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabaseProvider(String value) {
        this.databaseProvider = value;
    }

    /**
     * Gets the value of the databaseAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabaseAddress() {
        return databaseAddress;
    }

    /**
     * Sets the value of the databaseAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabaseAddress(String value) {
        this.databaseAddress = value;
    }

    /**
     * Gets the value of the database property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabase() {
        return database;
    }

    /**
     * Sets the value of the database property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabase(String value) {
        this.database = value;
    }

    /**
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the driver property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDriver() {
        return driver;
    }

    /**
     * Sets the value of the driver property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDriver(String value) {
        this.driver = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the port property.
     * 
     */
    public int getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     */
    public void setPort(int value) {
        this.port = value;
    }

    /**
     * Gets the value of the maxConnections property.
     * 
     */
    public int getMaxConnections() {
        return maxConnections;
    }

    /**
     * Sets the value of the maxConnections property.
     * 
     */
    public void setMaxConnections(int value) {
        this.maxConnections = value;
    }

    /**
     * Gets the value of the encodingType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEncodingType() {
        return encodingType;
    }

    /**
     * Sets the value of the encodingType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEncodingType(String value) {
        this.encodingType = value;
    }

    /**
     * Gets the value of the numRetryConnLost property.
     * 
     */
    public int getNumRetryConnLost() {
        return numRetryConnLost;
    }

    /**
     * Sets the value of the numRetryConnLost property.
     * 
     */
    public void setNumRetryConnLost(int value) {
        this.numRetryConnLost = value;
    }

    /**
     * Gets the value of the connectionTimeout property.
     * 
     */
    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * Sets the value of the connectionTimeout property.
     * 
     */
    public void setConnectionTimeout(int value) {
        this.connectionTimeout = value;
    }

}
