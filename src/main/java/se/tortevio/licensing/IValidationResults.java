package se.tortevio.licensing;

public interface IValidationResults {
	
	/**
	 * Each error code is a separate bit, so several can be combined with bitwise OR; SUCCESS (0)
	 * means no bit is set.
	 */
	interface InitializationResults {		
		
		/**Validation succeeded*/		
		final int SUCCESS = 0x0;
		
		/**Duplicate keys detected*/
		final int ERROR_DUPLICATEMISCKEYS = 0x1;
		
		/**No master key supplied*/
		final int ERROR_NOMASTERKEY = 0x2;
		
		/**Multiple master keys found*/
		final int ERROR_MULTIPLEMASTERKEYS = 0x4;
		
		/**Store ID mismatch*/
		final int ERROR_STOREIDMISMATCH = 0x8;
		
		/**Invalid keys found*/
		final int ERROR_INVALIDKEYSFOUND = 0x10;
	}
	
	/**
	 * These are sequential codes, not bits, so they cannot be combined with OR like
	 * InitializationResults.
	 */
	interface InstallationResult {
		final int SUCCESS = 0x0;
		final int ERROR_KEYALREADYEXISTS = 0x1;
		final int ERROR_DUPLICATEMASTERKEY = 0x2;
		final int ERROR_INVALIDKEY = 0x3;
		final int ERROR_UNKNOWN = 0x4;
		final int ERROR_STOREIDMISMATCH = 0x5;
		final int ERROR_KEYHASEXPIRED = 0x6;
		
	}
	
	
}
