package com.quaronia.accurate.weather.api;

import com.wm.weather.accuapi.AccuWeatherApi;

/**
 * The one place that says where the weather module's servers are and which key it sends. Set
 * these before the first request: the clients are built with the values of that moment. The
 * system properties weather.base.url and weather.aqi.base.url set the base URLs for a run.
 */
public final class ApiSettings {
    /**
     * Both system properties are read once, when the class loads. Setting one after that has no
     * effect; only the setters change the URL then.
     */
    private static String weatherBaseUrl = System.getProperty("weather.base.url", AccuWeatherApi.BASE_URL);
    private static String airQualityBaseUrl = System.getProperty("weather.aqi.base.url", "https://api.waqi.info/");
    /**
     * Empty until setApiKey is called. ApiInterceptor reads this field on every request instead of
     * copying it.
     */
    private static String apiKey = "";
    private static String airQualityToken = "";

    private ApiSettings() {
    }

    public static String getWeatherBaseUrl() {
        return weatherBaseUrl;
    }

    public static void setWeatherBaseUrl(String url) {
        weatherBaseUrl = url;
    }

    public static String getAirQualityBaseUrl() {
        return airQualityBaseUrl;
    }

    public static void setAirQualityBaseUrl(String url) {
        airQualityBaseUrl = url;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getAirQualityToken() {
        return airQualityToken;
    }

    public static void setAirQualityToken(String token) {
        airQualityToken = token;
    }
}
