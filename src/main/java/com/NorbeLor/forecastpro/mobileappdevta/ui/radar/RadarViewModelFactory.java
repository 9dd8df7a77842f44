/*
 * Builds RadarViewModel instances from a provider of the LiveData store. Both get() and
 * getViewModel() go through provideInstance, which pulls a store from the provider on each call
 * and constructs a new view model.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.radar;

import dagger.internal.Factory;

import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;

import javax.inject.Provider;

public final class RadarViewModelFactory implements Factory {
  private final Provider<LiveDataStore> repositoryProvider;

  public RadarViewModelFactory(Provider<LiveDataStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return getViewModel();
  }

  public RadarViewModel getViewModel() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() every time, so whether the store is shared depends on the
   * provider.
   */
  public static RadarViewModel provideInstance(
      Provider<LiveDataStore> repositoryProvider) {
    return new RadarViewModel(repositoryProvider.get());
  }

  public static RadarViewModelFactory create(
      Provider<LiveDataStore> repositoryProvider) {
    return new RadarViewModelFactory(repositoryProvider);
  }

  /**
   * Builds the view model from a store already in hand, without going through a provider.
   */
  public static RadarViewModel newInstance(LiveDataStore repository) {
    return new RadarViewModel(repository);
  }
}
