/*
 * Screen that hosts StyleFragment and lets the fragments beneath it receive injection. launch
 * opens it plainly, and createIntent opens it with an action that StyleFragment reads to pick a
 * page. supportFragmentInjector hands out the injected DispatchingAndroidInjector.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.live.radar.weather.forecast.R;

import javax.inject.Inject;

public class ThemeStyleActivity extends BaseActivity implements HasSupportFragmentInjector{

    public static final String SHOW_NOTIFICATION_THEME_ACTION = "ACTION_SHOW_NOTIFICATION_THEME";
    public static final String SHOW_WIDGET_LIST_ACTION = "ACTION_SHOW_WIDGET_LIST";

    public static void launch(Context context){
        // A failed start, such as no activity being resolvable, is printed instead of thrown.
        try{
            Intent intent = new Intent(context, ThemeStyleActivity.class);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static Intent createIntent(Context context, String action){
        Intent intent = new Intent(context, ThemeStyleActivity.class);
        intent.setAction(action);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_theme_style);
        // Runs on every creation, so after recreation a new StyleFragment replaces the restored
        // one; commitAllowingStateLoss keeps the commit from throwing if state is already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, StyleFragment.newInstance())
                .commitAllowingStateLoss();

        Analytics.logEvent("打开主题界面");
    }

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
