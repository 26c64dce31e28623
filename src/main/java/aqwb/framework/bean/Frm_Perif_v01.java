package aqwb.framework.bean;

/**
 * Peripheral the request came from.
 */
public class Frm_Perif_v01 {

    public String getIdPerif() {
        return idPerif;
    }

    public void setIdPerif(String value) {
        idPerif = value;
    }

    private String idPerif;

}
