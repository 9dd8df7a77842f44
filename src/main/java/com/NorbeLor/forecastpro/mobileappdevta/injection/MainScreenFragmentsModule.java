/*
 * Contributes generated injectors for four fragments and one dialog, and ActivityBindingModule
 * attaches this module to HomeActivity. Each generated subcomponent is therefore a child of
 * HomeActivity's subcomponent, and its map entry is keyed by the returned class.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.LocationConfirmDialog;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.MainFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.SplashFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragment;

@dagger.Module
public abstract class MainScreenFragmentsModule {
    @dagger.android.ContributesAndroidInjector
    abstract MainFragment contributeMainFragment();
    @dagger.android.ContributesAndroidInjector
    abstract DrawerSettingFragment contributeDrawerSettingFragment();
    @dagger.android.ContributesAndroidInjector
    abstract WeatherFragment contributeWeatherFragment();
    @dagger.android.ContributesAndroidInjector
    abstract LocationConfirmDialog contributeLocationConfirmDialog();
    /**
     * Only the return type matters: it selects the class to inject, and the method is never
     * implemented.
     */
    @dagger.android.ContributesAndroidInjector
    abstract  SplashFragment contributeSplashFragment();
}
