/*
 * Runs the card service end to end: a temporary card file feeds Host.start, SOAP envelopes are
 * posted over HTTP to both operations, and the replies are parsed. Each reply is checked for the
 * cards listed, the restart value and the FrmHeader returned. Account 222222 has 12 cards, 333333
 * has 60 and 999999 has none, and these counts drive the paging, concurrency, empty-account and
 * fault cases.
 */
package aqwb.services.cartaocreditows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.StringReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import standin.host.Host;

/** Both operations over SOAP, through the stand-in host and CICS region. */
public class CartaoCreditoWSTest {

    /**
     * The header is escaped so that it travels as the text of FrmHeaderInput, which the server
     * parses as its own document; %s takes the account number.
     */
    private static final String HEADER = "&lt;FrmHeader&gt;&lt;idCanal&gt;1&lt;/idCanal&gt;&lt;idPerif&gt;10&lt;/idPerif&gt;"
        + "&lt;numAgencia&gt;1234&lt;/numAgencia&gt;&lt;numConta&gt;%s&lt;/numConta&gt;&lt;/FrmHeader&gt;";

    private static HttpServer server;
    private static Path cards;

    @BeforeClass
    public static void start() throws Exception {
        List<String> lines = new ArrayList<>();
        // The comment line, and the blank line after each 222222 card, must be skipped by the
        // reader, since exactly 12 cards are expected.
        lines.add("# agencia;conta;numeroCartao;status;limiteReal;limiteDolar;totalFaturaReal;totalFaturaDolar");
        for (int i = 1; i <= 12; i++) {
            // Card i gets number 4000000000000000+i and a real limit of 1000+i plus .50, so card
            // 12 is 4000000000000012 with 1012.50, which the reply shows as 1012.5.
            lines.add("1234;222222;" + (4000000000000000L + i) + ";ATIVO;" + (1000 + i) + ".50;200.00;10.25;0");
            lines.add("");
        }
        for (int i = 1; i <= 60; i++) {
            lines.add("1234;333333;" + (5000000000000000L + i) + ";ATIVO;1.00;1.00;1.00;1.00");
        }
        cards = Files.createTempFile("cartoes", ".txt");
        Files.write(cards, lines);
        // Port 0 lets the system pick a free port, which post reads back through
        // server.getAddress().
        server = Host.start(0, cards);
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop(0);
        Files.delete(cards);
    }

