/*
 * Tests the ESL type, model, view and product jobs and the template, font, image, preview and
 * barcode jobs against one server that the class starts and stops. Before each test the listed
 * tables are emptied and the test image is deleted, so no test sees rows or files left by another.
 * The helpers build templates for the tests: box sets a field's sequence, position and size,
 * template keys the fields by sequence and wraps them with a size, and shelfTemplate combines two
 * text fields and a logo. The other classes also reuse shelfTemplate. Previews are checked by
 * using count to count pixels of one exact colour inside a rectangle.
 */
package se.tortevio.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import se.tortevio.Remote.RemoteTemplateDetails;
import se.tortevio.layout.LayoutBoundary;
import se.tortevio.pricerlabel.PLTypeCatalog;
import se.tortevio.pricerlabel.driver.NoDeviceFileException;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteESLType;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteModel;
import se.tortevio.r3_3.remote.PLProductManagement.RemotePLProduct;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteViewD1;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteViewDmPop;
import se.tortevio.r3_3.remote.RemoteFontDetails;
import se.tortevio.r3_3.remote.RemoteLoadedView;
import se.tortevio.r3_3.remote.RemoteTemplate;
import se.tortevio.r3_3.remote.RemoteTemplateBarcodeProperty;
import se.tortevio.r3_3.remote.RemoteTemplateProperties;
import se.tortevio.r3_3.remote.RemoteTemplateProperty;
import se.tortevio.r3_3.remote.RemoteTemplateStaticImageProperty;
import se.tortevio.r3_3.remote.RemoteTemplateTextProperty;

/** The ESL type, product, model and view jobs and the template, font and image jobs, on a started server. */
public class LayoutJobsTest
{
	/**
	 * Other classes here start their servers on 11500, 11600 and 11200, so this class's server
	 * gets a port of its own.
	 */
	static final int PORT = 11100;
	/**
	 * Used both as the transferred file and as the static image in shelfTemplate; it lands in the
	 * images folder, where stopServer and emptyTables delete it.
	 */
	static final String IMAGE = "LayoutJobsTest.png";
	static se.tortevio.r3_3.server.PricerServer server;

	@BeforeClass
	public static void startServer() throws Exception
	{
		server = new se.tortevio.r3_3.server.PricerServer();
		server.start(PORT, "LayoutJobsTest");
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		server.stopPSSServer();
		// Removes the image a test transferred, so a later run's first transferImage with replace
		// false does not find the name taken.
		new File("images", IMAGE).delete();
	}

	@Before
	public void emptyTables() throws Exception
	{
		// Each table is emptied with a plain DELETE through SystemJobsTest.execute, so every test
		// starts with no types, products, models, views, templates, fonts, images or item
		// properties.
		for (String table : new String[] {"pl_product_model", "pl_product", "esl_type", "esl_model", "esl_view", "template",
				"esl_font", "template_image", "item_property"})
			SystemJobsTest.execute("DELETE FROM " + table);
		server.deleteESLTypes(new String[0]);
		// transferImage with replace false throws if the name already exists, so a file left by an
		// earlier test must be removed first.
		new File("images", IMAGE).delete();
	}

