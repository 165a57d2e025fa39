/*
 * Holds a country's ID and its localized and English names, filled by Gson from the keys in the
 * annotations, and carries them between components as a Parcelable. writeToParcel and the Parcel
 * constructor must write and read the same three strings in the same order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A country: its code (ID) and its name.
 */
public class CountryBean implements Parcelable {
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

    public CountryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is fixed as id, localized name, English name, and a null field is written and
        // read back as null.
        dest.writeString(this.id);
        dest.writeString(this.localizedName);
        dest.writeString(this.englishName);
    }

    protected CountryBean(Parcel in) {
        this.id = in.readString();
        this.localizedName = in.readString();
        this.englishName = in.readString();
    }

    public static final Creator<CountryBean> CREATOR = new Creator<CountryBean>() {
        @Override
        public CountryBean createFromParcel(Parcel source) {
            return new CountryBean(source);
        }

        @Override
        public CountryBean[] newArray(int size) {
            return new CountryBean[size];
        }
    };
}
