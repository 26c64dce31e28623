/*
 * Stand-in for the ConnectionSpec of IBM's CICS ECI resource adapter, which no registry serves.
 * The stand-in region (standin.cics) needs no connection properties, so it holds none.
 */
package com.ibm.connector2.cics;

import javax.resource.cci.ConnectionSpec;

public class ECIConnectionSpec implements ConnectionSpec {
}