	@Test
	public void eslTypesModelsViewsAndProductsAreKeptAndThoseInUseAreNotDeleted() throws Exception
	{
		assertEquals(PricerServer.CREATED, server.createESLType(new RemoteESLType("E4_HCS_11204", null, 11204, null, null)));
		assertEquals(PricerServer.CREATED, server.createESLType(new RemoteESLType("DM_MCMI_13501", "DM", 13501, "5", "2")));
		// The name differs but the type id 11204 is already taken, so type uniqueness goes by the
		// numeric id.
		assertEquals(PricerServer.ALREADY_EXISTS, server.createESLType(new RemoteESLType("E4_HCS_11240", null, 11204, null, null)));
		// A type with no device file is refused as INVALID, not created.
		assertEquals(PricerServer.INVALID, server.createESLType(new RemoteESLType("NoSuchDevice", null, 11999, null, null)));
		RemoteESLType type = (RemoteESLType) server.getAllESLTypes().get(0);
		// The type was created with a null category and null pages, yet it reads back as D1 with 2
		// pages, so the server fills these values itself.
		assertEquals("11204 D1 2", type.getTypeId() + " " + type.getEslCategory() + " " + type.getNoOfPages());
		// Only type 13501 is of the DM category, and its size, 172x72, is the size that
		// shelfTemplate uses.
		assertEquals(Arrays.asList("172x72"), server.getConfiguredDMSizes());
		assertEquals(PricerServer.CREATED, server.createModel("Standard"));
		// Model names are compared without case, so "standard" clashes with "Standard".
		assertEquals(PricerServer.ALREADY_EXISTS, server.createModel("standard"));
		// The server assigns model ids itself, and getAllModelNames maps each id back to its name.
		String model = server.getAllModelIds()[0];
		assertEquals("Standard", server.getAllModelNames().get(model));
		assertEquals(PricerServer.CREATED, server.createView("Price D1", "D1"));
		// "XX" is not a view category, so the view is refused.
		assertEquals(PricerServer.INVALID, server.createView("Odd", "XX"));
		RemoteViewD1 view = (RemoteViewD1) server.getView("Price D1");
		view.setType("price");
		view.setScript("NoSuchLayout");
		// updateView refuses a script that is not a known layout and accepts D1_PRICE, which the
		// last test shows is the only layout file.
		assertFalse(server.updateView(view));
		view.setScript("D1_PRICE");
		assertTrue(server.updateView(view));
		assertEquals(PricerServer.CREATED, server.createPLProduct("HCS", "D1", model));
		RemotePLProduct product = server.getPLProduct("HCS");
		// The model ties this product to the view Price D1 with the type price, the same type that
		// was set on the view above.
		product.addRemoteModel(new RemoteModel("", model, "Standard", "HCS", "Price D1", "price"));
		product.setESLTypes(new ArrayList(Arrays.asList(11204)));
		assertTrue(server.updatePLProduct(product));
		// Product lookup ignores case, so "hcs" finds HCS.
		assertEquals(Arrays.asList(11204), server.getPLProduct("hcs").getESLTypes());
		// After the product update, the catalog singleton maps type 11204 to the model with view
		// Price D1, so product updates reach the catalog.
		assertEquals("Price D1", ((RemoteModel) PLTypeCatalog.getInstance().getModels(11204).iterator().next()).getViewName());
		// 11204 now belongs to HCS, so 13501 is the only type left for another product.
		assertEquals(Arrays.asList(13501), server.getUnusedESLTypeIds("Other"));
		RemoteLoadedView loaded = server.getViews("HCS").getRemoteViewArray()[0];
		assertEquals("Price D1 Standard price", loaded.getViewName() + " " + loaded.getViewState() + " " + loaded.getViewType());
		// The call fails as a whole: the count below stays at 2, so even 13501, which no product
		// uses, is kept.
		assertFalse(server.deleteESLTypes(new String[] {"13501", "11204"}));
		assertFalse(server.deletePLProducts(new String[] {"HCS"}));
		try {
			server.deleteViews(new ArrayList(Arrays.asList("Price D1")));
			fail("a view in use was deleted");
		} catch (RemoteException e) {
		}
		assertEquals(2, server.getAllESLTypes().size());
		// Once HCS no longer holds a type, the deletes succeed in this order: product, then types,
		// then view.
		product.setESLTypes(new ArrayList());
		assertTrue(server.updatePLProduct(product));
		assertTrue(server.deletePLProducts(new String[] {"HCS"}));
		assertTrue(server.deleteESLTypes(new String[] {"13501", "11204"}));
		server.deleteViews(new ArrayList(Arrays.asList("Price D1")));
		// A sum of zero means all three lists are empty.
		assertEquals(0, server.getAllESLTypes().size() + server.getAllPLProducts().size() + server.getAllViews().size());
	}

	@Test
	public void aProductTakesKnownViewsOfItsCategoryAndTypesOfNoOtherProduct() throws Exception
	{
		server.createESLType(new RemoteESLType("E4_HCS_11204", null, 11204, null, null));
		server.createModel("Standard");
		server.createView("Price D1", "D1");
		server.createView("Price DM", "DM");
		server.createPLProduct("A", "D1", null);
		server.createPLProduct("B", "D1", null);
		RemotePLProduct a = server.getPLProduct("A"), b = server.getPLProduct("B");
		a.setESLTypes(new ArrayList(Arrays.asList(11204)));
		assertTrue(server.updatePLProduct(a));
		b.setESLTypes(new ArrayList(Arrays.asList(11204)));
		// 11204 is already held by A, so B may not take it too.
		assertFalse(server.updatePLProduct(b));
		b.setESLTypes(new ArrayList());
		String model = server.getAllModelIds()[0];
		// Each model must fail for a different reason: a DM view on a D1 product, a view that does
		// not exist, and a D1 view with a type other than price.
		for (String[] viewAndType : new String[][] {{"Price DM", "price"}, {"None", "price"}, {"Price D1", "other"}}) {
			b.setModels(new java.util.TreeSet(Arrays.asList(new RemoteModel("", model, "Standard", "B", viewAndType[0], viewAndType[1]))));
			assertFalse(viewAndType[0], server.updatePLProduct(b));
		}
		// The list holds the types that no other product uses, so A gets back its own 11204 (found
		// as "a" regardless of case).
		assertEquals(Arrays.asList(11204), server.getUnusedESLTypeIds("a"));
		// B gets no types because A owns 11204, and B has no models because each of its updates
		// was refused.
		assertEquals(0, server.getUnusedESLTypeIds("B").size() + server.getPLProduct("B").getModels().size());
	}

