/*
 * Adds DailyDetailPagerFragment to the support-fragment injector map. The nested subcomponent
 * receives the fragment instance, and its builder is bound as that class's injector factory.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailPagerFragment;

@dagger.Module(
        subcomponents = {
                DailyDetailPagerFragmentBindingModule.DailyDetailPagerFragmentSubcomponent.class
        }
)
public abstract class DailyDetailPagerFragmentBindingModule {
    private DailyDetailPagerFragmentBindingModule(){
        //This class is non-instantiable
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.support.FragmentKey(DailyDetailPagerFragment.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindDailyDetailPagerFragmentInjectorFactory(DailyDetailPagerFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface DailyDetailPagerFragmentSubcomponent extends dagger.android.AndroidInjector<DailyDetailPagerFragment> {
        /**
         * Nested in an interface, this builder is implicitly public and static.
         * AndroidInjector.Builder leaves only seedInstance and build for Dagger to implement.
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<DailyDetailPagerFragment> { }
    }
}
