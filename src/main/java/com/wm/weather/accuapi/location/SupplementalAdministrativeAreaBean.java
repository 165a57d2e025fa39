package com.wm.weather.accuapi.location;

import com.google.gson.annotations.SerializedName;

/**
 * A lower administrative level (county, district) of a location; stored as JSON by
 * AreaBeanConverter.
 */
public class SupplementalAdministrativeAreaBean {
    /**
     * An int field, so it is 0 when "Level" is missing from the JSON.
     */
    @SerializedName("Level")
    private int level;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("EnglishName")
    private String englishName;

    public int getLevel() {
        return level;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getEnglishName() {
        return englishName;
    }
}
