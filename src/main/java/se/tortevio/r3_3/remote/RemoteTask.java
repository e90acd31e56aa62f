package se.tortevio.r3_3.remote;

/**
 * The Class RemoteTask.
 * 
 */
public class RemoteTask extends se.tortevio.Remote.RemoteTask {
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructor
     * @param byTaskId
     * @param szTaskName
     */
    public RemoteTask(byte byTaskId, String szTaskName) {
        // byTaskId is a byte, so task ids range from -128 to 127.
        super(byTaskId, szTaskName);
    }
}
