/*
 * A Dagger factory that produces a ViewModelFactory from a ViewModelComponent. Each call to get
 * pulls the component from the injected provider and builds a new ViewModelFactory, so results are
 * never cached. The static helpers do the same construction from a provider or straight from a
 * component.
 */
package com.NorbeLor.forecastpro.mobileappdevta.provider;

import dagger.internal.Factory;

import com.NorbeLor.forecastpro.mobileappdevta.di.component.ViewModelComponent;
import com.NorbeLor.forecastpro.mobileappdevta.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class StateProvider implements Factory<ViewModelFactory> {
    private final Provider<ViewModelComponent> provider;

    public StateProvider(Provider<ViewModelComponent> provider) {
        this.provider = provider;
    }

    public ViewModelFactory get() {
        return provideInstance(provider);
    }

    public static ViewModelFactory provideInstance(Provider<ViewModelComponent> provider) {
        return new ViewModelFactory(provider.get());
    }

    public static StateProvider create(Provider<ViewModelComponent> provider) {
        return new StateProvider(provider);
    }

    public static ViewModelFactory proxyProvideComponentState(ViewModelComponent baseComponent) {
        return new ViewModelFactory(baseComponent);
    }

}
