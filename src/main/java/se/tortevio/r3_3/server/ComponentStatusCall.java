package se.tortevio.r3_3.server;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

/**
 * Records the status of the server's components: each registered observer
 * writes the state of its component to a file, and the files are zipped into
 * one component status file in the component status folder.
 */
public class ComponentStatusCall
{
	/**
	 * The Vector is also the lock that guards changed and filename.
	 */
	private final Vector<IComponentStatusObserver> observers = new Vector<IComponentStatusObserver>();
	/**
	 * True from the start of a recording until clearChanged.
	 */
	private boolean changed = false;
	private final File folder;

	/** The component status file that the running call writes. */
	String filename = null;

	/**
	 * @param statusFolder the folder that holds the component status files
	 */
	public ComponentStatusCall(File statusFolder)
	{
		folder = statusFolder;
	}

	static Vector<IComponentStatusObserver> getObservers(ComponentStatusCall call)
	{
		return call.observers;
	}

	static boolean isChanged(ComponentStatusCall call)
	{
		return call.changed;
	}

	/**
	 * Registers a component whose status is recorded.
	 * @param observer the component
	 */
	public void addObserver(IComponentStatusObserver observer)
	{
		synchronized (observers) {
			if (!observers.contains(observer))
				observers.add(observer);
		}
	}

	/**
	 * Starts recording the status of all components in its own thread.
	 * @return false when a recording is still running
	 */
	public boolean logComponentStatus()
	{
		synchronized (observers) {
			// One recording at a time: a second call while changed is true starts nothing.
			if (changed)
				return false;
			// mkdirs makes a missing folder, with its parents.
			folder.mkdirs();
			// The time stamp pattern sorts as text in time order, which getComponentStatusFiles
			// relies on; the milliseconds keep two recordings in one second apart.
			String name = "ComponentStatus_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date()) + ".zip";
			filename = new File(folder, name).getPath();
			// Set under the same lock as the check, so two callers cannot both start.
			changed = true;
		}
		// The recording thread is started after the lock is let go.
		new ComponentStatusCallClosure(this, "ComponentStatusCall").start();
		return true;
	}

	void clearChanged()
	{
		synchronized (observers) {
			changed = false;
		}
	}

	/**
	 * @return the names of the component status files, oldest first
	 */
	public String[] getComponentStatusFiles()
	{
		// The filter also keeps out the ".zip.part" file of a recording still being written. list
		// gives null when the folder is missing or cannot be read.
		String[] names = folder.list((dir, name) -> name.startsWith("ComponentStatus_") && name.endsWith(".zip"));
		if (names == null)
			return new String[0];
		// Sorted by name is sorted by time, given the time stamp in the name.
		Arrays.sort(names);
		return names;
	}

	/**
	 * @return the time of the newest component status file, or 0 when there is none
	 */
	public long getLastRecordTimeStamp()
	{
		String[] names = getComponentStatusFiles();
		// The time is the file's last modified time, not the time in its name.
		return names.length == 0 ? 0 : new File(folder, names[names.length - 1]).lastModified();
	}
}
