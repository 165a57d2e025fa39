/*
 * Gson-mapped search result for a city, parcelable together with its nested country,
 * administrative area and time zone beans. AUTOMATIC_LOCATION_KEY is a reserved key value, and
 * isAutomaticLocationKey compares against it to tell the device-location entry apart from a real
 * city key.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A city found by the autocomplete search: its location key, name, administrative area and
 * country.
 */
public class CityModel implements Parcelable {
    /**
     * The location key that stands for "the device location" instead of a city.
     */
    public static final String AUTOMATIC_LOCATION_KEY = "auto_location_key";

    @SerializedName("Key")
    private String key;
    @SerializedName("Type")
    private String type;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("Country")
    private CountryBean country;
    @SerializedName("AdministrativeArea")
    private AdministrativeAreaBean administrativeArea;
    @SerializedName("TimeZone")
    private TimeZoneBean timeZone;

    /**
     * Calls equals on the constant, so a null key returns false instead of throwing.
     */
    public static boolean isAutomaticLocationKey(String key) {
        return AUTOMATIC_LOCATION_KEY.equals(key);
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public CountryBean getCountry() {
        return country;
    }

    public AdministrativeAreaBean getAdministrativeArea() {
        return administrativeArea;
    }

    /**
     * Null-safe shortcut to the localized area name. It returns null when the response had no
     * AdministrativeArea.
     */
    public String getAdministrativeName() {
        return administrativeArea == null ? null : administrativeArea.getLocalizedName();
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    public CityModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three strings, then three nested parcelables. The Parcel constructor must read
        // them in exactly this order, each nested bean with its own class loader.
        dest.writeString(this.key);
        dest.writeString(this.type);
        dest.writeString(this.localizedName);
        dest.writeParcelable(this.country, flags);
        dest.writeParcelable(this.administrativeArea, flags);
        dest.writeParcelable(this.timeZone, flags);
    }

    protected CityModel(Parcel in) {
        this.key = in.readString();
        this.type = in.readString();
        this.localizedName = in.readString();
        // A null nested bean written by writeParcelable reads back as null. A missing country,
        // area or time zone therefore stays missing after the round trip.
        this.country = in.readParcelable(CountryBean.class.getClassLoader());
        this.administrativeArea = in.readParcelable(AdministrativeAreaBean.class.getClassLoader());
        this.timeZone = in.readParcelable(TimeZoneBean.class.getClassLoader());
    }

    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel source) {
            return new CityModel(source);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };
}
