package se.tortevio.r3_3.server;

import java.util.ArrayList;

/** Performs asynchronous creation of logs in its own thread when the call is made and creates a zip and saves it to file
 */

class ComponentStatusCallClosure extends Thread
{
    final ComponentStatusCall owner;
    ComponentStatusCallClosure(final ComponentStatusCall theOwner, final String theName)
    {
        super(theName);
        owner = theOwner;
    }
    
    ArrayList<String> files = new ArrayList<String>();
    /**
     * All the observers receive a message to do their task(log their current objects states) 
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run()
    {
        Object[] observers = null;
        // Only the snapshot is taken under the lock, so observers run after it is released.
        synchronized(ComponentStatusCall.getObservers(owner))
        {
            // With no pending change, nothing is logged, zipped or cleared.
            if (!ComponentStatusCall.isChanged(owner))
                return;

            observers = ComponentStatusCall.getObservers(owner).toArray();
        }

        String tempFile = null;
        // Walks last to first. A null path means no log file, so that observer is left out of the
        // zip.
        for (int i = observers.length - 1; i >= 0; i--) 
        {
            tempFile = ((IComponentStatusObserver)observers[i]).update(null,null); 
            if (tempFile != null)
                files.add(tempFile);            // returns log file path
        }
        ComponentStatusZipper zip = new ComponentStatusZipper(owner.filename);
        zip.zipLogs(files);
        // Cleared only after the zip is written.
        owner.clearChanged();
    }
}
