/*
 * Singleton that hands out Retrofit instances set up for RxJava2 call adapters and for scalar and
 * Gson bodies. Each instance uses a client freshly built from the shared HttpClientHolder builder.
 */
package app.network;

import analytics.Analytics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitFactory {
    private static RetrofitFactory instance;
    private OkHttpClient.Builder okHttpClient = HttpClientHolder.getInstance().getBuilder();
    /**
     * Converter order matters because Retrofit uses the first factory that accepts a type. Scalars
     * comes first so String and primitive bodies bypass Gson, which would accept any type.
     */
    private Retrofit.Builder retrofitBuilder = new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(this.okHttpClient.build());

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        // Reuses the one Retrofit.Builder, replacing its base URL and client on each call.
        // Building the client here picks up builder changes made since startup. Retrofit rejects a
        // base URL whose path does not end in '/'.
        return this.retrofitBuilder.baseUrl(Analytics.getBaseUrl()).client(this.okHttpClient.build()).build();
    }

    public Retrofit getRetrofit(String str) {
        return this.retrofitBuilder.baseUrl(str).client(this.okHttpClient.build()).build();
    }
}
