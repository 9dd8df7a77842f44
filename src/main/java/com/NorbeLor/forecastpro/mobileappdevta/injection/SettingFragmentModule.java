/*
 * Generates the SettingFragment injector subcomponent, and ActivityBindingModule nests it under
 * SettingActivity.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingFragment;

@dagger.Module
public abstract class SettingFragmentModule {
    @dagger.android.ContributesAndroidInjector
    abstract SettingFragment contributeSettingFragment();
}
