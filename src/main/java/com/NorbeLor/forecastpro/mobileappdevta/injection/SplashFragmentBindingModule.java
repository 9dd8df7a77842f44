package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.SplashFragment;

/**
 * b names the nested subcomponent below, so the two must be renamed together.
 */
@MobileAppweather.h(b = SplashFragmentBindingModule.SplashFragmentSubcomponent.class)
public abstract class SplashFragmentBindingModule {
    private SplashFragmentBindingModule(){}

    /**
     * Keep SplashFragment as the type given as a and as both type arguments below.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = SplashFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindSplashFragmentInjectorFactory(SplashFragmentSubcomponent.SplashFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface SplashFragmentSubcomponent extends MobileAppweather.android.d<SplashFragment> {
        @MobileAppweather.k.a_2
        public abstract class SplashFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<SplashFragment> { }
    }
}
