package aqwb.framework.bean;

/**
 * Channel the request came through.
 */
public class Frm_Canal_v01 {

    public String getIdCanal() {
        return idCanal;
    }

    public void setIdCanal(String value) {
        idCanal = value;
    }

    private String idCanal;

}
