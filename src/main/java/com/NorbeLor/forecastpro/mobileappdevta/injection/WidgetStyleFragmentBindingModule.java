/*
 * Registers WidgetStyleFragment in the support-fragment injector map. The nested subcomponent
 * takes the fragment instance, and its builder is bound as the factory under its class key.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.style.WidgetStyleFragment;

@dagger.Module(subcomponents = WidgetStyleFragmentBindingModule.WidgetStyleFragmentSubcomponent.class)
public abstract class WidgetStyleFragmentBindingModule {
    private WidgetStyleFragmentBindingModule(){}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(WidgetStyleFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindWidgetStyleFragmentInjectorFactory(WidgetStyleFragmentSubcomponent.Builder builder);

    /**
     * Extending AndroidInjector of the fragment type gives the subcomponent its single inject
     * method, which fills the fragment's injected members.
     */
    @dagger.Subcomponent
    public interface WidgetStyleFragmentSubcomponent extends dagger.android.AndroidInjector<WidgetStyleFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<WidgetStyleFragment> { }
    }
}
