/*
 * Supplies RemoteConfigHelper instances to dependency injection. get() builds a new helper from
 * the provider's FirebaseRemoteConfig on each call. create wraps the provider, and
 * newRemoteConfigHelper takes the config object directly.
 */
package com.NorbeLor.forecastpro.mobileappdevta.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

public final class RemoteConfigHelperFactory implements dagger.internal.Factory<RemoteConfigHelper> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigHelperFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public RemoteConfigHelper get() {
    return provideRemoteConfigHelper(remoteConfigProvider);
  }

  public static RemoteConfigHelper provideRemoteConfigHelper(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigHelper(remoteConfigProvider.get());
  }

  public static RemoteConfigHelperFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigHelperFactory(remoteConfigProvider);
  }

  public static RemoteConfigHelper newRemoteConfigHelper(
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteConfigHelper(firebaseRemoteConfig);
  }
}
