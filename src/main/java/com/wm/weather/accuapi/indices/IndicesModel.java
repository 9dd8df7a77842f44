package com.wm.weather.accuapi.indices;

import com.google.gson.annotations.SerializedName;

/**
 * One day's value of a weather index (e.g. running or UV) and its category text.
 */
public class IndicesModel {
    @SerializedName("Value")
    private float value;
    @SerializedName("Category")
    private String category;

    public float getValue() {
        return value;
    }

    public String getCategory() {
        return category;
    }
}
