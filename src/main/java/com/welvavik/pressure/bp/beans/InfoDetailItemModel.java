/*
 * Holds one information detail item: a title, a question and its content text, plus two
 * string-array resource ids. It is filled through the no-argument constructor and the setters. It
 * travels as a Parcelable whose writer and two readers use the same order: three strings, then the
 * two ints.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ArrayRes;

public class InfoDetailItemModel implements Parcelable {
    String infoTitle;
    String question;
    String content;
    /**
     * Here these are single array-resource ids, unlike the int arrays with the same names in
     * InfoCateModel. Each stays 0 until it is set.
     */
    @ArrayRes
    int thirdTitleArr;
    @ArrayRes
    int thirdDescArr;

    public String getContent() {
        return content;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getQuestion() {
        return question;
    }

    public int getThirdDescArr() {
        return thirdDescArr;
    }

    public int getThirdTitleArr() {
        return thirdTitleArr;
    }

    /**
     * Refills an existing object and must stay in step with writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.infoTitle = source.readString();
        this.question = source.readString();
        this.content = source.readString();
        this.thirdTitleArr = source.readInt();
        this.thirdDescArr = source.readInt();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setThirdDescArr(int thirdDescArr) {
        this.thirdDescArr = thirdDescArr;
    }

    public void setThirdTitleArr(int thirdTitleArr) {
        this.thirdTitleArr = thirdTitleArr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.infoTitle);
        dest.writeString(this.question);
        dest.writeString(this.content);
        dest.writeInt(this.thirdTitleArr);
        dest.writeInt(this.thirdDescArr);
    }

    /**
     * Leaves every string null and both ids 0 until the setters run.
     */
    public InfoDetailItemModel() {
    }

    /**
     * Used by CREATOR; it mirrors readFromParcel.
     */
    protected InfoDetailItemModel(Parcel in) {
        this.infoTitle = in.readString();
        this.question = in.readString();
        this.content = in.readString();
        this.thirdTitleArr = in.readInt();
        this.thirdDescArr = in.readInt();
    }

    public static final Parcelable.Creator<InfoDetailItemModel> CREATOR = new Parcelable.Creator<InfoDetailItemModel>() {
        @Override
        public InfoDetailItemModel createFromParcel(Parcel source) {
            return new InfoDetailItemModel(source);
        }

        @Override
        public InfoDetailItemModel[] newArray(int size) {
            return new InfoDetailItemModel[size];
        }
    };
}
