/*
 * Bean holding two Strings, frmHeaderOutput and restart, and an array of DadosCartaoCredito in
 * cartoes.
 */
package aqwb.bean.cartaocredito;

public class OutCartaoCredito {

    public String getFrmHeaderOutput() {
        return frmHeaderOutput;
    }

    public String getRestart() {
        return restart;
    }

    public DadosCartaoCredito[] getCartoes() {
        return cartoes;
    }

    public void setFrmHeaderOutput(String value) {
        frmHeaderOutput = value;
    }

    public void setRestart(String value) {
        restart = value;
    }

    /**
     * The array reference is stored and returned as given, so changing the array afterwards
     * changes what the bean holds.
     */
    public void setCartoes(DadosCartaoCredito[] value) {
        cartoes = value;
    }

    private String frmHeaderOutput;

    private String restart;

    private DadosCartaoCredito cartoes[];

}
