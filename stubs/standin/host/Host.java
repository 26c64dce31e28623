/*
 * Stand-in for WebSphere, the host that runs CartaoCreditoWS and can't be had here. It does
 * WebSphere's part for this one endpoint: binds the stand-in CICS region (standin.cics) at
 * java:comp/env/CICSECI_CF_JNDI in an in-memory JNDI, and serves SOAP 1.1 document/literal
 * requests over HTTP, several at once, through one endpoint instance: init once at start with an
 * endpoint context whose message context is the current request's, destroy when the JVM ends.
 * Settings (system properties): host.port (9080) and host.cards (stubs/cartoes.txt).
 */
package standin.host;

import aqwb.services.cartaocreditows.CartaoCreditoWS;
import aqwb.services.cartaocreditows.CartaoCreditoWS_SEI;

import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Principal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.xml.namespace.QName;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.rpc.server.ServletEndpointContext;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import standin.cics.CicsRegion;

public class Host {

    public static final String PATH = "/CartaoCreditoWS/services/CartaoCreditoWS";
    private static final String ENVELOPE = SOAPConstants.URI_NS_SOAP_ENVELOPE;

    public static void main(String[] args) throws Exception {
        HttpServer server = start(Integer.getInteger("host.port", 9080),
            Paths.get(System.getProperty("host.cards", "stubs/cartoes.txt")));
        System.out.println("CartaoCreditoWS at http://localhost:" + server.getAddress().getPort() + PATH);
    }

    /** Starts the host; port 0 takes a free port, which the returned server tells. */
    public static HttpServer start(int port, Path cards) throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
        System.setProperty("org.osjava.sj.jndi.shared", "true");
        // As in a container, closing an InitialContext leaves the java:comp namespace bound.
        System.setProperty("org.osjava.sj.jndi.ignoreClose", "true");
        new InitialContext().rebind("java:comp/env/CICSECI_CF_JNDI", new CicsRegion(cards));
        CartaoCreditoWS endpoint = new CartaoCreditoWS();
        EndpointContext context = new EndpointContext();
        endpoint.init(context);
        Runtime.getRuntime().addShutdownHook(new Thread(endpoint::destroy));
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext(PATH, exchange -> handle(exchange, endpoint, context));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, CartaoCreditoWS endpoint, EndpointContext endpointContext)
        throws IOException {
        StringWriter reply = new StringWriter();
        int status = 200;
        try {
            SerializationContext context = envelope(reply);
            call(exchange, context, endpoint, endpointContext);
            context.endElement();
            context.endElement();
        } catch (Exception e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            reply = new StringWriter();
            status = 500;
            SerializationContext context = envelope(reply);
            context.startElement(new QName(ENVELOPE, "Fault"), null);
            context.simpleElement(new QName("faultcode"), null, context.qName2String(new QName(ENVELOPE, "Server"), false));
            context.simpleElement(new QName("faultstring"), null,
                cause.getMessage() == null ? cause.toString() : cause.getMessage());
            context.endElement();
            context.endElement();
            context.endElement();
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static SerializationContext envelope(StringWriter reply) throws IOException {
        SerializationContext context = new SerializationContext(reply);
        context.startElement(new QName(ENVELOPE, "Envelope"), null);
        context.startElement(new QName(ENVELOPE, "Body"), null);
        return context;
    }

    /** Runs the operation named by the body's first element and writes its Response element. */
    private static void call(HttpExchange exchange, SerializationContext context, CartaoCreditoWS endpoint,
        EndpointContext endpointContext) throws Exception {
        MimeHeaders headers = new MimeHeaders();
        exchange.getRequestHeaders().forEach((name, values) -> values.forEach(value -> headers.addHeader(name, value)));
        SOAPMessage request = MessageFactory.newInstance().createMessage(headers, exchange.getRequestBody());
        Element operation = children(request.getSOAPBody()).get(0);
        Method method = null;
        for (Method candidate : CartaoCreditoWS_SEI.class.getMethods()) {
            if (candidate.getName().equals(operation.getLocalName())) {
                method = candidate;
            }
        }
        if (method == null) {
            throw new NoSuchMethodException("Unknown operation " + operation.getLocalName());
        }
        List<Element> elements = children(operation);
        Class[] types = method.getParameterTypes();
        Object[] parameters = new Object[types.length];
        for (int i = 0; i < types.length && i < elements.size(); i++) {
            parameters[i] = types[i] == String.class ? elements.get(i).getTextContent()
                : ((Deserializer) BeanSerializer.fromHelper(types[i], "getDeserializer", null)).deserialize(elements.get(i));
        }
        endpointContext.request.set(new RequestContext(request));
        try {
            Object result = method.invoke(endpoint, parameters);
            String namespace = operation.getNamespaceURI();
            context.startElement(new QName(namespace, operation.getLocalName() + "Response"), null);
            ((Serializer) BeanSerializer.fromHelper(result.getClass(), "getSerializer", null))
                .serialize(new QName(namespace, operation.getLocalName() + "Return"), null, result, context);
            context.endElement();
        } finally {
            endpointContext.request.remove();
        }
    }

    private static List<Element> children(Node parent) {
        List<Element> elements = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                elements.add((Element) node);
            }
        }
        return elements;
    }

    /** What the endpoint is handed at init; its message context is that of the thread's request, none outside one. */
    private static class EndpointContext implements ServletEndpointContext {

        final ThreadLocal<MessageContext> request = new ThreadLocal<>();

        /**
         * Gives null when no request is running on this thread, whereas JAX-RPC's
         * ServletEndpointContext throws IllegalStateException when getMessageContext is called
         * outside a remote method of the endpoint.
         */
        public MessageContext getMessageContext() {
            return request.get();
        }

        public Principal getUserPrincipal() {
            return null;
        }

        public HttpSession getHttpSession() {
            return null;
        }

        /**
         * Always null in this stub, whereas in a servlet container JAX-RPC's
         * ServletEndpointContext hands back the web application's ServletContext.
         */
        public ServletContext getServletContext() {
            return null;
        }

        public boolean isUserInRole(String role) {
            return false;
        }
    }

    /** One request's message context. */
    private static class RequestContext implements SOAPMessageContext {

        private SOAPMessage message;
        private final Map<String, Object> properties = new HashMap<>();

        RequestContext(SOAPMessage message) {
            this.message = message;
        }

        public SOAPMessage getMessage() {
            return message;
        }

        public void setMessage(SOAPMessage message) {
            this.message = message;
        }

        public String[] getRoles() {
            return new String[0];
        }

        public void setProperty(String name, Object value) {
            properties.put(name, value);
        }

        public Object getProperty(String name) {
            return properties.get(name);
        }

        public void removeProperty(String name) {
            properties.remove(name);
        }

        public boolean containsProperty(String name) {
            return properties.containsKey(name);
        }

        public Iterator getPropertyNames() {
            return properties.keySet().iterator();
        }
    }
}
