/*
 * Fetches a customer's credit cards from the host and returns them either as a bean array or as an
 * XML string, each with a restart value for paging and a framework header. Both entry points parse
 * the starting restart, page through the host via obterCartoes, shape the collected cards, then
 * build the header from the last reply. Each host call creates a new proxy and sends channel,
 * peripheral, agency, account and restart. montarCartoes appends each reply's cards to a shared
 * vector. State lives in fields, so the steps rely on running in this order on one instance.
 */
package aqwb.services;

import aqwb.bean.cartaocredito.DadosCartaoCredito;
import aqwb.bean.cartaocredito.InCartaoCredito;
import aqwb.bean.cartaocredito.OutCartaoCredito;
import aqwb.bean.cartaocredito.OutCartaoCreditoXML;
import aqwb.framework.bean.Frm_Retorno_v01;
import aqwb.framework.bean.server.FrmServ_Objeto;
import aqwb.framework.erros.ControleErros_v01;
import aqwb.framework.handler.msg.inclui.Msg_Inclui_v01;
import aqwb.framework.utils.Utils_v01;
import aqwb.jca.cartaocredito.JCACartaoCreditoProxy;
import aqwb.jca.cartaocredito.data.DFHCOMMAREA;

import java.util.Vector;

public class CartaoCredito {
//BEANS    
  private OutCartaoCredito     outCartaoCredito    = new OutCartaoCredito();
  private OutCartaoCreditoXML  outCartaoCreditoXML = new OutCartaoCreditoXML();
  
// STRINGBUFFERS
  private StringBuffer cartoesXML          = new StringBuffer(32000);
  
// STRINGS
  private String       frmHeaderOut        = null;
  
// DFHCOMMAREA
  private DFHCOMMAREA  vDFHCommarea        = new DFHCOMMAREA();  
  
// OUTROS OBJETOS
  private DadosCartaoCredito cartaoCredito = null;
  /**
   * Collects cards from every host page of a lookup, in arrival order.
   */
  private Vector vCartaoCredito  = new Vector();

  // VARIÁVEIS
  private char codRetornoNegocio = ' ';
  /**
   * Counts host calls in the paging loop; it ends at 10 after ten "O" replies, or at 100 when the
   * loop stops early.
   */
  private int  qtdeConexao = 0;
  /**
   * Restart value sent on the current call, the initial restart plus the calls already made.
   */
  private int  restart=0;
  private int  restartInicial=0;

//-----------------------------------------------------------------------------------------------

  public OutCartaoCredito cartaoCredito(InCartaoCredito inNegocio, FrmServ_Objeto objFrameWork) throws Exception {

    // Each method logs through gravaErro before rethrowing, so one failure is logged once for
    // every level it passes through.
    try {
      // EXECUTA A LOGICA DE NEGOCIO
      this.outCartaoCredito = this.gerarCartaoCredito(inNegocio, objFrameWork); 
       
      // SETA INFORMACOES NO OBJETO DE RETORNO PARA O PARSER DE XML
      this.setarObjetoRetorno(objFrameWork);
      // Must follow setarObjetoRetorno, which fills frmHeaderOut.
      outCartaoCredito.setFrmHeaderOutput(frmHeaderOut);

    } catch (Exception e) {
        ControleErros_v01.gravaErro(objFrameWork, e.getMessage(), "");
        throw(e);
    }

    return this.outCartaoCredito;
  }

//-----------------------------------------------------------------------------------------------
  public OutCartaoCreditoXML cartaoCreditoXML(InCartaoCredito inNegocio, FrmServ_Objeto objFrameWork) throws Exception {

    try {
      // EXECUTA A LOGICA DE NEGOCIO
      this.outCartaoCreditoXML = this.gerarCartaoCreditoXML(inNegocio, objFrameWork);

      // SETA INFORMACOES NO OBJETO DE RETORNO PARA O PARSER DE XML
      this.setarObjetoRetorno(objFrameWork);
      outCartaoCreditoXML.setFrmHeaderOutput(frmHeaderOut);

    } catch (Exception e) {
        ControleErros_v01.gravaErro(objFrameWork, e.getMessage(), "");
        throw(e);
    }

    return this.outCartaoCreditoXML;
  }  

//-----------------------------------------------------------------------------------------------

