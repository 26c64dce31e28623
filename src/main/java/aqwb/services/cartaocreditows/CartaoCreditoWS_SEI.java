/*
 * Remote service interface that CartaoCreditoWS implements, exposing a plain and an XML-form
 * credit-card operation over the same input bean.
 */
package aqwb.services.cartaocreditows;

import aqwb.bean.cartaocredito.InCartaoCredito;
import aqwb.bean.cartaocredito.OutCartaoCredito;
import aqwb.bean.cartaocredito.OutCartaoCreditoXML;

import java.rmi.Remote;

public interface CartaoCreditoWS_SEI extends Remote {

  /**
   * CartaoCreditoWS ignores the header string in both operations and builds its framework object
   * from the current request's message context instead.
   */
  public OutCartaoCreditoXML cartaoCreditoXML(java.lang.String FrmHeaderInput,
                                            InCartaoCredito inNegocio) throws Exception;

  public OutCartaoCredito cartaoCredito(java.lang.String FrmHeaderInput,
                                             InCartaoCredito inNegocio) throws Exception;


}
