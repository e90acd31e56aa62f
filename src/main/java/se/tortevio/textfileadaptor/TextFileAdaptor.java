package se.tortevio.textfileadaptor;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.PathMatcher;
import java.nio.file.StandardCopyOption;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import se.tortevio.r3_3.remote.RemoteConfigData;
import se.tortevio.r3_3.remote.RemoteFieldProperty;
import se.tortevio.r3_3.remote.RemoteFixedLength;
import se.tortevio.r3_3.remote.RemoteVariableLength;

/**
 * The text file adaptor of the back office. Its configuration is a properties
 * file, read when it is made and written by {@link #updateConfiguration}:
 * <ul>
 * <li>backOfficeSubcell: the name of the back-office subcell</li>
 * <li>sourceFilePath: the folder of the price files, absolute or under the
 * working directory; fileNamePattern: the glob of their names, such as *.txt;
 * fileType: 1, a text file in UTF-8 with a record a line</li>
 * <li>fieldType: 1 for fields split by fieldSeperator, numberOfFieldsPerRow of
 * them when that is above 0; 2 for fields at fixed character positions</li>
 * <li>startProcessingOnLineNo: the first line that may hold a record, from 1;
 * blank lines hold none</li>
 * <li>deleteFileFlag: true deletes a read file, false moves it to the
 * subfolder "processed"</li>
 * <li>field.P: where the item property P is in a record: the field number from
 * 1, or a character range from 1 with both ends in, such as 1-13; numeric.P=true
 * asks for a number, ignoreDotComma.P=true takes dots and commas out first</li>
 * <li>launchPostProcessingFlag: 1 or true has the server start the program
 * postProcessingFileName after an import that read a price file, or after
 * every import when postLaunchingRequired is 1 or true too</li>
 * </ul>
 */
public class TextFileAdaptor implements ITextAdaptorSubsystem
{
	/**
	 * The prefixes of the per-property keys: field.P, numeric.P and ignoreDotComma.P.
	 */
	private static final String FIELD = "field.", NUMERIC = "numeric.", IGNORE_DOT_COMMA = "ignoreDotComma.";

	private final File configFile;
	/**
	 * updateConfiguration replaces this whole, and only after the new one is written. A refused or
	 * unwritten configuration leaves this one in use.
	 */
	private Properties config = new Properties();

	/**
	 * Reads the configuration.
	 * @param configFile the properties file that keeps it
	 * @throws IOException when it cannot be read
	 */
	public TextFileAdaptor(File configFile) throws IOException
	{
		this.configFile = configFile;
		try (Reader reader = new FileReader(configFile)) {
			config.load(reader);
		}
	}

	/**
	 * An absent number reads 0 and an absent flag reads false; a non-numeric number throws
	 * NumberFormatException.
	 */
	public synchronized RemoteConfigData getConfiguration()
	{
		RemoteConfigData data = new RemoteConfigData();
		data.setSourceFilePath(config.getProperty("sourceFilePath"));
		data.setFileNamePattern(config.getProperty("fileNamePattern"));
		data.setFileType(number("fileType"));
		data.setFieldType(number("fieldType"));
		data.setFieldSeperator(config.getProperty("fieldSeperator"));
		data.setNumberOfFieldsPerRow(number("numberOfFieldsPerRow"));
		data.setStartProcessingOnLineNo(number("startProcessingOnLineNo"));
		data.setDeleteFileFlag(flag("deleteFileFlag"));
		data.setLaunchPostProcessingFlag(config.getProperty("launchPostProcessingFlag"));
		data.setPostLaunchingRequired(config.getProperty("postLaunchingRequired"));
		data.setPostProcessingFileName(config.getProperty("postProcessingFileName"));
		ArrayList fields = new ArrayList();
		HashMap expressions = new HashMap(), numeric = new HashMap(), ignoreDotComma = new HashMap();
		for (String property : fieldProperties(config)) {
			RemoteFieldProperty field = new RemoteFieldProperty();
			field.setItemProperty(property);
			field.setFieldExpression(config.getProperty(FIELD + property));
			field.setNumeric(flag(NUMERIC + property));
			field.setIgnoreDotComma(flag(IGNORE_DOT_COMMA + property));
			fields.add(field);
			expressions.put(property, field.getFieldExpression());
			numeric.put(property, Boolean.valueOf(field.isNumeric()));
			ignoreDotComma.put(property, Boolean.valueOf(field.isIgnoreDotComma()));
		}
		data.setFieldProperties(fields);
		data.setItemPropertyFieldExpressionMap(expressions);
		data.setItemPropertyIsNumericMap(numeric);
		data.setItemPropertyignoreDotCommaMap(ignoreDotComma);
		return data;
	}

