/*
 * Stand-in for WebSphere's SOAP engine (com.ibm.ws.webservices.engine), which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.Serializer;

import java.io.IOException;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/** Base of the generated bean serializers, which write the bean's own element and children. */
public abstract class BeanSerializer implements Serializer {

    public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
    }

    /**
     * Writes one child: null as an element with xsi:nil="true" (when sendNull), a String, number or
     * Boolean as a simple element, and a bean through the serializer of its class's _Helper.
     */
    protected void serializeChild(QName name, Attributes attributes, Object value, QName xmlType,
            boolean sendNull, Boolean sendType, SerializationContext context) throws IOException {
        if (value == null) {
            if (sendNull) {
                AttributesImpl nil = attributes == null ? new AttributesImpl() : new AttributesImpl(attributes);
                nil.addAttribute(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil", "xsi:nil", "CDATA", "true");
                context.startElement(name, nil);
                context.endElement();
            }
        } else if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            context.simpleElement(name, attributes, value.toString());
        } else {
            ((Serializer) fromHelper(value.getClass(), "getSerializer", xmlType)).serialize(name, attributes, value, context);
        }
    }

    /** Calls getSerializer or getDeserializer on the _Helper class generated beside a bean class. */
    public static Object fromHelper(Class javaType, String factory, QName xmlType) {
        try {
            return Class.forName(javaType.getName() + "_Helper", true, javaType.getClassLoader())
                .getMethod(factory, String.class, Class.class, QName.class).invoke(null, null, javaType, xmlType);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No XML mapping for " + javaType.getName(), e);
        }
    }
}
