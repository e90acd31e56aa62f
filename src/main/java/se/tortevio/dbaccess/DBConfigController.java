/*
 * Singleton that reads a database configuration XML file once through JAXB and falls back to
 * built-in defaults when unmarshalling fails. Callers get the instance and call loadConfig before
 * reading the configuration or the backup directory. Both reads return null until loading has
 * happened.
 */
package se.tortevio.dbaccess;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import se.tortevio.settings.DatabaseBackupType;
import se.tortevio.settings.DatabaseConfiguration;
import se.tortevio.settings.DatabaseParameters;

public class DBConfigController 
{    
    private DatabaseConfiguration dbConfig = null;
    /**
     * True after either the read or the fallback; both getters return null before that.
     */
    private boolean isLoaded = false;
    private static DBConfigController singleton;
    
    private  DBConfigController()
    {
    	
    }
    
    /**
     * Only the first call has effect, because dbConfig is non-null afterwards whether the read
     * succeeded or defaults were used; a null path raises NullPointerException, which is not
     * caught.
     */
    public void loadConfig( String absolutePath )
    {
    	try
    	{
    		if( dbConfig == null )
    		{
    			JAXBContext jxb = JAXBContext.newInstance( "se.tortevio.settings" );
    			Unmarshaller um = jxb.createUnmarshaller();
    			// The root element must map to DatabaseConfiguration in se.tortevio.settings, or
    			// the cast throws ClassCastException.
    			dbConfig  = ( DatabaseConfiguration )um.unmarshal( new File( convertWindowsPathToNativePath( absolutePath) ) );
    			isLoaded = true;
    		}
    	}
    	catch( JAXBException e )
    	{
    		DbaccessLogger.error( "E16712 : Unable to read db backup configuration: "+e.getMessage() );
    		// Only JAXBException reaches this fallback; any other failure propagates and leaves
    		// nothing loaded.
    		dbConfig = new DatabaseConfiguration();
            dbConfig.setDatabaseBackup(new DatabaseBackupType());
            dbConfig.getDatabaseBackup().setAlertDataPurgeDays(7);// default value
            dbConfig.getDatabaseBackup().setDatabaseBackupFullFilePath("");// default values
            dbConfig.getDatabaseBackup().setMysqlbinpath("");// default values
            dbConfig.getDatabaseBackup().setPrintOverlayPurgeDays(7);// default values
            dbConfig.getDatabaseBackup().setTrxStatisticsBackup(true);// default value
            dbConfig.getDatabaseBackup().setNumberOfBackupsSaved(14);// default value
            dbConfig.setDatabaseParameters(new DatabaseParameters());
            dbConfig.getDatabaseParameters().setDatabaseProvider("MySQL");
            dbConfig.getDatabaseParameters().setDatabaseAddress("//localhost");
            dbConfig.getDatabaseParameters().setDriver("");
            dbConfig.getDatabaseParameters().setEncodingType("UTF-8");
            dbConfig.getDatabaseParameters().setMaxConnections(50);
            dbConfig.getDatabaseParameters().setPassword(" ");
            dbConfig.getDatabaseParameters().setPort(7799);
            dbConfig.getDatabaseParameters().setUrl("");
            dbConfig.getDatabaseParameters().setUser("");
            dbConfig.getDatabaseParameters().setConnectionTimeout(40);// default value
            isLoaded = true;
    	}
    }
    
    public static DBConfigController getUniqueInstance()
    {
        if (singleton == null) {
            // The lock is taken only while no instance exists, and the second check stops two
            // threads that both saw null from creating two.
            synchronized(DBConfigController.class) {
                if (singleton == null) {
                    singleton = new DBConfigController();
                }
            }
        }
        return singleton;
    }
    
    public synchronized DatabaseConfiguration getDatabaseConfiguration()
    {
    	if( isLoaded )
    		return dbConfig;
    	else
    		return null;
    }
    
    public String getDatabaseBackUpDir()
    {
    	if( isLoaded )
    	{
    		String name = dbConfig.getDatabaseBackup().getDatabaseBackupFullFilePath();
    		// Splits on the platform separator; e.g. on Unix /data/backup/db.sql gives
    		// /data/backup, and a name with no separator, such as the empty default, is returned
    		// whole.
    		int index = name.lastIndexOf( File.separator );
    		if( index == -1 )
    		{
    			return name;
    		}
    		else
    		{
    			return name.substring( 0 , index );
    		}
    	}
    	else
    		return null;
    }
    
    private String convertWindowsPathToNativePath(String windowsFilePath) {
        char nativeFileSeparator = System.getProperty("file.separator").charAt(0);
        String nativeFilePath = windowsFilePath;
        // On Unix conf\db.xml becomes conf/db.xml; on Windows the path is returned unchanged.
        if (nativeFileSeparator != '\\') {
            nativeFilePath = windowsFilePath.replace('\\', nativeFileSeparator);
        }
        return nativeFilePath;
    }

    
}
