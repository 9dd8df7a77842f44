/*
 * Registers DailyDetailFragment with dagger.android by binding its subcomponent builder into the
 * support-fragment injector map under that class key. The subcomponent declares no modules, so the
 * fragment sees only the bindings of the component that installs this module.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DailyDetailFragmentModule.DailyDetailFragmentSubcomponent.class)
public abstract class DailyDetailFragmentModule {

    /**
     * Private so the module serves only as a binding declaration.
     */
    private DailyDetailFragmentModule() {}

    @Binds
    @IntoMap
    @FragmentKey(DailyDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindDailyDetailFragment(DailyDetailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DailyDetailFragmentSubcomponent extends AndroidInjector<DailyDetailFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailyDetailFragment> {
        }
    }
}
