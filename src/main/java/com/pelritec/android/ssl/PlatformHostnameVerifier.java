/*
 * Passes every host check to the platform's default hostname verifier. The default is captured
 * once, when the class loads, so a default set later through
 * HttpsURLConnection.setDefaultHostnameVerifier is not seen.
 */
package com.pelritec.android.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Implementation of hostname verifier that hands over to the
 * platform's default hostname verifier
 */
class PlatformHostnameVerifier implements HostnameVerifier {

    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession session) {
        // check the host with the platform's verifier
        return PLATFORM_VERIFIER.verify(host, session);
    }

}
