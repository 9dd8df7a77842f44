/*
 * Bootstraps the application process: onCreate first records the singleton, then stops unless this
 * is the main process, and otherwise builds the Dagger component, opens shared preferences,
 * fetches remote config and starts the crash, analytics, work, ad and notification libraries. The
 * static fields set there (instance, appContext, sharedPreferences) back the static accessors used
 * elsewhere, so those accessors return null in any secondary process or before onCreate. The
 * injected dispatchers are handed to dagger-android through activityInjector and serviceInjector,
 * which is how activities and services receive their dependencies.
 */
package com.NorbeLor.forecastpro.mobileappdevta;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.NorbeLor.forecastpro.mobileappdevta.di.AppInjector;
import com.NorbeLor.forecastpro.mobileappdevta.di.component.AppComponent;
import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.firebase.FirebaseApp;
import com.live.radar.weather.forecast.R;

import io.fabric.sdk.android.Fabric;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class App extends MultiDexApplication implements HasActivityInjector, HasServiceInjector{
    private static App instance;
    private static Context appContext;
    private static SharedPreferences sharedPreferences;
    private AppComponent appComponent;
    private static Boolean enabled=true;

    @javax.inject.Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    @javax.inject.Inject
    DispatchingAndroidInjector<Service> serviceInjector;

    @javax.inject.Inject
    RemoteConfigHelper startupHelper;

    @Override

    public void onCreate() {
        super.onCreate();
        // Set before the process check so getInstance works in every process, including ones that
        // skip the rest of setup.
        instance = this;
        if(!isMainProcess()){
            // only initialise in the main process
            return;
        }
        // The injected fields (startupHelper and both dispatchers) are only written by
        // App_MembersInjector, so they stay null in processes that returned above.
        appComponent = AppInjector.createAppComponent(this);
        appContext = getApplicationContext();
        sharedPreferences = getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);

        // Uses the injected startupHelper, so it must follow component creation; a failure here is
        // not caught and ends onCreate.
        startupHelper.fetchConfig();

        // Each library start sits in its own try, so one that throws prints a stack trace without
        // stopping the ones after it.
        try {
            FirebaseApp.initializeApp(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            Fabric.with(this, new Crashlytics());
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            AppEventsLogger.activateApp(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // WorkManager is initialised explicitly with a scheduler limit of 99;
            // WorkManager.initialize throws if it was already initialised, and the catch absorbs
            // that.
            WorkManager.initialize(this, new Configuration.Builder().setMaxSchedulerLimit(99).build());
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            new FlurryAgent.Builder()
                    .withLogEnabled(true)
                    .build(this, AppConstants.FLURRY_API_KEY);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Logging, settings defaults and ads are outside any try, so an exception here ends
        // onCreate before notifications and work scheduling run.
        initLogging();
        AppSettings.initDefaults(this);

        // Comes after initDefaults; the ad config reads AppSettings.isVip to decide the ad-free
        // flag.
        initAds();

        try {
            // Shares one try with scheduling, so if starting the notification service throws, the
            // periodic tasks are not scheduled.
            NotificationService.startIfEnabled(this);
            WorkScheduler.getInstance().schedulePeriodicTasks();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initAds() {
        // Ad IDs come from string resources, the cache is a TimedCache built with 10 minutes, and
        // VIP users get an ad-free configuration.
        com.vellaria.ad.manager.AdManager.init(new com.vellaria.ad.core.AdConfig.Builder()
                .context(this)
                .admobAppId(getString(R.string.admob_app_id))
                .facebookInterstitialId(getString(R.string.facebook_interstitial))
                .admobInterstitialId(getString(R.string.admob_interstitial))
                .cache(new com.vellaria.ad.cache.TimedCache<String>(10L, TimeUnit.MINUTES))
                .adFree(AppSettings.isVip(this))
                .build());
    }

    private void setupStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectCustomSlowCalls()
                .detectAll()
                .penaltyLog()
                .penaltyFlashScreen()
                .build());

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .penaltyDeath()
                .build());
    }

    /**
     * Null in secondary processes, since onCreate returns before the component is built.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    private void initLogging() {
        PrettyFormatStrategy logConfig = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).methodOffset(7).tag("My custom tag").build();
        // adapter that suppresses all log output
        Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(logConfig) {
            @Override public boolean isLoggable(int logLevel, String tag) {
                return false;
            }
        });
    }

    public static Boolean isEnabled() {
        return enabled;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    /**
     * Finds this process by PID in the running-process list and requires its name to equal the
     * package id exactly, so processes whose name carries a suffix give false. A null list throws
     * inside the try and also yields false.
     */
    private boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        try {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && "com.live.radar.weather.forecast".equals(info.processName)) {
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Answers from the first process marked IMPORTANCE_FOREGROUND: true only if that process
     * belongs to this package, otherwise false without scanning further. Calls getInstance, so
     * using it before onCreate throws a NullPointerException.
     */
    public static boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null || appProcesses.size() == 0) return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return appProcess.processName.equals(getInstance().getPackageName());
            }
        }
        return false;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    /**
     * Reads the flag written by setLocationPermissionGranted, defaulting to false; if preferences
     * are unset, as in a non-main process, the exception is caught and true is returned.
     */
    public static boolean hasLocationPermission(){
        try {
            return sharedPreferences.getBoolean("record_location_permisson", false);
        }catch (Exception e){
            return true;
        }
    }

    /**
     * Writes asynchronously with apply; in this class the flag is only ever set to true, never
     * cleared.
     */
    public static void setLocationPermissionGranted(){
        try {
            sharedPreferences.edit().putBoolean("record_location_permisson", true).apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
