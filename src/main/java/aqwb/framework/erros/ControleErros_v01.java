/*
 * Logs one error line at SEVERE level, with the account taken from the request object.
 */
package aqwb.framework.erros;

import aqwb.framework.bean.server.FrmServ_Objeto;

import java.util.logging.Logger;

/**
 * Records service errors on the log, with the caller's account where it is known.
 */
public class ControleErros_v01 {

    private static final Logger LOG = Logger.getLogger(ControleErros_v01.class.getName());

    public static void gravaErro(FrmServ_Objeto objeto, String mensagem, String detalhe) {
        String agencia = null;
        String conta = null;
        // A null object or a null account part is accepted; agencia and conta then stay null and
        // print as the text null.
        if (objeto != null && objeto.getTConta() != null) {
            agencia = objeto.getTConta().getNumAgencia();
            conta = objeto.getTConta().getNumConta();
        }
        LOG.severe("agencia=" + agencia + " conta=" + conta + " erro=" + mensagem + " detalhe=" + detalhe);
    }

}
