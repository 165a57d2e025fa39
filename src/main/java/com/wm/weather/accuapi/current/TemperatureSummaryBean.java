/*
 * Holds temperature ranges for the past 6, 12 and 24 hours, each a MinMaxBean that pairs a minimum
 * and a maximum UnitBeans. Gson maps the JSON keys named in @SerializedName. Room flattens both
 * levels into the enclosing table, stacking the outer prefix with the inner min or max prefix. The
 * Parcelable code writes and reads the three ranges in one fixed order, and each range in turn
 * writes its minimum before its maximum.
 */
package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;

public class TemperatureSummaryBean implements Parcelable {

    /**
     * The prefixes p6r, p12r and p24r keep the three ranges' columns apart; all three share the
     * MinMaxBean type and would otherwise produce identical column names.
     */
    @SerializedName("Past6HourRange")
    @Embedded(prefix = "p6r")
    private MinMaxBean past6HourRange;
    @SerializedName("Past12HourRange")
    @Embedded(prefix = "p12r")
    private MinMaxBean past12HourRange;
    @SerializedName("Past24HourRange")
    @Embedded(prefix = "p24r")
    private MinMaxBean past24HourRange;

    public MinMaxBean getPast12HourRange() {
        return past12HourRange;
    }

    public MinMaxBean getPast24HourRange() {
        return past24HourRange;
    }

    public MinMaxBean getPast6HourRange() {
        return past6HourRange;
    }

    public void setPast12HourRange(MinMaxBean past12HourRange) {
        this.past12HourRange = past12HourRange;
    }

    public void setPast24HourRange(MinMaxBean past24HourRange) {
        this.past24HourRange = past24HourRange;
    }

    public void setPast6HourRange(MinMaxBean past6HourRange) {
        this.past6HourRange = past6HourRange;
    }

    public TemperatureSummaryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order 6, 12, then 24 hours, matching the reads in the Parcel constructor. Each
     * nested writeParcelable calls MinMaxBean.writeToParcel, which writes min and then max.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.past6HourRange, flags);
        dest.writeParcelable(this.past12HourRange, flags);
        dest.writeParcelable(this.past24HourRange, flags);
    }

    /**
     * Reads with the MinMaxBean class loader in the same order writeToParcel used; a range written
     * as null comes back as null.
     */
    protected TemperatureSummaryBean(Parcel in) {
        this.past6HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
        this.past12HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
        this.past24HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
    }

    public static final Creator<TemperatureSummaryBean> CREATOR = new Creator<TemperatureSummaryBean>() {
        @Override
        public TemperatureSummaryBean createFromParcel(Parcel source) {
            return new TemperatureSummaryBean(source);
        }

        @Override
        public TemperatureSummaryBean[] newArray(int size) {
            return new TemperatureSummaryBean[size];
        }
    };

    /**
     * A minimum and a maximum reading for one window. The "min" and "max" prefixes stack under the
     * outer prefix, giving for example p6rmin… columns. Gson reads the fields from the JSON
     * keys "Minimum" and "Maximum".
     */
    public static class MinMaxBean implements Parcelable {

        @SerializedName("Minimum")
        @Embedded(prefix = "min")
        private UnitBeans min;
        @SerializedName("Maximum")
        @Embedded(prefix = "max")
        private UnitBeans max;

        public UnitBeans getMax() {
            return max;
        }

        public UnitBeans getMin() {
            return min;
        }

        public void setMax(UnitBeans max) {
            this.max = max;
        }

        public void setMin(UnitBeans min) {
            this.min = min;
        }

        public MinMaxBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the minimum first and then the maximum; the MinMaxBean Parcel constructor
            // depends on this order.
            dest.writeParcelable(this.min, flags);
            dest.writeParcelable(this.max, flags);
        }

        protected MinMaxBean(Parcel in) {
            this.min = in.readParcelable(UnitBeans.class.getClassLoader());
            this.max = in.readParcelable(UnitBeans.class.getClassLoader());
        }

        public static final Creator<MinMaxBean> CREATOR = new Creator<MinMaxBean>() {
            @Override
            public MinMaxBean createFromParcel(Parcel source) {
                return new MinMaxBean(source);
            }

            @Override
            public MinMaxBean[] newArray(int size) {
                return new MinMaxBean[size];
            }
        };
    }
}
