/*
 * Contract for sending a DFHCOMMAREA record to the host and receiving its reply.
 */
package aqwb.jca.cartaocredito;

import aqwb.jca.cartaocredito.data.DFHCOMMAREA;

public interface JCACartaoCredito {
	public DFHCOMMAREA getCartaoCredito(DFHCOMMAREA in) throws javax.resource.ResourceException;
}
