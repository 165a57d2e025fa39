/*
 * Holds a pressure tendency as a code and a localized text, which Gson fills from the JSON keys
 * Code and LocalizedText. It travels between Android components as a Parcelable.
 */
package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PressureTendency implements Parcelable {

    @SerializedName("LocalizedText")
    private String localizedText;
    @SerializedName("Code")
    private String code;

    public String getCode() {
        return code;
    }

    public String getLocalizedText() {
        return localizedText;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLocalizedText(String localizedText) {
        this.localizedText = localizedText;
    }

    public PressureTendency() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes localizedText before code; the Parcel constructor reads them in the same order, so
     * swapping only one side would swap the two strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.localizedText);
        dest.writeString(this.code);
    }

    protected PressureTendency(Parcel in) {
        this.localizedText = in.readString();
        this.code = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PressureTendency> CREATOR = new Creator<PressureTendency>() {
        @Override
        public PressureTendency createFromParcel(Parcel source) {
            return new PressureTendency(source);
        }

        @Override
        public PressureTendency[] newArray(int size) {
            return new PressureTendency[size];
        }
    };
}
