package org.n52.security.support.net;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.commons.ssl.HttpSecureProtocol;
import org.apache.commons.ssl.TrustMaterial;

/**
 * Socket factory which trusts all certificates, for any host - NOT VERY SECURE.
 */
public class TrustAllSocketFactory extends HttpSecureProtocol {

    public TrustAllSocketFactory() throws GeneralSecurityException, IOException {
        useDefaultJavaCiphers();
        setTrustMaterial(TrustMaterial.TRUST_ALL);
        setCheckHostname(false);
        setCheckExpiry(false);
        setCheckCRL(false);
    }

}
