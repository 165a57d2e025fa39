package com.quaronia.accurate.weather.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API key of ApiSettings to every weather API request as the apikey query parameter.
 */
public class ApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The key is read on every request, so a later setApiKey applies at once.
        // addQueryParameter appends, so an existing apikey parameter is kept alongside.
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("apikey", ApiSettings.getApiKey())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
