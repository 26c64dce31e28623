/*
 * Stand-in for WebSphere's SOAP engine (com.ibm.ws.webservices.engine), which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Base of the generated bean deserializers: creates the bean, then hands each attribute and child
 * element to the subclass's hooks. What a hook refuses is skipped.
 */
public abstract class BeanDeserializer implements Deserializer {

    protected Object value;

    private final Class javaType;
    private final TypeDesc typeDesc;

    public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.typeDesc = typeDesc;
    }

    public abstract void createValue();

    protected abstract boolean tryAttributeSetFromString(QName qName, String strVal);

    protected abstract boolean tryElementSetFromString(QName qName, String strVal);

    protected abstract boolean tryElementSetFromList(QName qName, List list);

    protected abstract boolean tryElementSetFromObject(QName qName, Object obj);

    public Object deserialize(Element element) {
        createValue();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr attribute = (Attr) attributes.item(i);
            if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attribute.getNamespaceURI())) {
                tryAttributeSetFromString(name(attribute), attribute.getValue());
            }
        }
        // The items of each repeated field, handed over in one list once all children are read.
        Map<QName, List<Object>> lists = new LinkedHashMap<>();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element child = (Element) node;
            QName name = name(child);
            FieldDesc field = typeDesc.getFieldByXmlName(name);
            String nil = child.getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil");
            if (nil.equals("true") || nil.equals("1")) {
                tryElementSetFromObject(name, null);
            } else if (field != null && field.isMaxOccurs()) {
                // Items are read only through a _Helper beside the component class, so String or
                // number items end in IllegalArgumentException; the engine reads simple items too.
                Deserializer items = (Deserializer) BeanSerializer.fromHelper(itemType(field), "getDeserializer", field.getXmlType());
                lists.computeIfAbsent(name, key -> new ArrayList<>()).add(items.deserialize(child));
            } else {
                // Each other child goes over as its text, nested bean or not; the engine instead
                // deserializes a bean child by its type and hands it to tryElementSetFromObject.
                tryElementSetFromString(name, child.getTextContent());
            }
        }
        lists.forEach(this::tryElementSetFromList);
        return value;
    }

    private static QName name(Node node) {
        return QNameTable.createQName(node.getNamespaceURI(), node.getLocalName());
    }

    /** The component type of the array property that a repeated field names. */
    private Class itemType(FieldDesc field) {
        String property = field.getFieldName();
        try {
            return javaType.getMethod("get" + Character.toUpperCase(property.charAt(0)) + property.substring(1))
                .getReturnType().getComponentType();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("No property " + property + " in " + javaType.getName(), e);
        }
    }
}
