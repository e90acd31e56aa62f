package se.tortevio.layout;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.imageio.ImageIO;

import se.tortevio.layout.template.TemplateProxy;
import se.tortevio.log.ILogger;
import se.tortevio.r3_3.remote.RemoteTemplate;
import se.tortevio.r3_3.remote.RemoteTemplateBarcodeProperty;
import se.tortevio.r3_3.remote.RemoteTemplateESLFontProperty;
import se.tortevio.r3_3.remote.RemoteTemplateImageProperty;
import se.tortevio.r3_3.remote.RemoteTemplateProperty;
import se.tortevio.r3_3.remote.RemoteTemplateStaticImageProperty;
import se.tortevio.r3_3.remote.RemoteTemplateTextProperty;
import se.tortevio.util.FilePathConvertor;

/**
 * The layout subsystem: draws what a label shows for an item. A template of
 * {@link TemplateProxy} is drawn with Java 2D, without a display, black on
 * white: its fields in the order of their display sequence numbers, each in its
 * box. The fields map (lines "field number=item property name") says which
 * item property fills the field number of a text, image, ESL font or barcode
 * field; an image field shows the image that the item property names. Images
 * are the files in images/ under the working directory. The segment layouts of
 * segment display labels are the files NAME.txt in the folder layouts beside
 * the fields map, with lines "segment line=field number".
 */
public class LayoutBoundary implements ILayoutSubsystem
{
	/** The barcode kinds that templates can draw. */
	public static final String EAN_13 = "EAN-13", EAN_8 = "EAN-8";
	/** The left-hand (odd) code of each digit in an EAN barcode, a character a module, 1 for a bar. */
	private static final String[] EAN_CODES = {"0001101", "0011001", "0010011", "0111101", "0100011", "0110001",
			"0101111", "0111011", "0110111", "0001011"};
	/** Which of the six left digits of an EAN-13 barcode take the even code (G), by the first digit. */
	private static final String[] EAN_13_PARITY = {"LLLLLL", "LLGLGG", "LLGGLG", "LLGGGL", "LGLLGG", "LGGLLG", "LGGGLL",
			"LGLGLG", "LGLGGL", "LGGLGL"};

	private static LayoutBoundary uniqueInstance = null;

	/**
	 * Resolved once, when the singleton is built, from user.dir at that moment.
	 */
	private final File imageFolder = new File(System.getProperty("user.dir", "."), "images");
	/**
	 * Null until initialize; a missing image or a bad barcode before then throws
	 * NullPointerException.
	 */
	private volatile ILogger logger = null;
	/**
	 * initialize swaps the whole map instead of changing it in place, and volatile makes render
	 * threads see the new map once it is set.
	 */
	private volatile HashMap<Integer, String> fields = new HashMap<Integer, String>();
	private volatile File layoutFolder = null;

	private LayoutBoundary()
	{
	}

	/**
	 * @return the layout subsystem
	 */
	public static LayoutBoundary getUniqueInstance()
	{
		if (uniqueInstance == null) {
			synchronized (LayoutBoundary.class) {
				if (uniqueInstance == null) {
					uniqueInstance = new LayoutBoundary();
				}
			}
		}
		return uniqueInstance;
	}

	/**
	 * Starts the layout subsystem, or starts it again, with a fields map.
	 * @param fieldsmapPath the path of the fields map; the segment layouts are in the folder layouts beside it
	 * @param packageName the package of the layout subsystem, named in its log
	 * @param logger the logger of the layout subsystem
	 * @throws IOException when the fields map cannot be read
	 */
	public static void initialize(String fieldsmapPath, String packageName, ILogger logger) throws IOException
	{
		// Must be set before AWT builds its graphics environment; after that, changing it has no
		// effect.
		System.setProperty("java.awt.headless", "true");
		File fieldsmap = new File(fieldsmapPath).getAbsoluteFile();
		HashMap<Integer, String> fields = new HashMap<Integer, String>();
		// Every key must parse as an integer. All parsing happens before the singleton's fields
		// are set, so a bad fields map leaves the previous state whole.
		for (Map.Entry<Object, Object> field : FilePathConvertor.readProperties(fieldsmap).entrySet())
			fields.put(Integer.valueOf(field.getKey().toString().trim()), field.getValue().toString().trim());
		LayoutBoundary layout = getUniqueInstance();
		layout.logger = logger;
		layout.fields = fields;
		layout.layoutFolder = new File(fieldsmap.getParentFile(), "layouts");
		logger.info("I28001 : " + packageName + " fills " + fields.size() + " template fields from " + fieldsmap);
	}

