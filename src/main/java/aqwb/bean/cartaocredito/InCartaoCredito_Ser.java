/*
 * Writes an InCartaoCredito as an element with one restart child. serialize opens the element with
 * the attributes from addAttributes, calls addElements, then closes it.
 */
package aqwb.bean.cartaocredito;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class InCartaoCredito_Ser extends BeanSerializer {

    public InCartaoCredito_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    protected Attributes addAttributes(Attributes attr, Object value, SerializationContext context) throws java.io.IOException{
        QName elemQName = QNAME_RESTART;
        // The string from qName2String is discarded and attr is returned unchanged, so no
        // attributes are added.
        context.qName2String(elemQName, true);
        return attr;
    }

    protected void addElements(Object value, SerializationContext context) throws java.io.IOException{

        InCartaoCredito bean = (InCartaoCredito)value;

        QName propQName = QNAME_RESTART;
        Object propValue = bean.getRestart();
        // A non-null restart without xsi:type is written directly as a text element. A null value,
        // or a context that wants types, goes through serializeChild with xsd:string.
        if(propValue != null && !context.shouldSendXSIType()){
            context.simpleElement(propQName, null, propValue.toString());
        } else{
            serializeChild(propQName, null, propValue, QNAME_STRING,true, null, context);
        }

    }

    public void serialize(QName name, Attributes attr, Object value, SerializationContext context) throws java.io.IOException{
        // addAttributes must finish before startElement, and addElements must run before
        // endElement so the child nests inside.
        context.startElement(name, addAttributes(attr, value, context));
        addElements(value, context);
        context.endElement();
    }

    private static final QName QNAME_STRING = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName QNAME_RESTART = QNameTable.createQName("http://cartaocredito.bean.aqwb", "restart");

}
