package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;

/**
 * b points at the nested subcomponent below, so renaming one means renaming the other.
 */
@MobileAppweather.h(b = NotificationServiceBindingModule.NotificationServiceSubcomponent.class)
public abstract class NotificationServiceBindingModule {
    private NotificationServiceBindingModule(){}

    /**
     * Service form: aa and an android.app.Service bound. NotificationService must match in all
     * three places.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.aa(a = NotificationService.class)
    abstract MobileAppweather.android.d.b_2<? extends android.app.Service> bindNotificationServiceInjectorFactory(NotificationServiceSubcomponent.NotificationServiceSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface NotificationServiceSubcomponent extends MobileAppweather.android.d<NotificationService> {
        @MobileAppweather.k.a_2
        public abstract class NotificationServiceSubcomponentBuilder extends MobileAppweather.android.d.a_2<NotificationService> { }
    }
}
