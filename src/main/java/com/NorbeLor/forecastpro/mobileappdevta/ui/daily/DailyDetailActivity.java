/*
 * Hosts the daily forecast detail screen. A caller uses start to pack a forecast model, a location
 * and a selected day index into an Intent. onCreate inflates the layout and, on first creation
 * only, places a pager fragment built from those extras into the container. Fragments attached
 * under this activity get their dependencies through the dispatching injector it returns.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.DailyDetailBinding;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.vellaria.ad.manager.AdManager;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class DailyDetailActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra keys: start writes them and showDetailFragment reads them back, so each key
     * must stay the same in both places.
     */
    private static final String EXTRA_DAILY_FORECAST = "KEY_DAILYFORECAST";
    private static final String EXTRA_LOCATION = "KEY_LOCATION";
    private static final String EXTRA_INDEX = "KEY_INDEX";

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DailyDetailBinding binding;

    /**
     * Returns without opening anything when location is null. A null forecast is not checked and
     * is passed through as is.
     */
    public static void start(final Context context, final DailyForecastModel forecast, final LocationModel location, final int index) {
        if (location == null) {
            return;
        }
        final Intent starter = new Intent(context, DailyDetailActivity.class);
        starter.putExtra(EXTRA_DAILY_FORECAST, forecast);
        starter.putExtra(EXTRA_LOCATION, location);
        starter.putExtra(EXTRA_INDEX, index);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_detail);
        // After re-creation the fragment manager restores the earlier pager fragment itself, so
        // adding one here would place a second copy in the container.
        if (savedInstanceState == null) {
            showDetailFragment();
        }
    }

    private void showDetailFragment() {
        Intent intent = getIntent();
        DailyForecastModel forecast = intent.getParcelableExtra(EXTRA_DAILY_FORECAST);
        // A missing index falls back to 0, so the pager opens on the first day.
        int index = intent.getIntExtra(EXTRA_INDEX, 0);
        LocationModel location = intent.getParcelableExtra(EXTRA_LOCATION);
        // Covers an Intent that reached this activity without a location. The screen closes
        // instead of building a pager with nothing to show.
        if (location == null) {
            finish();
            return;
        }
        // commitAllowingStateLoss lets the transaction run even after state has been saved. The
        // cost is that the change may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, DailyDetailPagerFragment.newInstance(forecast, location,index)).commitAllowingStateLoss();
        // An ad is requested only when AppSettings reports the app as rated. Any exception from
        // either call is printed and swallowed, so it cannot stop the screen from opening.
        try {
            if (AppSettings.isRated(this)) {
                AdManager.getInstance().showAd();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dispatching injector filled in by injection is handed back whenever a fragment under
     * this activity asks to be injected.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
