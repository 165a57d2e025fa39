/*
 * A blood pressure reading (systolic, diastolic and pulse), stored as a Room row keyed by
 * recordTime and passed between components as a Parcelable. Both constructors give the three
 * timestamps the same current millisecond. isNormal classifies the reading from the two pressure
 * values only. The parcel methods write and read the fields in one fixed order, which differs from
 * the declaration order.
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
@Entity(tableName = BpRecordModel.BP_TABLE)
public class BpRecordModel implements Parcelable {
    @Ignore
    public static final transient String BP_TABLE = "BP_Record";
    @PrimaryKey
    private long recordTime;//创建时间
    private long dataChangesTime;//数据变更时间
    private long idByInsertTime;//第一次插入时间

    private boolean isDeleted;//是否删除标识置为删除

    private String userTag;
    private String otherText;

    private int systolic;//高压
    private int diastolic;//低压
    private int pulse;//心率

    public BpRecordModel() {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
        idByInsertTime = recordTime;

        diastolic = 75;
        systolic = 100;
        pulse = 70;

    }


    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public String getOtherText() {
        return otherText;
    }

    public int getPulse() {
        return pulse;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public int getSystolic() {
        return systolic;
    }

    public String getUserTag() {
        return userTag;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * 高正常
     * 低正常
     * 高低都正常的情况是  收缩压90~120， 舒张压60~80
     */
    @Ignore
    public boolean isNormal() {
        if (systolic >= 90 && systolic < 120) {
            if (diastolic > 60 && diastolic < 80) {
                return true;
            }
        }
        return false;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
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
        dest.writeInt(this.diastolic);
        dest.writeInt(this.systolic);
        dest.writeInt(this.pulse);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Refills an existing instance; it is not part of the Parcelable interface.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.idByInsertTime = source.readLong();
        this.diastolic = source.readInt();
        this.systolic = source.readInt();
        this.pulse = source.readInt();
        this.isDeleted = source.readByte() != 0;
        this.otherText = source.readString();
        this.userTag = source.readString();
    }

    /**
     * Stamps time the same way as the no-arg constructor and stores the caller's values without
     * any check. Two readings created in the same millisecond get the same primary key.
     */
    @Ignore
    public BpRecordModel(int systolic, int diastolic, int pulse) {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
        idByInsertTime = recordTime;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
    }

    protected BpRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.diastolic = in.readInt();
        this.systolic = in.readInt();
        this.pulse = in.readInt();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<BpRecordModel> CREATOR = new Parcelable.Creator<BpRecordModel>() {
        @Override
        public BpRecordModel createFromParcel(Parcel source) {
            return new BpRecordModel(source);
        }

        @Override
        public BpRecordModel[] newArray(int size) {
            return new BpRecordModel[size];
        }
    };
}