	@Test
	public void templatesFontsAndImagesAreKeptAndAPreviewShowsTheItem() throws Exception
	{
		byte[] png = redImage();
		server.transferImage(png, IMAGE, false);
		try {
			// A second transfer of the same name with replace false must throw.
			server.transferImage(png, IMAGE, false);
			fail("an image was replaced");
		} catch (RemoteException e) {
		}
		server.saveImageData(new String[] {IMAGE});
		// After saveImageData, the image is listed by name and read back byte for byte.
		assertEquals(Arrays.asList(IMAGE), new ArrayList(server.getAllImagesByName()));
		assertArrayEquals(png, server.getImageAsBuffer(IMAGE));
		// A name that climbs out with ../ is refused even with replace true, and no file appears
		// in the working directory.
		assertThrows(RemoteException.class, () -> server.transferImage(png, "../" + IMAGE, true));
		assertFalse(new File(IMAGE).exists());
		// Reading with a ../ path is refused as well.
		assertThrows(RemoteException.class, () -> server.getImageAsBuffer("../config/fieldsmap.txt"));
		server.saveFontData(new RemoteFontDetails("Digits", (byte) 1, 16, 10, 5, 2, 10, IMAGE));
		// The fonts table was emptied before the test, so the single key is the id of the font
		// just saved.
		int font = (Integer) server.getFontDetails().keySet().iterator().next();
		// Only the third value changes, 16 to 24, and getFontDataForThis reports it as the height.
		server.updateFontData(font, new RemoteFontDetails("Digits", (byte) 1, 24, 12, 6, 2, 10, IMAGE));
		assertEquals(24, server.getFontDataForThis(font).getHeight().intValue());
		int id = server.saveTemplateInfo(shelfTemplate("Shelf"));
		try {
			// Template names are unique without regard to case, so "SHELF" clashes with "Shelf".
			server.saveTemplateInfo(shelfTemplate("SHELF"));
			fail("a template name was taken twice");
		} catch (RemoteException e) {
		}
		assertFalse(server.isTemplateNameUnique("shelf"));
		// Given the template's own id, its current name counts as unique, so a template can keep
		// its name when it is saved again.
		assertTrue(server.isTemplateNameisUnique("Shelf", String.valueOf(id)));
		assertEquals(String.valueOf(id), server.getTemplateId("Shelf"));
		// "price" is the key that template gives the field with sequence 2, and shelfTemplate set
		// that field's item property to 3.
		assertEquals(Integer.valueOf(3), ((RemoteTemplateDetails) server.getTemplateDetails(id).get("price")).getPropertyId());
		// Each row is an item id, a property name and a value. The two items share a name and
		// differ in price, so their name regions must match and their price regions must differ.
		SystemJobsTest.execute("INSERT INTO item_property VALUES ('1', 'ITEMID', '1'), ('1', 'ITEM_NAME', 'Milk 1l'), "
				+ "('1', 'PRICE', '12.50'), ('2', 'ITEMID', '2'), ('2', 'ITEM_NAME', 'Milk 1l'), ('2', 'PRICE', '9.90')");
		BufferedImage preview = server.generatePreviewImage("Shelf", "1").getImage(), other = server.generatePreviewImage("Shelf", "2").getImage();
		assertEquals("172x72", preview.getWidth() + "x" + preview.getHeight());
		// The 20x10 red PNG fills the whole 40x20 logo box, which gives 800 red pixels.
		assertEquals(40 * 20, count(preview, 130, 0, 40, 20, Color.RED));
		// The 40x40 area below the logo, from y 30 to 69, holds no drawing and stays fully white.
		assertEquals(40 * 40, count(preview, 130, 30, 40, 40, Color.WHITE));
		// Both text boxes draw black pixels, and the bold size-36 price draws more than 100 of
		// them.
		assertTrue(count(preview, 0, 0, 120, 24, Color.BLACK) > 0 && count(preview, 0, 26, 120, 46, Color.BLACK) > 100);
		assertEquals(count(preview, 0, 0, 120, 24, Color.BLACK), count(other, 0, 0, 120, 24, Color.BLACK));
		assertFalse(count(preview, 0, 26, 120, 46, Color.BLACK) == count(other, 0, 26, 120, 46, Color.BLACK));
		server.deleteTemplates(new String[] {String.valueOf(id)});
		assertEquals(0, server.getTemplateCount());
	}

