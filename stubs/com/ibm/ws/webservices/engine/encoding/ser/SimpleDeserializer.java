/*
 * Stand-in for WebSphere's SOAP engine (com.ibm.ws.webservices.engine), which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

/** Parses XML Schema's lexical forms of simple values. */
public class SimpleDeserializer {

    public static long parselong(String text) {
        return Long.parseLong(text.trim());
    }

    public static double parsedouble(String text) {
        String value = text.trim();
        if (value.equals("INF") || value.equals("+INF")) {
            return Double.POSITIVE_INFINITY;
        }
        if (value.equals("-INF")) {
            return Double.NEGATIVE_INFINITY;
        }
        return Double.parseDouble(value);
    }
}
