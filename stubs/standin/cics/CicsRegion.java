/*
 * Stand-in for a CICS region reached through IBM's CICS ECI resource adapter, neither of which can
 * be had here: a javax.resource.cci connection factory whose interactions run the program named by
 * the ECIInteractionSpec. Only AECC0883 is installed (see Aecc0883), over a cards file.
 */
package standin.cics;

import aqwb.jca.cartaocredito.data.DFHCOMMAREA;

import com.ibm.connector2.cics.ECIInteractionSpec;

import java.nio.file.Path;

import javax.naming.Reference;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.Record;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;
import javax.resource.cci.ResourceWarning;
import javax.resource.cci.ResultSetInfo;

public class CicsRegion implements ConnectionFactory {

    private final Path cards;
    private Reference reference;

    public CicsRegion(Path cards) {
        this.cards = cards;
    }

    public Connection getConnection() {
        return new Session();
    }

    public Connection getConnection(ConnectionSpec spec) {
        return new Session();
    }

    /** None: the caller then executes with an input and an output record. */
    public ResourceAdapterMetaData getMetaData() {
        return null;
    }

    public RecordFactory getRecordFactory() throws ResourceException {
        throw new NotSupportedException("getRecordFactory");
    }

    public void setReference(Reference reference) {
        this.reference = reference;
    }

    public Reference getReference() {
        return reference;
    }

    /** One connection to the region, which is also its own interaction. */
    private class Session implements Connection, Interaction {

        public Interaction createInteraction() {
            return this;
        }

        public Connection getConnection() {
            return this;
        }

        public boolean execute(InteractionSpec spec, Record input, Record output) throws ResourceException {
            String program = ((ECIInteractionSpec) spec).getFunctionName();
            if (!"AECC0883".equals(program)) {
                throw new ResourceException("Programa " + program + " nao instalado");
            }
            new Aecc0883(cards).run((DFHCOMMAREA) input, (DFHCOMMAREA) output);
            return true;
        }

        public Record execute(InteractionSpec spec, Record input) throws ResourceException {
            throw new NotSupportedException("execute(spec, input)");
        }

        public void close() {
        }

        public LocalTransaction getLocalTransaction() throws ResourceException {
            throw new NotSupportedException("getLocalTransaction");
        }

        public ConnectionMetaData getMetaData() throws ResourceException {
            throw new NotSupportedException("getMetaData");
        }

        public ResultSetInfo getResultSetInfo() throws ResourceException {
            throw new NotSupportedException("getResultSetInfo");
        }

        public ResourceWarning getWarnings() {
            return null;
        }

        public void clearWarnings() {
        }
    }
}
