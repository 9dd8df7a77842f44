package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.service.LocNotificationService;

/**
 * The nested subcomponent named as b must keep its name in step with this reference.
 */
@MobileAppweather.h(b = LocNotificationServiceBindingModule.LocNotificationServiceSubcomponent.class)
public abstract class LocNotificationServiceBindingModule {
    private LocNotificationServiceBindingModule(){}

    /**
     * LocNotificationService appears as a, as the builder type and as the subcomponent type. All
     * three must agree.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.aa(a = LocNotificationService.class)
    abstract MobileAppweather.android.d.b_2<? extends android.app.Service> bindLocNotificationServiceInjectorFactory(LocNotificationServiceSubcomponent.LocNotificationServiceSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface LocNotificationServiceSubcomponent extends MobileAppweather.android.d<LocNotificationService> {
        @MobileAppweather.k.a_2
        public abstract class LocNotificationServiceSubcomponentBuilder extends MobileAppweather.android.d.a_2<LocNotificationService> { }
    }
}
