// Part of the stand-in weather server (see WeatherServer): the weather of one city at any time,
// from its climate numbers by plain formulas (a seasonal and a daily temperature wave, slow waves
// for clouds, wind and pressure, the sunrise equation, the mean lunar month). The same city and
// time always give the same weather. Builds the JSON beans of each endpoint.
package weatherserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every value comes from an epoch second and the city's numbers, with local hours and dates taken
 * in the city's zone, and the formulas feed one another: precipitation exists only where cloud
 * exceeds 0.8, and the icon comes from cloud thresholds, temperature and daylight. The endpoint
 * methods sample these formulas hour by hour and put the results into LinkedHashMaps under the
 * JSON keys, so insertion order is field order. current gives Metric/Imperial pairs, while hourly
 * and daily give one unit chosen by the metric flag. The instance holds nothing but its city.
 */
final class Climate {
    private static final long HOUR = 3600L;
    private static final long NEW_MOON_2000 = 947182440L; // 2000-01-06 18:14 UTC
    private static final double LUNAR_MONTH_DAYS = 29.530588;
    /** Moon-phase texts as the app compares them (res/values/weather_strings.xml). */
    private static final String[] MOON_PHASES = {"New Moon", "Waxing Crescent", "First Quarter",
            "Waxing Gibbous", "Full Moon", "Waning Gibbous", "Last Quarter", "Waning Crescent"};
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final String[] CATEGORIES = {"Low", "Moderate", "High", "Very High", "Extreme"};

    private final City city;

    Climate(City city) {
        this.city = city;
    }

    // ---- the formulas -------------------------------------------------------------------------

    private ZonedDateTime local(long epoch) {
        return Instant.ofEpochSecond(epoch).atZone(city.zone);
    }

    private static double days(long epoch) {
        return epoch / 86400.0;
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }

    private double localHour(long epoch) {
        ZonedDateTime t = local(epoch);
        return t.getHour() + t.getMinute() / 60.0;
    }

    /** Temperature in °C. */
    double temperature(long epoch) {
        ZonedDateTime t = local(epoch);
        double peakDay = city.lat >= 0 ? 200 : 17;
        double season = city.meanC + city.seasonC * Math.cos(2 * Math.PI * (t.getDayOfYear() - peakDay) / 365.25);
        double weather = 2.0 * Math.sin(2 * Math.PI * days(epoch) / 6.3 + city.lon);
        double day = city.dayRangeC / 2 * Math.cos(2 * Math.PI * (localHour(epoch) - 15) / 24);
        return season + weather + day;
    }

    /** Cloud cover 0..1. */
    double cloud(long epoch) {
        double d = days(epoch);
        return clamp(city.wet + 0.4 * Math.sin(2 * Math.PI * d / 4.7 + city.lat / 10)
                + 0.15 * Math.sin(2 * Math.PI * d / 0.9 + city.lon / 10), 0, 1);
    }

    /** Rain (or snow water) in mm for the hour. */
    double precipitationMm(long epoch) {
        double c = cloud(epoch);
        return c > 0.8 ? round1((c - 0.8) * 10) : 0;
    }

    double humidity(long epoch) {
        return Math.round(clamp(city.humidity + 12 * Math.cos(2 * Math.PI * (localHour(epoch) - 5) / 24)
                + 15 * (cloud(epoch) - city.wet), 5, 100));
    }

    double windKmh(long epoch) {
        return round1(Math.max(0, city.windKmh * (1 + 0.35 * Math.sin(2 * Math.PI * days(epoch) / 3.1 + city.lat / 7))
                + 3 * Math.cos(2 * Math.PI * (localHour(epoch) - 14) / 24)));
    }

    int windDegrees(long epoch) {
        return (int) Math.round(city.windDeg + 40 * Math.sin(2 * Math.PI * days(epoch) / 5.3) + 360) % 360;
    }

    double pressureMbar(long epoch) {
        return round1(1013 + 9 * Math.sin(2 * Math.PI * days(epoch) / 6.7 + city.lon / 20) - 6 * (cloud(epoch) - city.wet));
    }

    private static double dewPoint(double tempC, double humidity) {
        double gamma = Math.log(humidity / 100) + 17.62 * tempC / (243.12 + tempC);
        return 243.12 * gamma / (17.62 - gamma);
    }

