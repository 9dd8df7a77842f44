/*
 * Hosts the radar screen. start() passes the location as an intent extra, and onCreate sets the
 * layout and puts one radar fragment into the container. The injected remote settings choose which
 * fragment type is used, and fragments attached here get their dependencies from the injected
 * fragment injector.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.radar;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class WeatherRadarActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    RemoteConfigHelper settings;

    public static final String EXTRA_LOCATION = "KEY_LOCATION";

    /**
     * Returns for a null location, so this entry point never starts the activity without one.
     */
    public static void start(Context context, LocationModel location) {

        if (location == null) {
            return;
        }

        Intent starter = new Intent(context, WeatherRadarActivity.class);
        starter.putExtra(EXTRA_LOCATION, location);
        context.startActivity(starter);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_radar);
        setupFragment();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void setupFragment() {

        findViewById(R.id.btn_back).setOnClickListener(this::onBackClicked);

        LocationModel location = getIntent().getParcelableExtra(EXTRA_LOCATION);
        // Radar type 2 selects RadarFragment and any other value selects RadarDarkSkyFragment;
        // both receive the location read back from the intent extra.
        BaseFragment radarFragment = settings.getRadarType() == 2 ? RadarFragment.newInstance(location) :RadarDarkSkyFragment.newInstance(location);

        // replace swaps out any fragment already in the container, and commitAllowingStateLoss
        // lets the commit go through even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(android.support.design.R
                        .id.container, radarFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
