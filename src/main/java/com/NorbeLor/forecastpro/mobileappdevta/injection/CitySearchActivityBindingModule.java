/*
 * Registers CitySearchActivity in the activity-keyed injector map. The nested subcomponent injects
 * the activity with CitySearchFragmentModule installed, and its builder is bound as the factory
 * under the activity's class key.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchActivity;

@dagger.Module(subcomponents = CitySearchActivityBindingModule.CitySearchActivitySubcomponent.class)
public abstract class CitySearchActivityBindingModule {
    private CitySearchActivityBindingModule(){}

    /**
     * Activity form: ActivityKey with an android.app.Activity bound, and CitySearchActivity in all
     * three places.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(CitySearchActivity.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindCitySearchActivityInjectorFactory(CitySearchActivitySubcomponent.Builder builder);

    @dagger.Subcomponent(modules = CitySearchFragmentModule.class)
    public interface CitySearchActivitySubcomponent extends dagger.android.AndroidInjector<CitySearchActivity> {
        /**
         * This class has no public modifier, but a class nested in an interface is implicitly
         * public and static, so Dagger can still generate its implementation.
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<CitySearchActivity> {
        }
    }
}