    private static HttpResponse<String> post(String operation, String header, String restart) throws Exception {
        // The operation element and FrmHeaderInput are unqualified, while restart is qualified in
        // the bean namespace; header is inserted as given, so callers pass it already escaped.
        String body = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " xmlns:c=\"http://cartaocredito.bean.aqwb\"><soapenv:Body><" + operation + ">"
            + "<FrmHeaderInput>" + header + "</FrmHeaderInput>"
            + "<inNegocio><c:restart>" + restart + "</c:restart></inNegocio>"
            + "</" + operation + "></soapenv:Body></soapenv:Envelope>";
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + server.getAddress().getPort() + Host.PATH))
            .header("Content-Type", "text/xml; charset=utf-8").POST(HttpRequest.BodyPublishers.ofString(body)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }

    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    private static String text(Document reply, String name, int index) {
        // Matches by local name in any namespace and takes the index-th occurrence in document
        // order.
        return reply.getElementsByTagNameNS("*", name).item(index).getTextContent();
    }

    private static String header(String conta, String codigo, String codMsg, String mensagem) {
        // The exact FrmHeader text expected back, with the fields in the order Msg_Inclui_v01
        // writes them and bTrxOK true.
        return "<FrmHeader><idCanal>1</idCanal><idPerif>10</idPerif><numAgencia>1234</numAgencia><numConta>" + conta
            + "</numConta><bTrxOK>true</bTrxOK><sCodRetorno>" + codigo + "</sCodRetorno><sCodMsg>" + codMsg
            + "</sCodMsg><sMensag>" + mensagem + "</sMensag></FrmHeader>";
    }

    @Test
    public void cartaoCreditoReturnsEveryCardOfTheAccount() throws Exception {
        // With restart 0, all 12 cards fit in one reply, so the code is F and restart comes back
        // as 000.
        HttpResponse<String> response = post("cartaoCredito", String.format(HEADER, "222222"), "0");
        assertEquals(200, response.statusCode());
        Document reply = parse(response.body());
        assertEquals(1, reply.getElementsByTagNameNS("*", "cartaoCreditoReturn").getLength());
        assertEquals(12, reply.getElementsByTagNameNS("*", "cartoes").getLength());
        assertEquals("4000000000000001", text(reply, "numeroCartao", 0));
        assertEquals("4000000000000012", text(reply, "numeroCartao", 11));
        assertEquals("1012.5", text(reply, "limiteCartaoReal", 11));
        assertEquals("10.25", text(reply, "totalFaturalReal", 11));
        assertEquals("000", text(reply, "restart", 0));
        assertEquals(header("222222", "F", "0", ""), text(reply, "frmHeaderOutput", 0));
    }

    @Test
    public void cartaoCreditoXMLReturnsTheCardsAsOneDocument() throws Exception {
        // Restart 2 skips two pages of 5 cards, leaving cards 11 and 12; these are the last ones,
        // so the code is again F and restart is 000.
        HttpResponse<String> response = post("cartaoCreditoXML", String.format(HEADER, "222222"), "2");
        assertEquals(200, response.statusCode());
        Document reply = parse(response.body());
        Document cartoes = parse(text(reply, "cartoesXML", 0));
        assertEquals("CartoesCredito", cartoes.getDocumentElement().getNodeName());
        assertEquals(2, cartoes.getElementsByTagName("Cartoes").getLength());
        assertEquals("4000000000000011", cartoes.getElementsByTagName("NumCartao").item(0).getTextContent());
        assertEquals("1011.5", cartoes.getElementsByTagName("LimCredReal").item(0).getTextContent());
        assertEquals("000", text(reply, "restart", 0));
        assertEquals(header("222222", "F", "0", ""), text(reply, "frmHeaderOutput", 0));
    }

    @Test
    public void moreThanTenPagesStopAfterTenAndAdvanceRestartByTen() throws Exception {
        // Restart 1 skips 5 cards, so the reply starts at card 6 and holds 10 pages of 5, cards 6
        // to 55; more cards remain, so the code is O and restart moves from 1 to 011.
        Document reply = parse(post("cartaoCredito", String.format(HEADER, "333333"), "1").body());
        assertEquals(50, reply.getElementsByTagNameNS("*", "numeroCartao").getLength());
        assertEquals("5000000000000006", text(reply, "numeroCartao", 0));
        assertEquals("011", text(reply, "restart", 0));
        assertEquals(header("333333", "O", "0", ""), text(reply, "frmHeaderOutput", 0));
    }

    @Test
    public void concurrentRequestsEachGetOnlyTheirOwnAccountsCards() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<String>> replies = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            // i % 4 picks the operation in pairs and i % 2 picks the account, so each operation
            // and account pair is sent 4 times across the 8 threads.
            String operation = i % 4 < 2 ? "cartaoCredito" : "cartaoCreditoXML";
            String conta = i % 2 == 0 ? "222222" : "333333";
            replies.add(pool.submit(() -> post(operation, String.format(HEADER, conta), "0").body()));
        }
        for (int i = 0; i < 16; i++) {
            String body = replies.get(i).get();
            // Splitting on the 13-digit card prefix with limit -1 keeps trailing pieces, so the
            // piece count minus one is the number of card numbers: 12 for 222222, and 50 for
            // 333333 starting from restart 0.
            assertEquals(i % 2 == 0 ? 12 : 50, body.split(i % 2 == 0 ? "4000000000000" : "5000000000000", -1).length - 1);
            // The header comes back as escaped string content, so the raw body holds numConta&gt;
            // followed by the account.
            assertTrue(body, body.contains("numConta&gt;" + (i % 2 == 0 ? "222222" : "333333")));
        }
        pool.shutdown();
    }

    @Test
    public void accountWithNoCardGetsCodeNAndNoCards() throws Exception {
        Document reply = parse(post("cartaoCredito", String.format(HEADER, "999999"), "0").body());
        assertEquals(0, reply.getElementsByTagNameNS("*", "numeroCartao").getLength());
        assertEquals("000", text(reply, "restart", 0));
        assertEquals(header("999999", "N", "1", "CONTA SEM CARTAO DE CREDITO"), text(reply, "frmHeaderOutput", 0));
    }

    @Test
    public void badRequestsComeBackAsFaults() throws Exception {
        String noConta = "&lt;FrmHeader&gt;&lt;idCanal&gt;1&lt;/idCanal&gt;&lt;idPerif&gt;10&lt;/idPerif&gt;"
            + "&lt;numAgencia&gt;1234&lt;/numAgencia&gt;&lt;/FrmHeader&gt;";
        // The columns are the operation, the header, the restart, and text the fault string must
        // contain. The three cases are a non-numeric restart, a header without numConta, and an
        // empty header whose parse fails in Frm_FuncaoServer_v01 with a message naming
        // FrmHeaderInput.
        String[][] requests = {
            {"cartaoCredito", String.format(HEADER, "222222"), "abc", "abc"},
            {"cartaoCreditoXML", noConta, "0", "null"},
            {"cartaoCredito", "", "0", "FrmHeaderInput"},
        };
        for (String[] request : requests) {
            HttpResponse<String> response = post(request[0], request[1], request[2]);
            assertEquals(500, response.statusCode());
            Document reply = parse(response.body());
            assertTrue(text(reply, "faultcode", 0).endsWith(":Server"));
            assertTrue(text(reply, "faultstring", 0), text(reply, "faultstring", 0).contains(request[3]));
        }
    }
}
