/*
 * Supplies AppSettings through AppModule.provideSettings, which returns AppSettings.getInstance();
 * the factory adds only a null check and keeps no copy of the result.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleSettingsFactory implements Factory<AppSettings> {
  private final AppModule module;

  public AppModuleSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppSettings get() {
    // Goes through the static path so get() and direct callers share one null check.
    return provideSettings(module);
  }

  public static AppSettings provideSettings(AppModule instance) {
    return proxyProvideSettings(instance);
  }

  public static AppModuleSettingsFactory create(AppModule module) {
    return new AppModuleSettingsFactory(module);
  }

  public static AppSettings proxyProvideSettings(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
