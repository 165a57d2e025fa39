/*
 * Room type converters that store an AiDoctor object and an ArrayList of Long values as JSON text
 * columns through Gson, and parse them back when rows are read.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.TypeConverter;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class RoomConverters {

    @TypeConverter
    public static String aiDoctorToString(AiDoctorResponse.AiDoctor aiDoctor) {
        Gson gson = new Gson();

        return gson.toJson(aiDoctor);
    }

    @TypeConverter
    public static String longListToString(ArrayList<Long> companies) {
        Gson gson = new Gson();

        return gson.toJson(companies);
    }

    /**
     * The TypeToken keeps the Long element type, so Gson builds Long entries rather than its
     * default Double for untyped numbers. A null column yields null.
     */
    @TypeConverter
    public static ArrayList<Long> stringToLongList(String data) {
        Gson gson = new Gson();

        Type listType = new TypeToken<ArrayList<Long>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static AiDoctorResponse.AiDoctor stringToAiDoctor(String data) {
        Gson gson = new Gson();

        Type listType = new TypeToken<AiDoctorResponse.AiDoctor>() {
        }.getType();

        return gson.fromJson(data, listType);
    }
}
