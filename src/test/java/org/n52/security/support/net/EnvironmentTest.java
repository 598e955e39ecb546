/*
 * Each test runs against a fresh HTTPS server on a free local port, and the server answers every
 * request with an empty 200 response. Each test registers one environment, then checks that a
 * Commons HttpClient GET to that server succeeds. After each test, the server is stopped and the
 * https protocol registration is removed.
 */
package org.n52.security.support.net;

import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;

import javax.net.ssl.SSLContext;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.protocol.Protocol;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * Gets a page from a local server with a self-signed certificate for another host.
 */
public class EnvironmentTest {

    private HttpsServer server;

    @Before
    public void startServer() throws Exception {
        // The default SSLContext reads these keystore properties when it is first built, so they
        // are set before getDefault is called.
        System.setProperty("javax.net.ssl.keyStore", "src/test/resources/server.p12");
        System.setProperty("javax.net.ssl.keyStorePassword", "changeit");
        // Port 0 lets the system choose a free port, which get() reads back.
        server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", exchange -> {
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Unregistering keeps one test's environment from carrying into the next.
        Protocol.unregisterProtocol("https");
    }

    private int get() throws Exception {
        return new HttpClient().executeMethod(new GetMethod("https://localhost:" + server.getAddress().getPort()));
    }

    @Test(timeout = 10000)
    public void easySSLAcceptsSelfSignedCertificate() throws Exception {
        new EasySSLEnvironment().register();
        assertEquals(200, get());
    }

    @Test(timeout = 10000)
    public void trustAllAcceptsCertificateOfOtherHost() throws Exception {
        new TrustAllCertsEnvironment().register();
        assertEquals(200, get());
    }
}
