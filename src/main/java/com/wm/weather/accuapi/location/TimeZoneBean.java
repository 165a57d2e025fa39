/*
 * Carries a location's time zone as parsed by Gson: its code, zone name, offset from GMT in hours
 * and daylight-saving flag. It turns the name into a java.util.TimeZone. It is Parcelable, and
 * writeToParcel and the Parcel constructor must keep the same field order: code, name, offset,
 * flag.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

/**
 * Time zone of a location, by its zone name ("Europe/Berlin") and its offset from GMT in hours.
 */
public class TimeZoneBean implements Parcelable {
    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;
    /**
     * The offset is a float so that fractional hours fit, such as 5.5 for GMT+5:30.
     */
    @SerializedName("GmtOffset")
    private float gmtOffset;
    @SerializedName("IsDaylightSaving")
    private boolean daylightSaving;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * This is the only setter, and toTimeZone reads whatever name was set last.
     */
    public void setName(String name) {
        this.name = name;
    }

    public float getGmtOffset() {
        return gmtOffset;
    }

    public boolean isDaylightSaving() {
        return daylightSaving;
    }

    /**
     * The zone of the name; an unknown name gives GMT, as TimeZone.getTimeZone does.
     */
    public TimeZone toTimeZone() {
        return TimeZone.getTimeZone(name);
    }

    public TimeZoneBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeFloat(this.gmtOffset);
        // The flag travels as one byte, 1 or 0, and the reader takes any nonzero byte as true.
        dest.writeByte(this.daylightSaving ? (byte) 1 : (byte) 0);
    }

    protected TimeZoneBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.gmtOffset = in.readFloat();
        this.daylightSaving = in.readByte() != 0;
    }

    public static final Creator<TimeZoneBean> CREATOR = new Creator<TimeZoneBean>() {
        @Override
        public TimeZoneBean createFromParcel(Parcel source) {
            return new TimeZoneBean(source);
        }

        @Override
        public TimeZoneBean[] newArray(int size) {
            return new TimeZoneBean[size];
        }
    };
}
