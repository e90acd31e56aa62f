/*
 * Empty subclass; its annotation silences the missing-serialVersionUID warning.
 */
package se.tortevio.r3_3.remote;

@SuppressWarnings("serial")
public class RemoteTemplateProperties extends se.tortevio.Remote.RemoteTemplateProperties {

}
