/*
 * Stand-in for WebSphere's SOAP engine (com.ibm.ws.webservices.engine), which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding;

import org.w3c.dom.Element;

/** Reads a value from a (namespace-aware) DOM element. */
public interface Deserializer {

    Object deserialize(Element element);
}
