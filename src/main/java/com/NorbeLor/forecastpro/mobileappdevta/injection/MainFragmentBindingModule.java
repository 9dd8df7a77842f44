package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.MainFragment;

/**
 * b points at the nested subcomponent below, so renaming one means renaming the other.
 */
@MobileAppweather.h(b = MainFragmentBindingModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule {
    private MainFragmentBindingModule(){}

    /**
     * MainFragment must stay the type given as a and both type arguments below.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = MainFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindMainFragmentInjectorFactory(MainFragmentSubcomponent.MainFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface MainFragmentSubcomponent extends MobileAppweather.android.d<MainFragment> {
        @MobileAppweather.k.a_2
        public abstract class MainFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<MainFragment> { }
    }
}
