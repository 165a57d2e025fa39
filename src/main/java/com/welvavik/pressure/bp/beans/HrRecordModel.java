/*
 * Holds one heart-rate reading in bpm, as a row of the HR_Record Room table and as a Parcelable.
 * The reading's timestamp, recordTime, is also its primary key. Both constructors stamp
 * recordTime, dataChangesTime and idByInsertTime with the same current time, and setters can
 * change each of them afterwards. isDeleted is only a stored flag here. Parcel writing and reading
 * follow one fixed field order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = HrRecordModel.HR_TABLE)
public class HrRecordModel implements Parcelable {
    /**
     * Serves as both the reading's time and its key, so storing two readings with the same
     * recordTime targets the same row.
     */
    private @PrimaryKey
    long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private int bpm;
    private boolean isDeleted;
    private String otherText;
    private String userTag;
    @Ignore
    public static final transient String HR_TABLE = "HR_Record";

    public HrRecordModel() {
        long now = System.currentTimeMillis();
        this.recordTime = now;
        this.dataChangesTime = now;
        this.idByInsertTime = now;
        this.bpm = 70;
    }

    /**
     * Sets the same three timestamps as the no-argument constructor, with the given bpm and no
     * range check.
     */
    @Ignore
    public HrRecordModel(int bpm) {
        long now = System.currentTimeMillis();
        this.recordTime = now;
        this.dataChangesTime = now;
        this.idByInsertTime = now;
        this.bpm = bpm;
    }

    public int getBpm() {
        return bpm;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public String getOtherText() {
        return otherText;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public String getUserTag() {
        return userTag;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Refills an existing object in writeToParcel's order: three longs, the bpm int, the deleted
     * byte, then the two strings.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.idByInsertTime = source.readLong();
        this.bpm = source.readInt();
        this.isDeleted = source.readByte() != 0;
        this.otherText = source.readString();
        this.userTag = source.readString();
    }


    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        dest.writeInt(this.bpm);
        // Stored as one byte, 1 or 0, which both readers turn back into a boolean with != 0.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Used by CREATOR; it mirrors readFromParcel.
     */
    protected HrRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.bpm = in.readInt();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<HrRecordModel> CREATOR = new Parcelable.Creator<HrRecordModel>() {
        @Override
        public HrRecordModel createFromParcel(Parcel source) {
            return new HrRecordModel(source);
        }

        @Override
        public HrRecordModel[] newArray(int size) {
            return new HrRecordModel[size];
        }
    };
}
