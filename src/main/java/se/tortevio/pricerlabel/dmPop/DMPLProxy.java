package se.tortevio.pricerlabel.dmPop;

import java.awt.image.BufferedImage;

/**
 * The side of the PL subsystem that speaks to dot matrix (DM-MCMI) labels: it
 * turns the image of a page into the bits that their displays take.
 */
public class DMPLProxy
{
	private static DMPLProxy instance = null;

	private DMPLProxy()
	{
	}

	/**
	 * @return the DM label proxy
	 */
	public static DMPLProxy getInstance()
	{
		// Made on first use; the second check under the lock keeps two threads that both saw null
		// from making two.
		if (instance == null) {
			synchronized (DMPLProxy.class) {
				if (instance == null) {
					instance = new DMPLProxy();
				}
			}
		}
		return instance;
	}

	/**
	 * @param image the image of a page
	 * @return its pixels row by row, a bit each, 1 for a dark one, the first pixel in the high bit of the first byte
	 */
	public byte[] getPage(BufferedImage image)
	{
		int width = image.getWidth(), pixels = width * image.getHeight();
		// One bit a pixel, rounded up to whole bytes: 172x72 is 12384 pixels, 1548 bytes.
		byte[] page = new byte[(pixels + 7) / 8];
		for (int i = 0; i < pixels; i++) {
			int rgb = image.getRGB(i % width, i / width);
			// Dark when red, green and blue add up below 384, of 765 at most; alpha is not read.
			// The bit goes from the high end: pixel 0 of a byte is 0x80, pixel 7 is 0x01.
			if ((rgb >> 16 & 0xFF) + (rgb >> 8 & 0xFF) + (rgb & 0xFF) < 384)
				page[i / 8] |= 0x80 >>> (i % 8);
		}
		return page;
	}
}
