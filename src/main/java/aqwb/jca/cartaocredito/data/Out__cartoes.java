/*
 * Holds one card's number, status, limits in reais and dollars, and totals in reais and dollars.
 * Every field has a non-null default (0, "" or BigDecimal.ZERO) until a setter stores something
 * else.
 */
package aqwb.jca.cartaocredito.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One card occurrence of the DFHCOMMAREA.
 */
public class Out__cartoes implements Cloneable, Serializable {

    public long getOut__num__card() {
        return out__num__card;
    }

    public void setOut__num__card(long value) {
        out__num__card = value;
    }

    public String getOut__status__card() {
        return out__status__card;
    }

    public void setOut__status__card(String value) {
        out__status__card = value;
    }

    public BigDecimal getOut__limite__real() {
        return out__limite__real;
    }

    public void setOut__limite__real(BigDecimal value) {
        out__limite__real = value;
    }

    public BigDecimal getOut__limite__dolar() {
        return out__limite__dolar;
    }

    public void setOut__limite__dolar(BigDecimal value) {
        out__limite__dolar = value;
    }

    public BigDecimal getOut__tot__fat__real() {
        return out__tot__fat__real;
    }

    public void setOut__tot__fat__real(BigDecimal value) {
        out__tot__fat__real = value;
    }

    public BigDecimal getOut__tot__fat__dolar() {
        return out__tot__fat__dolar;
    }

    public void setOut__tot__fat__dolar(BigDecimal value) {
        out__tot__fat__dolar = value;
    }

    public Object clone() throws CloneNotSupportedException {
        // A shallow copy is enough: the fields are primitives, Strings or BigDecimals, all
        // immutable, and the setters replace the reference instead of changing the value, so copy
        // and original never affect each other. DFHCOMMAREA.clone calls this once per occurrence.
        return super.clone();
    }

    private long out__num__card;

    private String out__status__card = "";

    /**
     * Amounts are BigDecimal, so decimal values such as 1012.50 are held exactly.
     */
    private BigDecimal out__limite__real = BigDecimal.ZERO;

    private BigDecimal out__limite__dolar = BigDecimal.ZERO;

    private BigDecimal out__tot__fat__real = BigDecimal.ZERO;

    private BigDecimal out__tot__fat__dolar = BigDecimal.ZERO;

}
