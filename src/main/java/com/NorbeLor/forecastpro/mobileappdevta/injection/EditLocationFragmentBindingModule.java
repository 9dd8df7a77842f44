/*
 * Adds EditLocationFragment to the support-fragment injector map. The nested subcomponent injects
 * the fragment, and its builder is bound as the factory under the fragment's class.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragment;

@dagger.Module(subcomponents = EditLocationFragmentBindingModule.EditLocationFragmentSubcomponent.class)
public abstract class EditLocationFragmentBindingModule {
    private EditLocationFragmentBindingModule(){}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(EditLocationFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindEditLocationFragmentInjectorFactory(EditLocationFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface EditLocationFragmentSubcomponent extends dagger.android.AndroidInjector<EditLocationFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<EditLocationFragment> { }
    }
}
