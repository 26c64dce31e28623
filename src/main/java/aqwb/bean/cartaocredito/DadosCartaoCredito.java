/*
 * Mutable bean holding one record: numeroCartao as a long, statusCartao as a String, and the
 * limiteCartao and totalFatura amounts as doubles, each in a Real and a Dolar variant. The
 * accessors store and return fields with no checks, so unset numbers read as 0 and an unset status
 * reads as null.
 */
package aqwb.bean.cartaocredito;

public class DadosCartaoCredito {

    public double getLimiteCartaoDolar() {
        return limiteCartaoDolar;
    }

    public double getLimiteCartaoReal() {
        return limiteCartaoReal;
    }

    public long getNumeroCartao() {
        return numeroCartao;
    }

    public String getStatusCartao() {
        return statusCartao;
    }

    public double getTotalFaturaDolar() {
        return totalFaturaDolar;
    }

    public double getTotalFaturalReal() {
        return totalFaturalReal;
    }

    public void setLimiteCartaoDolar(double value) {
        limiteCartaoDolar = value;
    }

    public void setLimiteCartaoReal(double value) {
        limiteCartaoReal = value;
    }

    public void setNumeroCartao(long value) {
        numeroCartao = value;
    }

    public void setStatusCartao(String value) {
        statusCartao = value;
    }

    public void setTotalFaturaDolar(double value) {
        totalFaturaDolar = value;
    }

    public void setTotalFaturalReal(double value) {
        totalFaturalReal = value;
    }

    private long numeroCartao;

    private String statusCartao;

    private double limiteCartaoReal;

    private double limiteCartaoDolar;

    /**
     * The accessors and the XML element name both spell this totalFaturalReal, so renaming one
     * side alone breaks the mapping.
     */
    private double totalFaturalReal;

    private double totalFaturaDolar;

}
