/*
 * Registers MainFragment in the support-fragment injector map. The nested subcomponent is seeded
 * with the fragment, and its builder is bound as that class's factory.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.MainFragment;

@dagger.Module(subcomponents = MainFragmentBindingModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule {
    /**
     * The private constructor stops anyone from instantiating this module, and Dagger needs no
     * instance because every binding method is abstract.
     */
    private MainFragmentBindingModule(){}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(MainFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindMainFragmentInjectorFactory(MainFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface MainFragmentSubcomponent extends dagger.android.AndroidInjector<MainFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<MainFragment> { }
    }
}
