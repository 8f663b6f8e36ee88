/*
 * Builds an SSLContext fluently. A setup call chooses the trust managers, either from the platform
 * default trust store or from one CA certificate in a raw resource. setupClientCertificate loads a
 * PKCS12 client key store, and build then creates the TLS context and exposes its socket factory.
 * Because build reads kmf and trustManagers, the setup calls must come first. Failures in these
 * steps are logged rather than thrown and each step returns this, so a failed step only shows up
 * later, in build or testUp.
 */
package com.fendedex.delikatesycentrum.functional.rest;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.inverce.mod.core.IM;
import com.inverce.mod.core.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SmartSSLContext {
    public SSLSocketFactory socketFactory;
    private SSLContext context;
    private KeyManagerFactory kmf;
    private TrustManagerFactory tmf;
    public TrustManager[] trustManagers;
    private boolean useAllTrusted;


    /**
     * Initialising with a null KeyStore makes the factory use the platform default trust store.
     * The first X509 trust manager is returned in a one-element array, and an empty array is
     * returned if none is found or initialisation fails.
     */
    private static X509TrustManager[] getAllTrusted() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return new X509TrustManager[]{(X509TrustManager) manager};
                }
            }
        } catch (Exception e) {
            Log.ex(e);
        }
        return new X509TrustManager[0];
    }

    /**
     * Accepts null so it can run in finally blocks even when the resource was never opened; any
     * close failure is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Reads the stream as text in the default charset and appends a newline after every line, so a
     * last line without one gains one. The stream is closed through the reader afterwards.
     */
    private static String readFully(InputStream is) throws IOException {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder out = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append('\n');
            }
            return out.toString();

        } finally {
            SmartSSLContext.closeQuietly(reader);
        }
    }

    public SmartSSLContext build() {
        try {
            context = SSLContext.getInstance("TLS");
            // Reads kmf, so setupClientCertificate must have succeeded before this point; the null
            // SecureRandom leaves the choice of randomness source to the provider.
            context.init(kmf.getKeyManagers(), trustManagers, null);
            socketFactory = context.getSocketFactory();
        } catch (Exception e) {
            Log.ex(e);
        }
        return this;
    }


    /**
     * Parses one X.509 certificate and stores it under the alias ca in a fresh in-memory key
     * store. It then initialises a trust factory from that store, so only that certificate serves
     * as a trust anchor.
     */
    protected TrustManagerFactory createCACertificate(int resourceId) throws CertificateException, KeyStoreException, NoSuchAlgorithmException, IOException {
        InputStream cert = IM.resources().openRawResource(resourceId);
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate ca;
        try {
            ca = cf.generateCertificate(cert);
        } finally {
            closeQuietly(cert);
        }

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        return tmf;
    }

    /**
     * Loads the PKCS12 store with the given password, then initialises the key manager factory
     * with a null key password.
     */
    protected KeyManagerFactory createClientCertificateKeyManagerFactory(int resourceId, String password) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableKeyException {

        InputStream cert = IM.resources().openRawResource(resourceId);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try {
            ks.load(cert, password.toCharArray());
        } finally {
            closeQuietly(cert);
        }


        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(ks, null);
        return keyManagerFactory;
    }

    public SmartSSLContext setupAllTrustedChain() {
        useAllTrusted = true;
        tmf = null;
        trustManagers = getAllTrusted();
        return this;
    }

    /**
     * A null password fails inside the try and is only logged, which leaves kmf unchanged.
     */
    public SmartSSLContext setupClientCertificate(int resourceId, String password) {
        try {
            kmf = createClientCertificateKeyManagerFactory(resourceId, password);
        } catch (Exception e) {
            Log.ex(e);
        }
        return this;
    }

    /**
     * If the certificate cannot be loaded, both tmf and trustManagers keep their previous values.
     */
    public SmartSSLContext setupTrustChain(int resourceId) {
        useAllTrusted = false;
        try {
            tmf = createCACertificate(resourceId);
            trustManagers = tmf.getTrustManagers();
        } catch (Exception e) {
            Log.ex(e);
        }
        return this;
    }

    /**
     * Opens the URL through the performance-monitoring wrapper with the built socket factory and
     * logs the response body. A non-HTTPS URL fails the cast before c is set, so only the
     * exception is logged. Otherwise the error-stream body is logged together with the exception.
     */
    public void testUp(String url) {
        HttpsURLConnection c = null;
        try {
            c = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            c.setSSLSocketFactory(context.getSocketFactory());

            Log.w("SSL connection test: ", readFully(c.getInputStream()));
        } catch (Exception e) {
            if (c != null) {
                try {
                    Log.ex(readFully(c.getErrorStream()), e);
                } catch (Exception ignore) {
                    Log.ex(ignore);
                }
            } else {
                Log.ex(e);
            }
        }
    }

}