	/**
	 * The fields come from the field properties, each a RemoteFieldProperty, a
	 * RemoteFixedLength or a RemoteVariableLength; the separator of a
	 * RemoteVariableLength serves when the configuration names none.
	 */
	public synchronized String updateConfiguration(RemoteConfigData data, Collection itemProperties)
	{
		// Built from scratch, so a key that the new data leaves null is dropped. Only
		// backOfficeSubcell carries over from the configuration in use.
		Properties next = new Properties();
		set(next, "backOfficeSubcell", config.getProperty("backOfficeSubcell"));
		set(next, "sourceFilePath", data.getSourceFilePath());
		set(next, "fileNamePattern", data.getFileNamePattern());
		set(next, "fileType", data.getFileType());
		set(next, "fieldType", data.getFieldType());
		set(next, "fieldSeperator", data.getFieldSeperator());
		set(next, "numberOfFieldsPerRow", data.getNumberOfFieldsPerRow());
		set(next, "startProcessingOnLineNo", data.getStartProcessingOnLineNo());
		set(next, "deleteFileFlag", data.isDeleteFileFlag());
		set(next, "launchPostProcessingFlag", data.getLaunchPostProcessingFlag());
		set(next, "postLaunchingRequired", data.getPostLaunchingRequired());
		set(next, "postProcessingFileName", data.getPostProcessingFileName());
		// A null list means no fields, which the ITEMID check below then refuses.
		for (Object field : data.getFieldProperties() == null ? new ArrayList() : data.getFieldProperties()) {
			if (field instanceof RemoteFieldProperty) {
				RemoteFieldProperty f = (RemoteFieldProperty) field;
				setField(next, f.getItemProperty(), f.getFieldExpression(), f.isNumeric(), f.isIgnoreDotComma());
			} else if (field instanceof RemoteFixedLength) {
				RemoteFixedLength f = (RemoteFixedLength) field;
				setField(next, f.getItemProperty(), f.getCharacterRange(), f.getNumeric() != 0, false);
			} else {
				// Any other object must be a RemoteVariableLength, or the cast throws
				// ClassCastException.
				RemoteVariableLength f = (RemoteVariableLength) field;
				setField(next, f.getItemProperty(), f.getFieldNo(), f.getNumeric() != 0, false);
				// An explicit separator wins. With several variable-length fields and none given,
				// the last one's separator stays.
				if (data.getFieldSeperator() == null)
					set(next, "fieldSeperator", f.getSeperator());
			}
		}
		// The checks come after the fields are gathered, because the separator may come from a
		// field.
		int fieldType = data.getFieldType();
		if (data.getSourceFilePath() == null || data.getSourceFilePath().trim().isEmpty())
			return "No price file folder";
		if (fieldType != 1 && fieldType != 2)
			return "Field type " + fieldType + " is neither 1 (separated fields) nor 2 (fixed length)";
		// Fixed-length fields need no separator.
		if (fieldType == 1 && next.getProperty("fieldSeperator", "").isEmpty())
			return "No field separator";
		if (next.getProperty(FIELD + "ITEMID") == null)
			return "No field for ITEMID";
		for (String property : fieldProperties(next)) {
			if (!itemProperties.contains(property))
				return "Unknown item property " + property;
			// An expression of one field type is refused under the other: "5" under type 2, "1-13"
			// under type 1.
			if (range(next.getProperty(FIELD + property), fieldType) == null)
				return "Bad field " + next.getProperty(FIELD + property) + " for " + property;
		}
		// Written before config is swapped, so on a write failure the old configuration stays in
		// use.
		try (Writer writer = new FileWriter(configFile)) {
			next.store(writer, "The back office and its price files");
		} catch (IOException e) {
			return "Configuration not kept: " + e.getMessage();
		}
		config = next;
		return "OK";
	}

