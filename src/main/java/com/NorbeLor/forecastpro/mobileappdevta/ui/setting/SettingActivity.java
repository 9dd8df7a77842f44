/*
 * Hosts the settings screen. onCreate reads whether the screen was opened from the daily-weather
 * screen, sets the layout, installs the toolbar with an up arrow and places SettingFragment in the
 * container. It serves as the Dagger fragment injector by returning the injected dispatching
 * injector. Back from the daily-weather path opens HomeActivity with a briefing action and the
 * splash turned off, then finishes; otherwise back behaves as usual.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.ActivitySettingBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.live.radar.weather.forecast.R;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public static void start(Context context) {
        // Starts without the daily-weather extra, so back uses the default behavior.
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * Boolean extra; true makes back open HomeActivity instead of returning to the previous
     * screen.
     */
    public static final String KEY_FROM_DAILY_WEATHER_ACTIVITY = "KEY_FROM_DAILY_WEATHER_ACTIVITY";

    private ActivitySettingBinding binding;

    private boolean fromDailyWeather = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra reads as false.
        fromDailyWeather = getIntent().getBooleanExtra(KEY_FROM_DAILY_WEATHER_ACTIVITY, false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        setupToolbarAndFragment();
    }

    private void setupToolbarAndFragment() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The replace runs on every onCreate, including after recreation; commitAllowingStateLoss
        // lets it commit even if state has already been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, SettingFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if (fromDailyWeather) {
            Intent intent = HomeActivity.createIntent(SettingActivity.this, "ACTION_FROM_WEATHER_BRIEFING");
            intent.putExtra("KEY_SHOW_SPLASH", false);
            startActivity(intent);
            // Finishing keeps this screen from staying under the new home screen.
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
