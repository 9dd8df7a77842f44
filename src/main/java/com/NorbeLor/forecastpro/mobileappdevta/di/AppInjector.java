/*
 * Wires Dagger injection into the app lifecycle. createAppComponent builds the singleton component
 * with the App bound, injects the App, and then registers activity callbacks so that each activity
 * created later goes through injectActivity. injectActivity injects activities that implement
 * HasSupportFragmentInjector. For any FragmentActivity it also registers fragment callbacks that
 * inject fragments marked Injectable. Activities created before createAppComponent runs miss these
 * callbacks.
 */
package com.NorbeLor.forecastpro.mobileappdevta.di;

import dagger.android.support.HasSupportFragmentInjector;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.NorbeLor.forecastpro.mobileappdevta.App;

public final class AppInjector {
    /**
     * Private constructor; the class only offers static methods.
     */
    private AppInjector() {
    }

    public static com.NorbeLor.forecastpro.mobileappdevta.di.component.AppComponent createAppComponent(App app) {
        com.NorbeLor.forecastpro.mobileappdevta.di.component.AppComponent component = com.NorbeLor.forecastpro.mobileappdevta.di.component.DaggerAppComponent.builder().app(app).build();
        // The App is injected before the callbacks are registered, so its fields are set before
        // any activity is injected.
        component.inject(app);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only creation triggers injection; the other callbacks are empty.
                injectActivity(activity);
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        return component;
    }

    /**
     * Activities implementing HasSupportFragmentInjector are passed on for injection.
     */
    public static void injectActivity(Activity activity) {
        // Activities that do not implement HasSupportFragmentInjector skip activity injection but
        // can still have their fragments injected below.
        if (activity instanceof HasSupportFragmentInjector) {
            dagger.android.AndroidInjection.inject(activity);
        }
        // Allow injection of fragments
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                // onFragmentCreated fires after the fragment's own onCreate, so
                                // injected fields are not yet set inside onCreate. The true flag
                                // registers the callbacks recursively, so child fragments are
                                // injected too.
                                @Override
                                public void onFragmentCreated(FragmentManager fm, Fragment f,
                                                              Bundle savedInstanceState) {
                                    // Fragments without the Injectable marker are left untouched.
                                    if (f instanceof Injectable) {
                                        dagger.android.support.AndroidSupportInjection.inject(f);
                                    }
                                }
                            }, true);
        }
    }
}
