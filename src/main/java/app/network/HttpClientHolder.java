package app.network;

import app.network.auth.AuthInterceptor;

import f.z;

import java.util.concurrent.TimeUnit;

/**
 * Lazily created singleton that owns one OkHttp client builder shared by every caller of
 * getBuilder.
 */
public class HttpClientHolder {
    private static HttpClientHolder instance;
    private z.b_2 clientBuilder = new z.b_2();

    private HttpClientHolder() {
        // The auth interceptor is added here, once, so every client later built from this builder
        // attaches an Authorization header.
        this.clientBuilder.a(new AuthInterceptor());
        // The three timeout values below are 30, 60 and 60, all in seconds.
        TimeUnit unit = TimeUnit.SECONDS;
        this.clientBuilder.i(30L, unit);
        this.clientBuilder.C(60L, unit);
        this.clientBuilder.J(60L, unit);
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

    public z.b_2 getBuilder() {
        return this.clientBuilder;
    }
}
