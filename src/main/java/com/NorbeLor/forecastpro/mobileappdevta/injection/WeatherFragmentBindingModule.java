/*
 * Adds WeatherFragment to the support-fragment injector map. The nested subcomponent injects the
 * fragment, and its builder is bound as that class's factory.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherFragment;

@dagger.Module(subcomponents = WeatherFragmentBindingModule.WeatherFragmentSubcomponent.class)
public abstract class WeatherFragmentBindingModule {
    private WeatherFragmentBindingModule(){}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(WeatherFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindWeatherFragmentInjectorFactory(WeatherFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface WeatherFragmentSubcomponent extends dagger.android.AndroidInjector<WeatherFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<WeatherFragment> { }
    }
}
