/*
 * Builds an InCartaoCredito from XML. createValue makes the empty bean, and only a child element
 * named restart, matched by reference to QNAME_RESTART, is copied into it as text. Attributes and
 * lists are refused. A child object is accepted only when null, which leaves restart unset.
 */
package aqwb.bean.cartaocredito;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class InCartaoCredito_Deser extends BeanDeserializer {

    public InCartaoCredito_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    protected boolean tryAttributeSetFromString(QName qName, String strVal){return false;}

    public void createValue(){
        value = new InCartaoCredito();
    }

    protected boolean tryElementSetFromList(QName qName, List list){return false;}

    protected boolean tryElementSetFromObject(QName qName, Object obj){
        return (obj == null);
    }

    protected boolean tryElementSetFromString(QName qName, String strVal) {
        if (qName == QNAME_RESTART) {
            ((InCartaoCredito)value).setRestart(strVal);
            return true;
        }
        return false;
    }

    private static final QName QNAME_RESTART = QNameTable.createQName("http://cartaocredito.bean.aqwb", "restart");

}
