package com.NorbeLor.forecastpro.mobileappdevta.appwidget;

import android.content.Context;
import android.content.SharedPreferences;

import com.NorbeLor.forecastpro.mobileappdevta.App;

/**
 * Per-widget settings of the classic widgets, kept in their own preferences file.
 */
public final class AppWidgetConfig {

    private static final String PREFS_NAME = "app_widget_config";

    public final ClassicWidgetConfig classic21 = new ClassicWidgetConfig(WidgetType.CLASSIC_21);
    public final ClassicWidgetConfig classic41 = new ClassicWidgetConfig(WidgetType.CLASSIC_41);
    public final ClassicWidgetConfig classic42 = new ClassicWidgetConfig(WidgetType.CLASSIC_42);

    public static AppWidgetConfig getInstance() {
        return InstanceHolder.instance;
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Background opacity (0..1) of each placed widget of one type. The config screen and the
     * widget read and write the same key, one per widget id; an unset widget is fully
     * transparent.
     */
    public static class ClassicWidgetConfig {
        private final int widgetType;

        ClassicWidgetConfig(@WidgetType int widgetType) {
            this.widgetType = widgetType;
        }

        private String alphaKey(int widgetId) {
            return "KEY_WIDGET_BG_ALPHA_" + widgetType + "_" + widgetId;
        }

        public void saveAlpha(int widgetId, float alpha) {
            prefs().edit().putFloat(alphaKey(widgetId), alpha).apply();
        }

        public float getAlpha(int widgetId) {
            return prefs().getFloat(alphaKey(widgetId), 0f);
        }

        public float getBgAlpha(int widgetId) {
            return getAlpha(widgetId);
        }
    }

    private static final class InstanceHolder {
        private static final AppWidgetConfig instance = new AppWidgetConfig();
    }
}
