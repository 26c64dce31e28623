/*
 * Writes a DadosCartaoCredito as one XML element. serialize opens the element with the attributes
 * from addAttributes, emits one child per field through addElements, then closes it. addAttributes
 * only passes each field's QName through context.qName2String and returns the incoming attributes
 * unchanged. The order of the children is set by the statements in addElements, not by the field
 * order of the bean.
 */
package aqwb.bean.cartaocredito;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class DadosCartaoCredito_Ser extends BeanSerializer {

    public DadosCartaoCredito_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    public void serialize(QName name, Attributes attr, Object value, SerializationContext context) throws java.io.IOException{
        // The start, children, end order is needed so every field element nests inside the bean's
        // element. addAttributes runs first because its result is the attribute set of the start
        // tag.
        context.startElement(name, addAttributes(attr, value, context));
        addElements(value, context);
        context.endElement();
    }

    protected Attributes addAttributes(Attributes attr, Object value, SerializationContext context) throws java.io.IOException{
        QName elemQName = QNAME_NUMERO_CARTAO;
        // The returned string is discarded each time; only what the call does to the context
        // matters.
        context.qName2String(elemQName, true);
        elemQName = QNAME_STATUS_CARTAO;
        context.qName2String(elemQName, true);
        elemQName = QNAME_LIMITE_CARTAO_REAL;
        context.qName2String(elemQName, true);
        elemQName = QNAME_LIMITE_CARTAO_DOLAR;
        context.qName2String(elemQName, true);
        elemQName = QNAME_TOTAL_FATURAL_REAL;
        context.qName2String(elemQName, true);
        elemQName = QNAME_TOTAL_FATURA_DOLAR;
        context.qName2String(elemQName, true);
        return attr;
    }

    protected void addElements(Object value, SerializationContext context) throws java.io.IOException{

        // Children come out alphabetically by name: limiteCartaoDolar, limiteCartaoReal,
        // numeroCartao, statusCartao, totalFaturaDolar, totalFaturalReal. Reordering these blocks
        // reorders the XML.
        DadosCartaoCredito bean = (DadosCartaoCredito)value;

        QName propQName = QNAME_LIMITE_CARTAO_DOLAR;
        // Primitive values are boxed so serializeChild can take them as Object, with QNAME_DOUBLE
        // or QNAME_LONG naming the schema type. Zero is written like any other number, since
        // primitives have no null.
        Object propValue = new Double(bean.getLimiteCartaoDolar());
        serializeChild(propQName, null, propValue, QNAME_DOUBLE,true, null, context);

        propQName = QNAME_LIMITE_CARTAO_REAL;
        propValue = new Double(bean.getLimiteCartaoReal());
        serializeChild(propQName, null, propValue, QNAME_DOUBLE,true, null, context);

        propQName = QNAME_NUMERO_CARTAO;
        propValue = new Long(bean.getNumeroCartao());
        serializeChild(propQName, null, propValue, QNAME_LONG,true, null, context);

        propQName = QNAME_STATUS_CARTAO;
        propValue = bean.getStatusCartao();
        // A non-null status goes out as a plain text element when the context is not sending
        // xsi:type. A null status, or a context that wants types, falls through to serializeChild
        // with xsd:string.
        if(propValue != null && !context.shouldSendXSIType()){
            context.simpleElement(propQName, null, propValue.toString());
        } else{
            serializeChild(propQName, null, propValue, QNAME_STRING,true, null, context);
        }

        propQName = QNAME_TOTAL_FATURA_DOLAR;
        propValue = new Double(bean.getTotalFaturaDolar());
        serializeChild(propQName, null, propValue, QNAME_DOUBLE,true, null, context);

        propQName = QNAME_TOTAL_FATURAL_REAL;
        propValue = new Double(bean.getTotalFaturalReal());
        serializeChild(propQName, null, propValue, QNAME_DOUBLE,true, null, context);
    }

    private static final QName QNAME_LONG = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long");
    private static final QName QNAME_NUMERO_CARTAO = QNameTable.createQName("http://cartaocredito.bean.aqwb", "numeroCartao");
    private static final QName QNAME_STATUS_CARTAO = QNameTable.createQName("http://cartaocredito.bean.aqwb", "statusCartao");
    private static final QName QNAME_STRING = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName QNAME_LIMITE_CARTAO_REAL = QNameTable.createQName("http://cartaocredito.bean.aqwb", "limiteCartaoReal");
    private static final QName QNAME_DOUBLE = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double");
    private static final QName QNAME_LIMITE_CARTAO_DOLAR = QNameTable.createQName("http://cartaocredito.bean.aqwb", "limiteCartaoDolar");
    private static final QName QNAME_TOTAL_FATURAL_REAL = QNameTable.createQName("http://cartaocredito.bean.aqwb", "totalFaturalReal");
    private static final QName QNAME_TOTAL_FATURA_DOLAR = QNameTable.createQName("http://cartaocredito.bean.aqwb", "totalFaturaDolar");

}
