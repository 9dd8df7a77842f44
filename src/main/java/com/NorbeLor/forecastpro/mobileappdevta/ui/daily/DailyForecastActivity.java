/*
 * Hosts the daily forecast list for one location. start puts the location into an Intent. onCreate
 * inflates the layout, makes its toolbar the action bar with an up arrow, and puts a
 * DailyForecastFragment built from that location into the container. Fragments under this activity
 * receive their dependencies through the dispatching injector it returns.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.DailyForecastBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class DailyForecastActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String EXTRA_LOCATION_MODEL = "KEY_LOCATIN_MODEL";
    public static final String EXTRA_DAILY_FORECAST = "KEY_DAILY_FORECAST";

    private DailyForecastBinding binding;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Returns without starting anything when locationModel is null, so an Intent built here always
     * carries a location.
     */
    public static void start(final Context context, final LocationModel locationModel) {
        if (locationModel == null) {
            return;
        }
        final Intent starter = new Intent(context, DailyForecastActivity.class);
        starter.putExtra(EXTRA_LOCATION_MODEL, locationModel);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_forecast);
        // Runs on every onCreate, including re-creation. Because the transaction uses replace, any
        // fragment restored into the container is swapped for a new one built from the Intent.
        showForecastFragment();
    }

    private void showForecastFragment() {
        setSupportActionBar(binding.toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        final Intent intent = getIntent();
        final LocationModel locationModel = intent.getParcelableExtra(EXTRA_LOCATION_MODEL);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, and
        // the change may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, DailyForecastFragment.newInstance(locationModel)).commitAllowingStateLoss();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
