package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragment;

/**
 * b must name the nested subcomponent below, so a rename has to reach this reference too.
 */
@MobileAppweather.h(b = DrawerSettingFragmentBindingModule.DrawerSettingFragmentSubcomponent.class)
public abstract class DrawerSettingFragmentBindingModule {
    private DrawerSettingFragmentBindingModule(){}

    /**
     * DrawerSettingFragment appears as a, as the builder type and as the subcomponent type. All
     * three must agree.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = DrawerSettingFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindDrawerSettingFragmentInjectorFactory(DrawerSettingFragmentSubcomponent.DrawerSettingFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface DrawerSettingFragmentSubcomponent extends MobileAppweather.android.d<DrawerSettingFragment> {
        @MobileAppweather.k.a_2
        public abstract class DrawerSettingFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<DrawerSettingFragment> { }
    }
}
