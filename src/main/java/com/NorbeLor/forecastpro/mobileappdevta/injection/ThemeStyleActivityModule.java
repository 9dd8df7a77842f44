/*
 * Registers ThemeStyleActivity with dagger.android: the activity injector map binds its class key
 * to the subcomponent builder, and the subcomponent installs StyleFragmentsModule, so that
 * module's bindings resolve inside this activity's subcomponent with access to the parent graph.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.app.Activity;

import com.NorbeLor.forecastpro.mobileappdevta.ui.style.ThemeStyleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ThemeStyleActivityModule.ThemeStyleActivitySubcomponent.class})
public abstract class ThemeStyleActivityModule {

    private ThemeStyleActivityModule() {}

    @Binds
    @IntoMap
    @ActivityKey(ThemeStyleActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindThemeStyleActivity(ThemeStyleActivitySubcomponent.Builder builder);

    @Subcomponent(modules = StyleFragmentsModule.class)
    public interface ThemeStyleActivitySubcomponent extends AndroidInjector<ThemeStyleActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ThemeStyleActivity>{
        }
    }
}
