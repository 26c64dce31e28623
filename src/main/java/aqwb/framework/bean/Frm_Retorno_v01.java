/*
 * Transaction outcome that Msg_Inclui_v01 writes into FrmHeader as bTrxOK, sCodRetorno, sCodMsg
 * and sMensag. bTrxOK starts false and the strings start null, which the header renders as "false"
 * and as empty elements.
 */
package aqwb.framework.bean;

/**
 * Outcome of a transaction, written into the output header.
 */
public class Frm_Retorno_v01 {

    public boolean isBTrxOK() {
        return bTrxOK;
    }

    public String getSCodRetorno() {
        return sCodRetorno;
    }

    public String getSCodMsg() {
        return sCodMsg;
    }

    public String getSMensag() {
        return sMensag;
    }

    public void setBTrxOK(boolean value) {
        bTrxOK = value;
    }

    public void setSCodRetorno(String value) {
        sCodRetorno = value;
    }

    public void setSCodMsg(String value) {
        sCodMsg = value;
    }

    public void setSMensag(String value) {
        sMensag = value;
    }

    private boolean bTrxOK;

    private String sCodRetorno;

    private String sCodMsg;

    private String sMensag;

}
