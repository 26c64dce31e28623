/*
 * Calls a CICS program through the JCA Common Client Interface, sending a DFHCOMMAREA record and
 * returning the filled-in reply. The constructor looks up a ConnectionFactory in JNDI and creates
 * a default ECI connection spec. getCartaoCredito picks the configured or default specs and hands
 * them to invoke. invoke opens a connection when none was set, runs one interaction and closes
 * what it opened. Fields hold the optional explicit connection and specs set through the
 * accessors, plus the spec last used.
 */
package aqwb.jca.cartaocredito;

import aqwb.jca.cartaocredito.data.DFHCOMMAREA;

import com.ibm.connector2.cics.ECIConnectionSpec;
import com.ibm.connector2.cics.ECIInteractionSpec;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceAdapterMetaData;

public class JCACartaoCreditoProxy implements JCACartaoCredito {
  private ConnectionSpec typeLevelConnectionSpec;
  /**
   * Spec used by the most recent invoke, recorded even when the interaction throws;
   * getInteractionSpec prefers it over the configured one.
   */
  private InteractionSpec invokedInteractionSpec;
  private InteractionSpec interactionSpec;
  private javax.resource.cci.ConnectionSpec connectionSpec;
  private Connection connection;
  private ConnectionFactory connectionFactory;

  public DFHCOMMAREA getCartaoCredito(DFHCOMMAREA arg)
  throws javax.resource.ResourceException {
    ConnectionSpec cs = getConnectionSpec();
    InteractionSpec is = this.interactionSpec;
    try {
      if (cs == null) {
        cs = this.getTypeLevelConnectionSpec();
      }
      // With no configured interaction spec, a new ECI spec naming function AECC0883 is built on
      // every call.
      if (is == null) {
        is = new ECIInteractionSpec();
        ((ECIInteractionSpec)is).setFunctionName("AECC0883");
      }
    } catch (Exception e) {
        // Only the message of the original exception survives this wrapping.
        throw new ResourceException(e.getMessage());
    }
    // Fresh output record; it comes back empty if invoke finds neither a connection nor a factory,
    // and is replaced when the adapter cannot fill a supplied output record.
    DFHCOMMAREA output = new DFHCOMMAREA();
    return (DFHCOMMAREA)this.invoke(cs, is, arg, output);
  }

  public ConnectionFactory getConnectionFactory() {
    return connectionFactory;
  }

  public void setConnectionFactory(ConnectionFactory newConnectionFactory) {
    connectionFactory = newConnectionFactory;
    // Dropping any explicit connection makes later calls open their own connection from the new
    // factory.
    connection = null;
  }

  public javax.resource.cci.Connection getConnection() {
    return connection;
  }

  public void setConnection(javax.resource.cci.Connection newConnection) {
    connection = newConnection;
  }

  public ConnectionSpec getConnectionSpec() {
    return connectionSpec;
  }

  public void setConnectionSpec(ConnectionSpec newConnectionSpec) {
    connectionSpec = newConnectionSpec;
  }

  public InteractionSpec getInteractionSpec() {
    return (invokedInteractionSpec != null) ? invokedInteractionSpec : interactionSpec;
  }

  public void setInteractionSpec(InteractionSpec newInteractionSpec) {
    interactionSpec = newInteractionSpec;
  }

  protected Record invoke(ConnectionSpec cs, InteractionSpec is, Record arg, Record output)
  throws ResourceException {
    javax.resource.cci.Connection conn = getConnection();
    ConnectionFactory cf = getConnectionFactory();
    // A connection opened here belongs to this call and is closed in the finally block; one set
    // through setConnection is left open.
    boolean localConnection = (conn == null);

    if (localConnection && cf != null) {
      if (cs != null) {
        conn = cf.getConnection(cs);
      }
      else {
        conn = cf.getConnection();
      }
    }
    if (conn != null) {
      Interaction interaction = conn.createInteraction();
      try {
        // Fills the caller's output record by default; only adapter metadata reporting no support
        // switches to the record that execute returns.
        boolean executeInOut = true;
        if (cf != null) {
          ResourceAdapterMetaData raMD = cf.getMetaData();
          if (raMD != null)
            executeInOut = raMD.supportsExecuteWithInputAndOutputRecord();
        }
        if (executeInOut)
          interaction.execute(is, arg, output);
        else
          output = interaction.execute(is, arg);
      }
      finally {
        interaction.close();
        if (localConnection) {
          conn.close();
        }
        invokedInteractionSpec = is;
      }
    }
    return output;
  }

  protected void initializeBinding() throws javax.resource.ResourceException {
    ConnectionFactory cf = null;
    String jndiName = "CICSECI_CF_JNDI";
    Context ctx = null;
    try  {
      ctx = new InitialContext();
      cf = (ConnectionFactory)ctx.lookup("java:comp/env/" + jndiName);
      // A null lookup result is treated like a naming failure, so it also surfaces as a
      // ResourceException.
      if (cf == null)
        throw new NamingException();
    } catch(NamingException exception){
		String errorMessage=exception.getExplanation();
		throw new ResourceException(errorMessage);
    } finally {
      try {
        if (ctx != null)
          ctx.close();
      } catch (NamingException exception) {
      }
    }
    // Runs only after a successful lookup and also clears any connection; the ECI connection spec
    // becomes the fallback when no spec was set.
    setConnectionFactory(cf);
    typeLevelConnectionSpec = new ECIConnectionSpec();
  }

  public JCACartaoCreditoProxy() throws javax.resource.ResourceException {
    initializeBinding();
  }

private ConnectionSpec getTypeLevelConnectionSpec() {
    return typeLevelConnectionSpec;
}
}
