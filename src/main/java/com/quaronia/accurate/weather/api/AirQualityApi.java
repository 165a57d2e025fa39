/*
 * Builds one Retrofit service for the air quality server on first use and turns each position
 * query into an Rx Observable of the parsed AqiNewModel. The base URL is read from ApiSettings
 * when the service is built, and the token is read on every call.
 */
package com.quaronia.accurate.weather.api;

import com.wm.weather.accuapi.AqiNewModel;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.quaronia.accurate.weather.api.adapter.RxCallAdapters;

/**
 * Air quality of a position from the air quality server of ApiSettings.
 */
public class AirQualityApi {

    interface Service {
        /**
         * Latitude and longitude fill one path segment, joined by a semicolon. lat 51.5 and lng
         * -0.12 give feed/geo:51.5;-0.12/ relative to the base URL.
         */
        @GET("feed/geo:{lat};{lng}/")
        Observable<AqiNewModel> getFeed(@Path("lat") double lat,
                                        @Path("lng") double lng,
                                        @Query("token") String token);
    }

    private static Service service;

    private static synchronized Service getService() {
        // Because the method is synchronized, concurrent first calls still build only one service.
        // A base URL change after that first build is not picked up.
        if (service == null) {
            service = new Retrofit.Builder()
                    .client(new OkHttpClient())
                    .baseUrl(ApiSettings.getAirQualityBaseUrl())
                    .addCallAdapterFactory(RxCallAdapters.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Service.class);
        }
        return service;
    }

    public static Observable<AqiNewModel> getAirQuality(double lat, double lng) {
        // The token is fetched from ApiSettings on each request, not stored in the service.
        return getService().getFeed(lat, lng, ApiSettings.getAirQualityToken());
    }
}
