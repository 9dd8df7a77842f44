/*
 * Shows the details of one weather alert for one location. startAlert packs both models into the
 * launching Intent, onCreate inflates the layout and logs an analytics event, and
 * showAlertFragment reads the two extras back and hands them to an AlertFragment placed in the
 * container view. The activity also implements HasSupportFragmentInjector, so fragments attached
 * to it are injected through the fragmentInjector field.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.alert;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.ActivityAlertBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class AlertActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String EXTRA_LOCATION = "KEY_LOCATION";
    public static final String EXTRA_ALERT_MODEL = "KEY_ALERT_MODEL";

    /**
     * Starts the alert activity when both the location and the alert are present.
     *
     * @param context    context
     * @param location   location
     * @param alertModel alertModel
     */
    public static void startAlert(Context context, LocationModel location, AlertModel alertModel) {
        // If either model is missing, nothing is launched, so this path never opens the screen
        // with a null extra.
        if (alertModel == null || location == null) {
            return;
        }
        Intent intent = new Intent(context, AlertActivity.class);
        intent.putExtra(EXTRA_ALERT_MODEL, alertModel);
        intent.putExtra(EXTRA_LOCATION, location);
        context.startActivity(intent);
    }

    /**
     * Set by AlertActivityMembersInjector, which is why the field is package-private rather than
     * private.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private ActivityAlertBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.logEvent("查看Alert详情");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert);
        showAlertFragment();
    }

    private void showAlertFragment() {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // This runs on every onCreate, so after recreation a fresh fragment is rebuilt from the
        // same Intent extras. commitAllowingStateLoss keeps the commit from throwing if the state
        // has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, AlertFragment.newInstance((LocationModel) getIntent()
                        .getParcelableExtra(EXTRA_LOCATION), (AlertModel) getIntent()
                        .getParcelableExtra(EXTRA_ALERT_MODEL)))
                .commitAllowingStateLoss();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
