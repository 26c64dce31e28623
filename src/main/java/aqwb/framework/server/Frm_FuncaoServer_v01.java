/*
 * Finds the operation element in the SOAP body and takes the text of its first FrmHeaderInput
 * descendant. That text is parsed as a separate XML document, and idCanal, idPerif, numAgencia and
 * numConta are copied into a new FrmServ_Objeto, whose return part stays empty.
 */
package aqwb.framework.server;

import aqwb.framework.bean.server.FrmServ_Objeto;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the framework header that the caller sends as the text of the operation's FrmHeaderInput
 * parameter.
 */
public class Frm_FuncaoServer_v01 {

    public static FrmServ_Objeto getObjComplexo(MessageContext context) throws ServiceException {
        Document header;
        try {
            // Whitespace text nodes may come before the operation element, so non-elements are
            // skipped; an empty body leaves null, the call below then fails, and that failure ends
            // as the wrapped exception.
            Node operacao = ((SOAPMessageContext) context).getMessage().getSOAPBody().getFirstChild();
            while (operacao != null && operacao.getNodeType() != Node.ELEMENT_NODE) {
                operacao = operacao.getNextSibling();
            }
            // The wildcard namespace matches FrmHeaderInput whether or not it is qualified.
            NodeList entrada = ((Element) operacao).getElementsByTagNameNS("*", "FrmHeaderInput");
            if (entrada.getLength() == 0) {
                throw new ServiceException("FrmHeaderInput ausente");
            }
            header = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(entrada.item(0).getTextContent())));
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new ServiceException("FrmHeaderInput ilegivel: " + e.getMessage(), e);
        }
        FrmServ_Objeto objeto = new FrmServ_Objeto();
        objeto.getTCanal().setIdCanal(valor(header, "idCanal"));
        objeto.getTPerif().setIdPerif(valor(header, "idPerif"));
        objeto.getTConta().setNumAgencia(valor(header, "numAgencia"));
        objeto.getTConta().setNumConta(valor(header, "numConta"));
        return objeto;
    }

    private static String valor(Document header, String campo) {
        NodeList nos = header.getElementsByTagName(campo);
        // The first match wins; a missing element gives null and an empty one gives "".
        return nos.getLength() == 0 ? null : nos.item(0).getTextContent();
    }

}
