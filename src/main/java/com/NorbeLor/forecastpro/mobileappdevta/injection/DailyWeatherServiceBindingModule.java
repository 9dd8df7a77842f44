/*
 * Registers DailyWeatherService in the service-keyed injector map, so the service can be injected
 * by its class. The nested subcomponent receives the service instance, and its builder is bound as
 * the factory.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.service.brief.DailyWeatherService;

@dagger.Module(subcomponents = DailyWeatherServiceBindingModule.DailyWeatherServiceSubcomponent.class)
public abstract class DailyWeatherServiceBindingModule {
    private DailyWeatherServiceBindingModule(){}

    /**
     * Services carry ServiceKey rather than FragmentKey, with a Service bound. Keep DailyWeatherService as a
     * and as both type arguments.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ServiceKey(DailyWeatherService.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Service> bindDailyWeatherServiceInjectorFactory(DailyWeatherServiceSubcomponent.Builder builder);

    /**
     * This subcomponent has no modules, so it offers only the seeded service and the bindings
     * inherited from the component that installs this module.
     */
    @dagger.Subcomponent
    public interface DailyWeatherServiceSubcomponent extends dagger.android.AndroidInjector<DailyWeatherService> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<DailyWeatherService> { }
    }

}
