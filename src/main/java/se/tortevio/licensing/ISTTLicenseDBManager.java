package se.tortevio.licensing;

import java.util.ArrayList;

/**
 * The licence key manager of the ESL test tool: keeps the installed keys in
 * memory, with no database and no store ID.
 */
public class ISTTLicenseDBManager extends LicenseDBManager
{
	private static ISTTLicenseDBManager singleton = null;
	private final ArrayList<String> keys = new ArrayList<String>();

	private ISTTLicenseDBManager()
	{
	}

	/**
	 * @return the in-memory manager
	 */
	public static LicenseDBManager getUniqueInstance()
	{
		if (singleton == null) {
			synchronized (ISTTLicenseDBManager.class) {
				if (singleton == null) {
					singleton = new ISTTLicenseDBManager();
				}
			}
		}
		return singleton;
	}

	public synchronized ArrayList<String> getAllKeys()
	{
		// Returns a copy, so callers cannot change the kept keys through it.
		return new ArrayList<String>(keys);
	}

	public synchronized void addKey(String key)
	{
		keys.add(key);
	}

	public synchronized boolean removeKey(String key)
	{
		// Removes only the first equal key, and gives false when none matches.
		return keys.remove(key);
	}

	public String getStoreId()
	{
		// With null here, no key's store ever matches in LicenseBoundary, because a read key
		// always names a non-empty store.
		return null;
	}
}
