/*
 * Keeps one shared registry that maps each ThreadName to a Thread, reached through a lazily built
 * singleton. Each name can be registered once, and looking up an unregistered name throws
 * IllegalArgumentException.
 */
package se.tortevio.r3_3.server;

import java.util.HashMap;
import java.util.Map;

import se.tortevio.server.ServerLogger;

public class ThreadStore {
	
	public enum ThreadName{
		PRICE_CHANGE_STATISTICS,
		
	}
	
	private Map<ThreadName, Thread> threads = new HashMap<ThreadStore.ThreadName, Thread>();
	
	private static volatile ThreadStore store;
	
	private ThreadStore(){
		
	}
	
	public static void deinitialize(){
		store = null;
	}
	/**
	 * Double-checked locking on the volatile field creates a single store even when the first
	 * calls arrive concurrently; after deinitialize, the next call builds a new, empty store.
	 */
	public static ThreadStore getUniqueInstance() {
		if (store == null) {
			synchronized (ThreadStore.class) {
				if (store == null) {
					store = new ThreadStore();
				}
			}
		}
		return store;
	}
	
    public void addThread(ThreadName name, Thread thread){
	    	if (threads.get(name) != null) {
				ServerLogger.error("E36384 : Thread already stored");
				throw new IllegalArgumentException("Thread already stored");
			}
			threads.put(name, thread);
	    }
   public Thread getThread(ThreadName name){
	   Thread thread = threads.get(name);
		if (thread == null) {
			ServerLogger.error("E36385 : Thread not present in thread store");
			throw new IllegalArgumentException(
					"Thread not present in thread store");
		}
		return thread;
   }
}
