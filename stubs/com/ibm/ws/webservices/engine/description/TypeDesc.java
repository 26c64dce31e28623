/*
 * Stand-in for WebSphere's SOAP engine (com.ibm.ws.webservices.engine), which no registry serves.
 */
package com.ibm.ws.webservices.engine.description;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/** The XML mapping of a bean class: one FieldDesc for each property. */
public class TypeDesc {

    private final List<FieldDesc> fields = new ArrayList<>();

    public TypeDesc(Class javaType) {
    }

    /** Options such as the generator's build number don't change how a bean is mapped. */
    public void setOption(String name, String value) {
    }

    public void addFieldDesc(FieldDesc field) {
        fields.add(field);
    }

    public FieldDesc getFieldByXmlName(QName xmlName) {
        for (FieldDesc field : fields) {
            if (field.getXmlName().equals(xmlName)) {
                return field;
            }
        }
        return null;
    }
}
