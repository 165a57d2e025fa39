/*
 * Gson-mapped single reading with its unit label and numeric unit type. It is parcelable on its
 * own and as a member of UnitBeans. The models that use it parse value with Float.parseFloat and
 * use unitType to choose a conversion.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One measured value with its unit, for example 12.5 "km/h" with unit type 7. The value is kept
 * as the text the API sent.
 */
public class UnitValueBean implements Parcelable {
    /**
     * Kept as a String. A null value makes the callers' Float.parseFloat throw
     * NullPointerException, and non-numeric text makes it throw NumberFormatException.
     */
    @SerializedName("Value")
    private String value;
    @SerializedName("Unit")
    private String unit;
    @SerializedName("UnitType")
    private int unitType;

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public int getUnitType() {
        return unitType;
    }

    public UnitValueBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.unit);
        dest.writeInt(this.unitType);
    }

    /**
     * Reads value, unit and unitType in the same order writeToParcel writes them.
     */
    protected UnitValueBean(Parcel in) {
        this.value = in.readString();
        this.unit = in.readString();
        this.unitType = in.readInt();
    }

    public static final Creator<UnitValueBean> CREATOR = new Creator<UnitValueBean>() {
        @Override
        public UnitValueBean createFromParcel(Parcel source) {
            return new UnitValueBean(source);
        }

        @Override
        public UnitValueBean[] newArray(int size) {
            return new UnitValueBean[size];
        }
    };
}
