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
  private OutCartaoCredito outCartaoCredito = new OutCartaoCredito();
  private OutCartaoCreditoXML outCartaoCreditoXML = new OutCartaoCreditoXML();
  private CartaoCredito cartaoCredito = new CartaoCredito();
  private FrmServ_Objeto objFrameWork = new FrmServ_Objeto();
  private ServletEndpointContext ctx;

  /**
   * Swaps the default framework object for one built from the message context, so later delegation
   * and error logging use the request's data.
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

    // Relies on ctx having been set above from a ServletEndpointContext.
    objFrameWork = Frm_FuncaoServer_v01.getObjComplexo(ctx.
        getMessageContext());

  }

  public void destroy()
  {

  }

  public OutCartaoCredito cartaoCredito(String FrmHeaderInput,
                                             InCartaoCredito inNegocio) throws
      Exception {
    try {

      outCartaoCredito = cartaoCredito.cartaoCredito(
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
   try {

     outCartaoCreditoXML = cartaoCredito.cartaoCreditoXML(inNegocio,objFrameWork);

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
