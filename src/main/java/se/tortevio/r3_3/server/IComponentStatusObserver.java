package se.tortevio.r3_3.server;

import java.util.Observable;

/** When sent the notification, the observer logs the current status of the component and returns the name of the file the status log has been saved to
 */

public interface IComponentStatusObserver
{
    /**
     * ComponentStatusCallClosure calls this with null for both arguments and skips a null return.
     */
    public String update(Observable o, Object arg);
}
