package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.style.StyleFragment;

/**
 * b must name the nested subcomponent below, so a rename has to reach this reference too.
 */
@MobileAppweather.h(b = StyleFragmentBindingModule.StyleFragmentSubcomponent.class)
public abstract class StyleFragmentBindingModule {
    private StyleFragmentBindingModule(){}

    /**
     * Keep StyleFragment as a and as the builder and subcomponent type arguments.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = StyleFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindStyleFragmentInjectorFactory(StyleFragmentSubcomponent.StyleFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface StyleFragmentSubcomponent extends MobileAppweather.android.d<StyleFragment> {
        @MobileAppweather.k.a_2
        public abstract class StyleFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<StyleFragment> { }
    }
}
