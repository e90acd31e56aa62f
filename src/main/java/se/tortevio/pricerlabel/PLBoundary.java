package se.tortevio.pricerlabel;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import se.tortevio.infrastructure.basestationframecommunication.TransceiverAddress;
import se.tortevio.item.IItemSubsystem;
import se.tortevio.item.IItemSubsystemResponse;
import se.tortevio.layout.ILayoutSubsystem;
import se.tortevio.log.ILogger;
import se.tortevio.log.LogProxy;
import se.tortevio.overlayprint.IOverlayPrintSubsystemResponse;
import se.tortevio.plframetransmission.IPLFTSubsystem;
import se.tortevio.plframetransmission.Subcell;
import se.tortevio.plframetransmission.SubcellCatalouge;
import se.tortevio.pricerlabel.exception.InvalidPLBarcodeException;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteESLType;
import se.tortevio.r3_3.remote.PLProductManagement.RemoteModel;
import se.tortevio.r3_3.remote.PLProductManagement.RemotePLProduct;
import se.tortevio.r3_3.remote.RemotePLCommand;
import se.tortevio.r3_3.remote.RemotePLResult;

/**
 * The PL subsystem: the labels of PLCatalog, their links to items, and the
 * requests that update them. It tells its IPLSubsystemResponse of every change
 * of a label, so that the server keeps it.
 * <p>
 * The requests wait in a queue for each subcell. One transmitter sends the
 * queued requests of one subcell at a time, the subcells in turn by name: a
 * request for each label at once, each processed by a PLCommand; when every
 * command of the subcell is done, the next subcell transmits. The frames go
 * through the subcells' transmission conduits to PLFTBoundary, which hands the
 * answers, and the frames without answer, back to the commands through this
 * class. While the roaming switch of ConfigInfo is on, a request that a label
 * does not answer in a subcell goes on through the next subcell after its home
 * subcell, until every subcell has had it. The frames to the IR keys go the
 * same way, without a queue ({@link #sendToIRKey}).
 */
public class PLBoundary implements IPLSubsystem, IItemSubsystemResponse, IOverlayPrintSubsystemResponse
{
	/** The logger of the PL subsystem. */
	static ILogger logger = LogProxy.getUniqueInstance().getSubsystemLogger("PL_Logger");

	private static PLBoundary instance = null;

	/** The item subsystem that gives the items the labels show. */
	protected IItemSubsystem itemSubsystem = null;
	/** The layout subsystem that draws the pages. */
	protected ILayoutSubsystem layoutSubsystem = null;
	/** What is told of the changes of the labels, or null. */
	protected IPLSubsystemResponse plSubsystemResponse = null;
	/**
	 * Sorted by subcell name so that nextSubcell can take the subcells in turn; guarded by this.
	 */
	private final TreeMap<String, LinkedList<PLRequest>> queues = new TreeMap<String, LinkedList<PLRequest>>();
	/**
	 * One command per label barcode, so answers are routed by barcode alone; guarded by this.
	 */
	private final HashMap<String, ICommand> commands = new HashMap<String, ICommand>();
	/**
	 * The requests of the last execute call, kept until getResult takes their results.
	 */
	private final ArrayList<PLRequest> executed = new ArrayList<PLRequest>();
	/**
	 * The requests of the subcell being sent. The transmitter fills and clears it under the lock,
	 * and getQueueSize counts it.
	 */
	private final ArrayList<PLRequest> batch = new ArrayList<PLRequest>();
	private String transmitting = null;
	private String lastTransmitted = "";
	/**
	 * Made once, by the first initialize call; a later call reuses it.
	 */
	private Thread transmitter = null;
	/** The answer awaited from each IR key that a frame was sent to; also the lock of the frames to IR keys. */
	private final ConcurrentHashMap<String, CompletableFuture<byte[]>> irKeyAnswers
			= new ConcurrentHashMap<String, CompletableFuture<byte[]>>();

	protected PLBoundary()
	{
	}

	/**
	 * @return the PL subsystem in use
	 */
	public static PLBoundary getInstance()
	{
		// Checked again under the class lock, so racing first calls make only one instance.
		if (instance == null) {
			synchronized (PLBoundary.class) {
				if (instance == null) {
					instance = new PLBoundary();
				}
			}
		}
		return instance;
	}

	/**
	 * @param plBoundary the PL subsystem to use from now on
	 */
	public static void setInstance(PLBoundary plBoundary)
	{
		// Later getInstance calls return this one, for example an ISTTPLBoundry.
		instance = plBoundary;
	}

