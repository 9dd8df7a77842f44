package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.style.NotificationStytleFragment;

/**
 * b names the nested subcomponent below, so rename both together.
 */
@MobileAppweather.h(b = NotificationStyleFragmentBindingModule.NotificationStyleFragmentSubcomponent.class)
public abstract class NotificationStyleFragmentBindingModule {
    private NotificationStyleFragmentBindingModule(){}

    /**
     * The type given as a is NotificationStytleFragment, spelled as in ui.style, and the builder
     * and subcomponent use that same type.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = NotificationStytleFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindNotificationStyleFragmentInjectorFactory(NotificationStyleFragmentSubcomponent.NotificationStyleFragmentSubcomponentBuilder builders);

    @MobileAppweather.k
    public interface NotificationStyleFragmentSubcomponent extends MobileAppweather.android.d<NotificationStytleFragment> {
        @MobileAppweather.k.a_2
        public abstract class NotificationStyleFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<NotificationStytleFragment> { }
    }
}
