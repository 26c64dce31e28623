package aqwb.bean.cartaocredito;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

/**
 * Utility class for operating upon the aqwb.bean.cartaocredito.DadosCartaoCredito type.
 */
public class DadosCartaoCredito_Helper {

    /**
     * Static initialisation runs before any static method of the class can be called, so the
     * factory methods never see this field null.
     */
    private static final TypeDesc typeDesc = getTypeDesc0(DadosCartaoCredito.class);

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Each block pairs a bean property name with its qualified element name and schema type;
     * adding, renaming or retyping a property of the bean means changing its block here as well.
     */
    private static TypeDesc getTypeDesc0(Class cls) {
        TypeDesc _typeDesc = new TypeDesc(cls);
        FieldDesc _field;
        _typeDesc.setOption("buildNum","cf10631.06");
        _field = new ElementDesc();
        _field.setFieldName("numeroCartao");
        _field.setXmlName(QNameTable.createQName("http://cartaocredito.bean.aqwb", "numeroCartao"));
        _field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long"));
        _typeDesc.addFieldDesc(_field);
        _field = new ElementDesc();
        _field.setFieldName("statusCartao");
        _field.setXmlName(QNameTable.createQName("http://cartaocredito.bean.aqwb", "statusCartao"));
        _field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        _typeDesc.addFieldDesc(_field);
        _field = new ElementDesc();
        _field.setFieldName("limiteCartaoReal");
        _field.setXmlName(QNameTable.createQName("http://cartaocredito.bean.aqwb", "limiteCartaoReal"));
        _field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double"));
        _typeDesc.addFieldDesc(_field);
        _field = new ElementDesc();
        _field.setFieldName("limiteCartaoDolar");
        _field.setXmlName(QNameTable.createQName("http://cartaocredito.bean.aqwb", "limiteCartaoDolar"));
        _field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double"));
        _typeDesc.addFieldDesc(_field);
        _field = new ElementDesc();
        // The element keeps the spelling totalFaturalReal, and CartaoCreditoWSTest looks it up in
        // replies under that name.
        _field.setFieldName("totalFaturalReal");
        _field.setXmlName(QNameTable.createQName("http://cartaocredito.bean.aqwb", "totalFaturalReal"));
        _field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double"));
        _typeDesc.addFieldDesc(_field);
        _field = new ElementDesc();
        _field.setFieldName("totalFaturaDolar");
        _field.setXmlName(QNameTable.createQName("http://cartaocredito.bean.aqwb", "totalFaturaDolar"));
        _field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double"));
        _typeDesc.addFieldDesc(_field);
        return _typeDesc;
    }

    /**
     * Serialization for aqwb.bean.cartaocredito.DadosCartaoCredito type.
     */
    public static Serializer getSerializer(String mechType, Class _javaType,QName _xmlType)
    {
        // A new serializer is built on each call; only the shared typeDesc is reused.
        return new DadosCartaoCredito_Ser(_javaType, _xmlType,typeDesc);
    }

    /**
     * Deserialization for aqwb.bean.cartaocredito.DadosCartaoCredito type.
     */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType)
    {
        return new DadosCartaoCredito_Deser(_javaType, _xmlType, typeDesc);
    }

}