	/**
	 * Starts afresh, with no request waiting, and starts the transmitter.
	 * @param itemSubsystem the item subsystem that gives the items the labels show, or null when there are none
	 * @param layoutSubsystem the layout subsystem that draws the pages
	 * @param plftSubsystem the ESL frame transmission, that the frames reach through the subcells' conduits
	 * @param plSubsystemResponse what to tell of the changes of the labels, or null
	 * @param plLogger the logger of the PL subsystem
	 */
	public synchronized void initialize(IItemSubsystem itemSubsystem, ILayoutSubsystem layoutSubsystem,
			IPLFTSubsystem plftSubsystem, IPLSubsystemResponse plSubsystemResponse, ILogger plLogger)
	{
		this.itemSubsystem = itemSubsystem;
		this.layoutSubsystem = layoutSubsystem;
		this.plSubsystemResponse = plSubsystemResponse;
		logger = plLogger;
		// Drops the waiting requests and the results not yet taken. A batch that is already being
		// sent goes on.
		queues.clear();
		executed.clear();
		// Only the first call starts a thread, so calling initialize again never runs two
		// transmitters. It is a daemon so it does not keep the JVM alive.
		if (transmitter == null) {
			transmitter = new Thread(this::transmit, "PL transmitter");
			transmitter.setDaemon(true);
			transmitter.start();
		}
	}

	/**
	 * The barcode rule: a label barcode is a capital letter and 16 digits; 1 and
	 * the four digits before the last one are its ESL type id (PLTypeCatalog.getPLTypeId),
	 * which must be of a known ESL type.
	 * @param plBarcode a label barcode
	 * @return its ESL type id
	 * @throws InvalidPLBarcodeException when the barcode breaks the rule
	 */
	public static int getPLTypeId(String plBarcode) throws InvalidPLBarcodeException
	{
		// The format is checked first, so the type id is only read from a well-formed barcode.
		PLRequest.checkBarcode(plBarcode);
		int typeId = PLTypeCatalog.getPLTypeId(plBarcode);
		if (PLTypeCatalog.getInstance().getESLType(typeId) == null)
			throw new InvalidPLBarcodeException("Label " + plBarcode + " is of no known ESL type: " + typeId);
		return typeId;
	}

	/**
	 * @param plBarcode a label barcode
	 * @return the ids of the models that the ESL product of its type shows items in
	 * @throws InvalidPLBarcodeException when the barcode breaks the barcode rule
	 */
	public TreeSet<String> getValidModels(String plBarcode) throws InvalidPLBarcodeException
	{
		TreeSet<String> models = new TreeSet<String>();
		for (Object model : PLTypeCatalog.getInstance().getModels(getPLTypeId(plBarcode)))
			models.add(((RemoteModel) model).getModel());
		return models;
	}

	/**
	 * @param plBarcode a label barcode
	 * @return the default model of the ESL product of its type, or null
	 * @throws InvalidPLBarcodeException when the barcode breaks the barcode rule
	 */
	public String getDefaultModel(String plBarcode) throws InvalidPLBarcodeException
	{
		PLTypeCatalog catalog = PLTypeCatalog.getInstance();
		RemoteESLType type = catalog.getESLType(getPLTypeId(plBarcode));
		// The type is never null here, because getPLTypeId throws for an unknown type.
		RemotePLProduct product = catalog.getProduct(type.getPlProductName());
		return product == null ? null : product.getDefaultModel();
	}

	/**
	 * Makes a label of an ESL type, with the chip of the type, not yet registered.
	 * @param plBarcode its barcode
	 * @param typeId its ESL type id
	 * @return the label
	 */
	public PricerLabel createPricerLabel(String plBarcode, int typeId)
	{
		PricerLabel label = new PricerLabel(plBarcode);
		label.getPLProperties().setPlTypeId(typeId);
		label.getPLProperties().setAsicType(PLTypeCatalog.getInstance().getAsicType(typeId));
		return label;
	}

	/**
	 * @param plBarcode a label barcode
	 * @return the registered label
	 * @throws RemoteException when no label has the barcode
	 */
	public PricerLabel getPricerLabel(String plBarcode) throws RemoteException
	{
		PricerLabel label = PLCatalog.getInstance().getPricerLabel(plBarcode);
		if (label == null)
			throw new RemoteException("No label " + plBarcode);
		return label;
	}

