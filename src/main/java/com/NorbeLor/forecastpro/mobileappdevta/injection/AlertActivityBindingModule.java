package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.alert.AlertActivity;

@MobileAppweather.h(b = AlertActivityBindingModule.AlertActivitySubcomponent.class)
public abstract class AlertActivityBindingModule {
    private AlertActivityBindingModule(){}

    /**
     * Activity form: android.a_2 with an android.app.Activity bound, and AlertActivity in all
     * three places.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.a_2(a = AlertActivity.class)
    abstract MobileAppweather.android.d.b_2<? extends android.app.Activity> bindAlertActivityInjectorFactory(AlertActivitySubcomponent.AlertActivitySubcomponentBuilder builder);

    /**
     * Unlike the fragment and service subcomponents, this one names a module.
     * ActivityBindingModule pairs AlertActivity with the same module.
     */
    @MobileAppweather.k(a = AlertFragmentSubcomponentModule.class)
    public interface AlertActivitySubcomponent extends MobileAppweather.android.d<AlertActivity> {
        @MobileAppweather.k.a_2
        public abstract class AlertActivitySubcomponentBuilder extends MobileAppweather.android.d.a_2<AlertActivity> { }
    }
}
