package se.tortevio.r3_3.remote;

import java.io.Serializable;

/**
 * The state is a free-form String with no enforced set of values; no serialVersionUID is declared,
 * so one is derived from the class.
 */
public class RemoteIRKey implements Serializable{

	private String irKeyBarcode;
	private String irKeyState;
	/**
	 * @return the irKeyBarcode
	 */
	public String getIrKeyBarcode() {
		return irKeyBarcode;
	}
	/**
	 * @param irKeyBarcode the irKeyBarcode to set
	 */
	public void setIrKeyBarcode(String irKeyBarcode) {
		this.irKeyBarcode = irKeyBarcode;
	}
	/**
	 * @return the irKeyState
	 */
	public String getIrKeyState() {
		return irKeyState;
	}
	/**
	 * @param irKeyState the irKeyState to set
	 */
	public void setIrKeyState(String irKeyState) {
		this.irKeyState = irKeyState;
	}
}
