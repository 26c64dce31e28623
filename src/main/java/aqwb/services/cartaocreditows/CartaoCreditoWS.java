package aqwb.services.cartaocreditows;

import aqwb.bean.cartaocredito.InCartaoCredito;
import aqwb.bean.cartaocredito.OutCartaoCredito;
import aqwb.bean.cartaocredito.OutCartaoCreditoXML;
import aqwb.framework.bean.server.FrmServ_Objeto;
import aqwb.framework.erros.ControleErros_v01;
import aqwb.framework.server.Frm_FuncaoServer_v01;
import aqwb.services.CartaoCredito;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

public class CartaoCreditoWS implements ServiceLifecycle,CartaoCreditoWS_SEI {
  private ServletEndpointContext ctx;

  /**
   * Keeps the endpoint context. The container calls init once for an instance that then serves
   * many requests, some at once, so each operation reads its own request's message context and
   * keeps its results in locals.
   */
  public void init(Object context) throws ServiceException {
    if (context instanceof ServletEndpointContext) {
      ctx = (ServletEndpointContext)context;
    }

  }

  public void destroy()
  {

  }

  public OutCartaoCredito cartaoCredito(String FrmHeaderInput,
                                             InCartaoCredito inNegocio) throws
      Exception {
    // Relies on ctx having been set by init from a ServletEndpointContext.
    FrmServ_Objeto objFrameWork = Frm_FuncaoServer_v01.getObjComplexo(ctx.
        getMessageContext());
    try {

      return new CartaoCredito().cartaoCredito(inNegocio,objFrameWork);

    }
      catch (Exception e) {
           // Logs the message, which may be null, then rethrows the same exception unchanged.
           ControleErros_v01.gravaErro(objFrameWork, e.getMessage(), "");
           throw e;
       }

  }

  public OutCartaoCreditoXML cartaoCreditoXML(String FrmHeaderInput,
                                             InCartaoCredito inNegocio) throws
     Exception {
   FrmServ_Objeto objFrameWork = Frm_FuncaoServer_v01.getObjComplexo(ctx.getMessageContext());
   try {

     return new CartaoCredito().cartaoCreditoXML(inNegocio,objFrameWork);

   }
   catch (Exception e) {
     ControleErros_v01.gravaErro(objFrameWork, e.getMessage(), "");
     throw e;

   }

 }

}
