package com.wm.weather.accuapi.forecast;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The daily forecast of a location. The request parameters (location key, number of days,
 * details, metric, language) are kept with it for the cache.
 */
public class DailyForecastModel {
    /**
     * Null when the response has no DailyForecasts field.
     */
    @SerializedName("DailyForecasts")
    public List<DailyForecastBean> dailyForecasts;

    /**
     * Not read from the response fields; set after the request so a cached copy records the
     * request it answers. num is the number of days.
     */
    private String locationKey;
    private int num;
    private boolean details;
    private boolean metric;
    private String language;

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isDetails() {
        return details;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }

    public boolean isMetric() {
        return metric;
    }

    public void setMetric(boolean metric) {
        this.metric = metric;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
