/**
 * Places every element mapped in this package, nested ones included, in one shared namespace.
 */
@XmlSchema(namespace = "http://www.tortevio.se/settings", elementFormDefault = XmlNsForm.QUALIFIED)
package se.tortevio.settings;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
