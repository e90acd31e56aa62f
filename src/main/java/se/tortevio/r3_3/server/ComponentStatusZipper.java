package se.tortevio.r3_3.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import se.tortevio.server.ServerLogger;

/**
 * Zips the status files written by the components into one file and removes them.
 */
public class ComponentStatusZipper
{
	private final String zipFile;

	/**
	 * @param zipFileName the path of the zip file to write
	 */
	public ComponentStatusZipper(String zipFileName)
	{
		zipFile = zipFileName;
	}

	/**
	 * Writes the files into the zip file, each under its own name, and deletes them.
	 * The zip file gets its name only once it is complete.
	 * @param files the paths of the status files
	 */
	public void zipLogs(ArrayList<String> files)
	{
		try {
			// Written under a ".part" name and renamed once complete, so the listing of ".zip"
			// files never shows a zip half written.
			File part = new File(zipFile + ".part");
			ZipOutputStream out = new ZipOutputStream(new FileOutputStream(part));
			byte[] buffer = new byte[8192];
			for (String path : files) {
				File file = new File(path);
				// Entries are named by file name alone: two files of the same name make
				// ZipOutputStream throw a ZipException, an IOException, which ends the zip.
				out.putNextEntry(new ZipEntry(file.getName()));
				InputStream in = new FileInputStream(file);
				int read;
				while ((read = in.read(buffer)) > 0)
					out.write(buffer, 0, read);
				in.close();
				out.closeEntry();
				// Each file is deleted once its entry is written; after an error, the files not
				// reached are left in place.
				file.delete();
			}
			out.close();
			// The rename fails when the target cannot be replaced or is on another file system;
			// the ".part" file then stays.
			if (!part.renameTo(new File(zipFile)))
				throw new IOException("Unable to rename " + part);
			ServerLogger.info("I36402 : Component status written to " + zipFile);
		} catch (IOException e) {
			ServerLogger.error("E36403 : Unable to write the component status file " + zipFile, e);
		}
	}
}
