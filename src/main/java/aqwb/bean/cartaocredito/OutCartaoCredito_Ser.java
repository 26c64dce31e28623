/*
 * Writes an OutCartaoCredito as one element. serialize opens it with the attributes from
 * addAttributes, addElements writes frmHeaderOutput, restart and then the cartoes entries, and the
 * element is closed. Each card is handed to serializeChild with the DadosCartaoCredito XML type,
 * leaving its fields to the serializer mapped for that type.
 */
package aqwb.bean.cartaocredito;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class OutCartaoCredito_Ser extends BeanSerializer {

    public OutCartaoCredito_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    protected Attributes addAttributes(Attributes attr, Object value, SerializationContext context) throws java.io.IOException{
        QName elemQName = QNAME_FRM_HEADER_OUTPUT;
        // The qName2String results are discarded and attr comes back unchanged, so the element
        // gets no added attributes.
        context.qName2String(elemQName, true);
        elemQName = QNAME_RESTART;
        context.qName2String(elemQName, true);
        elemQName = QNAME_CARTOES;
        context.qName2String(elemQName, true);
        return attr;
    }

    protected void addElements(Object value, SerializationContext context) throws java.io.IOException{

        OutCartaoCredito bean = (OutCartaoCredito)value;

        QName propQName = QNAME_FRM_HEADER_OUTPUT;
        Object propValue = bean.getFrmHeaderOutput();
        // A non-null string with no xsi:type requested is written directly. A null value or a
        // typed context goes through serializeChild with xsd:string.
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

        propQName = QNAME_CARTOES;
        propValue = bean.getCartoes();
        // Each array entry becomes its own cartoes element, so two cards give two sibling cartoes
        // elements and an empty array gives none. A null array instead produces one serializeChild
        // call with null.
        if(propValue != null){
            for(int f = 0; f < ((Object[]) propValue).length;f++){
                Object elem = ((Object[]) propValue)[f];
                // A null entry inside the array is passed on as null, in the same position.
                serializeChild(propQName, null, elem, QNAME_DADOSCARTAOCREDITO,true, null, context);
            }
        } else {
            serializeChild(propQName, null, null, QNAME_DADOSCARTAOCREDITO,true, null, context);
        }

    }

    public void serialize(QName name, Attributes attr, Object value, SerializationContext context) throws java.io.IOException{
        // The start tag must be written with its attributes before the children, and endElement
        // after them, so the children nest inside.
        context.startElement(name, addAttributes(attr, value, context));
        addElements(value, context);
        context.endElement();
    }

    private static final QName QNAME_CARTOES = QNameTable.createQName("http://cartaocredito.bean.aqwb", "cartoes");
    private static final QName QNAME_RESTART = QNameTable.createQName("http://cartaocredito.bean.aqwb", "restart");
    private static final QName QNAME_STRING = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName QNAME_FRM_HEADER_OUTPUT = QNameTable.createQName("http://cartaocredito.bean.aqwb", "frmHeaderOutput");
    private static final QName QNAME_DADOSCARTAOCREDITO = QNameTable.createQName("http://cartaocredito.bean.aqwb", "DadosCartaoCredito");

}
