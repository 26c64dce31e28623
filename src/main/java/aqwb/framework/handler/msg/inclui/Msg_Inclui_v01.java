/*
 * Serialises a FrmServ_Objeto into the FrmHeader XML string: the four request fields come first,
 * then the four return fields, each written through elemento.
 */
package aqwb.framework.handler.msg.inclui;

import aqwb.framework.bean.Frm_Retorno_v01;
import aqwb.framework.bean.server.FrmServ_Objeto;

/**
 * Builds the output header sent back to the caller: the request's header fields, then the
 * transaction's return.
 */
public class Msg_Inclui_v01 {

    /**
     * objeto and all four of its parts must be non-null, or this throws NullPointerException.
     */
    public static String geraMsgXML(FrmServ_Objeto objeto) {
        Frm_Retorno_v01 retorno = objeto.getTRetorno();
        StringBuffer xml = new StringBuffer("<FrmHeader>");
        elemento(xml, "idCanal", objeto.getTCanal().getIdCanal());
        elemento(xml, "idPerif", objeto.getTPerif().getIdPerif());
        elemento(xml, "numAgencia", objeto.getTConta().getNumAgencia());
        elemento(xml, "numConta", objeto.getTConta().getNumConta());
        elemento(xml, "bTrxOK", String.valueOf(retorno.isBTrxOK()));
        elemento(xml, "sCodRetorno", retorno.getSCodRetorno());
        elemento(xml, "sCodMsg", retorno.getSCodMsg());
        elemento(xml, "sMensag", retorno.getSMensag());
        return xml.append("</FrmHeader>").toString();
    }

    private static void elemento(StringBuffer xml, String nome, String valor) {
        xml.append('<').append(nome).append('>');
        // A null value still yields an empty element such as <sCodMsg></sCodMsg>, so the header
        // always has all eight elements.
        if (valor != null) {
            // & is replaced first: A<B becomes A&lt;B, whereas replacing & last would turn it into
            // A&amp;lt;B.
            xml.append(valor.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        }
        xml.append("</").append(nome).append('>');
    }

}
