/*
 * Stand-in for WebSphere's SOAP engine (com.ibm.ws.webservices.engine), which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes XML to a Writer. Each namespace gets one prefix; a namespace registered by qName2String
 * is declared on the next start tag, unless an open element already declares it.
 */
public class SerializationContext {

    private final Writer writer;
    private final Map<String, String> prefixes = new HashMap<>();
    private final Set<String> pending = new LinkedHashSet<>();
    private final Deque<Set<String>> declared = new ArrayDeque<>();
    private final Deque<String> open = new ArrayDeque<>();

    public SerializationContext(Writer writer) {
        this.writer = writer;
    }

    /** Document/literal: values go without xsi:type. */
    public boolean shouldSendXSIType() {
        return false;
    }

    public String qName2String(QName qName, boolean writeNS) {
        String namespace = qName.getNamespaceURI();
        if (namespace.isEmpty()) {
            return qName.getLocalPart();
        }
        String prefix = prefixes.computeIfAbsent(namespace, ns -> "ns" + prefixes.size());
        if (writeNS && declared.stream().noneMatch(scope -> scope.contains(namespace))) {
            pending.add(namespace);
        }
        return prefix + ":" + qName.getLocalPart();
    }

    public void startElement(QName name, Attributes attributes) throws IOException {
        String tag = qName2String(name, true);
        StringBuilder text = new StringBuilder();
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            text.append(' ').append(qName2String(new QName(attributes.getURI(i), attributes.getLocalName(i)), true))
                .append("=\"").append(escape(attributes.getValue(i))).append('"');
        }
        writer.write("<" + tag);
        for (String namespace : pending) {
            writer.write(" xmlns:" + prefixes.get(namespace) + "=\"" + escape(namespace) + "\"");
        }
        writer.write(text + ">");
        declared.push(new LinkedHashSet<>(pending));
        pending.clear();
        open.push(tag);
    }

    public void endElement() throws IOException {
        writer.write("</" + open.pop() + ">");
        declared.pop();
    }

    public void simpleElement(QName name, Attributes attributes, String value) throws IOException {
        startElement(name, attributes);
        writer.write(escape(value));
        endElement();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
