/*
 * Carries the request's channel, peripheral, branch, account and restart as numbers, and returns a
 * code, a message code, a message, a count and a fixed array of card occurrences. As a CCI Record
 * it has a name and a short description and can be cloned, and clone copies the occurrences so the
 * copy does not share them with the original.
 */
package aqwb.jca.cartaocredito.data;

import javax.resource.cci.Record;

/**
 * COMMAREA of CICS program AECC0883: the account and page asked for, and up to 5 of its cards.
 */
public class DFHCOMMAREA implements Record {

    /**
     * The array always has exactly this many slots, all filled; getOut__cartoes accepts indexes 0
     * to 4 and throws ArrayIndexOutOfBoundsException for any other.
     */
    public static final int OCORRENCIAS = 5;

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String value) {
        recordName = value;
    }

    public String getRecordShortDescription() {
        return recordShortDescription;
    }

    public void setRecordShortDescription(String value) {
        recordShortDescription = value;
    }

    public Object clone() throws CloneNotSupportedException {
        // super.clone copies only the array reference, so a fresh array of cloned occurrences
        // replaces it; without that, changing a card in the copy would change the original.
        DFHCOMMAREA copia = (DFHCOMMAREA) super.clone();
        copia.out__cartoes = new Out__cartoes[OCORRENCIAS];
        for (int i = 0; i < OCORRENCIAS; i++) {
            copia.out__cartoes[i] = (Out__cartoes) out__cartoes[i].clone();
        }
        return copia;
    }

    public short getIn__canal() {
        return in__canal;
    }

    public void setIn__canal(short value) {
        in__canal = value;
    }

    public int getIn__perif() {
        return in__perif;
    }

    public void setIn__perif(int value) {
        in__perif = value;
    }

    public short getIn__agencia() {
        return in__agencia;
    }

    public void setIn__agencia(short value) {
        in__agencia = value;
    }

    public int getIn__conta() {
        return in__conta;
    }

    public void setIn__conta(int value) {
        in__conta = value;
    }

    public short getIn__restart() {
        return in__restart;
    }

    public void setIn__restart(short value) {
        in__restart = value;
    }

    public String getOut__cod__retorno() {
        return out__cod__retorno;
    }

    public void setOut__cod__retorno(String value) {
        out__cod__retorno = value;
    }

    public short getOut__cod__mensagem() {
        return out__cod__mensagem;
    }

    public void setOut__cod__mensagem(short value) {
        out__cod__mensagem = value;
    }

    public String getOut__mensagem() {
        return out__mensagem;
    }

    public void setOut__mensagem(String value) {
        out__mensagem = value;
    }

    public short getOut__qtde() {
        return out__qtde;
    }

    public void setOut__qtde(short value) {
        out__qtde = value;
    }

    public Out__cartoes getOut__cartoes(int index) {
        return out__cartoes[index];
    }

    private String recordName = "DFHCOMMAREA";

    private String recordShortDescription = "COMMAREA AECC0883";

    private short in__canal;

    private int in__perif;

    private short in__agencia;

    private int in__conta;

    private short in__restart;

    /**
     * Output strings start empty rather than null.
     */
    private String out__cod__retorno = "";

    private short out__cod__mensagem;

    private String out__mensagem = "";

    private short out__qtde;

    private Out__cartoes out__cartoes[] = new Out__cartoes[OCORRENCIAS];

    {
        // Fills every slot when the record is built, so getOut__cartoes never returns null and
        // clone can call clone on each slot.
        for (int i = 0; i < OCORRENCIAS; i++) {
            out__cartoes[i] = new Out__cartoes();
        }
    }

}
