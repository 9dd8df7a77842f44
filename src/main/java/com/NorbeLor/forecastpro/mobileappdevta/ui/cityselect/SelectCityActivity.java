/*
 * Opens a city selection screen that needs no extras at launch. onCreate sets the data-bound
 * layout first because setupToolbar reads binding.toolbar from it.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.SelectCityBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.live.radar.weather.forecast.R;

/**
 * A toolbar screen with an up arrow. supportFragmentInjector() returns the injected fragmentInjector.
 */
public class SelectCityActivity extends BaseActivity implements HasSupportFragmentInjector {

  /**
   * Kept as a field so setupToolbar can reach the toolbar view.
   */
  private SelectCityBinding binding;
  @javax.inject.Inject
  DispatchingAndroidInjector<Fragment> fragmentInjector;

  public static void start(Context context) {
    context.startActivity(new Intent(context, SelectCityActivity.class));
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);

    setupToolbar();
  }

  private void setupToolbar() {
    setSupportActionBar(binding.toolbar);
    // getSupportActionBar can return null, so the up arrow is enabled only when an action bar is
    // present.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }
}
