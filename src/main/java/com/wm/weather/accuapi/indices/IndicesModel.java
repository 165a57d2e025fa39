package com.wm.weather.accuapi.indices;

import com.google.gson.annotations.SerializedName;

/**
 * One day of a daily index (for example tree pollen): its name, value and category, where the
 * category value runs from 1 (low) to 5 (extreme).
 */
public class IndicesModel {
    @SerializedName("Name")
    private String name;
    @SerializedName("ID")
    private int id;
    /**
     * Epoch seconds, returned unconverted, unlike the millisecond getters of the forecast models.
     */
    @SerializedName("EpochDateTime")
    private long epochDateTime;
    @SerializedName("Value")
    private float value;
    @SerializedName("Category")
    private String category;
    /**
     * 1 (low) to 5 (extreme), or 0 when the field is absent.
     */
    @SerializedName("CategoryValue")
    private int categoryValue;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public long getEpochDateTime() {
        return epochDateTime;
    }

    public float getValue() {
        return value;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryValue() {
        return categoryValue;
    }
}
