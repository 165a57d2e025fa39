/*
 * Lazily created singleton that owns one shared OkHttpClient.Builder, preset with AuthInterceptor
 * and timeouts. Callers such as RetrofitFactory build their clients from this builder, so every
 * client gets the same header injection and limits.
 */
package app.network;

import app.network.auth.AuthInterceptor;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class HttpClientHolder {
    private static HttpClientHolder instance;
    /**
     * One builder for the whole process; every client built from it carries whatever interceptors
     * and settings it holds at build time.
     */
    private OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    private HttpClientHolder() {
        this.clientBuilder.addInterceptor(new AuthInterceptor());
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect waits at most 30 seconds, reads and writes at most 60 seconds each.
        this.clientBuilder.connectTimeout(30L, unit);
        this.clientBuilder.readTimeout(60L, unit);
        this.clientBuilder.writeTimeout(60L, unit);
    }

    public static HttpClientHolder getInstance() {
        if (instance == null) {
            synchronized (HttpClientHolder.class) {
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }
        return instance;
    }

    public OkHttpClient.Builder getBuilder() {
        // Returns the live builder, not a copy, so a caller's change affects every client built
        // from it later.
        return this.clientBuilder;
    }
}
