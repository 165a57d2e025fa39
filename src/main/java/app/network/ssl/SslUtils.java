/*
 * Builds TLS pieces for HTTPS connections. These are a client-certificate socket factory loaded
 * from a bundled PKCS12 asset, the platform default hostname verifier, and an X509 trust manager
 * backed by the platform trust store.
 */
package app.network.ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {
    /**
     * Used both to open the PKCS12 store and to unlock the private key inside it.
     */
    private static final String KEY_PASSWORD = "notasecret";
    private static final String PKCS12_TYPE = "PKCS12";
    /**
     * Static field shared by every call; it holds the asset stream only while one socket factory
     * is being built.
     */
    private static InputStream certStream;

    public static HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static SSLSocketFactory createSslSocketFactory(Context context) {
        try {
            // The client.p12 asset must be present in the app's assets; if it is missing, open
            // throws and the method returns null.
            certStream = context.getResources().getAssets().open("client.p12");
            SSLContext sslContext = SSLContext.getInstance("TLS");
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try {
                keyStore.load(certStream, KEY_PASSWORD.toCharArray());
            } catch (Exception e) {
                InputStream inputStream = certStream;
                if (inputStream != null) {
                    inputStream.close();
                }
                // Wraps the load failure with its original message and cause; the outer catch
                // prints it and returns null.
                throw new Exception("加载证书时出错" + e.getMessage(), e);
            }
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, KEY_PASSWORD.toCharArray());
            // The key managers present the client certificate from client.p12, while server
            // certificates are judged by CustomTrustManager, not by createTrustManager.
            sslContext.init(keyManagerFactory.getKeyManagers(), new TrustManager[]{new CustomTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and on failure, so the asset stream is closed on every path, even
            // after the inner catch has already closed it.
            try {
                if (certStream != null) {
                    certStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Uses the platform trust store, so server certificates are verified.
    public static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Returns the first X509 manager the factory offers.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no X509 manager exists or when the factory failed; that exception is
        // printed first.
        throw new IllegalStateException("No default X509TrustManager available");
    }
}
