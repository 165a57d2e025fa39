/*
 * One body-measurement record (a weight and a height), stored as a Room row keyed by recordTime
 * and passed around as a Parcelable. Both constructors stamp recordTime, dataChangesTime and
 * idByInsertTime with the same current millisecond. A record is marked as deleted through the
 * isDeleted flag on the row. getBmi computes the index each time it is called and is excluded from
 * the table by @Ignore.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 业务处理上认为同一时间只有一条数据 即recordTime
 * 新增 修改 都认定为以recordTime为准
 */
@Entity(tableName = BmiRecordModel.BMI_TABLE)
public class BmiRecordModel implements Parcelable {
    @Ignore
    public static final transient String BMI_TABLE = "BMI_Record";
    @PrimaryKey
    private long recordTime;//创建时间
    private long dataChangesTime;//数据变更时间
    private long idByInsertTime;//第一次插入时间

    private boolean isDeleted;//是否删除标识置为删除

    private String userTag;
    private String otherText;
    private float weight; //千克
    private float height; //厘米


    /**
     * Converts centimetres to metres through the factor 10000. With the defaults, 65 / 170 / 170 *
     * 10000 = 22.49. A height of 0 gives Infinity when weight is positive, or NaN when weight is
     * also 0, because float division does not throw.
     */
    @Ignore
    public float getBmi() {
        return weight / height / height * 10000;
    }


    public BmiRecordModel() {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
        idByInsertTime = recordTime;
        weight = 65;
        height = 170;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public float getHeight() {
        return height;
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

    public float getWeight() {
        return weight;
    }

    public boolean isDeleted() {
        return isDeleted;
    }


    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setHeight(float height) {
        this.height = height;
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

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.height);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Refills this instance instead of creating a new one; it is not part of the Parcelable
     * interface.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.idByInsertTime = source.readLong();
        this.weight = source.readFloat();
        this.height = source.readFloat();
        this.isDeleted = source.readByte() != 0;
        this.otherText = source.readString();
        this.userTag = source.readString();
    }

    /**
     * Takes weight in kilograms and height in centimetres, the units getBmi expects. It stores
     * both values without a range check and shares the constructor-time stamping, so two records
     * made in the same millisecond get the same key.
     */
    @Ignore
    public BmiRecordModel(float weight, float height) {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
        idByInsertTime = recordTime;
        this.weight = weight;
        this.height = height;
    }

    protected BmiRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.weight = in.readFloat();
        this.height = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Creator<BmiRecordModel> CREATOR = new Creator<BmiRecordModel>() {
        @Override
        public BmiRecordModel createFromParcel(Parcel source) {
            return new BmiRecordModel(source);
        }

        @Override
        public BmiRecordModel[] newArray(int size) {
            return new BmiRecordModel[size];
        }
    };
}
