/*
 * An alarm's settings, stored as a Room table row and passed between components as a Parcelable.
 * recordTime serves as both the creation stamp and the primary key. The typed constructor sets it
 * together with an all-ones repeat pattern, while Room builds rows through the no-arg constructor
 * and the setters.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.common.utils.DateUtils;

@Entity(tableName = AlarmModel.ALARM_TABLE)
public class AlarmModel implements Parcelable {
    public static final String ALARM_TABLE = "ALARM_TABLE";
    /**
     * Seven day labels beginning with SUN. The typed constructor gives repeatDays the same number
     * of characters.
     */
    public static final String[] WEEK = { "SUN", "MON", "TUS", "WED", "THU", "FRI", "SAT" };
    @PrimaryKey
    private long recordTime;//创建时间
    private long alarmTime;
    private long startMinute;//单位分

    private String repeatDays; //0-6
    private boolean isOpen;
    private int alarmType;

    public long getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmTimeStr() {
        return DateUtils.formatDate(alarmTime, "HH:mm");
    }

    public int getAlarmType() {
        return alarmType;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public long getStartMinute() {
        return startMinute;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public void setStartMinute(long startMinute) {
        this.startMinute = startMinute;
    }

    public AlarmModel() {

    }

    /**
     * Stamps recordTime with the current millisecond, so two alarms built in the same millisecond
     * share a primary key. repeatDays starts as seven '1' characters, and alarmTime, startMinute
     * and isOpen keep their Java defaults of 0, 0 and false.
     */
    @Ignore
    public AlarmModel(@AlarmType int type) {
        this.alarmType = type;
        recordTime = System.currentTimeMillis();
        repeatDays = "1111111";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.alarmTime);
        dest.writeLong(this.startMinute);
        dest.writeString(this.repeatDays);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeInt(this.alarmType);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel; it is not part of the
     * Parcelable interface.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.alarmTime = source.readLong();
        this.startMinute = source.readLong();
        this.repeatDays = source.readString();
        this.isOpen = source.readByte() != 0;
        this.alarmType = source.readInt();
    }

    protected AlarmModel(Parcel in) {
        this.recordTime = in.readLong();
        this.alarmTime = in.readLong();
        this.startMinute = in.readLong();
        this.repeatDays = in.readString();
        this.isOpen = in.readByte() != 0;
        this.alarmType = in.readInt();
    }

    public static final Parcelable.Creator<AlarmModel> CREATOR = new Parcelable.Creator<AlarmModel>() {
        @Override
        public AlarmModel createFromParcel(Parcel source) {
            return new AlarmModel(source);
        }

        @Override
        public AlarmModel[] newArray(int size) {
            return new AlarmModel[size];
        }
    };
}