	/**
	 * Links a label to an item, registering the label when it is new.
	 * @param plBarcode the barcode of the label
	 * @param itemId the id of the item
	 * @param modelId the model that the label shows the item in; null or empty for the default model of its ESL product
	 * @param subcellId the home subcell of the label; null or empty for its home subcell so far, or for a new label the
	 *        back-office subcell
	 * @param templateName the template that the label's page shows in place of its view's, or null for its view's
	 * @param replace true to unlink the label from its other items, false to link it to this item besides them
	 * @param update true to queue the update of the label's page
	 * @throws InvalidPLBarcodeException when the barcode breaks the barcode rule
	 * @throws RemoteException when the item or the subcell is unknown, or the model is not one of the label's
	 */
	public synchronized void link(String plBarcode, String itemId, String modelId, String subcellId, String templateName,
			boolean replace, boolean update) throws RemoteException
	{
		// Every check runs before the catalog or the label is touched, so a failing call leaves no
		// new label behind.
		int typeId = getPLTypeId(plBarcode);
		// The result is not used. The call only makes an unknown item throw before anything
		// changes.
		itemSubsystem.itemPropertyValues(itemId);
		String model = modelId == null || modelId.isEmpty() ? getDefaultModel(plBarcode) : modelId;
		if (model == null || !getValidModels(plBarcode).contains(model))
			throw new RemoteException("Model " + model + " is not one of the models of ESL type " + typeId);
		PricerLabel label = PLCatalog.getInstance().getPricerLabel(plBarcode);
		// The home is the given subcell, else the label's current home, else the first subcell
		// whose back-office flag is 1.
		String home = subcellId != null && !subcellId.isEmpty() ? subcellId : label != null ? label.getPLProperties()
				.getHomeSubcell() : SubcellCatalouge.getUniqueInstance().getSubcells().stream()
				.filter(subcell -> subcell.getBackOffice() == 1).map(Subcell::getSubcellId).findFirst().orElse(null);
		if (home == null || SubcellCatalouge.getUniqueInstance().getSubcell(home) == null)
			throw new RemoteException("No subcell " + home + " for label " + plBarcode);
		if (label == null) {
			label = createPricerLabel(plBarcode, typeId);
			PLCatalog.getInstance().registerPricerLabel(label);
		}
		label.getPLProperties().setHomeSubcell(home);
		label.getPLProperties().setTemplateName(templateName);
		// Keeps any existing link to this item and drops the others.
		if (replace)
			label.getLinks().removeIf(link -> !link.getSzItemId().equals(itemId));
		label.addLink(itemId, model);
		// Stored before the update is queued, so the change is kept before the page is sent.
		store(label, null);
		logger.info("I27001 : Label " + plBarcode + " linked to item " + itemId + " in model " + model + " in subcell " + home);
		if (update)
			queue(Collections.singletonList(label), PLRequest.UPDATE);
	}

	/**
	 * Unlinks a label from an item, or from every item, and queues the update
	 * of its page: a label linked to no item is sent its off page, and leaves
	 * the system when it acknowledges it.
	 * @param plBarcode the barcode of the label
	 * @param itemId the id of the item, or null for every item
	 * @throws RemoteException when there is no such label, or it is not linked to the item
	 */
	public synchronized void unlink(String plBarcode, String itemId) throws RemoteException
	{
		PricerLabel label = getPricerLabel(plBarcode);
		if (itemId == null)
			label.getLinks().clear();
		else if (!label.getLinks().removeIf(link -> link.getSzItemId().equals(itemId)))
			throw new RemoteException("Label " + plBarcode + " is not linked to item " + itemId);
		store(label, null);
		logger.info("I27002 : Label " + plBarcode + " unlinked from " + (itemId == null ? "every item" : "item " + itemId));
		// A label left with no link gets a forced update, which is its off page.
		queue(Collections.singletonList(label), label.getLinks().isEmpty() ? PLRequest.FORCED_UPDATE : PLRequest.UPDATE);
	}

	/**
	 * Removes the labels, linked to no item, whose unlink failed.
	 * @param labels the labels to look at
	 * @return how many were removed
	 */
	public synchronized int removeUnlinkFailed(Collection<PricerLabel> labels)
	{
		int removed = 0;
		for (PricerLabel label : labels) {
			// A label is removed only when both hold: it has no link and its state is
			// UNLINK_FAILED.
			if (label.getLinks().isEmpty() && label.getPLState().getPlState() == PLState.UNLINK_FAILED) {
				remove(label);
				removed++;
			}
		}
		return removed;
	}

