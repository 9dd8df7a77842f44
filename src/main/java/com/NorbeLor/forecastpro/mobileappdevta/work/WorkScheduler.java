/*
 * Schedules the app's background work with WorkManager and pushes fresh weather data to observers,
 * widgets and the notification. The three schedule methods enqueue requests under fixed unique
 * names, so repeat calls replace or keep existing work instead of piling it up. When data arrives,
 * onDataUpdated posts it to LiveDataStore and redraws placed widgets, while refreshFromStore
 * redraws widgets from what the store already holds. hasWidgets and shouldUpdate decide whether
 * updating is worth doing, and one shared instance is reached through getInstance.
 */
package com.NorbeLor.forecastpro.mobileappdevta.work;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.AppolloWidget;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget21;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget41;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget42;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClockSenseWidget;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.NormalWeatherWidget42;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.WeatherDailyWidget;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.WeatherTransparentDailyWidget;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WorkScheduler {

    /**
     * Tags label requests so they can be queried or cancelled as a group. The unique names below
     * decide which enqueued work a new request replaces or keeps.
     */
    public static final String PERIODIC_UPDATE_TAG = "WORK_TAG_PRIODIC_UPDATE";
    public static final String LOCATION_PUSH_TAG = "WORK_TAG_LOCATION_PUSH";
    public static final String PERIODIC_TASK_TAG = "WORK_TAG_PERDIC_TAST";

    public static final String REMOTE_UPDATE_UNIQUE_NAME = "WORK_UNIQUE_UPDATE_NAME";
    public static final String PERIODIC_CHECK_UNIQUE_NAME = "WORK_UNIQUE_PERIODIC_CHECK_TAST";
    public static final String PERIODIC_TASK_UNIQUE_NAME = "WORK_UNIQUE_PERIODIC_PERDIC_TAST";
    public static final String LOCATION_PUSH_UNIQUE_NAME = "WORK_UNIQUE_PERIODIC_LOCATION_PUSH";

    /**
     * Returns the single instance held by InstanceHolder, which the JVM creates once on first use,
     * even under concurrent calls.
     */
    public static WorkScheduler getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Cancels all work the app has enqueued, whatever its tag or unique name, including the
     * periodic schedules set up below.
     */
    public static void cancelAll(Context context) {
        WorkManager.getInstance().cancelAllWork();
    }

    // Runs one update right away, then replaces the periodic update work.
    public void scheduleRemoteUpdate() {
        // Nothing is scheduled when the notification is off and no widget is placed, so existing
        // work stays as it is in that case.
        if (!shouldUpdate(App.getInstance())) {
            return;
        }

        // Cancelling first and then enqueuing with REPLACE under the same unique name leaves at
        // most one pending immediate update. The zero delay makes it eligible to run as soon as
        // WorkManager allows.
        WorkManager.getInstance().cancelUniqueWork(REMOTE_UPDATE_UNIQUE_NAME);
        OneTimeWorkRequest remoteUpdateWorkRequest =
                new OneTimeWorkRequest.Builder(RemoteUpdateWork.class)
                        .setInitialDelay(0, TimeUnit.MILLISECONDS)
                        .build();
        WorkManager.getInstance().beginUniqueWork(
                REMOTE_UPDATE_UNIQUE_NAME, ExistingWorkPolicy.REPLACE, remoteUpdateWorkRequest).enqueue();

        // A failure while building or enqueuing the periodic request is printed and swallowed, so
        // the immediate update above still stands.
        try {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            // With a 15-minute interval and a 5-minute flex, WorkManager runs this once per period
            // in its last 5 minutes (between minutes 10 and 15), and only while a network is
            // connected. It is stored under PERIODIC_TASK_UNIQUE_NAME with REPLACE, so each call
            // restarts that schedule.
            PeriodicWorkRequest Work5RequestZ =
                    new PeriodicWorkRequest.Builder(RemoteUpdateWork.class, 15, TimeUnit.MINUTES, 5, TimeUnit.MINUTES)
                            .setConstraints(constraints)
                            .addTag(PERIODIC_UPDATE_TAG)
                            .build();
            WorkManager.getInstance().enqueueUniquePeriodicWork(
                    PERIODIC_TASK_UNIQUE_NAME, ExistingPeriodicWorkPolicy.REPLACE, Work5RequestZ);
        } catch (Exception uu) {
            uu.printStackTrace();
        }
    }

    public void scheduleLocationPush() {
        try {
            // Twelve hours converts to 43,200,000 milliseconds, which is why the builder below is
            // given TimeUnit.MILLISECONDS.
            long duration = TimeUnit.HOURS.toMillis(12);
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            PeriodicWorkRequest workRequest =
                    new PeriodicWorkRequest.Builder(LocationPushWork.class, duration, TimeUnit.MILLISECONDS, 5, TimeUnit.MINUTES)
                            .setConstraints(constraints)
                            .addTag(LOCATION_PUSH_TAG)
                            .build();
            // KEEP leaves an already scheduled location push untouched, so repeated calls do not
            // reset its 12-hour timer.
            WorkManager.getInstance().enqueueUniquePeriodicWork(
                    LOCATION_PUSH_UNIQUE_NAME, ExistingPeriodicWorkPolicy.KEEP, workRequest);
        } catch (Exception uu) {
            uu.printStackTrace();
        }
    }

    /**
     * Uses the same 15-minute interval, 5-minute flex and network constraint as the periodic
     * update, but for PeriodicTasksWork under PERIODIC_CHECK_UNIQUE_NAME. REPLACE restarts this
     * schedule on every call.
     */
    public void schedulePeriodicTasks() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        PeriodicWorkRequest periodicTasksWorkRequest =
                new PeriodicWorkRequest.Builder(PeriodicTasksWork.class, 15, TimeUnit.MINUTES, 5, TimeUnit.MINUTES)
                        .setConstraints(constraints)
                        .addTag(PERIODIC_TASK_TAG)
                        .build();
        WorkManager.getInstance().enqueueUniquePeriodicWork(
                PERIODIC_CHECK_UNIQUE_NAME, ExistingPeriodicWorkPolicy.REPLACE, periodicTasksWorkRequest);
    }

    /**
     * Checks the eight widget provider classes in list order and returns true at the first one
     * with at least one placed instance. It returns false only when none has any.
     */
    public static boolean hasWidgets(Context context) {
        List<Class> appWidgets = new ArrayList<>();
        appWidgets.add(ClassicWeatherWidget21.class);
        appWidgets.add(ClassicWeatherWidget41.class);
        appWidgets.add(ClassicWeatherWidget42.class);
        appWidgets.add(WeatherTransparentDailyWidget.class);
        appWidgets.add(NormalWeatherWidget42.class);
        appWidgets.add(WeatherDailyWidget.class);
        appWidgets.add(ClockSenseWidget.class);
        appWidgets.add(AppolloWidget.class);

        for (Class appWidget : appWidgets) {
            if (hasWidgetOfType(context, appWidget)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Asks AppWidgetManager for the ids bound to this provider class. An empty array means no
     * widget of that type is placed.
     */
    private static boolean hasWidgetOfType(Context context, Class appWidget) {
        return AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, appWidget))
                .length > 0;
    }

    /**
     * True when the notification setting is on; otherwise the result falls back to the widget
     * check, which is skipped entirely while notifications are on.
     */
    public static boolean shouldUpdate(Context context) {
        return AppSettings.isNotificationOn(context) || hasWidgets(context);
    }

    public void onDataUpdated(Context context,
                              Resource<CurrentConditionModel> currentConditionModelResource,
                              Resource<List<HourlyForecastModel>> hourlyForecastModelResource,
                              Resource<DailyForecastModel> dailyForecastModelResource,
                              LocationModel country) {
        // The three resource objects must be non-null because their data fields are read directly;
        // only their payloads and country may be null. Each non-null piece is posted on its own,
        // so missing hourly data does not block current or daily data.
        if (currentConditionModelResource.data != null) {
            LiveDataStore.getInstance().postCurrentCondition(currentConditionModelResource);
        }

         if (dailyForecastModelResource.data != null) {
            LiveDataStore.getInstance().postDaily(dailyForecastModelResource);
        }
            if (hourlyForecastModelResource.data != null) {
            LiveDataStore.getInstance().postHourly(hourlyForecastModelResource);
        }
        if (country != null) {
            LiveDataStore.getInstance().postLocation(country);
        }
        // Widgets are redrawn only when current conditions arrived, even if daily data or location
        // did. Daily data and location are passed as given, possibly with null data.
        if (currentConditionModelResource.data != null) {
            updateWidgets(context, currentConditionModelResource, dailyForecastModelResource, country);
        }

        // The notification service is started after the widgets, and only when the setting is on
        // at this moment.
        if (AppSettings.isNotificationOn(context)) {
            NotificationService.startIfEnabled(context);
        }
    }

    public void refreshFromStore(Context context) {
        // Reads the last values posted to the store. Each may be null if nothing was posted yet,
        // and they are passed to the widgets as they are.
        LocationModel country = LiveDataStore.getInstance().locationData().getValue();
        Resource<CurrentConditionModel> currentWeatherResource =
                LiveDataStore.getInstance().currentConditionData().getValue();
        Resource<DailyForecastModel> forecastResource =
                LiveDataStore.getInstance().dailyData().getValue();

        updateWidgets(context, currentWeatherResource, forecastResource, country);
    }

    private void updateWidgets(Context context,
                               Resource<CurrentConditionModel> currentConditionModelResource, Resource<DailyForecastModel> dailyForecastModelResource, LocationModel cityResult) {
        if (!hasWidgets(context)) {
            return;
        }

        // Analytics.onInit runs before the eight widget classes are updated and Analytics.onStart
        // runs after them. Every class gets the same three arguments.
        Analytics.onInit(context);
        ClassicWeatherWidget21.updateAllWidgets(context, currentConditionModelResource, dailyForecastModelResource, cityResult);
        ClassicWeatherWidget41.updateAllWidgets(context, currentConditionModelResource, dailyForecastModelResource, cityResult);
        ClassicWeatherWidget42.updateAllWidgets(context, currentConditionModelResource, dailyForecastModelResource, cityResult);
        NormalWeatherWidget42.updateAllWidgets(context, currentConditionModelResource, dailyForecastModelResource, cityResult);
        WeatherDailyWidget.updateAllWidgets(context, currentConditionModelResource, dailyForecastModelResource, cityResult);
        WeatherTransparentDailyWidget.updateAllWidgets(context, currentConditionModelResource, dailyForecastModelResource, cityResult);
        ClockSenseWidget.updateAllWidgets(context, currentConditionModelResource, dailyForecastModelResource, cityResult);
        AppolloWidget.updateAllWidgets(context, currentConditionModelResource, dailyForecastModelResource, cityResult);
        Analytics.onStart(context);
    }


    /**
     * Holds the shared instance; its static field is initialised when this class is first loaded,
     * which happens on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final WorkScheduler instance = new WorkScheduler();
    }
}
