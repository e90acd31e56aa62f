package se.tortevio.settings;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DatabaseBackupType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatabaseBackupType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DatabaseBackupFullFilePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Mysqlbinpath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PrintOverlayPurgeDays" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="AlertDataPurgeDays" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="TrxStatisticsBackup" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="NumberOfBackupsSaved" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
@XmlType(name = "DatabaseBackupType", propOrder = {
    "databaseBackupFullFilePath",
    "mysqlbinpath",
    "printOverlayPurgeDays",
    "alertDataPurgeDays",
    "trxStatisticsBackup",
    "numberOfBackupsSaved"
})
public class DatabaseBackupType {

    // Each propOrder entry must name a field of this class. Output element order follows
    // propOrder, and a renamed field without a matching propOrder entry makes JAXBContext creation
    // fail.
    @XmlElement(name = "DatabaseBackupFullFilePath", required = true)
    protected String databaseBackupFullFilePath;
    // Required like the path above, but only in the schema. Unmarshalling without validation
    // leaves it null when the element is absent.
    @XmlElement(name = "Mysqlbinpath", required = true)
    protected String mysqlbinpath;
    // The int and boolean fields are primitives, so a missing element leaves 0 or false rather
    // than null. Callers cannot tell an absent value from an explicit 0.
    @XmlElement(name = "PrintOverlayPurgeDays")
    protected int printOverlayPurgeDays;
    @XmlElement(name = "AlertDataPurgeDays")
    protected int alertDataPurgeDays;
    // The getter uses the is prefix because the field is a primitive boolean. Binding is
    // unaffected because access is by field.
    @XmlElement(name = "TrxStatisticsBackup")
    protected boolean trxStatisticsBackup;
    // No range check happens here; a negative or zero count is stored exactly as read.
    @XmlElement(name = "NumberOfBackupsSaved")
    protected int numberOfBackupsSaved;

    /**
     * Gets the value of the databaseBackupFullFilePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabaseBackupFullFilePath() {
        return databaseBackupFullFilePath;
    }

    /**
     * Sets the value of the databaseBackupFullFilePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabaseBackupFullFilePath(String value) {
        this.databaseBackupFullFilePath = value;
    }

    /**
     * Gets the value of the mysqlbinpath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMysqlbinpath() {
        return mysqlbinpath;
    }

    /**
     * Sets the value of the mysqlbinpath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMysqlbinpath(String value) {
        this.mysqlbinpath = value;
    }

    /**
     * Gets the value of the printOverlayPurgeDays property.
     * 
     */
    public int getPrintOverlayPurgeDays() {
        return printOverlayPurgeDays;
    }

    /**
     * Sets the value of the printOverlayPurgeDays property.
     * 
     */
    public void setPrintOverlayPurgeDays(int value) {
        this.printOverlayPurgeDays = value;
    }

    /**
     * Gets the value of the alertDataPurgeDays property.
     * 
     */
    public int getAlertDataPurgeDays() {
        return alertDataPurgeDays;
    }

    /**
     * Sets the value of the alertDataPurgeDays property.
     * 
     */
    public void setAlertDataPurgeDays(int value) {
        this.alertDataPurgeDays = value;
    }

    /**
     * Gets the value of the trxStatisticsBackup property.
     * 
     */
    public boolean isTrxStatisticsBackup() {
        return trxStatisticsBackup;
    }

    /**
     * Sets the value of the trxStatisticsBackup property.
     * 
     */
    public void setTrxStatisticsBackup(boolean value) {
        this.trxStatisticsBackup = value;
    }

    /**
     * Gets the value of the numberOfBackupsSaved property.
     * 
     */
    public int getNumberOfBackupsSaved() {
        return numberOfBackupsSaved;
    }

    /**
     * Sets the value of the numberOfBackupsSaved property.
     * 
     */
    public void setNumberOfBackupsSaved(int value) {
        this.numberOfBackupsSaved = value;
    }

}
