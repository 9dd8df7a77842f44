/*
 * Registers WeatherRadarActivity with dagger.android: its class key in the activity injector map
 * is bound to the subcomponent builder, and the subcomponent installs RadarFragmentsModule, so the
 * bindings declared there resolve inside this activity's subcomponent with access to the parent
 * graph.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.app.Activity;

import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.WeatherRadarActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {WeatherRadarActivityModule.WeatherRadarActivitySubcomponent.class})
public abstract class WeatherRadarActivityModule {

    private WeatherRadarActivityModule() {}

    @Binds
    @IntoMap
    @ActivityKey(WeatherRadarActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindWeatherRadarActivity(WeatherRadarActivitySubcomponent.Builder builder);

    @Subcomponent(modules = RadarFragmentsModule.class)
    public interface WeatherRadarActivitySubcomponent extends AndroidInjector<WeatherRadarActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeatherRadarActivity>{
        }
    }
}
