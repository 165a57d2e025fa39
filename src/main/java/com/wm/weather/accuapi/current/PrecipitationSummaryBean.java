/*
 * Holds precipitation totals for current conditions: one general precipitation entry plus one
 * UnitBeans per window, from the past hour up to the past 24 hours. Gson fills the fields from the
 * JSON keys named in @SerializedName. Room flattens each field into the enclosing table under its
 * own column prefix. The Parcelable methods copy all eight fields in one fixed order.
 * getPast24ByIN and getPast24ByMM read only the 24-hour window; each picks the imperial or metric
 * entry by its unit type and converts through SpeedConverter when needed.
 */
package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.SpeedConverter;
import com.wm.weather.accuapi.UnitBeans;

public class PrecipitationSummaryBean implements Parcelable {

    /**
     * All eight fields are UnitBeans, so each needs a distinct prefix; without one, their
     * flattened columns would share names and Room could not build the table.
     */
    @SerializedName("Precipitation")
    @Embedded(prefix = "p_")
    private UnitBeans precipitation;
    @SerializedName("PastHour")
    @Embedded(prefix = "1_")
    private UnitBeans pastHour;
    @SerializedName("Past3Hours")
    @Embedded(prefix = "3_")
    private UnitBeans past3Hours;
    @SerializedName("Past6Hours")
    @Embedded(prefix = "6_")
    private UnitBeans past6Hours;
    @SerializedName("Past9Hours")
    @Embedded(prefix = "9_")
    private UnitBeans past9Hours;
    @SerializedName("Past12Hours")
    @Embedded(prefix = "12_")
    private UnitBeans past12Hours;
    @SerializedName("Past18Hours")
    @Embedded(prefix = "18_")
    private UnitBeans past18Hours;
    @SerializedName("Past24Hours")
    @Embedded(prefix = "24_")
    private UnitBeans past24Hours;

    public UnitBeans getPast12Hours() {
        return past12Hours;
    }

    public UnitBeans getPast18Hours() {
        return past18Hours;
    }

    /**
     * Checks the imperial entry first and returns its parsed value unconverted when its unit type
     * is 1. Otherwise, when the metric unit type is 3, it parses the metric value and passes it
     * through SpeedConverter.mmToInches. A null past24Hours, or neither unit type matching,
     * returns 0, so callers cannot tell a missing reading from a zero one.
     */
    public float getPast24ByIN(){
        if(null != past24Hours){
            if(past24Hours.getImperial().getUnitType() == 1) {
                return Float.parseFloat(past24Hours.getImperial().getValue());
            }else if(past24Hours.getMetric().getUnitType() == 3){
                return SpeedConverter.mmToInches(Float.parseFloat(past24Hours.getMetric().getValue()));
            }
        }
        return 0;
    }

    /**
     * Reverses the order of getPast24ByIN. The metric value is returned as is when its unit type
     * is 3, the imperial value goes through SpeedConverter.inchesToMm when its unit type is 1, and
     * 0 covers the rest. If both entries match, the metric figure wins without conversion.
     */
    public float getPast24ByMM(){
        if(null != past24Hours){
            if(past24Hours.getMetric().getUnitType() == 3) {
                return Float.parseFloat(past24Hours.getMetric().getValue());
            }else if(past24Hours.getImperial().getUnitType() == 1){
                return SpeedConverter.inchesToMm(Float.parseFloat(past24Hours.getImperial().getValue()));
            }
        }
        return 0;
    }
    public UnitBeans getPast24Hours() {
        return past24Hours;
    }

    public UnitBeans getPast3Hours() {
        return past3Hours;
    }

    public UnitBeans getPast6Hours() {
        return past6Hours;
    }

    public UnitBeans getPast9Hours() {
        return past9Hours;
    }

    public UnitBeans getPastHour() {
        return pastHour;
    }

    public UnitBeans getPrecipitation() {
        return precipitation;
    }

    public void setPast12Hours(UnitBeans past12Hours) {
        this.past12Hours = past12Hours;
    }

    public void setPast18Hours(UnitBeans past18Hours) {
        this.past18Hours = past18Hours;
    }

    public void setPast24Hours(UnitBeans past24Hours) {
        this.past24Hours = past24Hours;
    }

    public void setPast3Hours(UnitBeans past3Hours) {
        this.past3Hours = past3Hours;
    }

    public void setPast6Hours(UnitBeans past6Hours) {
        this.past6Hours = past6Hours;
    }

    public void setPast9Hours(UnitBeans past9Hours) {
        this.past9Hours = past9Hours;
    }

    public void setPastHour(UnitBeans pastHour) {
        this.pastHour = pastHour;
    }

    public void setPrecipitation(UnitBeans precipitation) {
        this.precipitation = precipitation;
    }

    @Override
    public String toString() {
        return "PrecipitationSummaryBean{" +
                "precipitation=" + precipitation +
                ", pastHour=" + pastHour +
                ", past3Hours=" + past3Hours +
                ", past6Hours=" + past6Hours +
                ", past9Hours=" + past9Hours +
                ", past12Hours=" + past12Hours +
                ", past18Hours=" + past18Hours +
                ", past24Hours=" + past24Hours +
                '}';
    }

    public PrecipitationSummaryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight fields in a fixed order that the Parcel constructor reads back one by one;
     * changing one side without the other puts values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.precipitation, flags);
        dest.writeParcelable(this.pastHour, flags);
        dest.writeParcelable(this.past3Hours, flags);
        dest.writeParcelable(this.past6Hours, flags);
        dest.writeParcelable(this.past9Hours, flags);
        dest.writeParcelable(this.past12Hours, flags);
        dest.writeParcelable(this.past18Hours, flags);
        dest.writeParcelable(this.past24Hours, flags);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, using the UnitBeans class loader so the
     * nested objects can be rebuilt.
     */
    protected PrecipitationSummaryBean(Parcel in) {
        this.precipitation = in.readParcelable(UnitBeans.class.getClassLoader());
        this.pastHour = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past3Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past6Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past9Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past12Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past18Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past24Hours = in.readParcelable(UnitBeans.class.getClassLoader());
    }

    /**
     * The Android framework uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<PrecipitationSummaryBean> CREATOR = new Creator<PrecipitationSummaryBean>() {
        @Override
        public PrecipitationSummaryBean createFromParcel(Parcel source) {
            return new PrecipitationSummaryBean(source);
        }

        @Override
        public PrecipitationSummaryBean[] newArray(int size) {
            return new PrecipitationSummaryBean[size];
        }
    };
}
