/*
 * A blood sugar reading: a float value plus an int state typed with the BloodSugarState
 * annotation. It is stored as a Room row keyed by recordTime and passed around as a Parcelable.
 * Both constructors stamp recordTime, dataChangesTime and idByInsertTime with one current
 * millisecond. The parcel writer and both parcel readers share a fixed field order.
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
@Entity(tableName = BsRecordModel.BS_TABLE)
public class BsRecordModel implements Parcelable {
    @Ignore
    public static final transient String BS_TABLE = "BS_Record";
    @PrimaryKey
    private long recordTime;//创建时间
    private long dataChangesTime;//数据变更时间
    private long idByInsertTime;//第一次插入时间

    private boolean isDeleted;//是否删除标识置为删除

    private String userTag;
    private String otherText;

    /**
     * setState and the constructors store whatever int they receive, with no check against
     * BloodSugarState.
     */
    @BloodSugarState
    private int state;
    private float bloodSugar;

    public BsRecordModel() {

        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
        idByInsertTime = recordTime;
        state = 0;
        bloodSugar = 75.0F;


    }


    public float getBloodSugar() {
        return bloodSugar;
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

    @BloodSugarState
    public int getState() {
        return state;
    }

    public String getUserTag() {
        return userTag;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setBloodSugar(float bloodSugar) {
        this.bloodSugar = bloodSugar;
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

    public void setState(@BloodSugarState int state) {
        this.state = state;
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
        dest.writeInt(this.state);
        dest.writeFloat(this.bloodSugar);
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
        this.state = source.readInt();
        this.bloodSugar = source.readFloat();
        this.isDeleted = source.readByte() != 0;
        this.otherText = source.readString();
        this.userTag = source.readString();
    }

    /**
     * Stamps time as the no-arg constructor does, so two readings created in the same millisecond
     * share the primary key. Both arguments are stored unchecked.
     */
    @Ignore
    public BsRecordModel(@BloodSugarState int state, float bloodSugar) {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
        idByInsertTime = recordTime;
        this.state = state;
        this.bloodSugar = bloodSugar;
    }

    protected BsRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.state = in.readInt();
        this.bloodSugar = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<BsRecordModel> CREATOR = new Parcelable.Creator<BsRecordModel>() {
        @Override
        public BsRecordModel createFromParcel(Parcel source) {
            return new BsRecordModel(source);
        }

        @Override
        public BsRecordModel[] newArray(int size) {
            return new BsRecordModel[size];
        }
    };
}
