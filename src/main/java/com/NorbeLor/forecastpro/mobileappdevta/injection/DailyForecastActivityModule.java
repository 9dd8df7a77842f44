/*
 * Registers DailyForecastActivity with dagger.android: the subcomponent builder is bound into the
 * activity injector map under that class key, and DailyForecastFragmentModule is installed in the
 * subcomponent, so the bindings it declares are resolved inside this activity's subcomponent.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.app.Activity;

import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {DailyForecastActivityModule.DailyForecastActivitySubcomponent.class})
public abstract class DailyForecastActivityModule {

    private DailyForecastActivityModule() {}

    @Binds
    @IntoMap
    @ActivityKey(DailyForecastActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindDailyForecastActivity(DailyForecastActivitySubcomponent.Builder builder);

    @Subcomponent(modules = DailyForecastFragmentModule.class)
    public interface DailyForecastActivitySubcomponent extends AndroidInjector<DailyForecastActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailyForecastActivity> {
        }
    }
}
