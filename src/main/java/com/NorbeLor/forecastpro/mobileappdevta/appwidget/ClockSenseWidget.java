/*
 * Drives a clock-and-weather home-screen widget. onUpdate and the refresh broadcast first push the
 * bare widget_weather_sense layout to every instance, then ask WorkScheduler for a remote update.
 * When the fetched data arrives, updateAllWidgets rebuilds each placed instance through
 * updateWidget. Each rebuild fills in the location's time zone and name, an alarm click target,
 * today's low and high, and the current condition, then hands the whole view set to
 * AppWidgetManager. No state is kept between calls, and the temperature unit is read from
 * AppSettings on every rebuild.
 */
package com.NorbeLor.forecastpro.mobileappdevta.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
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
public class ClockSenseWidget extends AppWidgetProvider {
    //点击widget之后刷新
    private static final String REFRESH_ACTION = "com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClockSenseWidget.REFRSH";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without an action returns here before super.onReceive, so none of the
        // standard widget callbacks are dispatched for it.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            // The layout is reset before the remote update is scheduled, so the widget shows the
            // bare layout until new data arrives through updateAllWidgets.
            case REFRESH_ACTION:
                //定时刷新显示的数据
                refreshDefaultLayout(context);
                //安排Remote Update
                WorkScheduler.getInstance().scheduleRemoteUpdate();
                break;
        }
        // Every action, including the refresh one, still reaches super.onReceive, which dispatches
        // the standard widget broadcasts to onUpdate, onEnabled, onDeleted and the rest; the
        // custom refresh action matches none of them.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The given appWidgetIds are not consulted: showDefaultLayout resets every instance of
        // this provider at once through its ComponentName, and the scheduled remote update fills
        // them in later.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        //加入初始化布局内容
        showDefaultLayout(context);
        //安排Remote Update
        WorkScheduler.getInstance().scheduleRemoteUpdate();
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        //当Widget Options有变化时，比如手动改变Widget大小
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // onEnabled runs when the first instance of this provider is placed, so these two events
        // mark a first placement rather than every added widget.
        Analytics.logEvent("添加Widget");
        Analytics.logEvent("Widget相关", "添加widget种类", "clock_42");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // One event is logged per deletion callback, however many ids the array carries.
        Analytics.logEvent("移除Widget");
    }

    public static void showDefaultLayout(Context context) {
        // Updating by ComponentName replaces the views of every placed instance with the unfilled
        // layout, dropping any text, icons and click targets that updateWidget had set.
        ComponentName thisWidget = new ComponentName(context, ClockSenseWidget.class);
        RemoteViews remoteWidget = new RemoteViews(context.getPackageName(), R.layout.widget_weather_sense);
        AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteWidget);
    }

    /**
     * 创建点击刷新的PendingIntent（未绑定到视图）
     */
    public static void bindRefreshIntent(Context context, RemoteViews remoteViews) {
        Intent intent = new Intent(context,ClockSenseWidget.class);
        //REFRESH_ACTION更新ACTION名称
        intent.setAction(REFRESH_ACTION);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 恢复默认的展示布局
     *
     * @param context
     */
    public static void refreshDefaultLayout(Context context) {
        // Builds the same bare layout as showDefaultLayout; this is the one the refresh broadcast
        // goes through.
        ComponentName thisWidget = new ComponentName(context, ClockSenseWidget.class);
        RemoteViews remoteWidget = new RemoteViews(context.getPackageName(), R.layout.widget_weather_sense);
        AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteWidget);
    }

    /**
     * 刷新所有的AppWidget
     */
    public static void updateAllWidgets(Context context, Resource<CurrentConditionModel> current, Resource<DailyForecastModel> daily, LocationModel locationModel) {
        // A null current resource leaves all widgets untouched; daily and locationModel may be
        // null and only skip their own sections inside updateWidget.
        if (current == null) {
            return;
        }
        // Only ids bound to this provider are returned; with none placed the array is empty and
        // nothing is rebuilt.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, ClockSenseWidget.class));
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
        // The views start blank on every call and are applied as a full update at the end. Any
        // section skipped below therefore shows the layout's own content rather than earlier data.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_sense);

        AppWidgetManager gm = AppWidgetManager.getInstance(context);

        //时区保护
        if (locationModel != null) {
            if (locationModel.getTimeZone() != null) {
                String timeZoneId = locationModel.getTimeZone().getName();
                // setString calls setTimeZone(String) by reflection on each of the four views, so
                // each must offer that method. When the location has no time zone, these calls are
                // not made and the views keep their own default zone.
                views.setString(R.id.tc_week, "setTimeZone", timeZoneId);
                views.setString(R.id.tv_hour, "setTimeZone", timeZoneId);
                views.setString(R.id.tc_munite, "setTimeZone", timeZoneId);
                views.setString(R.id.tc_date, "setTimeZone", timeZoneId);
            }
            //站位城市名展示
            views.setTextViewText(R.id.tv_city_sense, locationModel.getLocationName());
        }

        //点击时间打开闹钟
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The alarm intent is wrapped with request code 0 and FLAG_UPDATE_CURRENT, so repeated
            // updates reuse one PendingIntent and refresh its extras instead of adding new ones.
            Intent alarmPendingIntent = DensityUtils.getAlarmIntent();
            PendingIntent alarmPI = PendingIntent.getActivity(context, 0, alarmPendingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.widget_time, alarmPI);
        }

        //设置最高最低温度
        if (daily != null && daily.data != null && daily.data.dailyForecasts != null && !daily.data.dailyForecasts.isEmpty()) {
            // Only the first forecast entry is read. A unit setting of 0 picks the Celsius
            // getters, and any other value picks the Fahrenheit ones. The low comes first, so a
            // low of 12 and a high of 20 gives "12° / 20 °".
            DailyForecastBean dayOne = daily.data.dailyForecasts.get(0);
            if (AppSettings.getTempUnit(context) == 0) {
                views.setTextViewText(R.id.tv_temp_max_min_sense, String.format(Locale.getDefault(), "%d° / %d °", dayOne.getTempMinC(), dayOne.getTempMaxC()));
            } else {
                views.setTextViewText(R.id.tv_temp_max_min_sense, String.format(Locale.getDefault(), "%d° / %d °", dayOne.getTempMinF(), dayOne.getTempMaxF()));
            }
        }

        //当前天气
        CurrentConditionModel dataModel = current.data;
        if (dataModel != null) {
            // The icon resource depends on both the condition id and the daytime flag, as mapped
            // by WeatherMapper.
            views.setImageViewResource(R.id.img_weather_icon_sense, WeatherMapper.getWeatherIcon(dataModel.getIconId(), dataModel.isDayTime()));

            //设置天气描述
            views.setTextViewText(R.id.widget_sense_tem_value,dataModel.getWeatherDesc());

            //设置当前的天气温度
            if (AppSettings.getTempUnit(context) == 0) {
                // Math.round rounds halves upward, so 21.5 shows as 22° and -2.5 as -2°.
                views.setTextViewText(R.id.tv_temp_value_sense, Math.round(dataModel.getTempC()) + "°");
            } else {
                views.setTextViewText(R.id.tv_temp_value_sense, Math.round(dataModel.getTempF()) + "°");
            }

            //点击Widget跳转到应用首页
            PendingIntent pendingIntent = HomeActivity.createPendingIntent(context, "ACTION_FROM_WIDGET");
            views.setOnClickPendingIntent(R.id.view_widget_root_sense, pendingIntent);
        }
        //显示对应的View

        gm.updateAppWidget(appWidgetId, views);
    }

}
