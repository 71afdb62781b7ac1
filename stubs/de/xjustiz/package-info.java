/**
 * Stand-in for the JAXB classes generated from the XJustiz 2.1.0 schema files
 * (xjustiz_0005_nachrichten_2_1.xsd, xjustiz_2200_eeb_2_1.xsd): only the members the library calls,
 * in the namespace that the library's schema locations name.
 */
@XmlSchema(namespace = "http://www.xjustiz.de", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package de.xjustiz;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
