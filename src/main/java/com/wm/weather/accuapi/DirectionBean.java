/*
 * Gson-mapped wind direction that can also be written to a Parcel, for example inside an Intent or
 * Bundle. writeToParcel and the Parcel constructor handle degrees, localized and english in the
 * same order, and CREATOR is what Android uses to rebuild it.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Wind direction in degrees, with its localized and English abbreviation ("NNE").
 */
public class DirectionBean implements Parcelable {
    @SerializedName("Degrees")
    private int degrees;
    @SerializedName("Localized")
    private String localized;
    @SerializedName("English")
    private String english;

    public int getDegrees() {
        return degrees;
    }

    public String getLocalized() {
        return localized;
    }

    public String getEnglish() {
        return english;
    }

    /**
     * A no-argument constructor has to be declared here, because declaring the Parcel constructor
     * below removes the implicit default one.
     */
    public DirectionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.degrees);
        dest.writeString(this.localized);
        dest.writeString(this.english);
    }

    /**
     * Reads must follow writeToParcel's order exactly. Swapping the two writeString calls without
     * swapping these reads would exchange the localized and English strings.
     */
    protected DirectionBean(Parcel in) {
        this.degrees = in.readInt();
        this.localized = in.readString();
        this.english = in.readString();
    }

    public static final Creator<DirectionBean> CREATOR = new Creator<DirectionBean>() {
        @Override
        public DirectionBean createFromParcel(Parcel source) {
            return new DirectionBean(source);
        }

        @Override
        public DirectionBean[] newArray(int size) {
            return new DirectionBean[size];
        }
    };
}
