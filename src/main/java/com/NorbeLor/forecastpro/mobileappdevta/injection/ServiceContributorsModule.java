/*
 * Generates service-keyed injector subcomponents for three services, so each can be injected by
 * its class. These subcomponents are not nested under an activity; they sit directly in whichever
 * component installs this module.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.service.LocNotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.DailyWeatherService;

@dagger.Module
public abstract class ServiceContributorsModule {
    @dagger.android.ContributesAndroidInjector
    abstract NotificationService contributeNotificationService();
    @dagger.android.ContributesAndroidInjector
    abstract LocNotificationService contributeLocNotificationService();
    @dagger.android.ContributesAndroidInjector
    abstract DailyWeatherService contributeDailyWeatherService();
}
