/*
 * Checks each bean of the package against its _Helper: the bean is serialised, parsed back into a
 * DOM element and deserialised, and every value must match exactly. The cases cover escaped
 * characters, markup carried as string content, an array of two cards, and null members.
 */
package aqwb.bean.cartaocredito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class BeanMappingTest {

    private static final String NS = "http://cartaocredito.bean.aqwb";

    /** Writes the bean with its _Helper's serializer and reads it back with its deserializer. */
    private static Object roundTrip(Object bean) throws Exception {
        // The serializer writes into this buffer, and its text is then parsed as an independent
        // document, so the check covers what a real reply would contain.
        StringWriter xml = new StringWriter();
        ((Serializer) BeanSerializer.fromHelper(bean.getClass(), "getSerializer", null))
            .serialize(new QName(NS, "bean"), null, bean, new SerializationContext(xml));
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // The helpers name every element in NS, so the parser must keep namespaces for the
        // deserializer to match them.
        factory.setNamespaceAware(true);
        Element element = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml.toString())))
            .getDocumentElement();
        return ((Deserializer) BeanSerializer.fromHelper(bean.getClass(), "getDeserializer", null)).deserialize(element);
    }

    /**
     * The amounts are fixed; only the number and the status vary between cards.
     */
    private static DadosCartaoCredito card(long number, String status) {
        DadosCartaoCredito card = new DadosCartaoCredito();
        card.setNumeroCartao(number);
        card.setStatusCartao(status);
        card.setLimiteCartaoReal(5000.5);
        card.setLimiteCartaoDolar(1000);
        card.setTotalFaturalReal(1250.75);
        card.setTotalFaturaDolar(45.1);
        return card;
    }

    private static void assertCard(DadosCartaoCredito expected, DadosCartaoCredito actual) {
        assertEquals(expected.getNumeroCartao(), actual.getNumeroCartao());
        assertEquals(expected.getStatusCartao(), actual.getStatusCartao());
        // A delta of 0 requires the same double after the text round trip; 45.1, which has no
        // exact binary form, must still come back as the same value.
        assertEquals(expected.getLimiteCartaoReal(), actual.getLimiteCartaoReal(), 0);
        assertEquals(expected.getLimiteCartaoDolar(), actual.getLimiteCartaoDolar(), 0);
        assertEquals(expected.getTotalFaturalReal(), actual.getTotalFaturalReal(), 0);
        assertEquals(expected.getTotalFaturaDolar(), actual.getTotalFaturaDolar(), 0);
    }

    @Test
    public void eachBeanIsReadBackAsItWasWritten() throws Exception {
        InCartaoCredito in = new InCartaoCredito();
        in.setRestart("007");
        assertEquals("007", ((InCartaoCredito) roundTrip(in)).getRestart());

        // The status contains &, < and >, which must be escaped on writing and restored on
        // reading.
        DadosCartaoCredito single = card(4111111111111111L, "A&B <ativo>");
        assertCard(single, (DadosCartaoCredito) roundTrip(single));

        OutCartaoCredito out = new OutCartaoCredito();
        // Header markup travels as a string value and must come back as identical text, not as
        // child elements.
        out.setFrmHeaderOutput("<FrmHeader><sCodRetorno>F</sCodRetorno></FrmHeader>");
        out.setRestart("000");
        out.setCartoes(new DadosCartaoCredito[] {single, card(5500000000000004L, "BLOQUEADO")});
        OutCartaoCredito outBack = (OutCartaoCredito) roundTrip(out);
        assertEquals(out.getFrmHeaderOutput(), outBack.getFrmHeaderOutput());
        assertEquals("000", outBack.getRestart());
        assertEquals(2, outBack.getCartoes().length);
        assertCard(out.getCartoes()[0], outBack.getCartoes()[0]);
        assertCard(out.getCartoes()[1], outBack.getCartoes()[1]);

        OutCartaoCreditoXML outXML = new OutCartaoCreditoXML();
        // An XML declaration cannot stand as markup inside element content, so this value only
        // round-trips if the whole string is escaped as text.
        outXML.setCartoesXML("<?xml version=\"1.0\" ?><CartoesCredito></CartoesCredito>");
        outXML.setFrmHeaderOutput("<FrmHeader/>");
        outXML.setRestart("010");
        OutCartaoCreditoXML xmlBack = (OutCartaoCreditoXML) roundTrip(outXML);
        assertEquals(outXML.getCartoesXML(), xmlBack.getCartoesXML());
        assertEquals("<FrmHeader/>", xmlBack.getFrmHeaderOutput());
        assertEquals("010", xmlBack.getRestart());
    }

    @Test
    public void nullCardsTravelAsNilAndReadBackAsNull() throws Exception {
        OutCartaoCredito out = new OutCartaoCredito();
        out.setRestart("000");
        OutCartaoCredito back = (OutCartaoCredito) roundTrip(out);
        // Unset members must read back as null, not as an empty array or an empty string.
        assertNull(back.getCartoes());
        assertNull(back.getFrmHeaderOutput());
        assertEquals("000", back.getRestart());
    }
}