	/**
	 * @return the folder of the images that templates show
	 */
	public File getImageFolder()
	{
		return imageFolder;
	}

	/**
	 * @return the names of the segment layout files, in order
	 */
	public ArrayList getLayoutFileNames()
	{
		// Before initialize, layoutFolder is null.
		return FilePathConvertor.getFileNames(layoutFolder);
	}

	/**
	 * @return the barcode kinds that barcode fields can draw
	 */
	public Collection getBarCodeTypes()
	{
		// A new list on each call, so callers may change it.
		return new ArrayList(Arrays.asList(EAN_13, EAN_8));
	}

	public String[] renderSegments(String layoutFileName, Map itemProperties) throws IOException
	{
		Properties layout = FilePathConvertor.readProperties(new File(layoutFolder, layoutFileName + ".txt"));
		String[] lines = new String[layout.size()];
		for (Map.Entry<Object, Object> line : layout.entrySet())
			lines[Integer.parseInt(line.getKey().toString().trim()) - 1] = field(Integer.valueOf(line.getValue().toString().trim()),
					itemProperties);
		return lines;
	}

	public BufferedImage renderTemplate(String templateName, Map itemProperties)
	{
		RemoteTemplate template = TemplateProxy.getInstance().getTemplate(templateName);
		if (template == null)
			throw new IllegalArgumentException("No template " + templateName);
		// The size must be WIDTHxHEIGHT: "200x80" gives 200 wide by 80 high, and any other form
		// throws.
		String[] size = template.getTemplateLayoutSize().split("x");
		BufferedImage image = new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		// A new TYPE_INT_RGB image starts black, hence the white fill.
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		ArrayList<RemoteTemplateProperty> properties = new ArrayList<RemoteTemplateProperty>();
		if (template.getTemplateProperties() != null && template.getTemplateProperties().getTemplateProperty() != null)
			properties.addAll(template.getTemplateProperties().getTemplateProperty().values());
		// Lower numbers are drawn first, so later fields paint over earlier ones. The sort is
		// stable, so fields with equal numbers keep the map's order.
		properties.sort(Comparator.comparingInt(RemoteTemplateProperty::getPropertyDisplaySeqNo));
		for (RemoteTemplateProperty property : properties) {
			// Each field draws on its own copy, so its rotation, clip, colour and stroke do not
			// carry over to the next field.
			Graphics2D box = (Graphics2D) g.create();
			drawProperty(box, property, itemProperties);
			box.dispose();
		}
		g.dispose();
		if (template.isInverseTemplate())
			new RescaleOp(-1f, 255f, null).filter(image, image);
		return image;
	}

	/**
	 * @param property a field of a template
	 * @return the number of the field in the fields map, or null when the field shows no item property
	 */
	public static Integer getItemProperty(RemoteTemplateProperty property)
	{
		// Only these four kinds show an item property. Static text and static images get null, and
		// field then gives "".
		if (property instanceof se.tortevio.Remote.RemoteTemplateTextProperty)
			return ((se.tortevio.Remote.RemoteTemplateTextProperty) property).getItemProperty();
		if (property instanceof se.tortevio.Remote.RemoteTemplateImageProperty)
			return ((se.tortevio.Remote.RemoteTemplateImageProperty) property).getItemProperty();
		if (property instanceof se.tortevio.Remote.RemoteTemplateESLFontProperty)
			return ((se.tortevio.Remote.RemoteTemplateESLFontProperty) property).getItemProperty();
		return property instanceof RemoteTemplateBarcodeProperty ? ((RemoteTemplateBarcodeProperty) property).getItemProperty() : null;
	}

