/*
 * Supplies Firebase Remote Config through AppModule.provideRemoteConfig; each get() reruns that
 * method, which reapplies the settings and defaults to the shared config instance before returning
 * it.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModuleRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance) {
    return proxyProvideRemoteConfig(instance);
  }

  public static AppModuleRemoteConfigFactory create(AppModule module) {
    return new AppModuleRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig proxyProvideRemoteConfig(AppModule instance) {
    // Rejects a null config with NullPointerException rather than returning it.
    return Preconditions.checkNotNull(instance.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
