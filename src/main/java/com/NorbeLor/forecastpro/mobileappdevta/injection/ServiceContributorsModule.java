package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.service.LocNotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.DailyWeatherService;

/**
 * Each service listed has a binding module in this package with an android.app.Service bound. Add
 * or remove both together.
 */
@MobileAppweather.h
public abstract class ServiceContributorsModule {
    @MobileAppweather.android.j
    abstract NotificationService contributeNotificationService();
    @MobileAppweather.android.j
    abstract LocNotificationService contributeLocNotificationService();
    @MobileAppweather.android.j
    abstract DailyWeatherService contributeDailyWeatherService();
}
