/*
 * Generates injectors for the three style fragments, including NotificationStytleFragment.
 * ActivityBindingModule installs this module under ThemeStyleActivity, so each fragment
 * subcomponent is a child of that activity's subcomponent.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.style.NotificationStytleFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.StyleFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.WidgetStyleFragment;

@dagger.Module
public abstract class StyleFragmentsModule {
    @dagger.android.ContributesAndroidInjector
    abstract StyleFragment contributeStyleFragment();
    @dagger.android.ContributesAndroidInjector
    abstract WidgetStyleFragment contributeWidgetStyleFragment();
    @dagger.android.ContributesAndroidInjector
    abstract NotificationStytleFragment contributeNotificationStyleFragment();
}
