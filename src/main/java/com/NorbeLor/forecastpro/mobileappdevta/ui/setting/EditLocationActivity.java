/*
 * Hosts location editing: start() launches it, and onCreate lets the window show over the lock
 * screen, sets the activity_setting layout, makes its toolbar the action bar with an up arrow and
 * places an EditLocationFragment in the container. It also supplies Dagger's injected fragment
 * injector to its fragments.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.ActivitySettingBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.live.radar.weather.forecast.R;

import javax.inject.Inject;

public class EditLocationActivity extends BaseActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private ActivitySettingBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, EditLocationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets this window appear above the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        setupToolbarAndFragment();
    }

    private void setupToolbarAndFragment() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The replace runs on every onCreate, recreation included, so any restored fragment is
        // swapped for a new one; commitAllowingStateLoss does not throw if state was already
        // saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, EditLocationFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Supplies the injected fragment injector through HasSupportFragmentInjector.
     */
    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
