/*
 * Holds one chat line for the tb_chat Room table and as a Parcelable. Each message carries its
 * text, a direction in type (TYPE_RECEIVED or TYPE_SEND), a timestamp, an optional
 * AiDoctorResponse.AiDoctor and a say-hi flag. chatId is set only through setChatId. The parcel
 * writer and both readers share one field order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = ChatMessage.TABLE_NAME)
public class ChatMessage implements Parcelable {
    public static final String TABLE_NAME = "tb_chat";

    /**
     * The value of type for an incoming message; TYPE_SEND marks an outgoing one.
     */
    @Ignore
    public static final int TYPE_RECEIVED = 0;


    @Ignore
    public static final int TYPE_SEND = 1;

    /**
     * The constructor leaves this at 0, so Room assigns the next id when the message is inserted.
     */
    private @PrimaryKey(autoGenerate = true)
    long msgId;
    /**
     * The constructor does not set it, so it stays null until setChatId is called.
     */
    private String chatId;
    private String message;
    private int type;
    private long time;
    /**
     * Written as a nested Parcelable, so its class must implement Parcelable; it may be null.
     */
    private AiDoctorResponse.AiDoctor aiDoctor;
    private boolean isSayHi;

    /**
     * Fills every field except msgId and chatId.
     */
    public ChatMessage(String message, int type, long time, AiDoctorResponse.AiDoctor aiDoctor, boolean isSayHi) {
        this.message = message;
        this.type = type;
        this.time = time;
        this.aiDoctor = aiDoctor;
        this.isSayHi = isSayHi;
    }

    public AiDoctorResponse.AiDoctor getAiDoctor() {
        return aiDoctor;
    }

    public String getChatId() {
        return chatId;
    }

    public String getMessage() {
        return message;
    }

    public long getMsgId() {
        return msgId;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }


    public boolean isSayHi() {
        return isSayHi;
    }


    public static final Parcelable.Creator<ChatMessage> CREATOR = new Parcelable.Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel source) {
            return new ChatMessage(source);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };

    public void setAiDoctor(AiDoctorResponse.AiDoctor aiDoctor) {
        this.aiDoctor = aiDoctor;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setSayHi(boolean sayHi) {
        isSayHi = sayHi;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads in writeToParcel's order, which begins with chatId and then msgId. Reordering one side
     * without the other would misread every field after the change.
     */
    public void readFromParcel(Parcel source) {
        this.chatId = source.readString();
        this.msgId = source.readLong();
        this.message = source.readString();
        this.type = source.readInt();
        this.time = source.readLong();
        this.aiDoctor = source.readParcelable(AiDoctorResponse.AiDoctor.class.getClassLoader());
        this.isSayHi = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chatId);
        dest.writeLong(this.msgId);
        dest.writeString(this.message);
        dest.writeInt(this.type);
        dest.writeLong(this.time);
        dest.writeParcelable(this.aiDoctor, flags);
        dest.writeByte(this.isSayHi ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by CREATOR; it mirrors readFromParcel field for field.
     */
    protected ChatMessage(Parcel in) {
        this.chatId = in.readString();
        this.msgId = in.readLong();
        this.message = in.readString();
        this.type = in.readInt();
        this.time = in.readLong();
        this.aiDoctor = in.readParcelable(AiDoctorResponse.AiDoctor.class.getClassLoader());
        this.isSayHi = in.readByte() != 0;
    }

}
