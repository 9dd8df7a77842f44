package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragment;

/**
 * b names the nested subcomponent below, so the two must be renamed together.
 */
@MobileAppweather.h(b = EditLocationFragmentBindingModule.EditLocationFragmentSubcomponent.class)
public abstract class EditLocationFragmentBindingModule {
    /**
     * Private, so no instance and no outside subclass can be made.
     */
    private EditLocationFragmentBindingModule(){}

    /**
     * Keep EditLocationFragment as the type given as a and as both type arguments below.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = EditLocationFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindEditLocationFragmentInjectorFactory(EditLocationFragmentSubcomponent.EditLocationFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface EditLocationFragmentSubcomponent extends MobileAppweather.android.d<EditLocationFragment> {
        @MobileAppweather.k.a_2
        public abstract class EditLocationFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<EditLocationFragment> { }
    }
}
