package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingFragment;

/**
 * SettingFragmentBindingModule binds this same fragment type, so keep the two in step.
 */
@MobileAppweather.h
public abstract class SettingFragmentModule {
    @MobileAppweather.android.j
    abstract SettingFragment contributeSettingFragment();
}