  private OutCartaoCredito gerarCartaoCredito(InCartaoCredito inNegocio, FrmServ_Objeto objFrameWork) throws Exception {

    try {   	
    	
    	// A restart that is not numeric or does not fit a short throws NumberFormatException,
    	// which is logged and rethrown.
    	restartInicial = Short.parseShort(inNegocio.getRestart());
    	
    	this.obterCartoes(inNegocio, objFrameWork);
    	    
    	// TRATA O RETORNO OBTIDO VIA HOST
        if(codRetornoNegocio=='O' || codRetornoNegocio=='F') {
        	DadosCartaoCredito[] cartCred = new DadosCartaoCredito[vCartaoCredito.size()];
        	
	        // With no cards collected, setCartoes is not called and the bean keeps whatever cards
	        // it already held.
	        if (!vCartaoCredito.isEmpty()) {
	            for(int x=0;x<vCartaoCredito.size();x++) {
	            	cartCred[x] = (DadosCartaoCredito) vCartaoCredito.get(x);
	            }
	            
	            outCartaoCredito.setCartoes(cartCred);
	        }
        }
        
        // 'O' here means all ten calls replied "O", so the next page starts after them. For
        // example, an initial restart of 5 gives 10+5, formatted to three digits. Any other final
        // code resets the restart to "000".
        if (codRetornoNegocio=='O') {
        	outCartaoCredito.setRestart(Utils_v01.formataNumerico(Integer.toString(qtdeConexao+restartInicial),3));
        } else {
        	outCartaoCredito.setRestart("000");
        } 
        
        return outCartaoCredito; 
    
    } catch (Exception e) {
        ControleErros_v01.gravaErro(objFrameWork, e.getMessage(), "");
        throw(e);
    }
    
  }

//-----------------------------------------------------------------------------------------------

  private OutCartaoCreditoXML gerarCartaoCreditoXML(InCartaoCredito inNegocio, FrmServ_Objeto objFrameWork) throws Exception {
	  
    try {   	
    	restartInicial = Short.parseShort(inNegocio.getRestart());
    	
    	this.obterCartoes(inNegocio, objFrameWork);
    	
        // Incluindo tag de versão do XML e entidade raiz
        cartoesXML.append("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>");
        
        // Root element is written even when no cards come back, giving an empty CartoesCredito
        // element.
        cartoesXML.append("<CartoesCredito>");  

        // TRATA O RETORNO OBTIDO VIA HOST
        if (codRetornoNegocio=='O' || codRetornoNegocio=='F') {

            if (!vCartaoCredito.isEmpty()) {
                
                // Preenchendo as linhas do Array no xml
                for(int x=0; x< vCartaoCredito.size(); x++){
                	cartaoCredito = (DadosCartaoCredito) vCartaoCredito.get(x);
                    cartoesXML.append("<Cartoes>");
                    cartoesXML.append("<NumCartao>" + cartaoCredito.getNumeroCartao() + "</NumCartao>");
                    cartoesXML.append("<StatusCartao>" + cartaoCredito.getStatusCartao() + "</StatusCartao>");
                    // Amounts are appended through string concatenation, so they appear in Java
                    // double form, such as 1500.0.
                    cartoesXML.append("<LimCredReal>" + cartaoCredito.getLimiteCartaoReal() + "</LimCredReal>");
                    cartoesXML.append("<LimCredDolar>" + cartaoCredito.getLimiteCartaoDolar() + "</LimCredDolar>");
                    cartoesXML.append("<TotFaturaReal>" + cartaoCredito.getTotalFaturalReal() + "</TotFaturaReal>");
                    cartoesXML.append("<TotFaturaDolar>" + cartaoCredito.getTotalFaturaDolar() + "</TotFaturaDolar>");
                    cartoesXML.append("</Cartoes>");
                }
            }    
        }
        cartoesXML.append("</CartoesCredito>");

        outCartaoCreditoXML.setCartoesXML(cartoesXML.toString());
        
        if (codRetornoNegocio=='O'){
        	outCartaoCreditoXML.setRestart(Utils_v01.formataNumerico(Integer.toString(qtdeConexao+restartInicial),3));
        } else {
        	outCartaoCreditoXML.setRestart("000");
        } 
        
        return this.outCartaoCreditoXML;

    } catch (Exception e) {
        ControleErros_v01.gravaErro(objFrameWork, e.getMessage(), "");
        throw(e);
    }

  }

//-----------------------------------------------------------------------------------------------

