/*
 * Registers SettingActivity with dagger.android: the activity injector map gets its class key
 * bound to the subcomponent builder, and the subcomponent installs SettingFragmentModule, so the
 * bindings declared there resolve inside this activity's subcomponent with access to the parent
 * graph.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.app.Activity;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SettingActivityModule.SettingActivitySubcomponent.class})
public abstract class SettingActivityModule {

    private SettingActivityModule() {}

    @Binds
    @IntoMap
    @ActivityKey(SettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindSettingActivity(SettingActivitySubcomponent.Builder builder);

    @Subcomponent(modules = SettingFragmentModule.class)
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity>{
        }
    }
}
