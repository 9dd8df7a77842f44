/*
 * Registers EditLocationActivity with dagger.android. Binding the subcomponent builder into the
 * activity injector map under the activity's class key lets injection find it by class; the
 * subcomponent installs EditLocationFragmentModule, so that module's bindings belong to this
 * activity's subcomponent.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.app.Activity;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {EditLocationActivityModule.EditLocationActivitySubcomponent.class})
public abstract class EditLocationActivityModule {

    private EditLocationActivityModule() {}

    @Binds
    @IntoMap
    @ActivityKey(EditLocationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindEditLocationActivity(EditLocationActivitySubcomponent.Builder builder);

    @Subcomponent(modules = EditLocationFragmentModule.class)
    public interface EditLocationActivitySubcomponent extends AndroidInjector<EditLocationActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditLocationActivity> {
        }
    }
}
