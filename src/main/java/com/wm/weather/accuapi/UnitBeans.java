/*
 * Gson-mapped pair of metric and imperial values of one measurement. It is parcelable, so it can
 * be passed between components together with its two nested UnitValueBean parcelables.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The same measurement in metric and in imperial units.
 */
public class UnitBeans implements Parcelable {
    @SerializedName("Metric")
    private UnitValueBean metric;
    @SerializedName("Imperial")
    private UnitValueBean imperial;

    public UnitValueBean getMetric() {
        return metric;
    }

    public UnitValueBean getImperial() {
        return imperial;
    }

    public UnitBeans() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested value together with its class, so either half may be
        // null. The constructor reads them back in the same order with UnitValueBean's class
        // loader.
        dest.writeParcelable(this.metric, flags);
        dest.writeParcelable(this.imperial, flags);
    }

    protected UnitBeans(Parcel in) {
        this.metric = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.imperial = in.readParcelable(UnitValueBean.class.getClassLoader());
    }

    public static final Creator<UnitBeans> CREATOR = new Creator<UnitBeans>() {
        @Override
        public UnitBeans createFromParcel(Parcel source) {
            return new UnitBeans(source);
        }

        @Override
        public UnitBeans[] newArray(int size) {
            return new UnitBeans[size];
        }
    };
}
