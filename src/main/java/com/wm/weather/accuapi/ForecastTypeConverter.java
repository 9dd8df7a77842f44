/*
 * Lets Room store several non-primitive forecast fields in single text columns. Each pair of
 * static methods turns one type into JSON with a shared Gson instance and then back into the
 * object. Room matches each column to the pair whose parameter and return types fit it.
 */
package com.wm.weather.accuapi;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.weather.accuapi.current.PressureTendency;
import com.wm.weather.accuapi.current.TemperatureSummaryBean;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converters for the object columns of the forecast tables: each object is stored as its
 * JSON text and read back with Gson. Null stays null.
 */
public class ForecastTypeConverter {
    /**
     * One Gson instance is reused rather than built on every conversion.
     */
    private static final Gson GSON = new Gson();
    /**
     * A TypeToken keeps the element type that erasure drops; with a raw List.class, Gson would
     * read the items as maps instead of DailyForecastBean.
     */
    private static final Type DAILY_LIST = new TypeToken<List<DailyForecastBean>>() {
    }.getType();

    @TypeConverter
    public static String fromDailyList(List<DailyForecastBean> list) {
        return list == null ? null : GSON.toJson(list, DAILY_LIST);
    }

    @TypeConverter
    public static List<DailyForecastBean> toDailyList(String json) {
        return GSON.fromJson(json, DAILY_LIST);
    }

    /**
     * Shared by the single-object converters; the list converter writes with DAILY_LIST so Gson
     * uses the declared element type.
     */
    private static String toJson(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static String fromUnitBeans(UnitBeans value) {
        return toJson(value);
    }

    @TypeConverter
    public static UnitBeans toUnitBeans(String json) {
        return GSON.fromJson(json, UnitBeans.class);
    }

    @TypeConverter
    public static String fromWind(WindBean value) {
        return toJson(value);
    }

    @TypeConverter
    public static WindBean toWind(String json) {
        return GSON.fromJson(json, WindBean.class);
    }

    @TypeConverter
    public static String fromPressureTendency(PressureTendency value) {
        return toJson(value);
    }

    @TypeConverter
    public static PressureTendency toPressureTendency(String json) {
        return GSON.fromJson(json, PressureTendency.class);
    }

    @TypeConverter
    public static String fromTemperatureSummary(TemperatureSummaryBean value) {
        return toJson(value);
    }

    @TypeConverter
    public static TemperatureSummaryBean toTemperatureSummary(String json) {
        return GSON.fromJson(json, TemperatureSummaryBean.class);
    }
}
