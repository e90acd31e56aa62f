package se.tortevio.r3_3.remote;

import java.awt.image.BufferedImage;
import java.io.Serializable;

/**
 * This object holds a serializable version of a buffered image.
 *
 */

public class RemoteImage implements Serializable
{

	private static final long serialVersionUID = 1L;
	/**
	 * BufferedImage is not Serializable, so the image is held in SerializedBufferedImage and
	 * unwrapped when getImage is called.
	 */
	SerializedBufferedImage image;
	
	/**
	 * Constructor
	 * 
	 * @param image - The buffered image to be remotely savable
	 */
	public RemoteImage(SerializedBufferedImage image) {
		this.image = image;
	}

	/**
	 * Retrieves the real BufferedImage used inside this
	 * wrapper.
	 * 
	 * @return A reference to the real BufferedImage stored in this class
	 */
	public BufferedImage getImage() {
		return this.image.getIm();
	}

	
}
