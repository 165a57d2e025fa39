/*
 * Gson-mapped current conditions, plus three request fields (locationKey, language, details) that
 * have no @SerializedName and are written through their setters. Paired values such as
 * temperature, dew point, visibility and pressure are stored as UnitBeans. Each unit-specific
 * getter parses the metric or imperial string anew on every call, through the metric and imperial
 * helpers. Bar, psi and mmHg are not read from the response but derived from the metric millibar
 * value. inHg is the imperial value itself.
 */
package com.wm.weather.accuapi.current;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.WindBean;

/**
 * Current conditions of a location. The request parameters (location key, language, details) are
 * kept with it for the cache.
 */
public class CurrentConditionModel {
    /**
     * Factors applied to the millibar value. For example, 1013 mbar gives 1.013 bar, about 14.69
     * psi and about 759.8 mmHg.
     */
    private static final float MBAR_PER_BAR = 1000f;
    private static final float PSI_PER_MBAR = 0.0145038f;
    private static final float MMHG_PER_MBAR = 0.750062f;

    @SerializedName("EpochTime")
    private long epochTime;
    @SerializedName("WeatherText")
    private String weatherText;
    @SerializedName("WeatherIcon")
    private int weatherIcon;
    @SerializedName("IsDayTime")
    private boolean dayTime;
    @SerializedName("Temperature")
    private UnitBeans temperature;
    @SerializedName("RealFeelTemperature")
    private UnitBeans realFeelTemperature;
    @SerializedName("RelativeHumidity")
    private int relativeHumidity;
    @SerializedName("DewPoint")
    private UnitBeans dewPoint;
    @SerializedName("Wind")
    private WindBean wind;
    @SerializedName("UVIndex")
    private int uvIndex;
    @SerializedName("UVIndexText")
    private String uvIndexText;
    @SerializedName("Visibility")
    private UnitBeans visibility;
    @SerializedName("CloudCover")
    private int cloudCover;
    @SerializedName("Pressure")
    private UnitBeans pressure;
    @SerializedName("PressureTendency")
    private PressureTendency pressureTendency;
    @SerializedName("PrecipitationSummary")
    private PrecipitationSummaryBean precipitationSummary;
    @SerializedName("TemperatureSummary")
    private TemperatureSummaryBean temperatureSummary;

    private String locationKey;
    private String language;
    private boolean details;

    /**
     * Parses the metric string on every call, so "21.5" gives 21.5f. It throws
     * NullPointerException if the UnitBeans or its metric half is null, and NumberFormatException
     * if the text is not a number.
     */
    private static float metric(UnitBeans beans) {
        return Float.parseFloat(beans.getMetric().getValue());
    }

    /**
     * Same as metric, but reads the imperial half.
     */
    private static float imperial(UnitBeans beans) {
        return Float.parseFloat(beans.getImperial().getValue());
    }

    public long getEpochTime() {
        return epochTime;
    }

    public String getWeatherDesc() {
        return weatherText;
    }

    public int getIconId() {
        return weatherIcon;
    }

    public boolean isDayTime() {
        return dayTime;
    }

    public float getTempC() {
        return metric(temperature);
    }

    public float getTempF() {
        return imperial(temperature);
    }

    public float getRealFeelTempC() {
        return metric(realFeelTemperature);
    }

    public float getRealFeelTempF() {
        return imperial(realFeelTemperature);
    }

    public float getDewPointC() {
        return metric(dewPoint);
    }

    public float getDewPointF() {
        return imperial(dewPoint);
    }

    public int getRelativeHumidityPercent() {
        return relativeHumidity;
    }

    public int getCloudCoverPercent() {
        return cloudCover;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public String getUvIndexStr() {
        return uvIndexText;
    }

    public float getVisibilityKm() {
        return metric(visibility);
    }

    public float getVisibilityMile() {
        return imperial(visibility);
    }

    /**
     * The metric pressure is in millibars; the other units are converted from it.
     */
    public float getPressureMbar() {
        return metric(pressure);
    }

    public float getPressureBar() {
        // Derived rather than parsed: for example, 1013.2 mbar / 1000 gives 1.0132 bar.
        return getPressureMbar() / MBAR_PER_BAR;
    }

    public float getPressureInHg() {
        // No conversion: the imperial pressure value is returned unchanged.
        return imperial(pressure);
    }

    public float getPressurePsi() {
        return getPressureMbar() * PSI_PER_MBAR;
    }

    public float getPressureMmHg() {
        return getPressureMbar() * MMHG_PER_MBAR;
    }

    public PressureTendency getPressureTendency() {
        return pressureTendency;
    }

    public PrecipitationSummaryBean getPrecipitationSummary() {
        return precipitationSummary;
    }

    public TemperatureSummaryBean getTemperatureSummary() {
        return temperatureSummary;
    }

    public WindBean getWind() {
        return wind;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isDetails() {
        return details;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }
}
