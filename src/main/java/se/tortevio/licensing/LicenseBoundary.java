package se.tortevio.licensing;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import se.tortevio.server.ServerLogger;

/**
 * Checks licence keys and tells what the installed valid keys allow.
 * <p>
 * A key is the Base64 form of lines "name=value": type (MASTER, one a store,
 * or MISC), id, store (the store ID), expires (yyyy-MM-dd, empty for never),
 * features (comma separated: BASESTATION, IRKEY, REPORT, WEBSERVICES), the
 * limits subcells, trxPerSubcell and transceivers (of the master key), and as
 * last line signature: the Base64 SHA256withECDSA signature of all the lines
 * before it. Only the licence issuer holds the private key; a key is verified
 * here against the issuer's public key. Without a valid master key for this
 * store no feature is supported and every limit is zero.
 */
public class LicenseBoundary implements IValidationResults
{
	/**
	 * The issuer's public key, X.509 encoded, in Base64. A key signed with any other private key
	 * fails verification in read.
	 */
	private static final String ISSUER_PUBLIC_KEY = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEzqiFNFmsK1Z8JfQ2m1MNbnf8UF6RB8qaXs1I9Kg09m8wNnqeZZ42049wpJ+t8Rxfmy6jqFMhmLrdpGN8AbctpA==";
	/**
	 * The fields a master key must carry. Read parses each one as an int and refuses the key when
	 * one does not parse.
	 */
	private static final String[] LIMITS = { "subcells", "trxPerSubcell", "transceivers" };

	/** Licensed feature: basestations. */
	public static final String BASESTATION = "BASESTATION";
	/** Licensed feature: IR keys. */
	public static final String IRKEY = "IRKEY";
	/** Licensed feature: reports. */
	public static final String REPORT = "REPORT";
	/** Licensed feature: web services. */
	public static final String WEBSERVICES = "WEBSERVICES";

	private final LicenseDBManager dbManager = LicenseDBManager.getUniqueInstance();
	private final HashSet<String> features = new HashSet<String>();
	private final HashMap<String, Integer> limits = new HashMap<String, Integer>();
	/**
	 * Until initialize has run, the result reports that there is no master key.
	 */
	private int initializationResult = InitializationResults.ERROR_NOMASTERKEY;

	/**
	 * Checks a key and installs it.
	 * @param key the key as given by the licence issuer
	 * @return one of {@link IValidationResults.InstallationResult}
	 */
	public synchronized int installKey(String key)
	{
		try {
			LinkedHashMap<String, String> fields = read(key);
			// Unreadable installed keys are left out here, so they never block a new key with the
			// same id.
			ArrayList<LinkedHashMap<String, String>> installed = readAll(false);
			for (LinkedHashMap<String, String> other : installed) {
				// The id is checked first, so installing an installed master key again reports
				// that the key exists, not that it is a duplicate master.
				if (other.get("id").equals(fields.get("id")))
					return InstallationResult.ERROR_KEYALREADYEXISTS;
				if ("MASTER".equals(fields.get("type")) && "MASTER".equals(other.get("type")))
					return InstallationResult.ERROR_DUPLICATEMASTERKEY;
			}
			// The store is checked after the installed keys, so a duplicate is reported even when
			// its store is wrong.
			if (!fields.get("store").equals(dbManager.getStoreId()))
				return InstallationResult.ERROR_STOREIDMISMATCH;
			if (isExpired(fields))
				return InstallationResult.ERROR_KEYHASEXPIRED;
			// Stored trimmed, as removeKeys trims too, so that the two match.
			dbManager.addKey(key.trim());
			// Recomputes the features and limits, so the new key counts at once.
			initialize();
			return InstallationResult.SUCCESS;
		} catch (GeneralSecurityException e) {
			ServerLogger.error("E36551 : Licence key refused: " + e.getMessage());
			return InstallationResult.ERROR_INVALIDKEY;
		} catch (SQLException e) {
			ServerLogger.error("E36552 : Unable to install the licence key", e);
			return InstallationResult.ERROR_UNKNOWN;
		}
	}

