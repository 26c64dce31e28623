/*
 * Fills an OutCartaoCredito from XML. createValue makes the empty bean, and the text children
 * frmHeaderOutput and restart go to their setters. A List delivered for cartoes is turned into the
 * bean's array in tryElementSetFromList. Attributes are refused, and a child object is accepted
 * only when null.
 */
package aqwb.bean.cartaocredito;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class OutCartaoCredito_Deser extends BeanDeserializer {

    public OutCartaoCredito_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    public void createValue(){
        value = new OutCartaoCredito();
    }

    protected boolean tryAttributeSetFromString(QName qName, String strVal){return false;}

    protected boolean tryElementSetFromString(QName qName, String strVal) {
        if (qName == QNAME_FRM_HEADER_OUTPUT) {
            ((OutCartaoCredito)value).setFrmHeaderOutput(strVal);
            return true;
        }
        if (qName == QNAME_RESTART) {
            ((OutCartaoCredito)value).setRestart(strVal);
            return true;
        }
        return false;
    }

    protected boolean tryElementSetFromObject(QName qName, Object obj){
        return (obj == null);
    }

    protected boolean tryElementSetFromList(QName qName, List list){
        if (qName == QNAME_CARTOES) {
            // The list is copied into an array of exactly its size, so three collected cartoes
            // give an array of length 3, and an empty list gives an empty array rather than null.
            // A list element that is not a DadosCartaoCredito makes toArray throw
            // ArrayStoreException.
            DadosCartaoCredito array[] = new DadosCartaoCredito[list.size()];
            list.toArray(array);
            ((OutCartaoCredito)value).setCartoes(array);
            return true;
        }
        return false;
    }

    private static final QName QNAME_FRM_HEADER_OUTPUT = QNameTable.createQName("http://cartaocredito.bean.aqwb", "frmHeaderOutput");
    private static final QName QNAME_RESTART = QNameTable.createQName("http://cartaocredito.bean.aqwb", "restart");
    private static final QName QNAME_CARTOES = QNameTable.createQName("http://cartaocredito.bean.aqwb", "cartoes");

}
