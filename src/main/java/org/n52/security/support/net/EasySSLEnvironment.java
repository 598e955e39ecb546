/*
 * Swaps the process-wide "https" handler of Commons HttpClient for one built on
 * EasySSLProtocolSocketFactory, so later connections that look up "https" in that static registry
 * use it.
 */
package org.n52.security.support.net;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.commons.httpclient.contrib.ssl.EasySSLProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EasySSLEnvironment {

	private static final Log LOG = LogFactory.getLog(EasySSLEnvironment.class);
	
    /**
     * Registers the EasySSL Protocol as default https handler - NOT VERY SECURE,
     * because self-signed certificates are accepted.
     */
    public void register() throws GeneralSecurityException, IOException {

        // 443 is the port used when an https URL names none.
        Protocol easyhttps = new Protocol("https", new EasySSLProtocolSocketFactory(), 443);
        
        // Replaces any handler already registered under "https", so calling register again just
        // swaps in a fresh instance.
        Protocol.registerProtocol("https", easyhttps);
        
        LOG.info("Registered " + EasySSLEnvironment.class + " as default https handler.");

    }
    
}
