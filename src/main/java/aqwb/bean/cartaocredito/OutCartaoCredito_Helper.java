/*
 * Builds, once at class load, the TypeDesc for OutCartaoCredito and gives it to every serializer
 * and deserializer it creates. The descriptor lists three element fields in the bean namespace:
 * cartoes with XML type DadosCartaoCredito, then frmHeaderOutput and restart as xsd:string.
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
 * Utility class for operating upon the aqwb.bean.cartaocredito.OutCartaoCredito type.
 */
public class OutCartaoCredito_Helper {

    /**
     * Static and built in the initializer, so all callers share one descriptor that is complete
     * before any factory method runs.
     */
    private static final TypeDesc typeDesc = getTypeDesc0(OutCartaoCredito.class);

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    private static TypeDesc getTypeDesc0(Class cls) {
        TypeDesc _typeDesc = new TypeDesc(cls);
        FieldDesc _field;
        _typeDesc.setOption("buildNum","cf10631.06");
        _field = new ElementDesc();
        _field.setFieldName("cartoes");
        _field.setXmlName(QNameTable.createQName("http://cartaocredito.bean.aqwb", "cartoes"));
        _field.setXmlType(QNameTable.createQName("http://cartaocredito.bean.aqwb", "DadosCartaoCredito"));
        // The max-occurs flag is set only for cartoes, the one array field in the bean; the other
        // two fields keep the default.
        _field.setMaxOccurs(true);
        _typeDesc.addFieldDesc(_field);
        _field = new ElementDesc();
        _field.setFieldName("frmHeaderOutput");
        _field.setXmlName(QNameTable.createQName("http://cartaocredito.bean.aqwb", "frmHeaderOutput"));
        _field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        _typeDesc.addFieldDesc(_field);
        _field = new ElementDesc();
        _field.setFieldName("restart");
        _field.setXmlName(QNameTable.createQName("http://cartaocredito.bean.aqwb", "restart"));
        _field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        _typeDesc.addFieldDesc(_field);
        return _typeDesc;
    }

    /**
     * Serialization for aqwb.bean.cartaocredito.OutCartaoCredito type.
     */
    public static Serializer getSerializer(String mechType, Class _javaType,QName _xmlType)
    {
        // mechType is ignored, and a new OutCartaoCredito_Ser bound to the shared descriptor is
        // made per call. getDeserializer does the same with OutCartaoCredito_Deser.
        return new OutCartaoCredito_Ser(_javaType, _xmlType,typeDesc);
    }

    /**
     * Deserialization for aqwb.bean.cartaocredito.OutCartaoCredito type.
     */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType)
    {
        return new OutCartaoCredito_Deser(_javaType, _xmlType, typeDesc);
    }

}