	/**
	 * Queues a request for each label through its home subcell, unless one of the type waits for it there already.
	 * @param labels the labels
	 * @param type the request type
	 * @throws InvalidPLBarcodeException when a label's barcode is not a label barcode
	 */
	public synchronized void queue(Collection<PricerLabel> labels, int type) throws InvalidPLBarcodeException
	{
		for (PricerLabel label : labels) {
			LinkedList<PLRequest> queue = queues.get(label.getPLProperties().getHomeSubcell());
			// Only the home subcell's queue is checked. A matching request already in the batch or
			// roaming elsewhere does not stop a new one.
			if (queue == null || queue.stream().noneMatch(request -> request.getType() == type
					&& request.getPlBarcode().equals(label.getPlBarcode())))
				enqueue(request(label, type));
		}
	}

	/**
	 * Queues an external command for labels, in place of the commands executed before.
	 * @param labels the labels
	 * @param command the command: its command id and data are sent
	 * @throws InvalidPLBarcodeException when a label's barcode is not a label barcode
	 */
	public synchronized void execute(Collection<PricerLabel> labels, RemotePLCommand command) throws InvalidPLBarcodeException
	{
		// Results of the previous command that were not taken are dropped. Unlike queue, each
		// label gets a request here even if one is waiting.
		executed.clear();
		for (PricerLabel label : labels) {
			PLRequest request = request(label, PLRequest.COMMAND);
			request.setPLCommand(command);
			executed.add(request);
			enqueue(request);
		}
		logger.info("I27003 : Command " + command.getCommandId() + " queued for " + labels.size() + " labels");
	}

	/**
	 * @return true when every label of the last executed command has answered or failed
	 */
	public synchronized boolean isResultAvailable()
	{
		// Empty means no command is pending, so this is false and getResult returns an empty list.
		return !executed.isEmpty() && executed.stream().allMatch(request -> request.getResult() != null);
	}

	/**
	 * Takes the results of the last executed command, when they are available.
	 * @return a RemotePLResult for each label, true when it answered; none while the results are not available
	 */
	public synchronized ArrayList getResult()
	{
		ArrayList results = new ArrayList();
		if (isResultAvailable()) {
			for (PLRequest request : executed)
				results.add(new RemotePLResult(request.getPlBarcode(), request.getResult()));
			// The results can be taken only once; a second call returns none until the next
			// execute.
			executed.clear();
		}
		return results;
	}

	/**
	 * @return the number of requests waiting in the queues or being sent (a request that goes on to another subcell
	 *         counts twice until the subcell it failed in is done)
	 */
	public synchronized int getQueueSize()
	{
		return batch.size() + queues.values().stream().mapToInt(LinkedList::size).sum();
	}

	/**
	 * @return for each subcell, by name: {subcell, number of requests waiting, time the oldest was made or null}
	 */
	public synchronized ArrayList getQueueLengths()
	{
		ArrayList lengths = new ArrayList();
		for (Subcell subcell : SubcellCatalouge.getUniqueInstance().getSubcells()) {
			// A subcell that has never had a request counts as 0 with no time.
			LinkedList<PLRequest> queue = queues.getOrDefault(subcell.getSubcellId(), new LinkedList<PLRequest>());
			lengths.add(new Object[] {subcell.getSubcellId(), queue.size(), queue.isEmpty() ? null : queue.getFirst().getTime()});
		}
		return lengths;
	}

	/**
	 * @return the subcell whose requests are being sent, or null
	 */
	public synchronized String getSubcellCurrentlyTransmitting()
	{
		return transmitting;
	}

	/**
	 * Queues the update of every label whose page shows a template.
	 * @return the barcodes of those labels
	 */
	public ArrayList refreshOnTemplateUpdate(String templateName)
	{
		ArrayList barcodes = new ArrayList();
		for (PricerLabel label : PLCatalog.getInstance().getPricerLabels(null)) {
			try {
				// Names match regardless of case. A label with no item passes null to getView. A
				// failure on one label is logged and the other labels go on.
				if (templateName.equalsIgnoreCase(label.getTemplateName(label.getView(getItem(label.getItemId()))))) {
					queue(Collections.singletonList(label), PLRequest.UPDATE);
					barcodes.add(label.getPlBarcode());
				}
			} catch (RemoteException e) {
				logger.error("E27004 : Label " + label.getPlBarcode() + " not drawn again for template " + templateName, e);
			}
		}
		return barcodes;
	}

