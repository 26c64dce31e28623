/*
 * Writes an OutCartaoCreditoXML as one element whose children are cartoesXML, frmHeaderOutput and
 * restart, in that order. serialize opens the element with the attributes returned by
 * addAttributes, addElements writes each field, and then the element is closed.
 */
package aqwb.bean.cartaocredito;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class OutCartaoCreditoXML_Ser extends BeanSerializer {

    public OutCartaoCreditoXML_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    protected Attributes addAttributes(Attributes attr, Object value, SerializationContext context) throws java.io.IOException{
        QName elemQName = QNAME_CARTOES_XML;
        // Each qName2String result is discarded and attr is returned unchanged; the calls act only
        // on the context.
        context.qName2String(elemQName, true);
        elemQName = QNAME_FRM_HEADER_OUTPUT;
        context.qName2String(elemQName, true);
        elemQName = QNAME_RESTART;
        context.qName2String(elemQName, true);
        return attr;
    }

    protected void addElements(Object value, SerializationContext context) throws java.io.IOException{

        OutCartaoCreditoXML bean = (OutCartaoCreditoXML)value;

        // All three fields follow the same rule. A non-null value with no xsi:type requested
        // becomes a plain text element, while null or a typed context goes through serializeChild
        // with xsd:string. cartoesXML gets no different handling for its content.
        QName propQName = QNAME_CARTOES_XML;
        Object propValue = bean.getCartoesXML();
        if(propValue != null && !context.shouldSendXSIType()){
            context.simpleElement(propQName, null, propValue.toString());
        } else{
            serializeChild(propQName, null, propValue, QNAME_STRING,true, null, context);
        }

        // Reordering these three blocks reorders the child elements in the output.
        propQName = QNAME_FRM_HEADER_OUTPUT;
        propValue = bean.getFrmHeaderOutput();
        if(propValue != null && !context.shouldSendXSIType()){
            context.simpleElement(propQName, null, propValue.toString());
        } else{
            serializeChild(propQName, null, propValue, QNAME_STRING,true, null, context);
        }

        propQName = QNAME_RESTART;
        propValue = bean.getRestart();
        if(propValue != null && !context.shouldSendXSIType()){
            context.simpleElement(propQName, null, propValue.toString());
        } else{
            serializeChild(propQName, null, propValue, QNAME_STRING,true, null, context);
        }

    }

    public void serialize(QName name, Attributes attr, Object value, SerializationContext context) throws java.io.IOException{
        // The start tag needs its attributes first, and endElement must follow addElements so the
        // children nest inside.
        context.startElement(name, addAttributes(attr, value, context));
        addElements(value, context);
        context.endElement();
    }

    private static final QName QNAME_FRM_HEADER_OUTPUT = QNameTable.createQName("http://cartaocredito.bean.aqwb", "frmHeaderOutput");
    private static final QName QNAME_STRING = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName QNAME_RESTART = QNameTable.createQName("http://cartaocredito.bean.aqwb", "restart");
    private static final QName QNAME_CARTOES_XML = QNameTable.createQName("http://cartaocredito.bean.aqwb", "cartoesXML");

}
