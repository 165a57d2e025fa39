/*
 * Room type converters that store a list of SupplementalAdministrativeAreaBean as one JSON text
 * column via Gson and rebuild the list on read.
 */
package com.wm.weather.accuapi;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.weather.accuapi.location.SupplementalAdministrativeAreaBean;

import java.util.List;

public class AreaBeanConverter {


    @TypeConverter
    public static String toJson2(List<SupplementalAdministrativeAreaBean> list) {
        return new Gson().toJson(list);
    }


    @TypeConverter
    public static List<SupplementalAdministrativeAreaBean> fromJson2(String json) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds beans instead of
        // generic maps.
        List<SupplementalAdministrativeAreaBean> pojo = new Gson().fromJson(json, new TypeToken<List<SupplementalAdministrativeAreaBean>>() {
        }.getType());
        return pojo;
    }
}