  private void obterCartoes(InCartaoCredito inNegocio, FrmServ_Objeto objFrameWork) throws Exception {

    try {
	
    	qtdeConexao = 0;
    	
    	// Pages through the host, at most ten calls. For example, with an initial restart of 0:
    	// the first call sends 0 and gets "O", and its cards are added. The second call sends 1
    	// and gets "F", so its cards are added, the counter jumps to 99 and then 100, and the loop
    	// ends.
    	while(qtdeConexao < 10) {
	     	
    		restart=restartInicial+qtdeConexao;    		
    		codRetornoNegocio = this.comunicacaoHost(inNegocio, objFrameWork);
	     	         
	        if ((codRetornoNegocio=='O') || (codRetornoNegocio=='F')) {
	            montarCartoes(vDFHCommarea, objFrameWork);
	        }	         
	        // Compares the whole return code, ignoring case, so anything other than "O" ends the
	        // paging.
	        if ( (vDFHCommarea.getOut__cod__retorno().compareToIgnoreCase("O"))!=0 ) {
	        	qtdeConexao=99;
	        } 
	        qtdeConexao++;
	    } 
    } catch (Exception e) {
        ControleErros_v01.gravaErro(objFrameWork, e.getMessage(), "");
        throw(e);
    }
  }

//-----------------------------------------------------------------------------------------------

  private char comunicacaoHost(InCartaoCredito inNegocio, FrmServ_Objeto objFrameWork) throws Exception {
  
      try {
        // A new proxy per call means a fresh JNDI lookup on every page.
        JCACartaoCreditoProxy aProxy = new JCACartaoCreditoProxy();

        // Seta entrada para o JCA
        vDFHCommarea.setIn__canal(Short.parseShort(objFrameWork.getTCanal().getIdCanal()));
        vDFHCommarea.setIn__perif(Integer.parseInt(objFrameWork.getTPerif().getIdPerif()));
        vDFHCommarea.setIn__agencia(Short.parseShort(objFrameWork.getTConta().getNumAgencia()));	
        vDFHCommarea.setIn__conta(Integer.parseInt(objFrameWork.getTConta().getNumConta()));
        // Overwrites the restart in the record returned by the previous call, which is reused as
        // input here.
        vDFHCommarea.setIn__restart((short)restart);
        
        // Executa JCA
        vDFHCommarea = aProxy.getCartaoCredito(vDFHCommarea);
   
        // Only the first character of the return code drives the card and restart decisions.
        return(vDFHCommarea.getOut__cod__retorno().charAt(0));

    } catch (Exception e) {
        ControleErros_v01.gravaErro(objFrameWork, e.getMessage(), "");
        throw(e);
    }
  }

//-----------------------------------------------------------------------------------------------

  private void montarCartoes(DFHCOMMAREA area, FrmServ_Objeto objFrameWork) throws Exception {

    try {
      //Variáveis
      int qtde=area.getOut__qtde();
      
      //Popula o bean com os dados obtidos pelo host:
      for (int i=0;i<qtde;i++) {
      	  // Appends a new bean and then fetches it back as the last element to fill it.
      	  vCartaoCredito.addElement(new DadosCartaoCredito());
      	  cartaoCredito = (DadosCartaoCredito)vCartaoCredito.get(vCartaoCredito.size()-1); 
      	  cartaoCredito.setNumeroCartao(area.getOut__cartoes(i).getOut__num__card());
      	  cartaoCredito.setStatusCartao(area.getOut__cartoes(i).getOut__status__card());
      	  cartaoCredito.setLimiteCartaoReal(area.getOut__cartoes(i).getOut__limite__real().doubleValue());
      	  cartaoCredito.setLimiteCartaoDolar(area.getOut__cartoes(i).getOut__limite__dolar().doubleValue());
      	  cartaoCredito.setTotalFaturalReal(area.getOut__cartoes(i).getOut__tot__fat__real().doubleValue());
      	  cartaoCredito.setTotalFaturaDolar(area.getOut__cartoes(i).getOut__tot__fat__dolar().doubleValue());
      }
      
    } catch (Exception e) {
        ControleErros_v01.gravaErro(objFrameWork, e.getMessage(), "");
        throw(e);
    }
  }

//-----------------------------------------------------------------------------------------------

  private void setarObjetoRetorno(FrmServ_Objeto objFrameWork) throws Exception {

    try {
      Frm_Retorno_v01 retornoFw = new Frm_Retorno_v01();

      // The transaction is flagged OK regardless of the host code; the host's code, message number
      // and text are passed through as they came.
      retornoFw.setBTrxOK(true);
      retornoFw.setSCodRetorno(vDFHCommarea.getOut__cod__retorno());
      retornoFw.setSCodMsg(String.valueOf(vDFHCommarea.getOut__cod__mensagem()));
      retornoFw.setSMensag(vDFHCommarea.getOut__mensagem());

      objFrameWork.setTRetorno(retornoFw);
      // Header XML is built only after setTRetorno, so it carries the host's return data.
      frmHeaderOut = Msg_Inclui_v01.geraMsgXML(objFrameWork);
    } catch (Exception e) {
        ControleErros_v01.gravaErro(objFrameWork, e.getMessage(), "");
        throw(e);
    }
  }
}
