/*
 * Fills a DadosCartaoCredito from XML. createValue puts an empty bean in the inherited value
 * field, and tryElementSetFromString routes each child element's text to the matching setter.
 * Numbers are converted with SimpleDeserializer.parselong or parsedouble, and the status text is
 * stored as is. Attributes and list-valued children are never accepted. A child object is accepted
 * only when it is null, and then nothing is set.
 */
package aqwb.bean.cartaocredito;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class DadosCartaoCredito_Deser extends BeanDeserializer {

    public DadosCartaoCredito_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    protected boolean tryAttributeSetFromString(QName qName, String strVal){return false;}

    /**
     * Names are compared by reference against the static QName constants, so an incoming name
     * matches only when it is the same instance. For example, element numeroCartao with text 1234
     * ends as setNumeroCartao(1234L) and returns true, while an unknown name returns false and
     * leaves the bean unchanged.
     */
    protected boolean tryElementSetFromString(QName qName, String strVal) {

        if (qName == QNAME_NUMERO_CARTAO) {
            ((DadosCartaoCredito)value).setNumeroCartao(SimpleDeserializer.parselong(strVal));
            return true;
        }
        if (qName == QNAME_STATUS_CARTAO) {
            ((DadosCartaoCredito)value).setStatusCartao(strVal);
            return true;
        }
        if (qName == QNAME_LIMITE_CARTAO_REAL) {
            ((DadosCartaoCredito)value).setLimiteCartaoReal(SimpleDeserializer.parsedouble(strVal));
            return true;
        }
        if (qName == QNAME_LIMITE_CARTAO_DOLAR) {
            ((DadosCartaoCredito)value).setLimiteCartaoDolar(SimpleDeserializer.parsedouble(strVal));
            return true;
        }
        if (qName == QNAME_TOTAL_FATURAL_REAL) {
            ((DadosCartaoCredito)value).setTotalFaturalReal(SimpleDeserializer.parsedouble(strVal));
            return true;
        }
        if (qName == QNAME_TOTAL_FATURA_DOLAR) {
            ((DadosCartaoCredito)value).setTotalFaturaDolar(SimpleDeserializer.parsedouble(strVal));
            return true;
        }
        return false;
    }

    protected boolean tryElementSetFromList(QName qName, List list){return false;}

    /**
     * This must run before any tryElement call, since every setter branch casts value to
     * DadosCartaoCredito.
     */
    public void createValue(){
        value = new DadosCartaoCredito();
    }

    protected boolean tryElementSetFromObject(QName qName, Object obj){
        // A null child is reported as handled without touching the bean, so the field keeps its
        // default.
        return (obj == null);
    }

    private static final QName QNAME_NUMERO_CARTAO = QNameTable.createQName("http://cartaocredito.bean.aqwb", "numeroCartao");
    private static final QName QNAME_STATUS_CARTAO = QNameTable.createQName("http://cartaocredito.bean.aqwb", "statusCartao");
    private static final QName QNAME_LIMITE_CARTAO_REAL = QNameTable.createQName("http://cartaocredito.bean.aqwb", "limiteCartaoReal");
    private static final QName QNAME_LIMITE_CARTAO_DOLAR = QNameTable.createQName("http://cartaocredito.bean.aqwb", "limiteCartaoDolar");
    private static final QName QNAME_TOTAL_FATURAL_REAL = QNameTable.createQName("http://cartaocredito.bean.aqwb", "totalFaturalReal");
    private static final QName QNAME_TOTAL_FATURA_DOLAR = QNameTable.createQName("http://cartaocredito.bean.aqwb", "totalFaturaDolar");

}
