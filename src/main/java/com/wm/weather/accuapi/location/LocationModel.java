/*
 * Maps one location from the weather API's JSON into fields through Gson and exposes flat getters
 * over its nested parts. The country and administrative area give their localized names, and the
 * nested position gives latitude and longitude. The language field has no annotation, so Gson
 * reads it only under its own field name; otherwise it is set through setLanguage by the code that
 * stores the model.
 */
package com.wm.weather.accuapi.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A location of the weather API: its key, names, area, country, time zone and position. The
 * language of the names is kept with it for the cache.
 */
public class LocationModel {
    @SerializedName("Key")
    private String key;
    @SerializedName("Type")
    private String type;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("EnglishName")
    private String englishName;
    @SerializedName("Country")
    private CountryBean country;
    @SerializedName("AdministrativeArea")
    private AdministrativeAreaBean administrativeArea;
    @SerializedName("TimeZone")
    private TimeZoneBean timeZone;
    @SerializedName("GeoPosition")
    private GeoPositionBean geoPosition;
    @SerializedName("SupplementalAdminAreas")
    private List<SupplementalAdministrativeAreaBean> supplementalAdminAreas;

    private String language;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLocationName() {
        return localizedName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getAdminName() {
        // A missing area or country gives a null name rather than an exception, so callers must
        // handle null.
        return administrativeArea == null ? null : administrativeArea.getLocalizedName();
    }

    public String getCountryName() {
        return country == null ? null : country.getLocalizedName();
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    public double getLatitude() {
        // Without a position both coordinates are 0, which is also a real point on the equator and
        // prime meridian, so 0 does not by itself mean the position is missing.
        return geoPosition == null ? 0 : geoPosition.latitude;
    }

    public double getLongitude() {
        return geoPosition == null ? 0 : geoPosition.longitude;
    }

    public List<SupplementalAdministrativeAreaBean> getSupplementalAdminAreas() {
        return supplementalAdminAreas;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Latitude and longitude in degrees.
     */
    public static class GeoPositionBean {
        /**
         * These fields are private, yet the outer getters read them directly, which Java allows
         * within one top-level class.
         */
        @SerializedName("Latitude")
        private double latitude;
        @SerializedName("Longitude")
        private double longitude;
    }
}
