/*
 * Gson-mapped day of the daily forecast. Temperature minimum and maximum are UnitValueBeans, and
 * their unitType decides the conversion. The celsius and fahrenheit helpers parse the value and
 * convert it only when the stored unit differs from the one asked for; the four temperature
 * getters then round the result to whole degrees. Epoch seconds from the response become
 * milliseconds by multiplying by 1000, and day and night share the DayBean shape.
 */
package com.wm.weather.accuapi.forecast;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitValueBean;

/**
 * One day of the daily forecast: date, temperature range, day and night weather, sun and moon.
 * Temperatures come in the unit requested (unit type 17 Celsius, 18 Fahrenheit) and are
 * converted for the other getters.
 */
public class DailyForecastBean {
    /**
     * Only this unit type counts as Fahrenheit. Both helpers treat any other value as Celsius.
     */
    private static final int UNIT_FAHRENHEIT = 18;

    @SerializedName("EpochDate")
    private long epochDate;
    @SerializedName("Sun")
    private RiseSetBean sun;
    @SerializedName("Moon")
    private RiseSetBean moon;
    @SerializedName("Temperature")
    private TemperatureBean temperature;
    @SerializedName("Day")
    private DayBean day;
    @SerializedName("Night")
    private DayBean night;

    private static float celsius(UnitValueBean bean) {
        float value = Float.parseFloat(bean.getValue());
        // Example: 68 with unit type 18 gives (68 - 32) * 5 / 9 = 20. With any other unit type the
        // value is returned unchanged.
        return bean.getUnitType() == UNIT_FAHRENHEIT ? (value - 32f) * 5f / 9f : value;
    }

    private static float fahrenheit(UnitValueBean bean) {
        float value = Float.parseFloat(bean.getValue());
        // Example: 20 with a non-Fahrenheit unit type gives 20 * 9 / 5 + 32 = 68. A value stored
        // with unit type 18 is returned as is.
        return bean.getUnitType() == UNIT_FAHRENHEIT ? value : value * 9f / 5f + 32f;
    }

    public long getEpochDateMillis() {
        return epochDate * 1000L;
    }

    public int getTempMaxC() {
        // Math.round on a float rounds half up, so 20.5 becomes 21 and -20.5 becomes -20.
        return Math.round(celsius(temperature.maximum));
    }

    public int getTempMinC() {
        return Math.round(celsius(temperature.minimum));
    }

    public int getTempMaxF() {
        return Math.round(fahrenheit(temperature.maximum));
    }

    public int getTempMinF() {
        return Math.round(fahrenheit(temperature.minimum));
    }

    public int getDayIcon() {
        // Reads the day part only, and throws NullPointerException if the response has no Day
        // object. The precipitation probability below likewise comes from the day, not the night.
        return day.getIcon();
    }

    public int getPrecipitationProbability() {
        return day.getPrecipitationProbabilityPercent();
    }

    public DayBean getDay() {
        return day;
    }

    public DayBean getNight() {
        return night;
    }

    public RiseSetBean getSun() {
        return sun;
    }

    public RiseSetBean getMoon() {
        return moon;
    }

    /**
     * Lowest and highest temperature of the day.
     */
    public static class TemperatureBean {
        @SerializedName("Minimum")
        private UnitValueBean minimum;
        @SerializedName("Maximum")
        private UnitValueBean maximum;
    }

    /**
     * Weather of the day or of the night.
     */
    public static class DayBean {
        @SerializedName("Icon")
        private int icon;
        @SerializedName("IconPhrase")
        private String iconPhrase;
        @SerializedName("LongPhrase")
        private String longPhrase;
        @SerializedName("PrecipitationProbability")
        private int precipitationProbability;

        public int getIcon() {
            return icon;
        }

        public String getIconPhrase() {
            return iconPhrase;
        }

        public String getLongPhrase() {
            return longPhrase;
        }

        public int getPrecipitationProbabilityPercent() {
            return precipitationProbability;
        }
    }

    /**
     * Rise and set times (epoch seconds) of the sun or the moon; the moon also has its phase.
     */
    public static class RiseSetBean {
        @SerializedName("EpochRise")
        private long epochRise;
        @SerializedName("EpochSet")
        private long epochSet;
        @SerializedName("Phase")
        private String phase;

        public long getEpochRiseMillies() {
            return epochRise * 1000L;
        }

        public long getEpochSetMillies() {
            return epochSet * 1000L;
        }

        public String getMoonPhase() {
            return phase;
        }
    }
}