	@Test
	public void aTemplateThatAProductShowsIsNotDeleted() throws Exception
	{
		int id = server.saveTemplateInfo(shelfTemplate("Shelf"));
		server.createView("Price DM", "DM");
		RemoteViewDmPop view = (RemoteViewDmPop) server.getView("Price DM");
		// updateView refuses a template name that does not exist.
		view.setTemplateName("NoSuchTemplate");
		assertFalse(server.updateView(view));
		view.setTemplateName("Shelf");
		assertTrue(server.updateView(view));
		// No product shows the view yet, so the template is not reported as in use.
		assertFalse(server.isTemplatePresentInPLProductProfile("Shelf"));
		server.createModel("Standard");
		server.createPLProduct("DM", "DM", null);
		RemotePLProduct product = server.getPLProduct("DM");
		product.addRemoteModel(new RemoteModel("", server.getAllModelIds()[0], "Standard", "DM", "Price DM", "price"));
		assertTrue(server.updatePLProduct(product));
		// The lookup ignores case.
		assertTrue(server.isTemplatePresentInPLProductProfile("shelf"));
		assertFalse(server.getTemplateInfo(id).getTemplateDeletable());
		try {
			server.deleteTemplateByName("Shelf");
			fail("a template in use was deleted");
		} catch (RemoteException e) {
		}
		// After refreshOnTemplateUpdate, the in-use template is still the only one listed.
		server.refreshOnTemplateUpdate(String.valueOf(id));
		assertEquals(Arrays.asList("Shelf"), server.getAllTemplateNames());
		// With display sequence 1, template stores this field under "field1"; the last flag comes
		// back as reverse text after the save and reload.
		int reversed = server.saveTemplateInfo(template("Reversed", "10x10", new RemoteTemplateTextProperty("name", "TEXT", (byte) 1, 0, 0,
				10, 10, false, null, true)));
		assertTrue(((RemoteTemplateTextProperty) server.getTemplateInfo(reversed).getTemplateProperties().getTemplateProperty()
				.get("field1")).isReverseText());
	}

	@Test
	public void barcodeFieldsDrawEanModulesOnlyForAGoodBarcode() throws Exception
	{
		// A single barcode box 190 wide and 40 high in a template that is 200 wide.
		RemoteTemplateBarcodeProperty barcode = box(new RemoteTemplateBarcodeProperty(), 1, 0, 0, 190, 40);
		barcode.setItemProperty(1);
		barcode.setBarcode(LayoutBoundary.EAN_13);
		barcode.setGenerateCheckDigit(true);
		server.saveTemplateInfo(template("Code", "200x40", barcode));
		// Two items: one with a twelve-digit id, for which the check digit is to be generated, and
		// one with a thirteen-digit id.
		SystemJobsTest.execute("INSERT INTO item_property VALUES ('731001000001', 'ITEMID', '731001000001'), "
				+ "('7310010000018', 'ITEMID', '7310010000018')");
		BufferedImage image = server.generatePreviewImage("Code", "731001000001").getImage();
		StringBuilder modules = new StringBuilder();
		// 95 is the module count of an EAN-13 symbol; sampling every second pixel on row 20 reads
		// one module per two pixels.
		for (int i = 0; i < 95; i++)
			modules.append(image.getRGB(2 * i, 20) == Color.BLACK.getRGB() ? '1' : '0');
		assertEquals("10101111010110011000110101001110011001010011101010111001011100101110010111001011001101000100101", modules.toString());
		// The thirteen-digit id draws nothing, so all 200x40 = 8000 pixels stay white.
		assertEquals(200 * 40, count(server.generatePreviewImage("Code", "7310010000018").getImage(), 0, 0, 200, 40, Color.WHITE));
		assertTrue(server.isBarCodeSupported() && server.getBarCodeTypes().contains(LayoutBoundary.EAN_8));
	}