    private double realFeel(long epoch) {
        double temp = temperature(epoch);
        double muggy = temp > 20 ? (humidity(epoch) - 50) * 0.08 : 0;
        return temp + muggy - windKmh(epoch) * 0.05;
    }

    /** Sunrise and sunset (epoch seconds) of a local date, by the sunrise equation. */
    long[] sun(LocalDate date) {
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + date.getDayOfYear()) / 365.0);
        double cosH = -Math.tan(Math.toRadians(city.lat)) * Math.tan(declination);
        double halfDayHours = Math.toDegrees(Math.acos(clamp(cosH, -1, 1))) / 15;
        double noonUtcHours = 12 - city.lon / 15;
        long midnightUtc = date.toEpochDay() * 86400L;
        return new long[]{midnightUtc + Math.round((noonUtcHours - halfDayHours) * HOUR),
                midnightUtc + Math.round((noonUtcHours + halfDayHours) * HOUR)};
    }

    boolean isDaylight(long epoch) {
        long[] sun = sun(local(epoch).toLocalDate());
        return epoch >= sun[0] && epoch < sun[1];
    }

    private static double moonAge(long epoch) {
        double age = ((epoch - NEW_MOON_2000) / 86400.0) % LUNAR_MONTH_DAYS;
        return age < 0 ? age + LUNAR_MONTH_DAYS : age;
    }

    static String moonPhase(long epoch) {
        int eighth = (int) Math.floor(moonAge(epoch) / LUNAR_MONTH_DAYS * 8 + 0.5) % 8;
        return MOON_PHASES[eighth];
    }

    private static int icon(double cloud, double tempC, boolean day) {
        if (cloud >= 0.8) {
            return tempC <= 0 ? 22 : 18;
        } else if (cloud >= 0.7) {
            return 7;
        } else if (cloud >= 0.45) {
            return day ? 6 : 38;
        } else if (cloud >= 0.2) {
            return day ? 3 : 35;
        }
        return day ? 1 : 33;
    }

    private static String phrase(int icon) {
        switch (icon) {
            case 1:
                return "Sunny";
            case 3:
                return "Partly sunny";
            case 6:
            case 38:
                return "Mostly cloudy";
            case 7:
                return "Cloudy";
            case 18:
                return "Rain";
            case 22:
                return "Snow";
            case 33:
                return "Clear";
            default:
                return "Partly cloudy";
        }
    }

    private static int category(double value) {
        return (int) clamp(Math.floor(value / 2) + 1, 1, 5);
    }

    // ---- the beans ----------------------------------------------------------------------------

    private static Map<String, Object> unit(double value, String unit, int unitType) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("Value", round1(value));
        bean.put("Unit", unit);
        bean.put("UnitType", unitType);
        return bean;
    }

    private static Map<String, Object> temp(double celsius, boolean metric) {
        return metric ? unit(celsius, "C", 17) : unit(celsius * 9 / 5 + 32, "F", 18);
    }

    private static Map<String, Object> both(Map<String, Object> metric, Map<String, Object> imperial) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("Metric", metric);
        bean.put("Imperial", imperial);
        return bean;
    }

    private static Map<String, Object> bothTemp(double celsius) {
        return both(temp(celsius, true), temp(celsius, false));
    }

    private static Map<String, Object> bothMm(double mm) {
        return both(unit(mm, "mm", 3), unit(mm / 25.4, "in", 1));
    }

    private Map<String, Object> precipitationSince(long epoch, int hours) {
        double mm = 0;
        for (int h = 0; h < hours; h++) {
            mm += precipitationMm(epoch - h * HOUR);
        }
        return bothMm(mm);
    }

    private Map<String, Object> rangeSince(long epoch, int hours) {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (int h = 0; h <= hours; h++) {
            double t = temperature(epoch - h * HOUR);
            min = Math.min(min, t);
            max = Math.max(max, t);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("Minimum", bothTemp(min));
        bean.put("Maximum", bothTemp(max));
        return bean;
    }

    Map<String, Object> current(long now) {
        double temp = temperature(now);
        double humidity = humidity(now);
        double cloud = cloud(now);
        boolean day = isDaylight(now);
        int icon = icon(cloud, temp, day);
        long[] sun = sun(local(now).toLocalDate());
        double sunHeight = day ? Math.sin(Math.PI * (now - sun[0]) / (double) (sun[1] - sun[0])) : 0;
        int uv = (int) Math.round(clamp(12 * Math.cos(Math.toRadians(city.lat - 10)), 1, 12) * (1 - 0.6 * cloud) * sunHeight);
        double pressure = pressureMbar(now);
        double pressureBefore = pressureMbar(now - 3 * HOUR);
        double wind = windKmh(now);
        int degrees = windDegrees(now);
        double visibilityKm = 25 - 15 * cloud;

        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("LocalObservationDateTime", local(now).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        bean.put("EpochTime", now);
        bean.put("WeatherText", phrase(icon));
        bean.put("WeatherIcon", icon);
        bean.put("IsDayTime", day);
        bean.put("Temperature", bothTemp(temp));
        bean.put("RealFeelTemperature", bothTemp(realFeel(now)));
        bean.put("RelativeHumidity", (int) humidity);
        bean.put("DewPoint", bothTemp(dewPoint(temp, humidity)));
        Map<String, Object> direction = new LinkedHashMap<>();
        direction.put("Degrees", degrees);
        direction.put("Localized", COMPASS[(int) Math.round(degrees / 22.5) % 16]);
        direction.put("English", COMPASS[(int) Math.round(degrees / 22.5) % 16]);
        Map<String, Object> windBean = new LinkedHashMap<>();
        windBean.put("Direction", direction);
        windBean.put("Speed", unit(wind, "km/h", 7));
        bean.put("Wind", windBean);
        bean.put("UVIndex", uv);
        bean.put("UVIndexText", CATEGORIES[(int) clamp(uv <= 2 ? 0 : uv <= 5 ? 1 : uv <= 7 ? 2 : uv <= 10 ? 3 : 4, 0, 4)]);
        bean.put("Visibility", both(unit(visibilityKm, "km", 6), unit(visibilityKm * 0.621371, "mi", 2)));
        bean.put("CloudCover", (int) Math.round(cloud * 100));
        bean.put("Pressure", both(unit(pressure, "mb", 14), unit(pressure * 0.02953, "inHg", 12)));
        Map<String, Object> tendency = new LinkedHashMap<>();
        String code = pressure - pressureBefore > 0.5 ? "R" : pressure - pressureBefore < -0.5 ? "F" : "S";
        tendency.put("LocalizedText", code.equals("R") ? "Rising" : code.equals("F") ? "Falling" : "Steady");
        tendency.put("Code", code);
        bean.put("PressureTendency", tendency);
        Map<String, Object> precipitation = new LinkedHashMap<>();
        precipitation.put("Precipitation", precipitationSince(now, 1));
        precipitation.put("PastHour", precipitationSince(now, 1));
        precipitation.put("Past3Hours", precipitationSince(now, 3));
        precipitation.put("Past6Hours", precipitationSince(now, 6));
        precipitation.put("Past9Hours", precipitationSince(now, 9));
        precipitation.put("Past12Hours", precipitationSince(now, 12));
        precipitation.put("Past18Hours", precipitationSince(now, 18));
        precipitation.put("Past24Hours", precipitationSince(now, 24));
        bean.put("PrecipitationSummary", precipitation);
        Map<String, Object> ranges = new LinkedHashMap<>();
        ranges.put("Past6HourRange", rangeSince(now, 6));
        ranges.put("Past12HourRange", rangeSince(now, 12));
        ranges.put("Past24HourRange", rangeSince(now, 24));
        bean.put("TemperatureSummary", ranges);
        return bean;
    }

    /** {@code hours} hours from the next full hour. */
    List<Object> hourly(long now, int hours, boolean metric) {
        List<Object> list = new ArrayList<>();
        long first = (now / HOUR + 1) * HOUR;
        for (int i = 0; i < hours; i++) {
            long t = first + i * HOUR;
            double temp = temperature(t);
            boolean day = isDaylight(t);
            int icon = icon(cloud(t), temp, day);
            double mm = precipitationMm(t);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("DateTime", local(t).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            bean.put("EpochDateTime", t);
            bean.put("WeatherIcon", icon);
            bean.put("IconPhrase", phrase(icon));
            bean.put("IsDaylight", day);
            bean.put("Temperature", temp(temp, metric));
            bean.put("PrecipitationProbability", (int) Math.round(100 * clamp((cloud(t) - 0.5) / 0.4, 0, 1)));
            bean.put("Rain", temp > 0 ? mmOrIn(mm, metric) : mmOrIn(0, metric));
            bean.put("Snow", temp <= 0 ? (metric ? unit(mm, "cm", 4) : unit(mm / 25.4, "in", 1)) : mmOrIn(0, metric));
            bean.put("Ice", mmOrIn(0, metric));
            list.add(bean);
        }
        return list;
    }

    private static Map<String, Object> mmOrIn(double mm, boolean metric) {
        return metric ? unit(mm, "mm", 3) : unit(mm / 25.4, "in", 1);
    }

    private Map<String, Object> halfDay(long from, long to) {
        double maxCloud = 0;
        double mm = 0;
        for (long t = from; t < to; t += HOUR) {
            maxCloud = Math.max(maxCloud, cloud(t));
            mm += precipitationMm(t);
        }
        boolean day = isDaylight(from + (to - from) / 2);
        int icon = icon(maxCloud, temperature(from + (to - from) / 2), day);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("Icon", icon);
        bean.put("IconPhrase", phrase(icon));
        bean.put("LongPhrase", phrase(icon) + (mm > 0 ? String.format(java.util.Locale.ROOT, ", %.1f mm", mm) : ""));
        bean.put("PrecipitationProbability", (int) Math.round(100 * clamp((maxCloud - 0.5) / 0.4, 0, 1)));
        return bean;
    }

    /** {@code count} days from today (local date of the city). */
    Map<String, Object> daily(long now, int count, boolean metric) {
        List<Object> list = new ArrayList<>();
        LocalDate today = local(now).toLocalDate();
        for (int i = 0; i < count; i++) {
            LocalDate date = today.plusDays(i);
            long midnight = date.atStartOfDay(city.zone).toEpochSecond();
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            for (int h = 0; h < 24; h++) {
                double t = temperature(midnight + h * HOUR);
                min = Math.min(min, t);
                max = Math.max(max, t);
            }
            long[] sun = sun(date);
            long moonRise = sun[0] + Math.round(moonAge(midnight + 12 * HOUR) / LUNAR_MONTH_DAYS * 24 * HOUR);
            Map<String, Object> sunBean = new LinkedHashMap<>();
            sunBean.put("EpochRise", sun[0]);
            sunBean.put("EpochSet", sun[1]);
            Map<String, Object> moonBean = new LinkedHashMap<>();
            moonBean.put("EpochRise", moonRise);
            moonBean.put("EpochSet", moonRise + Math.round(12.4 * HOUR));
            moonBean.put("Phase", moonPhase(midnight + 12 * HOUR));
            moonBean.put("Age", (int) Math.floor(moonAge(midnight + 12 * HOUR)));
            Map<String, Object> temperature = new LinkedHashMap<>();
            temperature.put("Minimum", temp(min, metric));
            temperature.put("Maximum", temp(max, metric));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("Date", local(midnight + 7 * HOUR).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            bean.put("EpochDate", midnight + 7 * HOUR);
            bean.put("Sun", sunBean);
            bean.put("Moon", moonBean);
            bean.put("Temperature", temperature);
            bean.put("Day", halfDay(midnight + 7 * HOUR, midnight + 19 * HOUR));
            bean.put("Night", halfDay(midnight + 19 * HOUR, midnight + 31 * HOUR));
            list.add(bean);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("DailyForecasts", list);
        return model;
    }

    /** Index {@code id} for {@code count} days: -14 tree, -13 grass, -12 ragweed pollen, -11 mold, 18 dust. */
    List<Object> indices(long now, int count, int id) {
        List<Object> list = new ArrayList<>();
        LocalDate today = local(now).toLocalDate();
        for (int i = 0; i < count; i++) {
            long t = today.plusDays(i).atStartOfDay(city.zone).toEpochSecond() + 7 * HOUR;
            double dayOfYear = local(t).getDayOfYear() + (city.lat >= 0 ? 0 : 182);
            double humidity = humidity(t + 6 * HOUR);
            String name;
            double value;
            switch (id) {
                case -14:
                    name = "Tree Pollen";
                    value = city.pollen * Math.pow(Math.max(0, Math.cos(2 * Math.PI * (dayOfYear - 110) / 365)), 2);
                    break;
                case -13:
                    name = "Grass Pollen";
                    value = city.pollen * Math.pow(Math.max(0, Math.cos(2 * Math.PI * (dayOfYear - 160) / 365)), 2);
                    break;
                case -12:
                    name = "Ragweed Pollen";
                    value = city.pollen * Math.pow(Math.max(0, Math.cos(2 * Math.PI * (dayOfYear - 240) / 365)), 2);
                    break;
                case -11:
                    name = "Mold";
                    value = clamp(10 * (humidity - 30) / 70, 0, 10);
                    break;
                case 18:
                    name = "Dust & Dander";
                    value = clamp(2 + 8 * (1 - humidity / 100) + windKmh(t) / 10, 0, 10);
                    break;
                default:
                    throw new IllegalArgumentException("unknown index " + id);
            }
            value = round1(value * (1 - 0.5 * cloud(t + 6 * HOUR)));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("Name", name);
            bean.put("ID", id);
            bean.put("EpochDateTime", t);
            bean.put("Value", value);
            bean.put("Category", CATEGORIES[category(value) - 1]);
            bean.put("CategoryValue", category(value));
            list.add(bean);
        }
        return list;
    }

    /** Alerts for the next 24 hours: heat from 35 °C, cold to -15 °C, wind from 60 km/h. */
    List<Object> alerts(long now) {
        List<Object> list = new ArrayList<>();
        String[] texts = {"Excessive Heat Warning", "Extreme Cold Warning", "Wind Advisory"};
        for (int kind = 0; kind < texts.length; kind++) {
            long start = -1;
            long end = -1;
            for (long t = now; t < now + 24 * HOUR; t += HOUR) {
                boolean on = kind == 0 ? temperature(t) >= 35 : kind == 1 ? temperature(t) <= -15 : windKmh(t) >= 60;
                if (on) {
                    start = start < 0 ? t : start;
                    end = t + HOUR;
                }
            }
            if (start >= 0) {
                Map<String, Object> description = new LinkedHashMap<>();
                description.put("Localized", texts[kind]);
                description.put("English", texts[kind]);
                Map<String, Object> area = new LinkedHashMap<>();
                area.put("Name", city.admin);
                area.put("EpochStartTime", start);
                area.put("EpochEndTime", end);
                List<Object> areas = new ArrayList<>();
                areas.add(area);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("AlertID", Integer.parseInt(city.key) * 10 + kind);
                bean.put("Priority", kind + 1);
                bean.put("Description", description);
                bean.put("Area", areas);
                list.add(bean);
            }
        }
        return list;
    }

    /** Air quality at the city, in the shape of AqiNewModel: the index is the worst pollutant's. */
    Map<String, Object> airQuality(long now) {
        double h = localHour(now);
        double wind = 1.3 - 0.6 * clamp(windKmh(now) / city.windKmh, 0, 1);
        Map<String, Object> iaqi = new LinkedHashMap<>();
        double pm25 = city.aqi * (0.85 + 0.3 * Math.cos(2 * Math.PI * (h - 8) / 24)) * wind;
        double o3 = city.aqi * 0.5 * (1 + 0.5 * Math.cos(2 * Math.PI * (h - 15) / 24));
        double[] values = {pm25, pm25 * 0.7, o3, city.aqi * 0.4 * (1 + 0.4 * Math.cos(2 * Math.PI * (h - 8) / 24)),
                city.aqi * 0.1, city.aqi * 0.08};
        String[] names = {"pm25", "pm10", "o3", "no2", "so2", "co"};
        double aqi = 0;
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("v", round1(values[i]));
            iaqi.put(names[i], v);
            aqi = Math.max(aqi, values[i]);
        }
        Map<String, Object> cityBean = new LinkedHashMap<>();
        cityBean.put("name", city.name);
        cityBean.put("geo", new double[]{city.lat, city.lon});
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("aqi", (int) Math.round(aqi));
        data.put("city", cityBean);
        data.put("dominentpol", "pm25");
        data.put("iaqi", iaqi);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("status", "ok");
        bean.put("data", data);
        return bean;
    }
}
