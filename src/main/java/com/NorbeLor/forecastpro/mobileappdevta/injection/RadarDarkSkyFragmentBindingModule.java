/*
 * Registers RadarDarkSkyFragment in the support-fragment injector map. The nested subcomponent
 * injects the fragment, and its builder is bound under the fragment's class key.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarDarkSkyFragment;

@dagger.Module(subcomponents = RadarDarkSkyFragmentBindingModule.RadarDarkSkyFragmentSubcomponent.class)
public abstract class RadarDarkSkyFragmentBindingModule {
    private RadarDarkSkyFragmentBindingModule(){}

    /**
     * Each injection obtains a fresh builder through the map's provider, so every fragment
     * instance gets its own subcomponent.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(RadarDarkSkyFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindRadarDarkSkyFragmentInjectorFactory(RadarDarkSkyFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface RadarDarkSkyFragmentSubcomponent extends dagger.android.AndroidInjector<RadarDarkSkyFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<RadarDarkSkyFragment> { }
    }
}
