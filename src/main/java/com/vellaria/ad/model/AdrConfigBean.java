/*
 * Configuration entry that Gson maps from JSON through the serialized names and that travels
 * between components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel
 * must keep the same field order: double, float, string, int, then one byte for the flag.
 * Reordering any of them would shift every later read.
 */
package com.vellaria.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdrConfigBean implements Parcelable {

    @SerializedName("value_threshold")
    private double valueThreshold;
    @SerializedName("multi_shots_rate")
    private float multiShotsRate;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("time_limit")
    private int timeLimit;
    /**
     * Written to a parcel as byte 1 or 0 and read back as true for any non-zero byte.
     */
    @SerializedName("single_event")
    private boolean singleEvent;

    public AdrConfigBean() {
    }

    public String getEventName() {
        return eventName;
    }

    public float getMultiShotsRate() {
        return multiShotsRate;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public double getValueThreshold() {
        return valueThreshold;
    }

    public boolean isSingleEvent() {
        return singleEvent;
    }

    /**
     * Refills an existing instance in place, reading in the same order writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        valueThreshold = source.readDouble();
        multiShotsRate = source.readFloat();
        eventName = source.readString();
        timeLimit = source.readInt();
        singleEvent = source.readByte() != 0;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setMultiShotsRate(float multiShotsRate) {
        this.multiShotsRate = multiShotsRate;
    }

    public void setSingleEvent(boolean singleEvent) {
        this.singleEvent = singleEvent;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setValueThreshold(double valueThreshold) {
        this.valueThreshold = valueThreshold;
    }

    /**
     * Used by Parcel readers, including AdrConfigGroup's typed lists, to rebuild instances through
     * the protected constructor.
     */
    public static final Creator<AdrConfigBean> CREATOR = new Creator<AdrConfigBean>() {
        @Override
        public AdrConfigBean createFromParcel(Parcel source) {
            return new AdrConfigBean(source);
        }

        @Override
        public AdrConfigBean[] newArray(int size) {
            return new AdrConfigBean[size];
        }
    };


    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.valueThreshold);
        dest.writeFloat(this.multiShotsRate);
        dest.writeString(this.eventName);
        dest.writeInt(this.timeLimit);
        dest.writeByte(this.singleEvent ? (byte) 1 : (byte) 0);
    }

    protected AdrConfigBean(Parcel in) {
        this.valueThreshold = in.readDouble();
        this.multiShotsRate = in.readFloat();
        this.eventName = in.readString();
        this.timeLimit = in.readInt();
        this.singleEvent = in.readByte() != 0;
    }
}
