/*
 * Sets the process-wide defaults of HttpsURLConnection. installPlatformTrust installs a hostname
 * verifier and an SSL socket factory built from the trust managers of the platform's default
 * TrustManagerFactory. Those trust managers are created on the first call and kept in a static
 * field for later calls, while a new TLS context is built on every call.
 */
package com.pelritec.android.ssl;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that accepts all certificates.
 */
public class TrustAllManager implements X509TrustManager {

    private static final X509Certificate[] NO_CERTIFICATES = new X509Certificate[0];

    /**
     * Stays null until a call to installPlatformTrust gets past factory.getTrustManagers; after
     * that, later calls reuse it.
     */
    private static TrustManager[] trustManagers;

    /**
     * Makes HttpsURLConnection check server certificates and host
     * names with the platform's default checks.
     */
    public static void installPlatformTrust() {

        // The verifier applies to HttpsURLConnection instances created after this call that do not
        // set their own.
        HttpsURLConnection.setDefaultHostnameVerifier(new PlatformHostnameVerifier());

        SSLContext sslContext = null;

        try {
			if (trustManagers == null) {
				TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				// A null KeyStore makes the factory use the platform's default set of trusted
				// certificates.
				factory.init((KeyStore) null);
				trustManagers = factory.getTrustManagers();
			}
			sslContext = SSLContext.getInstance("TLS");
			// A null key-manager array means the context offers no client certificate; the
			// SecureRandom supplies randomness to the handshake.
			sslContext.init(null, trustManagers, new SecureRandom());
        }
        catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
        }
        catch (KeyStoreException e) {
			e.printStackTrace();
        }
        catch (KeyManagementException e) {
			e.printStackTrace();
        }

        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());

    }

    @Override public void checkClientTrusted(X509Certificate[] certs, String types) { /* do nothing */ }
    @Override public void checkServerTrusted(X509Certificate[] certs, String types) { /* do nothing */ }
    @Override public X509Certificate[] getAcceptedIssuers() { return NO_CERTIFICATES; }

}
