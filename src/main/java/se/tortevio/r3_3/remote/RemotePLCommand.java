package se.tortevio.r3_3.remote;

import java.io.Serializable;

/**
 * This is a custom implementation for remote interface for passing info
 * on ESL Commands being executed by server and the status thereof.
 */
public class RemotePLCommand implements Serializable {

    /**
     * Command id encapsulated in the RemotePLCommand object
     */
    byte command;
    /**
     * Protocol and length bytes are stored as given. Nothing checks lenField against the length of
     * xField or data.
     */
    byte protocol;
    byte lenField;
    byte[] xField;
    byte[] data;

    /**
     * @param command
     * @param protocol
     * @param lenField
     * @param xField
     * @param data
     */
    public RemotePLCommand(byte command, byte protocol, byte lenField, byte[] xField, byte[] data) {
        // The arrays are stored by reference, not copied. Later changes by the caller show through
        // getData and getXField.
        this.command = command;
        this.protocol = protocol;
        this.lenField = lenField;
        this.xField = xField;
        this.data = data;
    }

    public static void main(String[] args) {
    }

    /**
     * @return the command
     */
    public byte getCommandId() {
        return command;
    }

    /**
     * @return the data
     */
    public byte[] getData() {
        return data;
    }
    /**
     * @return the protocol
     */
    public byte getProtocol() {
        return protocol;
    }

    /**
     * @return the lenField
     */
    public byte getLenField() {
        return lenField;
    }

    /**
     * @return the xField
     */
    public byte[] getXField() {
        // Returns the stored array itself, so writing to it changes this command.
        return xField;
    }

}
