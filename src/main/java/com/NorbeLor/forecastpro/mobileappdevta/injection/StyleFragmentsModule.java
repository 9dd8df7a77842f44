package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.style.NotificationStytleFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.StyleFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.WidgetStyleFragment;

/**
 * ActivityBindingModule pairs this module with ThemeStyleActivity, and each of the three types has
 * its own binding module.
 */
@MobileAppweather.h
public abstract class StyleFragmentsModule {
    @MobileAppweather.android.j
    abstract StyleFragment contributeStyleFragment();
    @MobileAppweather.android.j
    abstract WidgetStyleFragment contributeWidgetStyleFragment();
    /**
     * The type is spelled NotificationStytleFragment, while this method and its binding module use
     * Style.
     */
    @MobileAppweather.android.j
    abstract NotificationStytleFragment contributeNotificationStyleFragment();
}
