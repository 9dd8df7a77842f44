/*
 * Registers an injector for AlertFragment with dagger.android: the subcomponent builder is bound
 * into the support-fragment injector map under the AlertFragment class key, so injecting that
 * fragment creates an AlertFragmentSubcomponent that fills its fields.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.ui.alert.AlertFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AlertFragmentModule.AlertFragmentSubcomponent.class)
public abstract class AlertFragmentModule {

    /**
     * Private so the module serves only as a binding declaration.
     */
    private AlertFragmentModule() {}

    @Binds
    @IntoMap
    @FragmentKey(AlertFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAlertFragment(AlertFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AlertFragmentSubcomponent extends AndroidInjector<AlertFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlertFragment> {
        }
    }
}
