/*
 * Stand-in for the InteractionSpec of IBM's CICS ECI resource adapter, which no registry serves:
 * it carries the name of the program to run.
 */
package com.ibm.connector2.cics;

import javax.resource.cci.InteractionSpec;

public class ECIInteractionSpec implements InteractionSpec {

    private String functionName;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
