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
    // Resolves the endpoint context class once and caches it
    Class clazz = servletEndpointContextClass;

    // The class is looked up only while the static cache is empty; a missing JAX-RPC class
    // surfaces as an Error, not a ServiceException.
    if (clazz == null) {
      try {
        clazz = Class.forName("javax.xml.rpc.server.ServletEndpointContext");
      }
      catch (ClassNotFoundException e) {

        throw new NoClassDefFoundError(e.getMessage());
      }

      servletEndpointContextClass = clazz;
    }

    if (clazz.isInstance(context)) {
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

      OutCartaoCredito outCartaoCredito = new CartaoCredito().cartaoCredito(
          inNegocio,objFrameWork);

      return outCartaoCredito;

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

     OutCartaoCreditoXML outCartaoCreditoXML = new CartaoCredito().cartaoCreditoXML(inNegocio,objFrameWork);

     return outCartaoCreditoXML;

   }
   catch (Exception e) {
     ControleErros_v01.gravaErro(objFrameWork, e.getMessage(), "");
     throw e;

   }

 }

    /**
     * Static, so every instance shares one cached class.
     */
    static Class servletEndpointContextClass;

}
