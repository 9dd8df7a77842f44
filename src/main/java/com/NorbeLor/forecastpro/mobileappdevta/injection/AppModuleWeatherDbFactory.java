/*
 * Supplies the Room WeatherDb: get() resolves the App from its provider and passes it to
 * AppModule.provideWeatherDb, which opens the named database file. This factory does not cache, so
 * each get() builds a new database object.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDb;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleWeatherDbFactory implements Factory<WeatherDb> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModuleWeatherDbFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WeatherDb get() {
    return provideWeatherDb(module, appProvider);
  }

  public static WeatherDb provideWeatherDb(AppModule instance, Provider<App> appProvider) {
    return proxyProvideWeatherDb(instance, appProvider.get());
  }

  public static AppModuleWeatherDbFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModuleWeatherDbFactory(module, appProvider);
  }

  public static WeatherDb proxyProvideWeatherDb(AppModule instance, App provider) {
    // Rejects a null database with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideWeatherDb(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
