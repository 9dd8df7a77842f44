/*
 * Hosts the city search screen. onCreate sets the container layout and puts a new
 * CitySearchFragment into R.id.container synchronously. supportFragmentInjector returns the
 * injected DispatchingAndroidInjector so the fragments it hosts can receive their dependencies,
 * such as the search fragment's view-model factory.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.live.radar.weather.forecast.R;

/**
 * Activity dedicated to searching and adding selected cities to the weather list.
 */
public class CitySearchActivity extends BaseActivity implements HasSupportFragmentInjector {

  /**
   * Set by CitySearchActivityMembersInjector and handed out through supportFragmentInjector().
   */
  @javax.inject.Inject
  DispatchingAndroidInjector<Fragment> fragmentInjector;

  public static void start(Context context) {
    context.startActivity(new Intent(context, CitySearchActivity.class));
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_city);

    // commitNow runs the replacement right away, so the fragment is attached before onCreate
    // returns, and the state-loss variant does not throw if state was already saved. On
    // recreation, a fresh fragment replaces any restored one.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.container, CitySearchFragment.newInstance())
        .commitNowAllowingStateLoss();
  }

  @Override protected void onStop() {
    super.onStop();
  }

  @Override public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }
}
