/*
 * Bean shaped like OutCartaoCredito but with cartoes replaced by a single String, cartoesXML,
 * beside frmHeaderOutput and restart. All three are stored without checks.
 */
package aqwb.bean.cartaocredito;

public class OutCartaoCreditoXML {

    public String getFrmHeaderOutput() {
        return frmHeaderOutput;
    }

    public String getRestart() {
        return restart;
    }

    public String getCartoesXML() {
        return cartoesXML;
    }

    public void setFrmHeaderOutput(String value) {
        frmHeaderOutput = value;
    }

    public void setRestart(String value) {
        restart = value;
    }

    public void setCartoesXML(String value) {
        cartoesXML = value;
    }

    private String frmHeaderOutput;

    private String restart;

    private String cartoesXML;

}
