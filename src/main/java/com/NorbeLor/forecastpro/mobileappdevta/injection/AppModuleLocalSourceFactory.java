package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.data.LocalSource;

import com.NorbeLor.forecastpro.mobileappdevta.di.component.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns whatever LocalSource.getInstance() yields, so identity depends on that method
 * and not on this factory.
 */
public final class AppModuleLocalSourceFactory implements Factory<LocalSource> {
  private final AppModule module;

  public AppModuleLocalSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocalSource get() {
    return provideLocalSource(module);
  }

  public static LocalSource provideLocalSource(AppModule instance) {
    return proxyProvideLocalSource(instance);
  }

  public static AppModuleLocalSourceFactory create(AppModule module) {
    return new AppModuleLocalSourceFactory(module);
  }

  public static LocalSource proxyProvideLocalSource(AppModule instance) {
    // A null from getInstance() throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
