/*
 * Fills an OutCartaoCreditoXML from XML. createValue makes the empty bean, and
 * tryElementSetFromString copies the text of cartoesXML, frmHeaderOutput and restart into the
 * matching setters with no parsing. Names are matched by reference against the static QName
 * constants, so an equal but separate QName instance returns false. Attributes and lists are
 * refused. A child object is accepted only when null, which leaves the field null.
 */
package aqwb.bean.cartaocredito;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class OutCartaoCreditoXML_Deser extends BeanDeserializer {

    public OutCartaoCreditoXML_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    protected boolean tryAttributeSetFromString(QName qName, String strVal){return false;}

    public void createValue(){
        // Every setter branch casts value, so this must have run before any element is applied.
        value = new OutCartaoCreditoXML();
    }

    protected boolean tryElementSetFromObject(QName qName, Object obj){
        return (obj == null);
    }

    protected boolean tryElementSetFromList(QName qName, List list){return false;}

    protected boolean tryElementSetFromString(QName qName, String strVal) {
        if (qName == QNAME_CARTOES_XML) {
            ((OutCartaoCreditoXML)value).setCartoesXML(strVal);
            return true;
        }
        if (qName == QNAME_FRM_HEADER_OUTPUT) {
            ((OutCartaoCreditoXML)value).setFrmHeaderOutput(strVal);
            return true;
        }
        if (qName == QNAME_RESTART) {
            ((OutCartaoCreditoXML)value).setRestart(strVal);
            return true;
        }
        return false;
    }

    private static final QName QNAME_FRM_HEADER_OUTPUT = QNameTable.createQName("http://cartaocredito.bean.aqwb", "frmHeaderOutput");
    private static final QName QNAME_RESTART = QNameTable.createQName("http://cartaocredito.bean.aqwb", "restart");
    private static final QName QNAME_CARTOES_XML = QNameTable.createQName("http://cartaocredito.bean.aqwb", "cartoesXML");

}
