package aqwb.bean.cartaocredito;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class OutCartaoCredito_Ser extends com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer {
    public OutCartaoCredito_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    public void serialize(QName name, Attributes attributes, 
           Object value, SerializationContext context)
           throws IOException {
        context.startElement(name, addAttributes(attributes, value, context)); 
        addElements(value, context);
        context.endElement();
    }

    /**
     * Adds no attributes. It only passes each child element name to qName2String with the flag
     * set, so their namespaces are registered before the elements are written. The incoming
     * attributes are returned unchanged.
     */
    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context)
           throws IOException {
        QName elemQName = cartoesQName;
        context.qName2String(elemQName, true);  
        elemQName = frmHeaderOutputQName;
        context.qName2String(elemQName, true);  
        elemQName = restartQName;
        context.qName2String(elemQName, true);  
        return attributes;
    }

    protected void addElements(Object value, SerializationContext context)
           throws IOException {
        OutCartaoCredito bean = (OutCartaoCredito)value;
        QName propQName = cartoesQName;
        Object propValue = bean.getCartoes();
        if (propValue != null) {
            // Each array item becomes its own cartoes element typed DadosCartaoCredito. A null
            // array writes nothing, while the two string properties below always produce an
            // element.
            for (int i = 0; i < java.lang.reflect.Array.getLength(propValue); i++) {
                serializeChild(propQName, null, 
                    java.lang.reflect.Array.get(propValue, i), 
                    dadosCartaoCreditoQName, true,  null, context);
            }
        }
        propQName = frmHeaderOutputQName;
        propValue = bean.getFrmHeaderOutput();
        // A non-null value is written as a plain text element when xsi:type is not required.
        // Otherwise serializeChild writes it typed as xsd:string, and this is also the path taken
        // for null.
        if (propValue != null && !context.shouldSendXSIType()) {
            context.simpleElement(propQName, null, propValue.toString());
        } else {
            serializeChild(propQName, null, propValue, stringQName, true, null, context);
        }
        propQName = restartQName;
        propValue = bean.getRestart();
        if (propValue != null && !context.shouldSendXSIType()) {
            context.simpleElement(propQName, null, propValue.toString());
        } else {
            serializeChild(propQName, null, propValue, stringQName, true, null, context);
        }
    }

    private static final QName frmHeaderOutputQName 
            = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://cartaocredito.bean.aqwb", "frmHeaderOutput");
    private static final QName stringQName 
            = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName restartQName 
            = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://cartaocredito.bean.aqwb", "restart");
    private static final QName cartoesQName 
            = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://cartaocredito.bean.aqwb", "cartoes");
    private static final QName dadosCartaoCreditoQName 
            = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://cartaocredito.bean.aqwb", "DadosCartaoCredito");
}
