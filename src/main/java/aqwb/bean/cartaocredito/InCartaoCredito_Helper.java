/*
 * Holds one TypeDesc for InCartaoCredito, built when the class loads, and hands it to every
 * serializer and deserializer it creates. The descriptor maps the field restart to the element
 * restart in the bean namespace, with type xsd:string.
 */
package aqwb.bean.cartaocredito;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

/**
 * Utility class for operating upon the aqwb.bean.cartaocredito.InCartaoCredito type.
 */
public class InCartaoCredito_Helper {

    /**
     * Set in the static initializer, so getTypeDesc and both factory methods see the finished
     * descriptor and share the same instance.
     */
    private static final TypeDesc typeDesc = getTypeDesc0(InCartaoCredito.class);

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    private static TypeDesc getTypeDesc0(Class cls) {
        TypeDesc _typeDesc = new TypeDesc(cls);
        FieldDesc _field;
        _typeDesc.setOption("buildNum","cf10631.06");
        _field = new ElementDesc();
        _field.setFieldName("restart");
        _field.setXmlName(QNameTable.createQName("http://cartaocredito.bean.aqwb", "restart"));
        _field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        _typeDesc.addFieldDesc(_field);
        return _typeDesc;
    }

    /**
     * Serialization for aqwb.bean.cartaocredito.InCartaoCredito type.
     */
    public static Serializer getSerializer(String mechType, Class _javaType,QName _xmlType)
    {
        // mechType is ignored, and each call returns a new InCartaoCredito_Ser bound to the shared
        // descriptor. getDeserializer below does the same with InCartaoCredito_Deser.
        return new InCartaoCredito_Ser(_javaType, _xmlType,typeDesc);
    }

    /**
     * Deserialization for aqwb.bean.cartaocredito.InCartaoCredito type.
     */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType)
    {
        return new InCartaoCredito_Deser(_javaType, _xmlType, typeDesc);
    }

}
