package se.tortevio.settings;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the se.tortevio.settings package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: se.tortevio.settings
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InfraStructureStatus }
     * 
     */
    public InfraStructureStatus createInfraStructureStatus() {
        // JAXBContext.newInstance with this package name finds this XmlRegistry class. It binds
        // every type the create methods return, so a class left out here must be reachable from
        // another bound class.
        return new InfraStructureStatus();
    }

    /**
     * Create an instance of {@link Default }
     * 
     */
    public Default createDefault() {
        // Each method returns a fresh object with nothing set. Object fields are null, ints are 0
        // and lists are created on first get.
        return new Default();
    }

    /**
     * Create an instance of {@link Subcell }
     * 
     */
    public Subcell createSubcell() {
        return new Subcell();
    }

    /**
     * Create an instance of {@link Threshold }
     * 
     */
    public Threshold createThreshold() {
        return new Threshold();
    }

    /**
     * Create an instance of {@link WelcomeImage }
     * 
     */
    public WelcomeImage createWelcomeImage() {
        return new WelcomeImage();
    }

    /**
     * Create an instance of {@link SystemConfiguration }
     * 
     */
    public SystemConfiguration createSystemConfiguration() {
        // Only SystemConfiguration, Images and DatabaseConfiguration carry XmlRootElement. The
        // other types built here are for nested content.
        return new SystemConfiguration();
    }

    /**
     * Create an instance of {@link ESLStatus }
     * 
     */
    public ESLStatus createESLStatus() {
        return new ESLStatus();
    }

    /**
     * Create an instance of {@link TransceiverStatus }
     * 
     */
    public TransceiverStatus createTransceiverStatus() {
        return new TransceiverStatus();
    }

    /**
     * Create an instance of {@link Images }
     * 
     */
    public Images createImages() {
        return new Images();
    }

    /**
     * Create an instance of {@link PFIStatus }
     * 
     */
    public PFIStatus createPFIStatus() {
        return new PFIStatus();
    }

    /**
     * Create an instance of {@link DatabaseBackupType }
     * 
     */
    public DatabaseBackupType createDatabaseBackupType() {
        return new DatabaseBackupType();
    }

    /**
     * Create an instance of {@link BasestationStatus }
     * 
     */
    public BasestationStatus createBasestationStatus() {
        return new BasestationStatus();
    }

    /**
     * Create an instance of {@link DatabaseConfiguration }
     * 
     */
    public DatabaseConfiguration createDatabaseConfiguration() {
        return new DatabaseConfiguration();
    }

    /**
     * Create an instance of {@link DatabaseParameters }
     * 
     */
    public DatabaseParameters createDatabaseParameters() {
        return new DatabaseParameters();
    }

    /**
     * Create an instance of {@link SystemStatus }
     * 
     */
    public SystemStatus createSystemStatus() {
        return new SystemStatus();
    }

}
