/*
 * Builds the simplest sticky weather notification: one compact layout with the rounded current
 * temperature, location and country, condition icon and description. Only current conditions are
 * required; the forecasts are never read, and a null location only leaves the location text unset.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherIconMapper;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

// Draws the normal active weather sticky notification
public class NormalWeatherNotification extends NotificationBase {

    protected NormalWeatherNotification(final Context context, final String channelId) {
        super(context, channelId);
    }

    @Override
    public Notification buildNotification(
            final CurrentConditionModel currCond,
            final List<HourlyForecastModel> hourlyForecasts,
            final DailyForecastModel dailyForecast,
            final LocationModel location
    ) {
        // Current conditions are the only required input, so this style still builds when the
        // forecasts are null.
        if (currCond == null) return null;

        // Rounds the chosen value with Math.round, which rounds halves upward: 21.5 becomes 22 and
        // -3.5 becomes -3.
        int temp = Math.round(getTempUnit() == 0
                ? currCond.getTempC()
                : currCond.getTempF());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_weather_normal);
        remoteViews.setTextViewText(R.id.tv_temp, temp + "°"); // temp
        // With a location the text reads as name, comma, country; without one, the view keeps
        // whatever text the layout defines.
        if (location != null)
            remoteViews.setTextViewText(R.id.tv_weather_location, location.getLocationName() + ", " + location.getCountryName()); // location
        remoteViews.setImageViewResource(R.id.img_weather_icon, WeatherMapper.getWeatherIcon(currCond.getIconId(), currCond.isDayTime()));
        remoteViews.setTextViewText(R.id.tv_weather_desc, currCond.getWeatherDesc());

        // The status-bar icon is picked from the rounded temperature rather than from the weather
        // condition.
        builder.setSmallIcon(WeatherIconMapper.getWeatherIcon(temp));
        builder.setCustomContentView(remoteViews);
        builder.setContent(remoteViews);


        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the notification through the clear-all action.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_switch_next, getSwitchIntent());
        return notification;
    }
}
