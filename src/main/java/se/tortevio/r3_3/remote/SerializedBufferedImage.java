package se.tortevio.r3_3.remote;

import java.awt.image.BufferedImage;
import java.io.Serializable;

/**
 * A buffered image that can be sent to a remote caller: its size and the ARGB
 * value of each pixel.
 */
public class SerializedBufferedImage implements Serializable
{
	private static final long serialVersionUID = 1L;
	private final int width;
	private final int height;
	private final int[] pixels;

	/**
	 * @param image the image to send
	 */
	public SerializedBufferedImage(BufferedImage image)
	{
		width = image.getWidth();
		height = image.getHeight();
		// One ARGB int a pixel, row after row: pixel (x, y) is at y * width + x.
		pixels = image.getRGB(0, 0, width, height, null, 0, width);
	}

	/**
	 * @return the image made anew from the pixels
	 */
	public BufferedImage getIm()
	{
		// Made anew as TYPE_INT_ARGB whatever the type of the image sent: only size and colours
		// carry over.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, width, height, pixels, 0, width);
		return image;
	}
}
