/*
 * Drives a 4x2 weather widget showing a clock, the location name, today's low and high, and the
 * current condition over a condition-dependent background image. The refresh broadcast and
 * onUpdate both reset every instance to the plain widget_layout_4x2_normal layout and ask
 * WorkScheduler for a remote update. The fetched data later arrives through updateAllWidgets,
 * which rebuilds each placed instance with updateWidget. No state is held between calls, and the
 * temperature unit is read from AppSettings on each rebuild.
 */
package com.NorbeLor.forecastpro.mobileappdevta.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;

/**
 * Implementation of App Widget functionality.
 */
public class NormalWeatherWidget42 extends AppWidgetProvider {
    /**
     * The action string contains this class's name and is matched exactly in onReceive to start
     * the reset-and-reschedule path.
     */
    private static final String REFRESH_ACTION = "com.NorbeLor.forecastpro.mobileappdevta.appwidget.NormalWeatherWidget42.REFRSH";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without an action return before super.onReceive, so they never reach the
        // standard widget callbacks.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case REFRESH_ACTION:
                // Resetting to the bare layout first means the widget stays empty until the
                // scheduled remote update calls updateAllWidgets.
                refreshDefaultLayout(context);
                //安排Remote Update
                WorkScheduler.getInstance().scheduleRemoteUpdate();
                break;
        }
        // Standard widget broadcasts are dispatched here to onUpdate, onEnabled and onDeleted; the
        // custom refresh action falls through without matching any of them.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Resets all instances of this provider by ComponentName rather than the ids passed in;
        // their content is restored only when the remote update delivers data.
        showDefaultLayout(context);
        //安排Remote Update
        WorkScheduler.getInstance().scheduleRemoteUpdate();
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Logged when the first instance of this provider appears, tagged with this widget's kind.
        Analytics.logEvent("添加Widget");
        Analytics.logEvent("Widget相关", "添加widget种类", "normal_42");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // One removal event per callback, regardless of how many ids were deleted.
        Analytics.logEvent("移除Widget");
    }

    /**
     * 加入初始化的展示布局
     *
     * @param context
     */
    public static void showDefaultLayout(Context context) {
        // A ComponentName update replaces the views of every placed instance with the unfilled
        // layout, clearing text, images and click targets.
        ComponentName thisWidget = new ComponentName(context, NormalWeatherWidget42.class);
        RemoteViews remoteWidget = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x2_normal);
        AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteWidget);
    }

    /**
     * 创建点击刷新的PendingIntent（未绑定到视图）
     */
    public static void bindRefreshIntent(Context context, RemoteViews remoteViews) {
        Intent refreshIntent = new Intent(context, NormalWeatherWidget42.class).setAction(REFRESH_ACTION);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 恢复默认的展示布局
     *
     * @param context
     */
    public static void refreshDefaultLayout(Context context) {
        // Produces the same bare layout as showDefaultLayout, reached from the refresh broadcast.
        ComponentName thisWidget = new ComponentName(context, NormalWeatherWidget42.class);
        RemoteViews remoteWidget = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x2_normal);
        AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteWidget);
    }

    /**
     * 刷新所有的AppWidget
     */
    public static void updateAllWidgets(Context context, Resource<CurrentConditionModel> current, Resource<DailyForecastModel> daily, LocationModel locationModel) {
        // Without a current resource no widget is touched; a null daily or locationModel only
        // skips that part of each rebuild.
        if (current == null) {
            return;
        }
        // The ids cover only instances of this provider; an empty array means no rebuilds.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, NormalWeatherWidget42.class));
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetId, current, daily, locationModel);
        }
    }

    /**
     * 刷新每个Widget的数据
     */
    public static void updateWidget(Context context, int appWidgetId, Resource<CurrentConditionModel> current, Resource<DailyForecastModel> daily, LocationModel locationModel) {
        if (current == null) {
            return;
        }
        // Fresh views on each call are applied as a full update, so any section skipped below
        // shows the layout's defaults, not stale values.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x2_normal);
        AppWidgetManager gm = AppWidgetManager.getInstance(context);
        //时区保护
        if (locationModel != null) {
            if (locationModel.getTimeZone() != null) {
                String timeZoneId = locationModel.getTimeZone().getName();
                // Each setString invokes setTimeZone(String) reflectively, so the three clock
                // views must provide that method.
                views.setString(R.id.tc_date, "setTimeZone", timeZoneId);
                views.setString(R.id.tc_time, "setTimeZone", timeZoneId);
                views.setString(R.id.tc_time_ap, "setTimeZone", timeZoneId);
                // The location name is written only inside the time-zone branch, so a location
                // without a time zone leaves tv_location showing the layout's own text.
                views.setTextViewText(R.id.tv_location, locationModel.getLocationName());
            }
        }

        //设置最高最低温度
        if (daily != null && daily.data != null && daily.data.dailyForecasts != null && !daily.data.dailyForecasts.isEmpty()) {
            // Reads only the first forecast entry. A unit setting of 0 uses Celsius and anything
            // else uses Fahrenheit, low first; a low of 54 and high of 68 °F reads "54° / 68 °".
            DailyForecastBean dayOne = daily.data.dailyForecasts.get(0);
            if (AppSettings.getTempUnit(context) == 0) {
                views.setTextViewText(R.id.tv_temp_max_min, String.format(Locale.getDefault(), "%d° / %d °", dayOne.getTempMinC(), dayOne.getTempMaxC()));
            } else {
                views.setTextViewText(R.id.tv_temp_max_min, String.format(Locale.getDefault(), "%d° / %d °", dayOne.getTempMinF(), dayOne.getTempMaxF()));
            }
        }

        //当前天气
        CurrentConditionModel dataModel = current.data;
        if (dataModel != null) {
            // Both images come from the same condition id and day flag: getWeatherIcon supplies
            // the foreground icon and getWidgetIcon the img_bg image.
            views.setImageViewResource(R.id.img_icon, WeatherMapper.getWeatherIcon(dataModel.getIconId(), dataModel.isDayTime()));
            views.setImageViewResource(R.id.img_bg, WeatherMapper.getWidgetIcon(dataModel.getIconId(), dataModel.isDayTime()));

            views.setTextViewText(R.id.tv_weather_desc, dataModel.getWeatherDesc());

            //设置当前的天气温度和单位
            if (AppSettings.getTempUnit(context) == 0) {
                // The unit letter lives in its own view, so the number carries only the degree
                // sign; 21.5 °C shows as 22° beside C.
                views.setTextViewText(R.id.tv_temp, Math.round(dataModel.getTempC()) + "°");
                views.setTextViewText(R.id.tv_temp_unit, "C");
            } else {
                views.setTextViewText(R.id.tv_temp, Math.round(dataModel.getTempF()) + "°");
                views.setTextViewText(R.id.tv_temp_unit, "F");
            }

            //点击Widget跳转到应用首页
            PendingIntent pendingIntent = HomeActivity.createPendingIntent(context, "ACTION_FROM_WIDGET");
            views.setOnClickPendingIntent(R.id.widget_root, pendingIntent);
        }

        //进行刷新
        gm.updateAppWidget(appWidgetId, views);
    }
}
