/*
 * Registers SettingFragment in the support-fragment injector map. The nested subcomponent injects
 * the fragment, and its builder is bound as the factory under its class key.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingFragment;

/**
 * The subcomponents attribute attaches the nested subcomponent to whatever component installs this
 * module.
 */
@dagger.Module(subcomponents = SettingFragmentBindingModule.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentBindingModule {
    private SettingFragmentBindingModule(){}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(SettingFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindSettingFragmentInjectorFactory(SettingFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface SettingFragmentSubcomponent extends dagger.android.AndroidInjector<SettingFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<SettingFragment> { }
    }
}