	@Test
	public void theTestToolCatalogueReadsEveryDeviceFileAndBarcodesNameTheirType() throws Exception
	{
		PLTypeCatalog catalog = PLTypeCatalog.getInstance();
		// Loads every type in the device jar, so the catalog holds one type per device file name.
		catalog.createAllPLTypesInDeviceJar();
		assertEquals(server.getAllDeviceFileNames().size(), catalog.getESLTypes().size());
		assertEquals("D1 DM-MCMI 172x72", catalog.getAsicType(11240) + " " + catalog.getAsicType(13501) + " "
				+ catalog.getDisplaySize(13501).width + "x" + catalog.getDisplaySize(13501).height);
		// getPLTypeId takes the type id from a label barcode; this one gives 11204.
		assertEquals(11204, PLTypeCatalog.getPLTypeId("E4264370896112046"));
		try {
			// A type without a device file throws NoDeviceFileException instead of returning a
			// status.
			catalog.addPLType("11999", "NoSuchDevice");
			fail("a type without a device file was added");
		} catch (NoDeviceFileException e) {
		}
		// A LinkedHashMap keeps the insertion order, and the expected segment array follows that
		// order.
		LinkedHashMap item = new LinkedHashMap();
		item.put("PRICE", "12.50");
		item.put("UNIT", "l");
		assertArrayEquals(new String[] {"12.50", "l"}, LayoutBoundary.getUniqueInstance().renderSegments("D1_PRICE", item));
		assertEquals(Arrays.asList("D1_PRICE"), server.getAllLayoutFileNames());
	}

	/**
	 * The sequence is cast to byte, so values above 127 wrap around. The property is returned with
	 * its own type T, so callers can go on with subclass setters.
	 */
	static <T extends RemoteTemplateProperty> T box(T property, int sequence, int x, int y, int width, int height)
	{
		property.setPropertyDisplaySeqNo((byte) sequence);
		property.setStartX(x);
		property.setStartY(y);
		property.setWidth(width);
		property.setHeight(height);
		return property;
	}

	/** A 172 x 72 template: the item name and price in text fields, a logo at the top right. */
	static RemoteTemplate shelfTemplate(String name)
	{
		// The name box covers y 0 to 23 and the price box y 26 to 71, the two regions that the
		// preview test counts.
		RemoteTemplateTextProperty text = box(new RemoteTemplateTextProperty(), 1, 0, 0, 120, 24), price = box(
				new RemoteTemplateTextProperty(), 2, 0, 26, 120, 46);
		text.setItemProperty(2);
		price.setItemProperty(3);
		price.setFontStyle("BOLD");
		price.setFontSize(36);
		RemoteTemplateStaticImageProperty logo = box(new RemoteTemplateStaticImageProperty(), 3, 130, 0, 40, 20);
		logo.setStaticImageName(IMAGE);
		return template(name, "172x72", text, price, logo);
	}

	static RemoteTemplate template(String name, String size, RemoteTemplateProperty... fields)
	{
		// Sequence 2 gets the key "price" and every other field gets "field" plus its sequence; a
		// repeated sequence replaces the field stored before it.
		LinkedHashMap map = new LinkedHashMap();
		for (RemoteTemplateProperty field : fields)
			map.put(field.getPropertyDisplaySeqNo() == 2 ? "price" : "field" + field.getPropertyDisplaySeqNo(), field);
		RemoteTemplateProperties properties = new RemoteTemplateProperties();
		properties.setTemplateProperty(map);
		return new RemoteTemplate(name, "For tests", null, size, properties, true);
	}

	/** @return a PNG of 20 x 10 red pixels */
	static byte[] redImage() throws Exception
	{
		// TYPE_INT_RGB is opaque, so every pixel's getRGB equals Color.RED.getRGB().
		BufferedImage image = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 20, 10);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// The PNG is encoded in memory; the test compares these bytes with what getImageAsBuffer
		// returns.
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}

	static int count(BufferedImage image, int x, int y, int width, int height, Color color)
	{
		// Compares full ARGB values, so only exact colours count. The rectangle must lie inside
		// the image, or getRGB throws. Example: the fully red 40x20 logo box gives 800.
		int count = 0;
		for (int i = x; i < x + width; i++)
			for (int j = y; j < y + height; j++)
				count += image.getRGB(i, j) == color.getRGB() ? 1 : 0;
		return count;
	}
}
