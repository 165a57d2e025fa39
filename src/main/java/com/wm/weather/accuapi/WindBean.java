/*
 * Holds a wind reading, namely a speed with a numeric unit code and a direction. Gson fills it
 * from the JSON Speed and Direction fields, Room stores it as prefixed embedded columns, and it
 * travels between Android components as a Parcelable. Getters convert the speed to km/h, mph or
 * m/s.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 风速
 *
 */
public class WindBean implements Parcelable {
    @SerializedName("Speed")
    @Embedded(prefix = "spreed")
    private UnitValueBean speed;
    /**
     * 风向
     */
    @SerializedName("Direction")
    @Embedded(prefix = "dir")
    private DirectionBean direction;

    public DirectionBean getDirection() {
        return direction;
    }

    /**
     * Prefers the localized name and falls back to English only when the localized value is null,
     * so an empty localized string is still returned.
     */
    public String getDirectionName(){
        String directinName="";
        if (direction.getLocalized()!=null){
            directinName=direction.getLocalized();
        }else {
            directinName=direction.getEnglish();
        }
        return directinName;
    }

    public int getDirectionValue(){
        return direction.getDegrees();
    }

    /**
     * 风速
     */
    public UnitValueBean getSpeed() {
        return speed;
    }

    /**
     * Parses the text value as a float, so non-numeric text throws NumberFormatException. Unit 7
     * passes through, unit 9 is converted from mph, and any other unit or a null speed yields 0.
     */
    public float getSpeedByKmh() {
        if (speed != null) {
            if (speed.getUnitType() == 7) {//kmh
                return  SpeedFormatter.formatKmh( Float.parseFloat(speed.getValue()));
            } else if (speed.getUnitType() == 9) {//mph -> kmh
                float kmh = UnitConverter.mphToKmh( Float.parseFloat(speed.getValue()));
                return  SpeedFormatter.formatKmh(kmh);
            }
        }
        return 0;
    }
    /**
     * Mirror of getSpeedByKmh with the roles of units 7 and 9 swapped.
     */
    public float getSpeedByMph() {
        if (speed != null) {
            if (speed.getUnitType() == 9) {//mph
                return SpeedFormatter.formatMph(Float.parseFloat(speed.getValue()));
            } else if (speed.getUnitType() == 7) {//kmh -> mph
                float mph = UnitConverter.kmhToMph(Float.parseFloat(speed.getValue()));
                return SpeedFormatter.formatMph(mph);
            }
        }
        return 0;
    }
    public float getSpeedByMs() {
        // Derives m/s from the km/h figure and rounds half-up to one decimal. For example, 36 km/h
        // gives 10.0, and 20 km/h gives 5.555…, which rounds to 5.6.
        BigDecimal bigDecimal= new BigDecimal(getSpeedByKmh() / 3.6 );
        return bigDecimal.setScale(1, RoundingMode.HALF_UP).floatValue();
    }
    public void setDirection(DirectionBean direction) {
        this.direction = direction;
    }

    public void setSpeed(UnitValueBean speed) {
        this.speed = speed;
    }

    public WindBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, speed first and
        // then direction, or the fields would be read into each other.
        dest.writeParcelable(this.speed, flags);
        dest.writeParcelable(this.direction, flags);
    }

    protected WindBean(Parcel in) {
        this.speed = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.direction = in.readParcelable(DirectionBean.class.getClassLoader());
    }

    public static final Creator<WindBean> CREATOR = new Creator<WindBean>() {
        @Override
        public WindBean createFromParcel(Parcel source) {
            return new WindBean(source);
        }

        @Override
        public WindBean[] newArray(int size) {
            return new WindBean[size];
        }
    };
}
