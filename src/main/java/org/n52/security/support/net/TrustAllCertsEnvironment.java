package org.n52.security.support.net;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class can be used to enable Trusting all certificates (even for other
 * hosts than the one which certificate was issued from).
 * 
 * It is very not recommended to use this class for normal operation, as it
 * leads to code which can be broken-into with ease.
 */
public class TrustAllCertsEnvironment {
	
	private static final Log LOG = LogFactory.getLog(TrustAllCertsEnvironment.class);

    /**
     * Registers the Trust all Protocol - NOT VERY SECURE, because the user has
     * to accept all certificates.
     */
    public void register() throws GeneralSecurityException, IOException {

        final ProtocolSocketFactory socketFactory = new TrustAllSocketFactory();

        final Protocol trustAllHttps = new Protocol("https", socketFactory, 443);
        
        Protocol.registerProtocol("https", trustAllHttps);
        
        LOG.info("Registered " + TrustAllCertsEnvironment.class + " as default https handler.");
    }
    

}
