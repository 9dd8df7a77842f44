/*
 * Registers DailyDetailActivity with dagger.android: its subcomponent builder is bound into the
 * activity injector map under that class key. The subcomponent installs
 * DailyDetailFragmentContributionModule, so the injectors for the pager and detail fragments are
 * children of the activity's subcomponent and can use its bindings.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.app.Activity;

import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {DailyDetailActivityModule.DailyDetailActivitySubcomponent.class})
public abstract class DailyDetailActivityModule {

    private DailyDetailActivityModule() {}

    @Binds
    @IntoMap
    @ActivityKey(DailyDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindDailyDetailActivity(DailyDetailActivitySubcomponent.Builder builder);

    @Subcomponent(modules = DailyDetailFragmentContributionModule.class)
    public interface DailyDetailActivitySubcomponent extends AndroidInjector<DailyDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailyDetailActivity> {
        }
    }
}
