package se.tortevio.r3_3.remote;

/**
 *This Class Maps the remote Role that exists in the server with the
 * corressponding Role in the RemoteApplication i.e Long RoleId to String RoleName
 */
public class RemoteRole extends se.tortevio.Remote.RemoteRole {
    /**
     * Adds no fields or constructors. Only the implicit no-argument constructor exists.
     */
    private static final long serialVersionUID = 1L;  
}
