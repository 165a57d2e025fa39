/*
 * Gson-mapped administrative area with its id and its localized and English names. It is
 * parcelable, so a CityModel holding it can be written to a Parcel. writeToParcel and the Parcel
 * constructor handle the three strings in the same order, and CREATOR rebuilds the object.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The first-level administrative area (state, province) of a location.
 */
public class AdministrativeAreaBean implements Parcelable {
    @SerializedName("ID")
    private String id;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("EnglishName")
    private String englishName;

    public String getId() {
        return id;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getEnglishName() {
        return englishName;
    }

    /**
     * A no-argument constructor has to be declared here, because declaring the Parcel constructor
     * below removes the implicit default one.
     */
    public AdministrativeAreaBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.localizedName);
        dest.writeString(this.englishName);
    }

    /**
     * The order must match writeToParcel: id, then localizedName, then englishName.
     */
    protected AdministrativeAreaBean(Parcel in) {
        this.id = in.readString();
        this.localizedName = in.readString();
        this.englishName = in.readString();
    }

    public static final Creator<AdministrativeAreaBean> CREATOR = new Creator<AdministrativeAreaBean>() {
        @Override
        public AdministrativeAreaBean createFromParcel(Parcel source) {
            return new AdministrativeAreaBean(source);
        }

        @Override
        public AdministrativeAreaBean[] newArray(int size) {
            return new AdministrativeAreaBean[size];
        }
    };
}
