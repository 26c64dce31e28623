/*
 * Stand-in for WebSphere's SOAP engine (com.ibm.ws.webservices.engine), which no registry serves.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

/** Maps one bean property to an XML name and type; maxOccurs marks a repeated element. */
public class FieldDesc {

    private String fieldName;
    private QName xmlName;
    private QName xmlType;
    private boolean maxOccurs;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public QName getXmlName() {
        return xmlName;
    }

    public void setXmlName(QName xmlName) {
        this.xmlName = xmlName;
    }

    public QName getXmlType() {
        return xmlType;
    }

    public void setXmlType(QName xmlType) {
        this.xmlType = xmlType;
    }

    public boolean isMaxOccurs() {
        return maxOccurs;
    }

    public void setMaxOccurs(boolean maxOccurs) {
        this.maxOccurs = maxOccurs;
    }
}
