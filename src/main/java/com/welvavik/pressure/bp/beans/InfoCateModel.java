/*
 * Describes one information category entirely by Android resource ids: a drawable cover, a string
 * title, and string-array ids for subtitles, descriptions and third-level titles and descriptions.
 * It is not a Room entity, only a Parcelable. Three constructors fill different subsets of the
 * fields. Any int a constructor does not set stays 0, and any array it does not set stays null.
 * The parcel writes the five ints first and then the two arrays.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class InfoCateModel implements Parcelable {
    /**
     * The only field without a resource annotation; it is carried unchanged through the parcel.
     */
    int position;
    @DrawableRes
    int infoCover;
    @StringRes
    int infoTitle;
    @ArrayRes
    int subTitleArr;
    @ArrayRes
    int subDescArr;
    /**
     * Each element is an array-resource id, so one entry can point at several string arrays. Both
     * arrays stay null unless the third constructor or a setter fills them.
     */
    @ArrayRes
    int[] thirdTitleArr;
    @ArrayRes
    int[] thirdDescArr;

    /**
     * Sets the cover and title only; the four array fields stay 0 or null.
     */
    public InfoCateModel(int position, @DrawableRes int infoCover, @StringRes int infoTitle) {
        this.position = position;
        this.infoCover = infoCover;
        this.infoTitle = infoTitle;
    }

    /**
     * Two-level form: sets the subtitle and description array ids and leaves both int arrays null.
     */
    public InfoCateModel(int position, @DrawableRes int infoCover, @StringRes int infoTitle, @ArrayRes int subTitleArr, @ArrayRes int subDescArr) {
        this.position = position;
        this.infoCover = infoCover;
        this.infoTitle = infoTitle;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    /**
     * Three-level form: sets subTitleArr and the two id arrays, but leaves subDescArr at 0.
     */
    public InfoCateModel(int position, @DrawableRes int infoCover, @StringRes int infoTitle, @ArrayRes int subTitleArr, @ArrayRes int[] thirdTitleArr, @ArrayRes int[] thirdDescArr) {
        this.position = position;
        this.infoCover = infoCover;
        this.infoTitle = infoTitle;
        this.subTitleArr = subTitleArr;
        this.thirdTitleArr = thirdTitleArr;
        this.thirdDescArr = thirdDescArr;
    }

    public int getInfoCover() {
        return infoCover;
    }

    public int getInfoTitle() {
        return infoTitle;
    }

    public int getPosition() {
        return position;
    }

    public int getSubDescArr() {
        return subDescArr;
    }

    public int getSubTitleArr() {
        return subTitleArr;
    }

    /**
     * Returns the stored array itself, so any change the caller makes reaches this object.
     */
    public int[] getThirdDescArr() {
        return thirdDescArr;
    }

    public int[] getThirdTitleArr() {
        return thirdTitleArr;
    }

    public void readFromParcel(Parcel source) {
        this.position = source.readInt();
        this.infoCover = source.readInt();
        this.infoTitle = source.readInt();
        this.subTitleArr = source.readInt();
        this.subDescArr = source.readInt();
        // createIntArray returns null when writeIntArray was given null, so missing arrays come
        // back from the round trip as null.
        this.thirdTitleArr = source.createIntArray();
        this.thirdDescArr = source.createIntArray();
    }

    public void setInfoCover(int infoCover) {
        this.infoCover = infoCover;
    }

    public void setInfoTitle(int infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubDescArr(int subDescArr) {
        this.subDescArr = subDescArr;
    }

    public void setSubTitleArr(int subTitleArr) {
        this.subTitleArr = subTitleArr;
    }

    public void setThirdDescArr(int[] thirdDescArr) {
        this.thirdDescArr = thirdDescArr;
    }

    public void setThirdTitleArr(int[] thirdTitleArr) {
        this.thirdTitleArr = thirdTitleArr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeInt(this.infoCover);
        dest.writeInt(this.infoTitle);
        dest.writeInt(this.subTitleArr);
        dest.writeInt(this.subDescArr);
        dest.writeIntArray(this.thirdTitleArr);
        dest.writeIntArray(this.thirdDescArr);
    }

    /**
     * Used by CREATOR; it mirrors readFromParcel, including the null handling of the two arrays.
     */
    protected InfoCateModel(Parcel in) {
        this.position = in.readInt();
        this.infoCover = in.readInt();
        this.infoTitle = in.readInt();
        this.subTitleArr = in.readInt();
        this.subDescArr = in.readInt();
        this.thirdTitleArr = in.createIntArray();
        this.thirdDescArr = in.createIntArray();
    }

    public static final Parcelable.Creator<InfoCateModel> CREATOR = new Parcelable.Creator<InfoCateModel>() {
        @Override
        public InfoCateModel createFromParcel(Parcel source) {
            return new InfoCateModel(source);
        }

        @Override
        public InfoCateModel[] newArray(int size) {
            return new InfoCateModel[size];
        }
    };
}
