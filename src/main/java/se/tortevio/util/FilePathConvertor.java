package se.tortevio.util;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

/**
 * Turns the paths the program writes in the Windows way, with backslashes,
 * into paths of the machine it runs on, and reads the data files of config/.
 */
public class FilePathConvertor
{
	private FilePathConvertor()
	{
	}

	/**
	 * @param windowsPath a path with backslashes as separators
	 * @return the same path with the separator of this machine
	 */
	public static String convertWindowsPathToNativePath(String windowsPath)
	{
		// Only backslashes change: "a\b" becomes "a/b" where the separator is "/". On Windows the
		// path stays as it is.
		return windowsPath.replace('\\', File.separatorChar);
	}

	/**
	 * @param folder a folder of data files
	 * @return the names of its .txt files, without the extension, in order; none when there is no such folder
	 */
	public static ArrayList getFileNames(File folder)
	{
		ArrayList names = new ArrayList();
		// list gives null for a missing folder or a file; that yields an empty list.
		String[] files = folder.list((dir, name) -> name.endsWith(".txt"));
		// This drops the 4 characters of ".txt", so "prices.txt" gives "prices". The match is
		// case-sensitive, so ".TXT" files are left out.
		for (String file : files == null ? new String[0] : files)
			names.add(file.substring(0, file.length() - 4));
		// Natural String order puts upper case before lower case.
		Collections.sort(names);
		return names;
	}

	/**
	 * @param file a file of lines "key=value"
	 * @return its keys and values
	 * @throws IOException when the file cannot be read
	 */
	public static Properties readProperties(File file) throws IOException
	{
		Properties properties = new Properties();
		try (Reader reader = new FileReader(file)) {
			properties.load(reader);
		}
		return properties;
	}
}
