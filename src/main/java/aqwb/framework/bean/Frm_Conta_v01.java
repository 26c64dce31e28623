/*
 * Branch and account number as read from the request header; both stay null until set, and
 * ControleErros_v01 logs them while Msg_Inclui_v01 echoes them.
 */
package aqwb.framework.bean;

/**
 * The caller's account: branch and account number.
 */
public class Frm_Conta_v01 {

    public String getNumAgencia() {
        return numAgencia;
    }

    public String getNumConta() {
        return numConta;
    }

    public void setNumAgencia(String value) {
        numAgencia = value;
    }

    public void setNumConta(String value) {
        numConta = value;
    }

    private String numAgencia;

    private String numConta;

}
