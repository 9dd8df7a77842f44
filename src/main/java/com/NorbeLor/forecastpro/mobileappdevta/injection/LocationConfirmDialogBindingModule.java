/*
 * Adds LocationConfirmDialog to the support-fragment injector map. The nested subcomponent injects
 * the dialog, and its builder is bound as the factory under its class key.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.LocationConfirmDialog;

@dagger.Module(subcomponents = LocationConfirmDialogBindingModule.LocationConfirmDialogSubcomponent.class)
public abstract class LocationConfirmDialogBindingModule {
    private LocationConfirmDialogBindingModule(){}

    /**
     * FragmentKey accepts only subclasses of android.support.v4.app.Fragment, so this compiles
     * only if the dialog type is a support-library fragment.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(LocationConfirmDialog.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindLocationConfirmDialogInjectorFactory(LocationConfirmDialogSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface LocationConfirmDialogSubcomponent extends dagger.android.AndroidInjector<LocationConfirmDialog> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<LocationConfirmDialog> { }
    }
}
