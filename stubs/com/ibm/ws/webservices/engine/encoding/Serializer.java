/*
 * Stand-in for WebSphere's SOAP engine (com.ibm.ws.webservices.engine), which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/** Writes a value as the element name through a SerializationContext. */
public interface Serializer {

    void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException;
}
