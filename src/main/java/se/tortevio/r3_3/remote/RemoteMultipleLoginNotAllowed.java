package se.tortevio.r3_3.remote;

/**
 * This exception is thrown when a subcell having 'One user per subcell' property
 * gets logged into more than once.
 */
public class RemoteMultipleLoginNotAllowed extends se.tortevio.Remote.RemoteMultipleLoginNotAllowed {
    /**
     * Only the implicit no-argument constructor exists, so no message can be given.
     */
    private static final long serialVersionUID = 1L;
}
