/*
 * Registers LocNotificationService in the service-keyed injector map. The nested subcomponent
 * injects the service, and its builder is bound as the service's factory.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.service.LocNotificationService;

@dagger.Module(subcomponents = LocNotificationServiceBindingModule.LocNotificationServiceSubcomponent.class)
public abstract class LocNotificationServiceBindingModule {
    private LocNotificationServiceBindingModule(){}

    /**
     * This entry uses ServiceKey, so it goes into the map of android.app.Service factories that is
     * consulted when a service is injected.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ServiceKey(LocNotificationService.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Service> bindLocNotificationServiceInjectorFactory(LocNotificationServiceSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface LocNotificationServiceSubcomponent extends dagger.android.AndroidInjector<LocNotificationService> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<LocNotificationService> { }
    }
}
