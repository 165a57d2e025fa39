/*
 * Groups three lists of AdrConfigBean that Gson reads from JSON under their serialized keys, and
 * carries them as a Parcelable. The lists are written and read as typed lists in one fixed order:
 * the ac30 list first, then the 24h list, then the 48h list. Every reader and writer must keep
 * that order.
 */
package com.vellaria.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdrConfigGroup implements Parcelable {
    @SerializedName("ac30_adr_configs")
    private ArrayList<AdrConfigBean> ac30_AdrConfigs;
    @SerializedName("ac25_24h_adr_configs")
    private ArrayList<AdrConfigBean> ac25_24hAdrConfigs;
    @SerializedName("ac25_48_adr_configs")
    private ArrayList<AdrConfigBean> ac25_48hAdrConfigs;

    public AdrConfigGroup() {
    }

    public ArrayList<AdrConfigBean> getAc25_24hAdrConfigs() {
        return ac25_24hAdrConfigs;
    }

    public ArrayList<AdrConfigBean> getAc25_48hAdrConfigs() {
        return ac25_48hAdrConfigs;
    }

    public ArrayList<AdrConfigBean> getAc30_AdrConfigs() {
        return ac30_AdrConfigs;
    }

    public void readFromParcel(Parcel source) {
        // Refills this instance in place; a list written as null comes back as null rather than
        // empty.
        ac30_AdrConfigs = source.createTypedArrayList(AdrConfigBean.CREATOR);
        ac25_24hAdrConfigs = source.createTypedArrayList(AdrConfigBean.CREATOR);
        ac25_48hAdrConfigs = source.createTypedArrayList(AdrConfigBean.CREATOR);

    }

    public void setAc25_24hAdrConfigs(ArrayList<AdrConfigBean> ac25_24hAdrConfigs) {
        this.ac25_24hAdrConfigs = ac25_24hAdrConfigs;
    }

    public void setAc25_48hAdrConfigs(ArrayList<AdrConfigBean> ac25_48hAdrConfigs) {
        this.ac25_48hAdrConfigs = ac25_48hAdrConfigs;
    }

    public void setAc30_AdrConfigs(ArrayList<AdrConfigBean> ac30_AdrConfigs) {
        this.ac30_AdrConfigs = ac30_AdrConfigs;
    }

    public static final Creator<AdrConfigGroup> CREATOR = new Creator<AdrConfigGroup>() {
        @Override
        public AdrConfigGroup createFromParcel(Parcel source) {
            return new AdrConfigGroup(source);
        }

        @Override
        public AdrConfigGroup[] newArray(int size) {
            return new AdrConfigGroup[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list delegates to AdrConfigBean.writeToParcel for its elements, so the bean's field
        // order also fixes the layout here.
        dest.writeTypedList(this.ac30_AdrConfigs);
        dest.writeTypedList(this.ac25_24hAdrConfigs);
        dest.writeTypedList(this.ac25_48hAdrConfigs);
    }

    protected AdrConfigGroup(Parcel in) {
        this.ac30_AdrConfigs = in.createTypedArrayList(AdrConfigBean.CREATOR);
        this.ac25_24hAdrConfigs = in.createTypedArrayList(AdrConfigBean.CREATOR);
        this.ac25_48hAdrConfigs = in.createTypedArrayList(AdrConfigBean.CREATOR);
    }
}
