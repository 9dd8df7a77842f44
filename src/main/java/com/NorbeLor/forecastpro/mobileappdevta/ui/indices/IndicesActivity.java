/*
 * Activity for the indices screen that adds nothing to its base class except handing its injected
 * fragment injector to support fragments that ask for one.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.indices;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;

import javax.inject.Inject;

public class IndicesActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Set by IndicesActivityMembersInjector and stays null until that injection has run.
     */
    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