	/**
	 * Draws one field in its box, turned by its degree of rotation around the top
	 * left corner, white on black when it is reversed, with its border.
	 */
	private void drawProperty(Graphics2D g, RemoteTemplateProperty property, Map item)
	{
		Rectangle box = new Rectangle(property.getStartX(), property.getStartY(), property.getWidth(), property.getHeight());
		// text starts as the item's value; each kind below keeps it, replaces it or clears it.
		String text = field(getItemProperty(property), item), horizontal = null, vertical = null, bars = null;
		// Default: sans serif plain at three quarters of the box height.
		Font font = font(null, null, 0, box);
		BufferedImage picture = null;
		int rotation = 0, border = 0;
		boolean strikeThrough = false;
		if (property instanceof RemoteTemplateTextProperty) {
			RemoteTemplateTextProperty p = (RemoteTemplateTextProperty) property;
			// The font name wins over the text font when both are set.
			font = font(p.getFontName() == null ? p.getTextFont() : p.getFontName(), p.getFontStyle(), p.getFontSize(), box);
			horizontal = p.getAllignment();
			vertical = p.getVerticalAlignment();
			rotation = p.getDegreeOfRotation();
			border = p.getBorder();
			strikeThrough = p.isStrikeThrough();
		} else if (property instanceof se.tortevio.Remote.RemoteTemplateStaticTextProperty) {
			se.tortevio.Remote.RemoteTemplateStaticTextProperty p = (se.tortevio.Remote.RemoteTemplateStaticTextProperty) property;
			text = p.getStaticText();
			font = font(p.getStaticTextfont(), null, 0, box);
			horizontal = p.getAllignment();
		} else if (property instanceof RemoteTemplateESLFontProperty) {
			int characters = (int) ((RemoteTemplateESLFontProperty) property).getNoOfCharacters();
			// Cut to the number of characters; 0 or less keeps the whole text. For example, 6 and
			// "Bananas" give "Banana".
			text = characters > 0 && text.length() > characters ? text.substring(0, characters) : text;
			font = font(Font.MONOSPACED, null, 0, box);
		} else if (property instanceof RemoteTemplateImageProperty || property instanceof RemoteTemplateStaticImageProperty) {
			RemoteTemplateImageProperty p = property instanceof RemoteTemplateImageProperty ? (RemoteTemplateImageProperty) property : null;
			RemoteTemplateStaticImageProperty s = p == null ? (RemoteTemplateStaticImageProperty) property : null;
			// An image field takes the image's name from the item's value; a static image field
			// has its own name.
			picture = picture(p == null ? s.getStaticImageName() : text);
			// Cleared so that a missing image draws nothing rather than its name.
			text = null;
			rotation = p == null ? s.getDegreeOfRotation() : p.getDegreeOfRotation();
			border = p == null ? s.getBorder() : p.getBorder();
			horizontal = p == null ? s.getHorizontalAlignment() : p.getHorizontalAlignment();
			vertical = p == null ? s.getVerticalAlignment() : p.getVerticalAlignment();
		} else if (property instanceof RemoteTemplateBarcodeProperty) {
			RemoteTemplateBarcodeProperty p = (RemoteTemplateBarcodeProperty) property;
			String kind = p.getBarcode() == null ? EAN_13 : p.getBarcode();
			// The check digit is added only when asked for and the text is all digits:
			// "400638133393" gives "4006381333931".
			text += p.isGenerateCheckDigit() && text.matches("\\d+") ? checkDigit(text) : "";
			// The length must fit the kind, 8 or 13. An unknown kind compares with -1 and never
			// draws, and eanModules also refuses a wrong check digit.
			bars = text.length() == (EAN_8.equals(kind) ? 8 : EAN_13.equals(kind) ? 13 : -1) ? eanModules(text) : null;
			if (bars == null)
				logger.error("E28002 : '" + text + "' is no " + kind + " barcode");
			// The digits are shown under the bars only when human readable parses as true,
			// ignoring case; null means false.
			text = Boolean.parseBoolean(p.getHumanReadable()) ? text : null;
			rotation = p.getDegreeOfRotation();
		}
		// Turns around the box's top left corner. The clip is then set in the turned space, so the
		// field turns with its box.
		g.rotate(Math.toRadians(rotation), box.x, box.y);
		g.clip(box);
		g.setColor(Color.BLACK);
		if (property.isReverse()) {
			g.fill(box);
			g.setColor(Color.WHITE);
		}
		if (picture != null)
			drawPicture(g, picture, box, horizontal, vertical);
		else if (bars != null)
			drawBars(g, bars, text, box);
		else if (text != null)
			drawText(g, text, font, box, horizontal, vertical, strikeThrough);
		// The stroke is 2 * border wide, centred on the box edge. The clip keeps only its inner
		// half, so the visible border is border pixels wide.
		if (border > 0) {
			g.setStroke(new BasicStroke(2 * border));
			g.draw(box);
		}
	}

