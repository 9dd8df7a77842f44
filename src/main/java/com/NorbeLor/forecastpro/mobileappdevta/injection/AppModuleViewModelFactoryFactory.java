/*
 * Supplies the app's ViewModelProvider.Factory: get() takes a ViewModelComponent.Factory from its
 * provider and passes it to AppModule.provideViewModelFactory, which builds a ViewModelComponent
 * and wraps it in a ViewModelFactory. Calling get() more than once therefore builds a new
 * component each time.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.arch.lifecycle.ViewModelProvider;

import com.NorbeLor.forecastpro.mobileappdevta.di.component.ViewModelComponent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  /**
   * Yields the subcomponent factory declared on AppModule.
   */
  private final Provider<ViewModelComponent.Factory> providerProvider;

  public AppModuleViewModelFactoryFactory(AppModule module, Provider<ViewModelComponent.Factory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(AppModule instance,
      Provider<ViewModelComponent.Factory> providerProvider) {
    return proxyProvideViewModelFactory(instance, providerProvider.get());
  }

  public static AppModuleViewModelFactoryFactory create(
      AppModule module, Provider<ViewModelComponent.Factory> providerProvider) {
    return new AppModuleViewModelFactoryFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(AppModule instance,
      ViewModelComponent.Factory provider) {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not nullable.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
