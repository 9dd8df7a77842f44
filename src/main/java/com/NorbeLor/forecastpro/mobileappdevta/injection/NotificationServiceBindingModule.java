/*
 * Registers NotificationService in the service-keyed injector map. The nested subcomponent injects
 * the service, and its builder is bound as the factory for that class key.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;

@dagger.Module(subcomponents = NotificationServiceBindingModule.NotificationServiceSubcomponent.class)
public abstract class NotificationServiceBindingModule {
    private NotificationServiceBindingModule(){}

    /**
     * Service form: ServiceKey and an android.app.Service bound. NotificationService must match in all
     * three places.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ServiceKey(NotificationService.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Service> bindNotificationServiceInjectorFactory(NotificationServiceSubcomponent.Builder builder);

    /**
     * The subcomponent declares no modules, so the service sees only the seeded instance and its
     * parent's bindings.
     */
    @dagger.Subcomponent
    public interface NotificationServiceSubcomponent extends dagger.android.AndroidInjector<NotificationService> {
        @dagger.Subcomponent.Builder
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<NotificationService> { }
    }
}