	public synchronized String getBackOfficeSubcellName()
	{
		return config.getProperty("backOfficeSubcell");
	}

	public synchronized LinkedList createPFI(Function itemUpdates)
	{
		LinkedList statuses = new LinkedList();
		// sourceFilePath must be set. updateConfiguration keeps no configuration without it.
		File folder = new File(config.getProperty("sourceFilePath"));
		// The glob is matched against the file name only. With no pattern, every file matches.
		PathMatcher names = FileSystems.getDefault().getPathMatcher("glob:" + config.getProperty("fileNamePattern", "*"));
		// listFiles gives null when the folder is missing or cannot be listed. Subfolders such as
		// "processed" are left out.
		File[] files = folder.listFiles(file -> file.isFile() && names.matches(file.toPath().getFileName()));
		if (files == null) {
			statuses.add(status(folder.getPath(), null, 0, 0, now(), "Folder " + folder.getAbsolutePath() + " does not exist"));
			return statuses;
		}
		// Oldest first; the name breaks ties, so files with the same time keep a fixed order.
		Arrays.sort(files, Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
		for (File file : files)
			statuses.add(importFile(file, itemUpdates));
		return statuses;
	}

	/**
	 * Hands each record of a price file to itemUpdates, then deletes or moves the file.
	 * @return the status of the file
	 */
	private HashMap importFile(File file, Function itemUpdates)
	{
		// The size and time are read before the file is moved or deleted.
		Timestamp started = now();
		long size = file.length(), modified = file.lastModified();
		int total = 0, failed = 0;
		StringBuilder errors = new StringBuilder();
		try {
			// This reads UTF-8. A malformed file throws an IOException, so it is neither deleted
			// nor moved and is read again on the next import.
			List<String> lines = Files.readAllLines(file.toPath());
			// startProcessingOnLineNo counts from 1, so 3 starts at index 2. Both 0 and an absent
			// value start at the first line.
			for (int i = Math.max(number("startProcessingOnLineNo"), 1) - 1; i < lines.size(); i++) {
				// Blank lines count in neither total nor failed.
				if (lines.get(i).trim().isEmpty())
					continue;
				total++;
				Object error;
				try {
					error = itemUpdates.apply(record(lines.get(i)));
				} catch (IllegalArgumentException e) {
					error = e.getMessage();
				}
				if (error != null) {
					failed++;
					errors.append("Line ").append(i + 1).append(": ").append(error).append('\n');
				}
			}
			File processed = new File(file.getParentFile(), "processed");
			// The file is deleted or moved only after every line was handed on. A failed delete or
			// move ends up in the error text. A moved file replaces one of the same name in
			// "processed".
			if (flag("deleteFileFlag"))
				Files.delete(file.toPath());
			else
				Files.move(file.toPath(), Files.createDirectories(processed.toPath()).resolve(file.getName()), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			// total and failed keep what was counted before the IOException.
			errors.append(e);
		}
		// Errors are joined by newlines; trim drops the last one. An empty text becomes a null
		// exceptionMessage.
		HashMap status = status(file.getParent(), file.getName(), total, failed, started, errors.toString().trim());
		status.put("dataFileSize", String.valueOf(size));
		status.put("dataFileTimeStamp", new Timestamp(modified));
		return status;
	}

	/**
	 * @return the item update of a record: item property name to value
	 * @throws IllegalArgumentException when the record is bad, with the reason
	 */
	private HashMap record(String line)
	{
		int fieldType = number("fieldType"), fieldsPerRow = number("numberOfFieldsPerRow");
		// With -1, trailing empty fields are kept, so "a;b;" has 3 fields. The quoted separator is
		// taken literally, so "|" and "." work.
		String[] fields = line.split(Pattern.quote(config.getProperty("fieldSeperator", ";")), -1);
		if (fieldType == 1 && fieldsPerRow > 0 && fields.length != fieldsPerRow)
			throw new IllegalArgumentException(fields.length + " fields instead of " + fieldsPerRow);
		HashMap update = new HashMap();
		for (String property : fieldProperties(config)) {
			int[] at = range(config.getProperty(FIELD + property), fieldType);
			// Only the start must lie in the line. A type-2 range past the end is cut short, so
			// 1-13 on a 10-character line gives characters 1 to 10.
			if (at[0] > (fieldType == 1 ? fields.length : line.length()))
				throw new IllegalArgumentException("No " + (fieldType == 1 ? "field " : "character ") + at[0] + " for " + property);
			String value = (fieldType == 1 ? fields[at[0] - 1] : line.substring(at[0] - 1, Math.min(at[1], line.length()))).trim();
			// This runs before the numeric check, so "1.234,50" becomes "123450" and passes.
			if (flag(IGNORE_DOT_COMMA + property))
				value = value.replace(".", "").replace(",", "");
			// A number is an optional minus, digits, and at most one dot with digits after it.
			// "+3" and "1,5" fail.
			if (flag(NUMERIC + property) && !value.matches("-?\\d+(\\.\\d+)?"))
				throw new IllegalArgumentException(property + " '" + value + "' is not a number");
			update.put(property, value);
		}
		return update;
	}

	/**
	 * @return the first and last position that a field expression names, from 1:
	 *         a field number for field type 1, a range such as 1-13 for type 2;
	 *         null when the expression is bad
	 */
	private static int[] range(String expression, int fieldType)
	{
		// At most 6 digits a number, so parseInt cannot overflow.
		Matcher matcher = Pattern.compile(fieldType == 1 ? "(\\d{1,6})" : "(\\d{1,6})-(\\d{1,6})").matcher(expression.trim());
		if (!matcher.matches())
			return null;
		// For type 1, groupCount is 1, so from and to are the same field: "4" gives {4, 4}.
		int from = Integer.parseInt(matcher.group(1)), to = Integer.parseInt(matcher.group(matcher.groupCount()));
		// 0 and reversed ranges such as 13-1 are refused.
		return from >= 1 && from <= to ? new int[] {from, to} : null;
	}

	private static HashMap status(String path, String name, int total, int failed, Timestamp started, String error)
	{
		HashMap status = new HashMap();
		status.put("dataFilePath", path);
		status.put("dataFileName", name);
		status.put("totalNoOfRecords", Integer.valueOf(total));
		// Records taken: 10 in total with 2 failed gives 8.
		status.put("noOfRecordsProcesed", Integer.valueOf(total - failed));
		status.put("noOfRecordsFailed", Integer.valueOf(failed));
		status.put("timeStarted", started);
		status.put("timeEnded", now());
		status.put("exceptionMessage", error.isEmpty() ? null : error);
		return status;
	}

	/**
	 * The names come back sorted, so fields are listed and checked in name order.
	 */
	private static TreeSet<String> fieldProperties(Properties properties)
	{
		TreeSet<String> names = new TreeSet<String>();
		for (String key : properties.stringPropertyNames())
			if (key.startsWith(FIELD))
				names.add(key.substring(FIELD.length()));
		return names;
	}

	private static void setField(Properties properties, String property, String expression, boolean numeric, boolean ignoreDotComma)
	{
		set(properties, FIELD + property, String.valueOf(expression));
		// Only true flags are written; an absent flag reads false.
		if (numeric)
			set(properties, NUMERIC + property, "true");
		if (ignoreDotComma)
			set(properties, IGNORE_DOT_COMMA + property, "true");
	}

	private static void set(Properties properties, String key, Object value)
	{
		// A null value leaves the key absent, so its default applies on reading.
		if (value != null)
			properties.setProperty(key, value.toString());
	}

	private int number(String key)
	{
		return Integer.parseInt(config.getProperty(key, "0").trim());
	}

	private boolean flag(String key)
	{
		// Only "true", in any case, is true. "1" and an absent key are false.
		return Boolean.parseBoolean(config.getProperty(key));
	}

	private static Timestamp now()
	{
		return new Timestamp(System.currentTimeMillis());
	}
}
