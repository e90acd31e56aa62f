/*
 * Tests the server's licence handling against one running PricerServer: installing keys,
 * deciphering them, reporting licence info and removing keys. forgedKey builds a well-formed key
 * text signed by a freshly generated EC key pair, so it should fail only on its signature. The
 * server and its key store are shared by every test, and JUnit fixes no order among them, so the
 * test that stores a key removes it again before it ends.
 */
package se.tortevio.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.licensing.IValidationResults.InitializationResults;
import se.tortevio.licensing.IValidationResults.InstallationResult;

/** The licence jobs on a started server: no key but the issuer's passes. */
public class LicenceJobsTest
{
	/**
	 * Started once before the first test and stopped after the last.
	 */
	static se.tortevio.r3_3.server.PricerServer server;

	@BeforeClass
	public static void startServer() throws Exception
	{
		server = new se.tortevio.r3_3.server.PricerServer();
		server.start(10993, "LicenceJobsTest");
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.stopPSSServer();
	}

	/** A well-formed master key for every feature, signed by a key that is not the issuer's. */
	static String forgedKey() throws Exception
	{
		// The store field takes the server's own StoreId, so the store check matches and only the
		// signer is wrong.
		String fields = "type=MASTER\nid=forged-1\nstore=" + server.getSystemParameterValue("StoreId")
				+ "\nexpires=\nfeatures=BASESTATION,IRKEY,REPORT,WEBSERVICES\nsubcells=10\ntrxPerSubcell=8\ntransceivers=64\n";
		KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
		// A new 256-bit pair is made on every call, so each forged key has a different signer.
		generator.initialize(256);
		Signature signature = Signature.getInstance("SHA256withECDSA");
		signature.initSign(generator.generateKeyPair().getPrivate());
		signature.update(fields.getBytes(StandardCharsets.UTF_8));
		// The signature covers the bytes of every line before it and is appended as the last line;
		// the whole text is then Base64-encoded.
		String text = fields + "signature=" + Base64.getEncoder().encodeToString(signature.sign()) + "\n";
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void installKeyRefusesEmptyMalformedAndForgedKeys() throws Exception
	{
		String noSignature = Base64.getEncoder().encodeToString("type=MASTER\nid=1\n".getBytes(StandardCharsets.UTF_8));
		String badField = Base64.getEncoder().encodeToString("type=OTHER\nid=1\nstore=1\nexpires=\nfeatures=\nsignature=AA==\n".getBytes(StandardCharsets.UTF_8));
		// In order: empty, not Base64, no signature line, unknown type, forged signature.
		String[] keys = { "", "not a key!", noSignature, badField, forgedKey() };
		for (String key : keys)
			assertEquals(key, InstallationResult.ERROR_INVALIDKEY, server.installKey(key));
		// No refused key may be stored.
		assertTrue(server.getAllLicenseKeys().isEmpty());
	}

	@Test
	public void decipherKeyTellsWhyAKeyCannotBeRead() throws Exception
	{
		assertEquals("empty key", server.decipherKey(" ").get("error"));
		assertEquals("malformed key: not Base64", server.decipherKey("not a key!").get("error"));
		HashMap forged = server.decipherKey(forgedKey());
		assertEquals("signature does not match", forged.get("error"));
		assertEquals("false", forged.get("valid"));
		// When the signature fails, none of the key's fields are returned.
		assertFalse(forged.containsKey("type"));
	}

	@Test
	public void withoutAValidKeyNothingIsLicensed() throws Exception
	{
		HashMap info = server.getLicenseInfo();
		assertEquals(InitializationResults.ERROR_NOMASTERKEY, info.get("initializationResult"));
		assertEquals(0, info.get("subcells"));
		assertEquals(0, info.get("transceivers"));
		assertFalse(server.isBasestationLicenseSupport() || server.isIRKeyLicenseSupport()
				|| server.isReportLicenseSupported() || server.isWebServicesEnabled());
	}

	@Test
	public void forgedInstalledKeysAreFoundInvalidAndCanBeRemoved() throws Exception
	{
		String forged = forgedKey();
		LicenseDBManager.getUniqueInstance().addKey(forged);
		// The result is a bit set, here with both flags.
		assertEquals(InitializationResults.ERROR_INVALIDKEYSFOUND | InitializationResults.ERROR_NOMASTERKEY,
				new LicenseBoundary().initialize());
		assertEquals(1, server.getAllLicenseKeys().size());
		assertTrue(server.removeKey(new String[] { forged }));
		// The second removal finds nothing, so it answers false.
		assertFalse(server.removeKey(new String[] { forged }));
		assertFalse(server.isWebServicesEnabled());
		assertEquals(InitializationResults.ERROR_NOMASTERKEY, server.getLicenseInfo().get("initializationResult"));
	}
}
