/*
 * Puts DrawerSettingFragment into the support-fragment injector map. The nested subcomponent takes
 * the fragment, and its builder is bound as the factory for that class key.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragment;

@dagger.Module(subcomponents = DrawerSettingFragmentBindingModule.DrawerSettingFragmentSubcomponent.class)
public abstract class DrawerSettingFragmentBindingModule {
    private DrawerSettingFragmentBindingModule(){}

    /**
     * Dagger generates the delegation from builder to factory, so this abstract method has no body
     * to keep in step.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(DrawerSettingFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindDrawerSettingFragmentInjectorFactory(DrawerSettingFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface DrawerSettingFragmentSubcomponent extends dagger.android.AndroidInjector<DrawerSettingFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<DrawerSettingFragment> { }
    }
}
