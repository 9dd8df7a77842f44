/*
 * Adds DailyForecastFragment to the support-fragment injector map. The nested subcomponent injects
 * the fragment, and its builder is bound under the fragment's class key.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastFragment;

@dagger.Module(subcomponents = DailyForecastFragmentBindingModule.DailyForecastFragmentSubcomponent.class)
public abstract class DailyForecastFragmentBindingModule {
    private DailyForecastFragmentBindingModule(){}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(DailyForecastFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindDailyForecastFragmentInjectorFactory(DailyForecastFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface DailyForecastFragmentSubcomponent extends dagger.android.AndroidInjector<DailyForecastFragment> {
        /**
         * AndroidInjector.Builder's create(instance) seeds the fragment and then calls build, so
         * the fragment itself is bindable inside the subcomponent.
         */
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<DailyForecastFragment> { }
    }
}
