/*
 * Builds a sticky weather notification whose expanded layout shows a strip of upcoming hours
 * instead of days. buildNotification returns null unless current conditions, a non-empty hourly
 * list, a non-empty daily list and a location are all given. It fills both layouts with the
 * current temperature, the first day's max/min, the location, the description, the icon and a
 * background from getBackgroundResId, then adds up to six hourly rows. Hour labels follow the
 * 12/24-hour setting from TimeFormatUtils and the location's time zone.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.notification;

import android.app.Notification;
import android.content.Context;
import android.support.annotation.DrawableRes;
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

// draws the hourly style durable notification
public class HourlyChartNotification extends NotificationBase {

    protected HourlyChartNotification(final Context context, final String channelId) {
        super(context, channelId);
    }

    @Override
    public Notification buildNotification(
            final CurrentConditionModel currCond,
            final List<HourlyForecastModel> hourlyForecasts,
            final DailyForecastModel dailyForecast,
            final LocationModel location
    ) {
        // Unlike the daily styles this one also needs at least one hourly entry, and daily entry 0
        // is still read for the max/min header, so both lists must be non-empty.
        if (currCond == null || hourlyForecasts == null || dailyForecast == null
                || dailyForecast.dailyForecasts == null || location == null
                || hourlyForecasts.isEmpty()
                || dailyForecast.dailyForecasts.isEmpty()) return null;

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_hourly_chart);
        RemoteViews remoteViewsBig = new RemoteViews(getPackageName(), R.layout.notification_hourly_chart_big);
        builder.setCustomContentView(remoteViews);
        builder.setCustomBigContentView(remoteViewsBig);

        DailyForecastBean daily = dailyForecast.dailyForecasts.get(0);
        int temp, maxT, minT;
        // Unit 0 selects the Celsius values and any other unit the Fahrenheit ones; the current
        // temperature is rounded, e.g. 21.6 to 22.
        if (getTempUnit() == 0) {
            temp = Math.round(currCond.getTempC());
            maxT = daily.getTempMaxC();
            minT = daily.getTempMinC();
        } else {
            temp = Math.round(currCond.getTempF());
            maxT = daily.getTempMaxF();
            minT = daily.getTempMinF();
        }

        // Device-locale formatting gives "22°" for the temperature and "25°/14°" for max 25 and
        // min 14, identical in both layouts.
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

        // The icon id and day flag are first reduced to a code by WeatherMapper.getWeatherCode,
        // then mapped to a drawable by getBackgroundResId, for both layouts.
        remoteViewsBig.setImageViewResource(
                R.id.img_bg,
                getBackgroundResId(WeatherMapper.getWeatherCode(currCond.getIconId(), currCond.isDayTime()))
        );
        remoteViews.setImageViewResource(
                R.id.img_bg,
                getBackgroundResId(WeatherMapper.getWeatherCode(currCond.getIconId(), currCond.isDayTime()))
        );

        // Takes hourly entries from index 0, so the first hour is included: 24 entries give rows 0
        // to 5, and 2 entries give two rows.
        int size = Math.min(6, hourlyForecasts.size());
        // Removes any children the layout itself declares in this container, so only the hourly
        // rows remain.
        remoteViewsBig.removeAllViews(R.id.notification_linear);
        // The pattern is picked once before the loop; with Java date pattern letters a 14:00 slot
        // reads "14:00" in 24-hour mode and "2:00 PM" in 12-hour mode.
        String tvFormatter = "HH:mm";
        if (TimeFormatUtils.is12HourFormat()) {
            tvFormatter = "h:mm a";
        }
        for (int i = 0; i < size; i++) {
            HourlyForecastModel hourlyForecastBean = hourlyForecasts.get(i);
            // Each hour gets its own item layout, filled and then appended to the expanded view's
            // container.
            RemoteViews remoteViewsItem = new RemoteViews(getPackageName(), R.layout.item_nociyifation2);

            // temperature
            if (getTempUnit() == 0) {
                // Hourly temperatures are rounded per row, e.g. 18.4 to 18, using Celsius for unit
                // 0 and Fahrenheit otherwise.
                remoteViewsItem.setTextViewText(
                        R.id.tv_noti_hours_temp,
                        String.format(Locale.getDefault(), "%d°", Math.round(hourlyForecastBean.getTempC())));
            } else {
                remoteViewsItem.setTextViewText(
                        R.id.tv_noti_hours_temp,
                        String.format(Locale.getDefault(), "%d°", Math.round(hourlyForecastBean.getTempF())));
            }
            // hour of day
            remoteViewsItem.setTextViewText(
                    R.id.tv_noti_hours_time,
                    TimeFormatUtils.formatWithPattern(hourlyForecastBean.getEpochDateMillies(), tvFormatter, location.getTimeZone().toTimeZone()));
            // Hourly icons use each entry's own daylight flag, unlike the daily styles, whose rows
            // always use the daytime icon.
            remoteViewsItem.setImageViewResource(R.id.img_noti_hours_icon, WeatherMapper.getWeatherIcon(hourlyForecastBean.getWeatherIcon(), hourlyForecastBean.isDaylight()));
            remoteViewsBig.addView(R.id.notification_linear, remoteViewsItem);
        }
        // The switch button on either layout opens the theme style screen through getSwitchIntent.
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_switch_next, getSwitchIntent());
        remoteViewsBig.setOnClickPendingIntent(R.id.btn_notification_switch_next, getSwitchIntent());

        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the notification from being dismissed by clear-all.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    /**
     * Uses the same code-to-drawable table as ColorWeatherNotification: e.g. code 9 gives fog, 11
     * rain, and 0 or an unlisted value such as 20 gives the clear background.
     */
    @DrawableRes
    public int getBackgroundResId(int code) {
        switch (code) {
            case 1:
                return R.drawable.notify_color_bg_n_clear;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return R.drawable.notify_color_bg_cloudy;
            case 8:
            case 9:
                return R.drawable.notify_color_bg_fog;
            case 10:
                return R.drawable.notify_color_bg_haze;
            case 11:
            case 13:
                return R.drawable.notify_color_bg_rain;
            case 12:
                return R.drawable.notify_color_bg_snow;
            case 0:
            default:
                return R.drawable.notify_color_bg_clear;
        }
    }
}
