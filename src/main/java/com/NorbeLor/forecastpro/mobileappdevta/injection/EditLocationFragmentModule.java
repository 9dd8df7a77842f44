package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragment;

/**
 * EditLocationFragmentBindingModule binds this same fragment type, so keep the two in step.
 */
@MobileAppweather.h
public abstract class EditLocationFragmentModule {
    @MobileAppweather.android.j
    abstract EditLocationFragment contributeEditLocationFragment();
}
