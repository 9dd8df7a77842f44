package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.style.WidgetStyleFragment;

/**
 * b names the nested subcomponent below, so the two must be renamed together.
 */
@MobileAppweather.h(b = WidgetStyleFragmentBindingModule.WidgetStyleFragmentSubcomponent.class)
public abstract class WidgetStyleFragmentBindingModule {
    private WidgetStyleFragmentBindingModule(){}

    /**
     * WidgetStyleFragment appears as a, as the builder type and as the subcomponent type. All
     * three must agree.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = WidgetStyleFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindWidgetStyleFragmentInjectorFactory(WidgetStyleFragmentSubcomponent.WidgetStyleFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface WidgetStyleFragmentSubcomponent extends MobileAppweather.android.d<WidgetStyleFragment> {
        @MobileAppweather.k.a_2
        public abstract class WidgetStyleFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<WidgetStyleFragment> { }
    }
}
