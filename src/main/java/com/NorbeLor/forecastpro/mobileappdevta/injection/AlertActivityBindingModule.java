/*
 * Builds an activity injector contribution by hand: a subcomponent that injects AlertActivity,
 * plus a @Binds entry that puts that subcomponent's builder into the activity-keyed injector map.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.alert.AlertActivity;

@dagger.Module(subcomponents = AlertActivityBindingModule.AlertActivitySubcomponent.class)
public abstract class AlertActivityBindingModule {
    private AlertActivityBindingModule(){}

    /**
     * Activity form: ActivityKey with an android.app.Activity bound, and AlertActivity in all
     * three places.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(AlertActivity.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindAlertActivityInjectorFactory(AlertActivitySubcomponent.Builder builder);

    /**
     * AlertFragmentSubcomponentModule is installed here, so its bindings exist only inside the
     * subcomponent built for each AlertActivity injection.
     */
    @dagger.Subcomponent(modules = AlertFragmentSubcomponentModule.class)
    public interface AlertActivitySubcomponent extends dagger.android.AndroidInjector<AlertActivity> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<AlertActivity> { }
    }
}