	/**
	 * Queues the update of every label linked to the item.
	 */
	public void itemUpdated(String itemId) throws RemoteException
	{
		queue(PLCatalog.getInstance().getPricerLabels(itemId), PLRequest.UPDATE);
	}

	/**
	 * Sends an ESL frame to an IR key through the subcells in turn, by name, until one reaches it: the keys are
	 * carried about the store. They speak the protocol of the D1 labels. One frame to an IR key is sent at a time.
	 * @param irKeyBarcode the barcode of the IR key
	 * @param command an IR key command of PLFTBoundary
	 * @param payload what the command carries
	 * @return what the key answered, or null when no subcell reached it
	 */
	public byte[] sendToIRKey(String irKeyBarcode, byte command, byte[] payload)
	{
		// This lock lets only one IR key frame be in flight, so the single future per barcode is
		// never replaced while it is awaited.
		synchronized (irKeyAnswers) {
			for (Subcell subcell : SubcellCatalouge.getUniqueInstance().getSubcells()) {
				CompletableFuture<byte[]> answer = new CompletableFuture<byte[]>();
				// Put in place before sending, so an answer that comes back at once still finds
				// it.
				irKeyAnswers.put(irKeyBarcode, answer);
				subcell.getConduit("D1").sendFrame(irKeyBarcode, command, payload);
				// Blocks with no time limit until plFrameAnswered or plFrameFailed completes it.
				byte[] keyState = answer.join();
				// Null means the frame failed in this subcell, so the next subcell is tried.
				if (keyState != null) {
					logger.info("I27601 : IR key " + irKeyBarcode + " answered command " + command + " through subcell "
							+ subcell.getSubcellId());
					return keyState;
				}
			}
		}
		// Reached when every subcell failed, or when there are none.
		logger.error("E27602 : IR key " + irKeyBarcode + " not reached by command " + command);
		return null;
	}

	public void plFrameAnswered(String subcellId, TransceiverAddress transceiver, String plBarcode, byte command,
			byte[] labelState)
	{
		// Removed, not just read, so a later answer with the same barcode cannot complete a future
		// that is done. The frame still goes on to a label command if one waits.
		CompletableFuture<byte[]> irKey = irKeyAnswers.remove(plBarcode);
		if (irKey != null)
			irKey.complete(labelState);
		// An answer for a barcode with no waiting command is dropped.
		ICommand sent = command(plBarcode);
		if (sent != null)
			sent.frameAnswered(subcellId, transceiver, command, labelState);
	}

	public void plFrameFailed(String subcellId, String plBarcode, byte command)
	{
		CompletableFuture<byte[]> irKey = irKeyAnswers.remove(plBarcode);
		if (irKey != null)
			irKey.complete(null);
		ICommand sent = command(plBarcode);
		if (sent != null)
			sent.frameFailed(subcellId, command);
	}

	/**
	 * @param itemId the id of an item, or null
	 * @return its properties, or null for null
	 * @throws RemoteException when there is no such item
	 */
	Map getItem(String itemId) throws RemoteException
	{
		return itemId == null ? null : itemSubsystem.itemPropertyValues(itemId);
	}

	/**
	 * Tells of a change of a label, and logs when it cannot be kept.
	 */
	void store(PricerLabel label, String acknowledgedItemId)
	{
		try {
			if (plSubsystemResponse != null)
				plSubsystemResponse.plChanged(label, acknowledgedItemId);
		} catch (RemoteException e) {
			logger.error("E27005 : Change of label " + label.getPlBarcode() + " not kept", e);
		}
	}

	/**
	 * Removes a label from the system.
	 */
	void remove(PricerLabel label)
	{
		PLCatalog.getInstance().removePricerLabel(label.getPlBarcode());
		logger.info("I27006 : Label " + label.getPlBarcode() + " left the system");
		try {
			if (plSubsystemResponse != null)
				plSubsystemResponse.plRemoved(label.getPlBarcode());
		} catch (RemoteException e) {
			logger.error("E27007 : Removal of label " + label.getPlBarcode() + " not kept", e);
		}
	}

