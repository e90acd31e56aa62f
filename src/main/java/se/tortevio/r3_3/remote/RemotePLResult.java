/*
 * Serializable, mutable holder pairing a barcode with a boolean outcome.
 */
package se.tortevio.r3_3.remote;

import java.io.Serializable;

public class RemotePLResult implements Serializable {
	
	private String barCode;
	private boolean result;
	
	public RemotePLResult(String barCode, boolean result) {
		super();
		this.barCode = barCode;
		this.result = result;
	}


	public static void main(String[] args) {
		
	}

	public String getBarCode() {
		return barCode;
	}


	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}


	public boolean isResult() {
		return result;
	}


	public void setResult(boolean result) {
		this.result = result;
	}


	/**
	 * Gives only the barcode and leaves out the result flag, so a null barcode makes this return
	 * null.
	 */
	@Override
	public String toString() {
		return barCode;
	}

}
