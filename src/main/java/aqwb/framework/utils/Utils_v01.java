package aqwb.framework.utils;

public class Utils_v01 {

    /**
     * Left-pads valor with zeros to tamanho positions; a longer value comes back unchanged.
     */
    public static String formataNumerico(String valor, int tamanho) {
        StringBuffer numero = new StringBuffer(valor);
        while (numero.length() < tamanho) {
            numero.insert(0, '0');
        }
        return numero.toString();
    }

}
