/*
 * Gson-mapped hour of the hourly forecast, plus cache fields written through setters: position,
 * location key, group number, details, metric and language. The temperature getters convert
 * between Celsius and Fahrenheit by the stored unitType, as the daily forecast does. Rain, snow
 * and ice are all turned into millimetres by one shared helper.
 */
package com.wm.weather.accuapi.forecast;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitValueBean;

/**
 * One hour of the hourly forecast. Temperatures come in the unit requested (unit type 17
 * Celsius, 18 Fahrenheit); rain, snow and ice amounts in mm (3), cm (4) or inches (1). The request
 * parameters and the position in the list are kept with it for the cache.
 */
public class HourlyForecastModel {
    /**
     * These are the only unit type codes checked. Any other amount unit is taken as millimetres,
     * and any other temperature unit as Celsius.
     */
    private static final int UNIT_INCH = 1;
    private static final int UNIT_CENTIMETER = 4;
    private static final int UNIT_FAHRENHEIT = 18;

    @SerializedName("EpochDateTime")
    private long epochDateTime;
    @SerializedName("WeatherIcon")
    private int weatherIcon;
    @SerializedName("IconPhrase")
    private String iconPhrase;
    @SerializedName("IsDaylight")
    private boolean daylight;
    @SerializedName("Temperature")
    private UnitValueBean temperature;
    @SerializedName("Rain")
    private UnitValueBean rain;
    @SerializedName("Snow")
    private UnitValueBean snow;
    @SerializedName("Ice")
    private UnitValueBean ice;

    private int hourlyPosition;
    private String locationKey;
    private int groupNum;
    private boolean details;
    private boolean metric;
    private String language;

    private static float millimetres(UnitValueBean bean) {
        // A missing amount object counts as no precipitation, so the getter returns 0 instead of
        // throwing.
        if (bean == null) {
            return 0;
        }
        float value = Float.parseFloat(bean.getValue());
        // Examples: 0.1 with unit type 1 gives 2.54 mm, 0.5 with unit type 4 gives 5 mm, and 3
        // with unit type 3 stays 3.
        if (bean.getUnitType() == UNIT_INCH) {
            return value * 25.4f;
        } else if (bean.getUnitType() == UNIT_CENTIMETER) {
            return value * 10f;
        }
        return value;
    }

    public long getEpochDateMillies() {
        // Converts epoch seconds to milliseconds, so 3600 becomes 3600000.
        return epochDateTime * 1000L;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    public boolean isDaylight() {
        return daylight;
    }

    public float getTempC() {
        // Unlike the amounts, temperature has no null check. A missing Temperature object throws
        // NullPointerException here and in getTempF.
        float value = Float.parseFloat(temperature.getValue());
        return temperature.getUnitType() == UNIT_FAHRENHEIT ? (value - 32f) * 5f / 9f : value;
    }

    public float getTempF() {
        float value = Float.parseFloat(temperature.getValue());
        return temperature.getUnitType() == UNIT_FAHRENHEIT ? value : value * 9f / 5f + 32f;
    }

    public float getRainByMM() {
        return millimetres(rain);
    }

    public float getSnowByMM() {
        return millimetres(snow);
    }

    public float getIceByMM() {
        return millimetres(ice);
    }

    public int getHourlyPosition() {
        return hourlyPosition;
    }

    public void setHourlyPosition(int hourlyPosition) {
        this.hourlyPosition = hourlyPosition;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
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
