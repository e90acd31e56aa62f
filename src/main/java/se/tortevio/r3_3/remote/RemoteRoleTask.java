/*
 * Subclass of the shared role-task type that adds only a fixed serialVersionUID.
 */
package se.tortevio.r3_3.remote;

/**
 * RemoteRoleTask
 */
public class RemoteRoleTask extends se.tortevio.Remote.RemoteRoleTask {
    private static final long serialVersionUID = 1L;
}