	/**
	 * Validates the installed keys and takes the features and limits of the
	 * valid ones, when they hold exactly one master key.
	 * @return the flags of {@link IValidationResults.InitializationResults} found
	 */
	public synchronized int initialize()
	{
		// Flags are OR-ed onto this, so one run can report several problems.
		int result = InitializationResults.SUCCESS;
		// Cleared first, so when there is not exactly one valid master key, every feature is off
		// and every limit reads 0.
		features.clear();
		limits.clear();
		ArrayList<LinkedHashMap<String, String>> valid = new ArrayList<LinkedHashMap<String, String>>();
		try {
			String storeId = dbManager.getStoreId();
			HashSet<String> ids = new HashSet<String>();
			int masters = 0;
			for (LinkedHashMap<String, String> fields : readAll(true)) {
				// A key is flagged only for the first check it fails: unreadable or expired, then
				// wrong store, then an id already seen. Of two keys with the same id, the first in
				// table order is kept.
				if (fields == null || isExpired(fields))
					result |= InitializationResults.ERROR_INVALIDKEYSFOUND;
				else if (!fields.get("store").equals(storeId))
					result |= InitializationResults.ERROR_STOREIDMISMATCH;
				else if (!ids.add(fields.get("id")))
					result |= InitializationResults.ERROR_DUPLICATEMISCKEYS;
				else {
					valid.add(fields);
					if ("MASTER".equals(fields.get("type")))
						masters++;
				}
			}
			// With no master or several masters, no key counts, so the features of MISC keys are
			// dropped too.
			if (masters == 0)
				result |= InitializationResults.ERROR_NOMASTERKEY;
			else if (masters > 1)
				result |= InitializationResults.ERROR_MULTIPLEMASTERKEYS;
			else {
				for (LinkedHashMap<String, String> fields : valid) {
					// Skips an empty field, because splitting "" would add "" as a feature. For
					// example, "IRKEY,REPORT" adds IRKEY and REPORT, and spaces around the commas
					// stay part of the names.
					if (fields.get("features").length() > 0)
						features.addAll(Arrays.asList(fields.get("features").split(",")));
					// Only the master key sets the limits. Read has already parsed them, so
					// valueOf does not throw here.
					if ("MASTER".equals(fields.get("type")))
						for (String limit : LIMITS)
							limits.put(limit, Integer.valueOf(fields.get(limit)));
				}
			}
		} catch (SQLException e) {
			ServerLogger.error("E36553 : Unable to read the licence keys", e);
			// A failed read leaves no features or limits.
			result |= InitializationResults.ERROR_INVALIDKEYSFOUND;
		}
		// Kept even after a failure, so getLicenseInfo reports the latest run.
		initializationResult = result;
		ServerLogger.info("I36554 : Licence initialized with result " + result + ", features " + features);
		return result;
	}

	/**
	 * Removes installed keys and validates the rest.
	 * @param keys the keys to remove
	 * @return true when every key was installed and is removed
	 */
	public synchronized boolean removeKeys(String[] keys)
	{
		boolean removed = true;
		try {
			// Every key is tried, even after one was not installed. An SQLException stops the
			// loop, and earlier removals stay.
			for (int i = 0; i < keys.length; i++)
				removed &= dbManager.removeKey(keys[i].trim());
		} catch (SQLException e) {
			ServerLogger.error("E36555 : Unable to remove a licence key", e);
			removed = false;
		}
		// Runs even after a failure, so the features and limits match the keys that remain.
		initialize();
		return removed;
	}

	/**
	 * @return the installed keys, oldest first
	 * @throws SQLException when they cannot be read
	 */
	public ArrayList<String> getAllLicenseKeys() throws SQLException
	{
		return dbManager.getAllKeys();
	}

	/**
	 * @param key a licence key
	 * @return its fields and "valid" true, or "valid" false and the "error" why it cannot be read
	 */
	public HashMap<String, String> decipherKey(String key)
	{
		HashMap<String, String> result = new HashMap<String, String>();
		try {
			// "valid" means only that the key reads and its signature matches. Neither expiry nor
			// store is checked.
			result.putAll(read(key));
			result.put("valid", "true");
		} catch (GeneralSecurityException e) {
			result.put("valid", "false");
			result.put("error", e.getMessage());
		}
		return result;
	}

	/**
	 * @return what the valid installed keys allow: each feature supported or
	 *         not, each limit, and the result of the last initialization
	 */
	public synchronized HashMap<String, Object> getLicenseInfo()
	{
		HashMap<String, Object> info = new HashMap<String, Object>();
		info.put("initializationResult", Integer.valueOf(initializationResult));
		// Each of the four features is always present, as true or false.
		String[] all = { BASESTATION, IRKEY, REPORT, WEBSERVICES };
		for (String feature : all)
			info.put(feature, Boolean.valueOf(features.contains(feature)));
		for (String limit : LIMITS)
			info.put(limit, Integer.valueOf(getLimit(limit)));
		return info;
	}

