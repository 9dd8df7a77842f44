/*
 * Adds RadarFragment to the support-fragment injector map. The nested subcomponent injects the
 * fragment, and its builder is bound as that class's factory.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarFragment;

@dagger.Module(subcomponents = RadarFragmentBindingModule.RadarFragmentSubcomponent.class)
public abstract class RadarFragmentBindingModule {
    private RadarFragmentBindingModule(){}

    /**
     * The key must be the concrete RadarFragment class, because lookup uses the exact class of the
     * object being injected.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(RadarFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindRadarFragmentInjectorFactory(RadarFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface RadarFragmentSubcomponent extends dagger.android.AndroidInjector<RadarFragment> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<RadarFragment> { }
    }
}
