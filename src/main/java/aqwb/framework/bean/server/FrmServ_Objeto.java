package aqwb.framework.bean.server;

import aqwb.framework.bean.Frm_Canal_v01;
import aqwb.framework.bean.Frm_Conta_v01;
import aqwb.framework.bean.Frm_Perif_v01;
import aqwb.framework.bean.Frm_Retorno_v01;

/**
 * The framework's view of one request: who called, for which account, and how it ended. A new
 * object holds empty parts, so its values read as null.
 */
public class FrmServ_Objeto {

    public Frm_Canal_v01 getTCanal() {
        return tCanal;
    }

    public Frm_Perif_v01 getTPerif() {
        return tPerif;
    }

    public Frm_Conta_v01 getTConta() {
        return tConta;
    }

    public Frm_Retorno_v01 getTRetorno() {
        return tRetorno;
    }

    public void setTRetorno(Frm_Retorno_v01 value) {
        tRetorno = value;
    }

    private Frm_Canal_v01 tCanal = new Frm_Canal_v01();

    private Frm_Perif_v01 tPerif = new Frm_Perif_v01();

    private Frm_Conta_v01 tConta = new Frm_Conta_v01();

    private Frm_Retorno_v01 tRetorno = new Frm_Retorno_v01();

}
