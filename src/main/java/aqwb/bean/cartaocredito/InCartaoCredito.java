/*
 * Bean with a single String field, restart, read and written without checks; while unset it is
 * null.
 */
package aqwb.bean.cartaocredito;

public class InCartaoCredito {

    public String getRestart() {
        return restart;
    }

    public void setRestart(String value) {
        restart = value;
    }

    private String restart;

}
