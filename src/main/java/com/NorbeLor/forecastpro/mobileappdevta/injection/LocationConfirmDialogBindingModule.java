package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.LocationConfirmDialog;

/**
 * b names the nested subcomponent below, so rename both together.
 */
@MobileAppweather.h(b = LocationConfirmDialogBindingModule.LocationConfirmDialogSubcomponent.class)
public abstract class LocationConfirmDialogBindingModule {
    private LocationConfirmDialogBindingModule(){}

    /**
     * LocationConfirmDialog takes the same support Fragment bound as the fragments. Keep it as a
     * and as both type arguments.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = LocationConfirmDialog.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindLocationConfirmDialogInjectorFactory(LocationConfirmDialogSubcomponent.LocationConfirmDialogSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface LocationConfirmDialogSubcomponent extends MobileAppweather.android.d<LocationConfirmDialog> {
        @MobileAppweather.k.a_2
        public abstract class LocationConfirmDialogSubcomponentBuilder extends MobileAppweather.android.d.a_2<LocationConfirmDialog> { }
    }
}
