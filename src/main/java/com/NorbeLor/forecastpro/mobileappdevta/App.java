package com.NorbeLor.forecastpro.mobileappdevta;

import MobileAppweather.android.d;
import MobileAppweather.android.o;
import MobileAppweather.android.r;
import MobileAppweather.android.v;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.NorbeLor.forecastpro.mobileappdevta.base.AppInjector;
import com.NorbeLor.forecastpro.mobileappdevta.base.component.AppComponent;
import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.c.a.j;
import com.c.a.l;
import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.firebase.FirebaseApp;
import com.live.radar.weather.forecast.R;

import io.fabric.sdk.android.Fabric;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide holder: instance, appContext and sharedPreferences are static so they can be read
 * without a Context, and the static getters return them.
 */
public class App extends MultiDexApplication implements r, v{
    private static App instance;
    private static Context appContext;
    private static SharedPreferences sharedPreferences;
    private AppComponent appComponent;
    private static Boolean enabled=true;

    @javax.a.a_2
    o<Activity> activityInjector;

    @javax.a.a_2
    o<Service> serviceInjector;

    @javax.a.a_2
    RemoteConfigHelper startupHelper;

    @Override

    public void onCreate() {
        super.onCreate();
        // Set before the process check, so getInstance works in every process, while appContext
        // and sharedPreferences stay null outside the main process.
        instance = this;
        if(!isMainProcess()){
            // only initialise in the main process
            return;
        }
        // startupHelper is used a few lines below, so it must already be injected when this call
        // returns.
        appComponent = AppInjector.createAppComponent(this);
        appContext = getApplicationContext();
        sharedPreferences = getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);

        startupHelper.fetchConfig();

        // Each init has its own try, so a failure in one is printed and the later ones still run.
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
            AppEventsLogger.a(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // Manual initialisation; WorkManager throws if initialize is called twice in one
            // process.
            WorkManager.initialize(this, new Configuration.Builder().a(99).build());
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

        initLogging();
        // Defaults are set before initAds, which reads isVip.
        AppSettings.initDefaults(this);

        initAds();

        // Both calls share one try, so if starting the service throws, periodic tasks are not
        // scheduled.
        try {
            NotificationService.startIfEnabled(this);
            WorkScheduler.getInstance().schedulePeriodicTasks();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initAds() {
        com.vellaria.ad.c.c_2.a(new com.vellaria.ad.c.a_2.a_3()
                .a(this)
                .a(getString(R.string.admob_app_id))
                .b(getString(R.string.facebook_interstitial))
                .c(getString(R.string.admob_interstitial))
                .a(new com.vellaria.ad.e.b_2<String>(10L, TimeUnit.MINUTES))
                .a(AppSettings.isVip(this))
                .a());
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

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Because the adapter's override returns false for every level and tag, the config values have
     * no visible effect.
     */
    private void initLogging() {
        l logConfig = l.a().a(false).a(0).b(7).a("My custom tag").a();
        // adapter that suppresses all log output
        j.a(new com.c.a.a_2(logConfig) {
            @Override public boolean a(int logLevel, String tag) {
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
     * True only for the entry with this pid and exactly that process name; secondary processes get
     * false. A null process list throws inside the try and also gives false.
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
     * Needs getInstance() to be non-null. Only the first entry with foreground importance is
     * checked; later entries are ignored.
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

    /**
     * Returns the field set by App_MembersInjector.
     */
    @Override
    public d<Activity> g() {
        return activityInjector;
    }

    @Override
    public d<Service> h() {
        return serviceInjector;
    }

    /**
     * When sharedPreferences is null, as in a non-main process, the call throws and this returns
     * true.
     */
    public static boolean hasLocationPermission(){
        try {
            return sharedPreferences.getBoolean("record_location_permisson", false);
        }catch (Exception e){
            return true;
        }
    }

    /**
     * Only ever writes true; the key must match the one read in hasLocationPermission.
     */
    public static void setLocationPermissionGranted(){
        try {
            sharedPreferences.edit().putBoolean("record_location_permisson", true).apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