	/**
	 * Sends a request that got no answer on through the next subcell, while roaming is on and subcells are left.
	 * @return true when it goes on
	 */
	synchronized boolean roam(PLRequest request, PricerLabel label)
	{
		ArrayList<Subcell> subcells = SubcellCatalouge.getUniqueInstance().getSubcells();
		int roamed = request.nextRoaming(), home = 0;
		// With n subcells the request goes on only while nextRoaming returns less than n.
		if (!ConfigInfo.isRoamingSwitch() || roamed >= subcells.size())
			return false;
		// When the home is not in the list, home ends at n. Then (n + roamed) % n is just roamed,
		// so the index still stays in range.
		while (home < subcells.size() && !subcells.get(home).getSubcellId().equals(label.getPLProperties().getHomeSubcell()))
			home++;
		// Example: with 4 subcells and the home at index 2, roamed 1 gives index 3 and roamed 2
		// wraps to index 0.
		request.setSubcellID(subcells.get((home + roamed) % subcells.size()).getSubcellId());
		// Queued for the other subcell while it is still in the current batch, which is why
		// getQueueSize counts it twice for now.
		enqueue(request);
		return true;
	}

	/**
	 * Takes a command that is sending a frame to a label, for the answer.
	 */
	synchronized void sending(String plBarcode, ICommand command)
	{
		// A later command for the same label replaces this one.
		commands.put(plBarcode, command);
	}

	/**
	 * Takes the end of a command.
	 */
	synchronized void commandProcessed(ICommand command, PricerLabel label)
	{
		// Removed only if the entry is still this command, so a newer command for the label stays.
		// notifyAll wakes the transmitter waiting for its batch.
		commands.remove(label.getPlBarcode(), command);
		notifyAll();
	}

	private synchronized ICommand command(String plBarcode)
	{
		return commands.get(plBarcode);
	}

	private PLRequest request(PricerLabel label, int type) throws InvalidPLBarcodeException
	{
		// The creation time is what getQueueLengths reports for the oldest request.
		PLRequest request = new PLRequest(type, label.getPlBarcode(), System.currentTimeMillis());
		request.setSubcellID(label.getPLProperties().getHomeSubcell());
		return request;
	}

	private synchronized void enqueue(PLRequest request)
	{
		queues.computeIfAbsent(request.getSubcellID(), subcell -> new LinkedList<PLRequest>()).add(request);
		// Wakes the transmitter if it is waiting for a request.
		notifyAll();
	}

	/**
	 * @return the next subcell after the one that transmitted last, by name, that has requests waiting, or null
	 */
	private String nextSubcell()
	{
		String first = null;
		for (Map.Entry<String, LinkedList<PLRequest>> queue : queues.entrySet()) {
			if (queue.getValue().isEmpty())
				continue;
			// Example: with requests waiting for A, B and C, after B comes C, and after C the loop
			// falls through to A.
			if (queue.getKey().compareTo(lastTransmitted) > 0)
				return queue.getKey();
			if (first == null)
				first = queue.getKey();
		}
		// When no subcell after the last one has requests, the turn wraps to the first one by
		// name, which may be the same subcell again.
		return first;
	}

	/**
	 * Sends the waiting requests of the subcells in turn, a request for each label at once.
	 */
	private void transmit()
	{
		try {
			while (true) {
				synchronized (this) {
					// wait releases the lock, so enqueue can add requests and wake this thread.
					while ((transmitting = nextSubcell()) == null)
						wait();
					lastTransmitted = transmitting;
					HashSet<String> labels = new HashSet<String>();
					for (Iterator<PLRequest> waiting = queues.get(transmitting).iterator(); waiting.hasNext();) {
						PLRequest request = waiting.next();
						// Only one request per label goes into a batch. Later requests for the
						// same label stay queued, in order, for the next turn.
						if (labels.add(request.getPlBarcode())) {
							batch.add(request);
							waiting.remove();
						}
					}
				}
				// The commands run outside the lock, so the synchronized callbacks (sending,
				// command, commandProcessed) are not blocked.
				ArrayList<ICommand> sent = new ArrayList<ICommand>();
				for (PLRequest request : batch) {
					PricerLabel label = PLCatalog.getInstance().getPricerLabel(request.getPlBarcode());
					if (label == null) {
						// A label that has left the catalog fails at once, so isResultAvailable
						// does not wait for it.
						request.setResult(Boolean.FALSE);
						continue;
					}
					ICommand command = new PLCommand(label);
					sent.add(command);
					command.processRequest(request);
				}
				synchronized (this) {
					// The batch stays in place, and counted, until commandProcessed has ended
					// every command.
					while (sent.stream().anyMatch(command -> !command.isCommnadProcessed()))
						wait();
					batch.clear();
					transmitting = null;
				}
			}
		} catch (InterruptedException e) {
			logger.error("E27008 : Transmitter stopped", e);
		}
	}
}
