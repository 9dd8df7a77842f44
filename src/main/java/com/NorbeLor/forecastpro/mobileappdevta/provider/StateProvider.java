package com.NorbeLor.forecastpro.mobileappdevta.provider;

import MobileAppweather.a.e;

import com.NorbeLor.forecastpro.mobileappdevta.di.component.ViewModelComponent;

import javax.a.c_2;

/**
 * Builds a ComponentState from the ViewModelComponent that the given provider supplies.
 */
public final class StateProvider implements e {
    private final c_2<ViewModelComponent> provider;

    public StateProvider(c_2<ViewModelComponent> provider) {
        this.provider = provider;
    }

    @Override
    public Object b() {
        return get();
    }

    public ComponentState get() {
        return provideInstance(provider);
    }

    /**
     * Each call asks the provider again and returns a new ComponentState. Nothing is cached here.
     */
    public static ComponentState provideInstance(c_2<ViewModelComponent> provider) {
        return new ComponentState(provider.b());
    }

    public static StateProvider create(c_2<ViewModelComponent> provider) {
        return new StateProvider(provider);
    }

    /**
     * Wraps an already-built component directly, without going through a provider.
     */
    public static ComponentState proxyProvideComponentState(ViewModelComponent baseComponent) {
        return new ComponentState(baseComponent);
    }

}