	/**
	 * @return the value of the item property that fills a field number, "" when there is none
	 */
	private String field(Integer number, Map item)
	{
		// A field number missing from the fields map looks the item up under a null name.
		Object value = number == null ? null : item.get(fields.get(number));
		return value == null ? "" : value.toString();
	}

	/**
	 * @return the image of that name, or null when the name is empty or there is no such image
	 */
	private BufferedImage picture(String name)
	{
		if (name == null || name.isEmpty())
			return null;
		try {
			// ImageIO.read gives null when no reader knows the file. That case and an IOException
			// are logged alike.
			BufferedImage picture = ImageIO.read(new File(imageFolder, name));
			if (picture != null)
				return picture;
		} catch (IOException e) {
		}
		logger.error("E28003 : No image " + name);
		return null;
	}

	/**
	 * @param style PLAIN, BOLD, ITALIC or BOLD ITALIC, or null for plain
	 * @param size the size in pixels, or 0 for three quarters of the box height
	 */
	private static Font font(String name, String style, int size, Rectangle box)
	{
		String upper = style == null ? "" : style.toUpperCase();
		// "BOLD ITALIC" sets both flags; any other style is plain. A box 40 high with size 0 gives
		// a 30-pixel font.
		return new Font(name == null ? Font.SANS_SERIF : name, (upper.contains("BOLD") ? Font.BOLD : 0)
				| (upper.contains("ITALIC") ? Font.ITALIC : 0), size > 0 ? size : box.height * 3 / 4);
	}

	/**
	 * @return how far into the free space an alignment puts a thing: not at all
	 *         for none, LEFT or TOP, half for CENTER, all of it for RIGHT or BOTTOM
	 */
	private static int offset(String alignment, int free)
	{
		// Free space may be negative when the thing is larger than the box. CENTER then overhangs
		// both sides equally, and the clip cuts the overhang.
		if ("CENTER".equalsIgnoreCase(alignment))
			return free / 2;
		return "RIGHT".equalsIgnoreCase(alignment) || "BOTTOM".equalsIgnoreCase(alignment) ? free : 0;
	}

	/**
	 * Draws a line of text in a box, aligned in it (by default left and in the middle).
	 */
	private static void drawText(Graphics2D g, String text, Font font, Rectangle box, String horizontal, String vertical,
			boolean strikeThrough)
	{
		g.setFont(font);
		FontMetrics metrics = g.getFontMetrics();
		int width = metrics.stringWidth(text), x = box.x + offset(horizontal, box.width - width);
		// For example, a box 40 high with ascent 24 and descent 6 leaves 10 free. CENTER puts the
		// baseline at box.y + 5 + 24.
		int y = box.y + offset(vertical == null ? "CENTER" : vertical, box.height - metrics.getAscent() - metrics.getDescent())
				+ metrics.getAscent();
		g.drawString(text, x, y);
		if (strikeThrough)
			g.fillRect(x, y - metrics.getAscent() / 3, width, Math.max(1, font.getSize() / 12));
	}

