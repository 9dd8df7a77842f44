/*
 * Supplies the application Context by resolving the App from its provider and handing it to
 * AppModule.provideContext, which returns that same object typed as Context.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import android.content.Context;

import com.NorbeLor.forecastpro.mobileappdevta.App;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleContextFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Source of the App instance; it is read on every get().
   */
  private final Provider<App> appProvider;

  public AppModuleContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider);
  }

  public static Context provideContext(AppModule instance, Provider<App> appProvider) {
    return proxyProvideContext(instance, appProvider.get());
  }

  public static AppModuleContextFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModuleContextFactory(module, appProvider);
  }

  public static Context proxyProvideContext(AppModule instance, App provider) {
    // The App is passed through unchanged, so this check fails only if the provider itself yielded
    // null.
    return Preconditions.checkNotNull(instance.provideContext(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
