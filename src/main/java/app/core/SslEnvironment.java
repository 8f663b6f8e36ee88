/*
 * Single TLS endpoint pairing a base URL with an SSL context built at enum initialization from a
 * raw-resource trust chain and client certificate.
 */
package app.core;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.rest.SmartSSLContext;

public enum SslEnvironment {
    PROD_NEW("https://203.0.113.10:7747/", new SmartSSLContext()
            .setupTrustChain(R.raw.dc_prod_tc)
            .setupClientCertificate(R.raw.dc_prod_cert, "CLIENT_CERT_PASSWORD"));

    public final String baseUrl;
    public final SmartSSLContext sslContext;

    SslEnvironment(String baseUrl, SmartSSLContext sslContext) {
        this.baseUrl = baseUrl;
        this.sslContext = sslContext;
    }
}
