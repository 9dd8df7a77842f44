package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

import android.support.v7.app.AppCompatActivity;

/**
 * Common parent of the app's activities. Injection reaches them through AppInjector, not here.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
