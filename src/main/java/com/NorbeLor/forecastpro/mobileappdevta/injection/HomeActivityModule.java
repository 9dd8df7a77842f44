/*
 * Registers HomeActivity with dagger.android by mapping its class key to the subcomponent builder;
 * the subcomponent installs MainScreenFragmentsModule, so the bindings that module declares live
 * inside the home activity's subcomponent, below the component installing this module.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.app.Activity;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {HomeActivityModule.HomeActivitySubcomponent.class})
public abstract class HomeActivityModule {

    private HomeActivityModule() {}

    @Binds
    @IntoMap
    @ActivityKey(HomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindHomeActivity(HomeActivitySubcomponent.Builder builder);

    @Subcomponent(modules = MainScreenFragmentsModule.class)
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
