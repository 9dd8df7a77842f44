/*
 * Drives a daily-forecast widget showing the city, the current condition and temperature, today's
 * low and high, and up to four following days as rows added to a grid. The refresh broadcast and
 * onUpdate reset every instance to the bare widget_weather_daily layout and schedule a remote
 * update through WorkScheduler. updateAllWidgets later rebuilds each placed instance via
 * updateWidget. Day names in the rows are computed in the location's time zone when one is known,
 * otherwise in the device default. Each rebuild starts from new RemoteViews, so sections without
 * data fall back to the layout's content.
 */
package com.NorbeLor.forecastpro.mobileappdevta.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Implementation of App Widget functionality.
 */
public class WeatherDailyWidget extends AppWidgetProvider {
    private static final String LOG_TAG = "WeatherDailyWidget";
    /**
     * Matched exactly in onReceive; the string carries this class's name, so it differs from the
     * other providers' refresh actions.
     */
    private static final String REFRESH_ACTION = "com.NorbeLor.forecastpro.mobileappdevta.appwidget.WeatherDailyWidget.REFRSH";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing action ends handling here, before super.onReceive can dispatch anything.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case REFRESH_ACTION:
                //恢复默认的展示布局
                refreshDefaultLayout(context);
                //安排Remote Update
                WorkScheduler.getInstance().scheduleRemoteUpdate();
                break;
        }
        // Every other action reaches super.onReceive, which routes the standard widget broadcasts
        // to onUpdate, onEnabled and onDeleted.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The ids passed in are not used; the reset below covers all instances, and the remote
        // update supplies their data later.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        //加载默认的布局
        showDefaultLayout(context);
        //安排Remote Update
        WorkScheduler.getInstance().scheduleRemoteUpdate();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Runs when the first instance of this provider is placed, tagging the event with this
        // widget kind.
        Analytics.logEvent("添加Widget");
        Analytics.logEvent("Widget相关", "添加widget种类", "widget_daily");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // One event per deletion callback, however many ids it holds.
        Analytics.logEvent("移除Widget");
    }

    /*******************************以上是重写的特定方法**********************************/


    /**
     * 设置当前的小部件显示默认的布局
     *
     * @param context
     */
    public static void showDefaultLayout(Context context) {
        // Updating by ComponentName replaces every instance's views with the empty layout,
        // discarding rows, text and click targets from earlier rebuilds.
        ComponentName thisWidget = new ComponentName(context, WeatherDailyWidget.class);
        RemoteViews remoteWidget = new RemoteViews(context.getPackageName(), R.layout.widget_weather_daily);
        AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteWidget);
    }

    /**
     * 创建点击刷新的PendingIntent（未绑定到视图）
     */
    public static void bindRefreshIntent(Context context, RemoteViews remoteViews) {
        //点击刷新
        Intent refreshIntent = new Intent(context, WeatherDailyWidget.class).setAction(REFRESH_ACTION);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    }

    /**
     * 恢复默认的展示布局
     *
     * @param context
     */
    public static void refreshDefaultLayout(Context context) {
        // Same bare layout as showDefaultLayout, used by the refresh broadcast.
        ComponentName thisWidget = new ComponentName(context, WeatherDailyWidget.class);
        RemoteViews remoteWidget = new RemoteViews(context.getPackageName(), R.layout.widget_weather_daily);
        AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteWidget);
    }

    /**
     * 刷新所有的AppWidget
     */
    public static void updateAllWidgets(Context context, Resource<CurrentConditionModel> current, Resource<DailyForecastModel> daily, LocationModel locationModel) {

        // A null current resource means no instance is rebuilt; daily and locationModel may still
        // be null.
        if (current == null) {
            return;
        }
        // Returns only this provider's instance ids; an empty array results in no work.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WeatherDailyWidget.class));
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetId, current, daily, locationModel);
        }
    }

    /**
     * 刷新每个Widget的数据
     */
    public static void updateWidget(Context context, int appWidgetId, Resource<CurrentConditionModel> current, Resource<DailyForecastModel> daily, LocationModel locationModel) {
        //没有数据的刷新
        if (current == null) {
            return;
        }
        // New views on each call are sent as a full update, so nothing from a previous rebuild
        // survives in sections skipped below.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_daily);

        // The device default zone is used for day names unless the location supplies its own zone
        // below.
        TimeZone zone = TimeZone.getDefault();
        if (locationModel != null) {
            views.setTextViewText(R.id.tv_city, locationModel.getLocationName());
            if (locationModel.getTimeZone() != null) {
                // The location's zone replaces the default only when present, so row day names
                // follow the forecast place rather than the device.
                zone = locationModel.getTimeZone().toTimeZone();
            }
        }
        // A missing or empty daily list skips this whole block, leaving the grid and the header
        // low and high as the layout defines them.
        if (daily != null && daily.data != null && daily.data.dailyForecasts != null && !daily.data.dailyForecasts.isEmpty()) {
            //移除grid中的所有子View进行刷新
            views.removeAllViews(R.id.grid_daily_weather);
            //设置最多的显示长度
            int useDays = Math.min(5, daily.data.dailyForecasts.size());
            //把对应的数据设置到Remote View
            for (int i = 0; i < useDays; i++) {
                // useDays caps the entries read at five. Index 0 fills the header and each later
                // index adds one row, so seven forecasts give four rows and a single forecast
                // gives none.
                DailyForecastBean dayOne = daily.data.dailyForecasts.get(i);
                // The header uses the default locale and a tilde format: a low of 12 and a high of
                // 20 in the chosen unit reads "12° ~ 20 °". A unit setting of 0 selects Celsius,
                // and any other value Fahrenheit.
                if (i == 0) {
                    //加载最高最低温度
                    if (AppSettings.getTempUnit(context) == 0) {
                        views.setTextViewText(R.id.tv_temp_max_min, String.format(Locale.getDefault(), "%d° ~ %d °", dayOne.getTempMinC(), dayOne.getTempMaxC()));
                    } else {
                        views.setTextViewText(R.id.tv_temp_max_min, String.format(Locale.getDefault(), "%d° ~ %d °", dayOne.getTempMinF(), dayOne.getTempMaxF()));
                    }

                } else {
                    // Each row is its own widget_item_daily RemoteViews, filled and then appended
                    // to the grid in forecast order after the grid's existing children are
                    // cleared.
                    RemoteViews itemView = new RemoteViews(context.getPackageName(), R.layout.widget_item_daily);
                    //添加显示的星期
                    itemView.setTextViewText(R.id.tv_week_day, TimeFormatUtils.getDayOfWeekName(dayOne.getEpochDateMillis(), zone));
                    //添加天气和温度Group
                    if (AppSettings.getTempUnit(context) == 0) {
                        // Locale.ENGLISH keeps the row digits in ASCII whatever the device locale;
                        // a low of 12 and high of 20 reads "12°/20°".
                        itemView.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, "%d°/%d°", dayOne.getTempMinC(), dayOne.getTempMaxC()));
                    } else {
                        itemView.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, "%d°/%d°", dayOne.getTempMinF(), dayOne.getTempMaxF()));
                    }
                    // Rows always use the day variant of the icon, since true is passed as the
                    // daytime flag together with the entry's day icon id.
                    itemView.setImageViewResource(R.id.img_weather_item_icon, WeatherMapper.getWeatherIcon(dayOne.getDayIcon(), true));

                    //添加当前的ItemView
                    views.addView(R.id.grid_daily_weather, itemView);
                }

            }
        }

        //当前天气
        CurrentConditionModel dataModel = current.data;
        // With no current data the icon, description, temperature and background keep their layout
        // defaults.
        if (dataModel != null) {

            views.setImageViewResource(R.id.img_weather_icon, WeatherMapper.getWeatherIcon(dataModel.getIconId(), dataModel.isDayTime()));
            views.setTextViewText(R.id.tv_weather_desc, dataModel.getWeatherDesc());
            // roundTemp starts as the rounded Celsius value and is replaced by the rounded
            // Fahrenheit value when the unit setting is not 0; 21.5 °C gives 22, and -2.5 gives
            // -2.
            int roundTemp = Math.round(dataModel.getTempC());
            //设置当前的天气温度
            if (AppSettings.getTempUnit(context) == 0) {
                views.setTextViewText(R.id.tv_temp_value, roundTemp + "°" );
            } else {
                roundTemp = Math.round(dataModel.getTempF());
                views.setTextViewText(R.id.tv_temp_value, roundTemp + "°");
            }
            //设置天气图标和背景
            views.setImageViewResource(R.id.img_weather_icon, WeatherMapper.getWeatherIcon(dataModel.getIconId(), dataModel.isDayTime()));
            // The background image comes from getWidgetIcon with the same condition id and day
            // flag as the foreground icon.
            views.setImageViewResource(R.id.img_weather_bg, WeatherMapper.getWidgetIcon(dataModel.getIconId(), dataModel.isDayTime()));
        }

        //点击Widget跳转到应用首页
        PendingIntent pendingIntent = HomeActivity.createPendingIntent(context, "ACTION_FROM_WIDGET");
        // Here the click target is bound even when current data is null, as long as the current
        // resource itself is not.
        views.setOnClickPendingIntent(R.id.view_widget_root, pendingIntent);

        //显示对应的View
        AppWidgetManager mgr = AppWidgetManager.getInstance(context);
        // Applies the assembled views, including the added grid rows, to this one instance.
        mgr.updateAppWidget(appWidgetId, views);
    }

}
