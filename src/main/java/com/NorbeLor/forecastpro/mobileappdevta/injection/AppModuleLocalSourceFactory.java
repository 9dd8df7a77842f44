/*
 * Supplies the live-data store through AppModule.provideLocalSource, which returns
 * LiveDataStore.getInstance(); the factory holds only the module and adds a null check.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleLocalSourceFactory implements Factory<LiveDataStore> {
  private final AppModule module;

  public AppModuleLocalSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LiveDataStore get() {
    return provideLocalSource(module);
  }

  public static LiveDataStore provideLocalSource(AppModule instance) {
    return proxyProvideLocalSource(instance);
  }

  public static AppModuleLocalSourceFactory create(AppModule module) {
    return new AppModuleLocalSourceFactory(module);
  }

  public static LiveDataStore proxyProvideLocalSource(AppModule instance) {
    // Throws NullPointerException with this message if the store's accessor returns null.
    return Preconditions.checkNotNull(instance.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