	/**
	 * Draws an image as large as the box lets it be in its proportions, aligned in the box.
	 */
	private static void drawPicture(Graphics2D g, BufferedImage picture, Rectangle box, String horizontal, String vertical)
	{
		// The smaller ratio fits both sides, and the image may grow as well as shrink. A 100x50
		// image in a 60x60 box scales by 0.6 to 60x30.
		double scale = Math.min((double) box.width / picture.getWidth(), (double) box.height / picture.getHeight());
		int width = (int) Math.round(picture.getWidth() * scale), height = (int) Math.round(picture.getHeight() * scale);
		g.drawImage(picture, box.x + offset(horizontal, box.width - width), box.y + offset(vertical, box.height - height),
				width, height, null);
	}

	/**
	 * Draws the bars of a barcode in the middle of the box, each module as many
	 * pixels wide as the box allows, with the digits under them when they are given.
	 */
	private static void drawBars(Graphics2D g, String bars, String digits, Rectangle box)
	{
		// Modules are whole pixels, at least 1. An EAN-13 has 95 modules, so a 200-wide box gives
		// module 2, 190 pixels of bars and a left margin of 5. In a box narrower than the bars,
		// they run past the right edge and the clip cuts them.
		int module = Math.max(1, box.width / bars.length()), x = box.x + (box.width - module * bars.length()) / 2;
		// The digits get the bottom fifth of the box.
		int height = digits == null ? box.height : box.height * 4 / 5;
		for (int i = 0; i < bars.length(); i++)
			if (bars.charAt(i) == '1')
				g.fillRect(x + i * module, box.y, module, height);
		if (digits != null)
			drawText(g, digits, new Font(Font.MONOSPACED, Font.PLAIN, box.height / 5), new Rectangle(box.x, box.y + height,
					box.width, box.height - height), "CENTER", null, false);
	}

	/**
	 * @param digits the digits of an EAN barcode without its check digit
	 * @return the check digit
	 */
	static int checkDigit(String digits)
	{
		int sum = 0;
		for (int i = 0; i < digits.length(); i++)
			sum += (digits.charAt(digits.length() - 1 - i) - '0') * (i % 2 == 0 ? 3 : 1);
		// The outer % 10 makes a sum that is a multiple of 10 give 0, not 10.
		return (10 - sum % 10) % 10;
	}

	/**
	 * @param digits the 13 or 8 digits of an EAN-13 or EAN-8 barcode, the check digit last
	 * @return its modules, 1 for a bar, guards included, or null when the digits
	 *         are not such a barcode or the check digit is wrong
	 */
	static String eanModules(String digits)
	{
		// For 13 digits, first is 1 and half is 6: the first digit is carried only by the parity
		// of the left half. For 8 digits, first is 0 and half is 4.
		int last = digits.length() - 1, first = digits.length() % 2, half = digits.length() / 2;
		if (!digits.matches("\\d{8}|\\d{13}") || checkDigit(digits.substring(0, last)) != digits.charAt(last) - '0')
			return null;
		// The left digits of an EAN-8 all take the odd (L) code.
		String parity = first == 1 ? EAN_13_PARITY[digits.charAt(0) - '0'] : "LLLL";
		StringBuilder modules = new StringBuilder("101");
		for (int i = 0; i < 2 * half; i++) {
			String code = EAN_CODES[digits.charAt(first + i) - '0'];
			// The right-hand code is the L code with every module flipped; the G code is that
			// reversed.
			String right = code.replace('0', 'x').replace('1', '0').replace('x', '1');
			modules.append(i >= half ? right : parity.charAt(i) == 'G' ? new StringBuilder(right).reverse() : code);
			// The centre guard follows the left half.
			modules.append(i == half - 1 ? "01010" : "");
		}
		// EAN-13 totals 3 + 42 + 5 + 42 + 3 = 95 modules; EAN-8 totals 3 + 28 + 5 + 28 + 3 = 67.
		return modules.append("101").toString();
	}
}
