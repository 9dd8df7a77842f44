/*
 * Builds a sticky weather notification with a compact and an expanded custom layout from current
 * conditions, the first daily entry and a location. NotificationFactory creates it, and
 * buildNotification then fills both RemoteViews, attaches them to the builder inherited from
 * NotificationBase, and returns the built Notification, or null when required data is missing. The
 * hourly list is accepted but never read. Both layouts show the same current values, and only the
 * expanded one gets a row for each later day.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherIconMapper;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;

// draws the dark-themed notification with up to 6 daily forecast items
public class BlackWeatherNotification extends NotificationBase{

    protected BlackWeatherNotification(Context context, String channelId) {
        super(context, channelId);
    }

    @Override
    public Notification buildNotification(
            final CurrentConditionModel currCond,
            final List<HourlyForecastModel> hourlyForecasts,
            final DailyForecastModel dailyForecast,
            final LocationModel location
    ) {
        // Returns null instead of a notification when current conditions, the location or every
        // daily entry is missing, because entry 0 is read below; hourlyForecasts is not checked
        // since nothing here reads it.
        if (currCond == null || dailyForecast == null
                || dailyForecast.dailyForecasts == null
                || dailyForecast.dailyForecasts.isEmpty()
                || location == null) return null;

        // The first daily entry supplies the max/min shown next to the current temperature, and
        // the row loop starts at index 1 so this entry is not drawn again.
        DailyForecastBean daily = dailyForecast.dailyForecasts.get(0);

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_black_weather);
        RemoteViews remoteViewsBig = new RemoteViews(getPackageName(), R.layout.notification_black_weather_big);
        builder.setCustomContentView(remoteViews);
        builder.setCustomBigContentView(remoteViewsBig);
        int temp, maxT, minT;
        // Unit 0 selects the Celsius getters and any other value the Fahrenheit ones; only the
        // current temperature is rounded, e.g. 21.6 becomes 22, while daily max and min are
        // already whole numbers.
        if (getTempUnit() == 0) {
            temp = Math.round(currCond.getTempC());
            maxT = daily.getTempMaxC();
            minT = daily.getTempMinC();
        } else {
            temp = Math.round(currCond.getTempF());
            maxT = daily.getTempMaxF();
            minT = daily.getTempMinF();
        }

        // Formats with the device locale, so 22 shows as "22°" and max 25 with min 14 as
        // "25°/14°"; the same strings go to both layouts.
        remoteViews.setTextViewText(
                R.id.tv_temp,
                String.format(Locale.getDefault(), "%d°", temp));
        remoteViews.setTextViewText(R.id.tv_max_min_temp,
                String.format(Locale.getDefault(), "%d°/%d°", maxT, minT));

        remoteViewsBig.setTextViewText(
                R.id.tv_temp,
                String.format(Locale.getDefault(), "%d°", temp));
        remoteViewsBig.setTextViewText(R.id.tv_max_min_temp,
                String.format(Locale.getDefault(), "%d°/%d°", maxT, minT));

        builder.setTicker(String.format(Locale.getDefault(), "%d°", temp)); // temp
        builder.setSmallIcon(WeatherIconMapper.getWeatherIcon(temp)); // small icon chosen by temperature

        remoteViews.setTextViewText(R.id.tv_location, location.getLocationName()); // location
        remoteViews.setTextViewText(R.id.tv_weather_text, currCond.getWeatherDesc()); // description

        remoteViewsBig.setTextViewText(R.id.tv_location, location.getLocationName()); // location
        remoteViewsBig.setTextViewText(R.id.tv_weather_text, currCond.getWeatherDesc()); // description

        remoteViews.setImageViewResource(
                R.id.img_weather_icon,
                WeatherMapper.getWeatherIcon(currCond.getIconId(), currCond.isDayTime())
        );
        remoteViewsBig.setImageViewResource(
                R.id.img_weather_icon,
                WeatherMapper.getWeatherIcon(currCond.getIconId(), currCond.isDayTime())
        );

        // Capping at 7 limits the rows to six later days: with 10 entries i runs 1 to 6, with 3
        // entries only 1 and 2, and with a single entry no row is drawn.
        int size = Math.min(7,dailyForecast.dailyForecasts.size());
        // Clears any children the layout itself declares in this container, so only the rows added
        // below appear.
        remoteViewsBig.removeAllViews(R.id.notification_linear);
        for (int i = 1; i < size; i++) {
            DailyForecastBean dayForecastBean = dailyForecast.dailyForecasts.get(i);
            // Each row gets its own item layout; its weekday name is worked out in the location's
            // time zone rather than the device's, so the day matches the forecast place.
            RemoteViews remoteViewsItem = new RemoteViews(getPackageName(), R.layout.notification_black_item);
            // temperature
            if (getTempUnit() == 0) {
                remoteViewsItem.setTextViewText(
                        R.id.tv_week_temp,
                        String.format(Locale.getDefault(), "%d°/%d°", dayForecastBean.getTempMaxC(),
                                dayForecastBean.getTempMinC()));
            } else {
                remoteViewsItem.setTextViewText(
                        R.id.tv_week_temp,
                        String.format(Locale.getDefault(), "%d°/%d°", dayForecastBean.getTempMaxF(),
                                dayForecastBean.getTempMinF()));
            }
            // day of week
            remoteViewsItem.setTextViewText(
                    R.id.tv_week_day,
                    TimeFormatUtils.getDayOfWeekName(dayForecastBean.getEpochDateMillis(), location.getTimeZone().toTimeZone()));
            remoteViewsBig.addView(R.id.notification_linear,remoteViewsItem);
            // Row icons always use the daytime variant of each day's icon.
            remoteViewsItem.setImageViewResource(R.id.img_weekly_icon,WeatherMapper.getWeatherIcon(dayForecastBean.getDayIcon(),true));
        }

        // The switch button in either layout opens the theme style screen through getSwitchIntent,
        // while a tap elsewhere uses the content intent set in NotificationBase.
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_switch_next, getSwitchIntent());
        remoteViewsBig.setOnClickPendingIntent(R.id.btn_notification_switch_next, getSwitchIntent());

        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the notification from being removed by the clear-all action.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }
}
