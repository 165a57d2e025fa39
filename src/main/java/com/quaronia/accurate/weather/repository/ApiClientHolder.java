/*
 * Builds one Retrofit-backed AccuWeatherApi on first use and hands the same instance to every
 * repository. The OkHttp client runs ApiInterceptor on each request. The base URL comes from
 * ApiSettings, RxCallAdapters lets endpoints return Rx types, and Gson converts the JSON bodies.
 */
package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.api.ApiInterceptor;
import com.quaronia.accurate.weather.api.ApiSettings;
import com.quaronia.accurate.weather.api.adapter.RxCallAdapters;
import com.wm.weather.accuapi.AccuWeatherApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientHolder {
    private static ApiClientHolder instance = null;

    private AccuWeatherApi api;

    private ApiClientHolder() {
        api = new Retrofit.Builder()
                .client(new OkHttpClient.Builder().addInterceptor(new ApiInterceptor()).build())
                .baseUrl(ApiSettings.getWeatherBaseUrl())
                .addCallAdapterFactory(RxCallAdapters.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AccuWeatherApi.class);
    }

    /**
     * Same double-checked lazy creation as the other holders, so the Retrofit setup in the
     * constructor runs once per process.
     */
    public static ApiClientHolder getInstance() {
        if (instance == null) {
            synchronized (ApiClientHolder.class) {
                if (instance == null) {
                    instance = new ApiClientHolder();
                }
            }
        }

        return (instance);
    }

    public AccuWeatherApi getApi() {
        return api;
    }
}
