/*
 * Stand-in for WebSphere's SOAP engine (com.ibm.ws.webservices.engine), which no registry serves.
 */
package com.ibm.ws.webservices.engine.utils;

import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

/** Hands out one shared QName instance for each name, so that names can be compared with ==. */
public class QNameTable {

    private static final ConcurrentHashMap<QName, QName> TABLE = new ConcurrentHashMap<>();

    public static QName createQName(String namespace, String localName) {
        QName name = new QName(namespace == null ? "" : namespace, localName);
        QName shared = TABLE.putIfAbsent(name, name);
        return shared == null ? name : shared;
    }
}
