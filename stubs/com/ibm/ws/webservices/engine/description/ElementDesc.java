/*
 * Stand-in for WebSphere's SOAP engine (com.ibm.ws.webservices.engine), which no registry serves.
 */
package com.ibm.ws.webservices.engine.description;

/** A property mapped to a child element. */
public class ElementDesc extends FieldDesc {
}
