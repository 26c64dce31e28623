/*
 * Stand-in for CICS program AECC0883, which can't be had here: lists an account's credit cards,
 * 5 a page, from a cards file with one card a line:
 * agencia;conta;numeroCartao;status;limiteReal;limiteDolar;totalFaturaReal;totalFaturaDolar
 * Blank lines and lines starting with # are skipped.
 */
package standin.cics;

import aqwb.jca.cartaocredito.data.DFHCOMMAREA;
import aqwb.jca.cartaocredito.data.Out__cartoes;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.resource.ResourceException;

public class Aecc0883 {

    private final Path cards;

    public Aecc0883(Path cards) {
        this.cards = cards;
    }

    public void run(DFHCOMMAREA in, DFHCOMMAREA out) throws ResourceException {
        List<String[]> account = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(cards)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split(";");
                if (Short.parseShort(f[0].trim()) == in.getIn__agencia() && Integer.parseInt(f[1].trim()) == in.getIn__conta()) {
                    account.add(f);
                }
            }
        } catch (IOException e) {
            throw new ResourceException("Arquivo de cartoes ilegivel: " + e.getMessage());
        }
        int first = Math.min(in.getIn__restart() * DFHCOMMAREA.OCORRENCIAS, account.size());
        int end = Math.min(first + DFHCOMMAREA.OCORRENCIAS, account.size());
        for (int i = first; i < end; i++) {
            String[] f = account.get(i);
            Out__cartoes card = out.getOut__cartoes(i - first);
            card.setOut__num__card(Long.parseLong(f[2].trim()));
            card.setOut__status__card(f[3].trim());
            card.setOut__limite__real(new BigDecimal(f[4].trim()));
            card.setOut__limite__dolar(new BigDecimal(f[5].trim()));
            card.setOut__tot__fat__real(new BigDecimal(f[6].trim()));
            card.setOut__tot__fat__dolar(new BigDecimal(f[7].trim()));
        }
        out.setOut__qtde((short) (end - first));
        if (account.isEmpty()) {
            out.setOut__cod__retorno("N");
            out.setOut__cod__mensagem((short) 1);
            out.setOut__mensagem("CONTA SEM CARTAO DE CREDITO");
        } else {
            out.setOut__cod__retorno(end < account.size() ? "O" : "F");
            out.setOut__cod__mensagem((short) 0);
            out.setOut__mensagem("");
        }
    }
}