	/**
	 * @param feature one of the feature names of this class
	 * @return true when a valid installed key allows it
	 */
	public synchronized boolean isFeatureSupported(String feature)
	{
		return features.contains(feature);
	}

	/**
	 * @param limit subcells, trxPerSubcell or transceivers
	 * @return the limit that the valid master key sets, or 0
	 */
	public synchronized int getLimit(String limit)
	{
		Integer value = limits.get(limit);
		// A limit that is not set reads 0, which is also the case without exactly one valid
		// master.
		return value == null ? 0 : value.intValue();
	}

	private ArrayList<LinkedHashMap<String, String>> readAll(boolean withInvalid) throws SQLException
	{
		ArrayList<LinkedHashMap<String, String>> all = new ArrayList<LinkedHashMap<String, String>>();
		Iterator<String> it = dbManager.getAllKeys().iterator();
		while (it.hasNext()) {
			try {
				all.add(read(it.next()));
			} catch (GeneralSecurityException e) {
				// Null keeps the place, so initialize counts each unreadable key.
				if (withInvalid)
					all.add(null);
			}
		}
		return all;
	}

	private static boolean isExpired(LinkedHashMap<String, String> fields)
	{
		String expires = fields.get("expires");
		// An empty value never expires. A key still holds on its expires day and counts as expired
		// from the next day.
		return expires.length() > 0 && LocalDate.parse(expires).isBefore(LocalDate.now());
	}

	/** Decodes a key, checks its form and verifies its signature. */
	private static LinkedHashMap<String, String> read(String key) throws GeneralSecurityException
	{
		if (key == null || key.trim().length() == 0)
			throw new GeneralSecurityException("empty key");
		String text;
		try {
			// All whitespace is removed first, so a key broken over several lines still decodes.
			text = new String(Base64.getDecoder().decode(key.replaceAll("\\s", "")), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			throw new GeneralSecurityException("malformed key: not Base64");
		}
		// The signed text is everything before the last "signature=", including the newline that
		// ends the line before it.
		int end = text.lastIndexOf("signature=");
		if (end < 0)
			throw new GeneralSecurityException("malformed key: no signature");
		LinkedHashMap<String, String> fields = new LinkedHashMap<String, String>();
		String[] lines = text.split("\n");
		for (int i = 0; i < lines.length; i++) {
			int eq = lines[i].indexOf('=');
			// Lines without "=", or that start with it, are skipped. A repeated name keeps its
			// last value. Trimming values also drops a trailing "\r".
			if (eq > 0)
				fields.put(lines[i].substring(0, eq), lines[i].substring(eq + 1).trim());
		}
		try {
			// A missing field makes get return null, and the call then throws a
			// NullPointerException, which is caught below as malformed.
			if (!fields.get("type").matches("MASTER|MISC") || fields.get("id").length() == 0
					|| fields.get("store").length() == 0 || fields.get("features") == null)
				throw new GeneralSecurityException("malformed key: bad type, id, store or features");
			// Called only so that a bad date throws here; afterwards isExpired cannot throw on a
			// key that was read.
			isExpired(fields);
			if ("MASTER".equals(fields.get("type")))
				for (String limit : LIMITS)
					Integer.parseInt(fields.get(limit));
		} catch (RuntimeException e) {
			throw new GeneralSecurityException("malformed key: missing or bad field");
		}
		PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(
				new X509EncodedKeySpec(Base64.getDecoder().decode(ISSUER_PUBLIC_KEY)));
		Signature signature = Signature.getInstance("SHA256withECDSA");
		signature.initVerify(publicKey);
		signature.update(text.substring(0, end).getBytes(StandardCharsets.UTF_8));
		boolean verified;
		try {
			// A signature that is not Base64, or not a valid ECDSA encoding, counts as a mismatch
			// rather than an error.
			verified = signature.verify(Base64.getDecoder().decode(fields.get("signature")));
		} catch (IllegalArgumentException | java.security.SignatureException e) {
			verified = false;
		}
		if (!verified)
			throw new GeneralSecurityException("signature does not match");
		// Removed so that callers see only the licence fields.
		fields.remove("signature");
		return fields;
	}
}
