/*
 * Adds SplashFragment to the support-fragment injector map. The nested subcomponent is seeded with
 * the fragment, and its builder is bound as the factory for that class.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.SplashFragment;

@dagger.Module(subcomponents = SplashFragmentBindingModule.SplashFragmentSubcomponent.class)
public abstract class SplashFragmentBindingModule {
    /**
     * The constructor is private and unused, because Dagger calls no constructor on a module whose
     * methods are all abstract.
     */
    private SplashFragmentBindingModule(){}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(SplashFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindSplashFragmentInjectorFactory(SplashFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface SplashFragmentSubcomponent extends dagger.android.AndroidInjector<SplashFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<SplashFragment> { }
    }
}
