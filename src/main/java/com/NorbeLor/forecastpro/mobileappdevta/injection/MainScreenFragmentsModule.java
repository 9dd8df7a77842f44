package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.LocationConfirmDialog;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.MainFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.SplashFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragment;

/**
 * ActivityBindingModule pairs this module with HomeActivity, and each of the five types here has
 * its own binding module in this package.
 */
@MobileAppweather.h
public abstract class MainScreenFragmentsModule {
    @MobileAppweather.android.j
    abstract MainFragment contributeMainFragment();
    /**
     * Comes from ui.setting, while the other types listed here come from ui.main.
     */
    @MobileAppweather.android.j
    abstract DrawerSettingFragment contributeDrawerSettingFragment();
    @MobileAppweather.android.j
    abstract WeatherFragment contributeWeatherFragment();
    @MobileAppweather.android.j
    abstract LocationConfirmDialog contributeLocationConfirmDialog();
    @MobileAppweather.android.j
    abstract  SplashFragment contributeSplashFragment();
}
