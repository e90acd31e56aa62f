package se.tortevio.textfileadaptor;

import java.util.Collection;
import java.util.LinkedList;
import java.util.function.Function;

import se.tortevio.r3_3.remote.RemoteConfigData;

/**
 * The text file adaptor: turns each record of the price files that the back
 * office drops in a folder into an item update, as its configuration says.
 */
public interface ITextAdaptorSubsystem
{
	/**
	 * @return the configuration in use
	 */
	public RemoteConfigData getConfiguration();

	/**
	 * Checks a configuration and, when it is good, uses it and keeps it for the
	 * next start.
	 * @param configData the new configuration
	 * @param itemProperties the names of the item properties that a field may fill
	 * @return "OK", or why the configuration was refused
	 */
	public String updateConfiguration(RemoteConfigData configData, Collection itemProperties);

	/**
	 * @return the name of the back-office subcell
	 */
	public String getBackOfficeSubcellName();

	/**
	 * Reads the price files waiting in the configured folder, oldest first, and
	 * hands the item update of each good record (item property name to value) to
	 * itemUpdates, which answers null when it takes the update or else why not.
	 * A read file is then deleted or moved to the subfolder "processed".
	 * @param itemUpdates takes the item updates
	 * @return a status of each file, or of the missing folder, each a map as
	 *         RemotePFIStatus(HashMap) takes it
	 */
	public LinkedList createPFI(Function itemUpdates);
}
