/*
 * Registers CitySearchFragment in the support-fragment injector map. The nested subcomponent
 * injects the fragment, and its builder serves as the factory stored under the fragment's class
 * key.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchFragment;

@dagger.Module(subcomponents = CitySearchFragmentBindingModule.CitySearchFragmentSubcomponent.class)
public abstract class CitySearchFragmentBindingModule {
    private CitySearchFragmentBindingModule(){}

    /**
     * The key is the exact fragment class, so a subclass of CitySearchFragment would find no
     * entry, and the injection call would fail.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(CitySearchFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindCitySearchFragmentInjectorFactory(CitySearchFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface CitySearchFragmentSubcomponent extends dagger.android.AndroidInjector<CitySearchFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<CitySearchFragment> { }
    }
}
