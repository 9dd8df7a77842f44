package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingFragment;

/**
 * b points at the nested subcomponent below, so renaming one means renaming the other.
 */
@MobileAppweather.h(b = SettingFragmentBindingModule.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentBindingModule {
    private SettingFragmentBindingModule(){}

    /**
     * SettingFragment must stay the type given as a and both type arguments below.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = SettingFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindSettingFragmentInjectorFactory(SettingFragmentSubcomponent.SettingFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface SettingFragmentSubcomponent extends MobileAppweather.android.d<SettingFragment> {
        @MobileAppweather.k.a_2
        public abstract class SettingFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<SettingFragment> { }
    }
}
