/*
 * Exercises the app's background work under Robolectric. Each test sets app settings and system
 * properties, then schedules unique work through WorkScheduler or by building HomeActivity, and
 * drives it through WorkManagerImpl. It then checks LiveDataStore, the widget's RemoteViews,
 * posted notifications and shared preferences. setUp must run first: it sets the standin.now
 * property and caches the App and NotificationManager that the tests share. The tests wait in two
 * ways: runUniqueWork starts one enqueued request by id, and finished checks the states of a
 * unique name; texts flattens views into their TextView strings for the checks.
 */
package com.NorbeLor.forecastpro.mobileappdevta.work;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.NormalWeatherWidget42;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.settings.TempUnit;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.live.radar.weather.forecast.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
    private App app;
    /**
     * Cached once per test so every check reads the same manager that the work posts into.
     */
    private NotificationManager notifications;

    @Before
    public void setUp() {
        StandIn.prepare();
        // System properties are JVM-wide, so tearDown clears this one to keep it out of later test
        // classes.
        System.setProperty("standin.now", "2024-01-15T12:00:00Z");
        app = App.getInstance();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        // Work started in this test ends in it, so it cannot post into the next one.
        StandIn.idleUntil(() -> !WorkManagerImpl.getInstance().getProcessor().hasWork(), 30000);
        // Cleared only after the wait above, so work still running keeps seeing the properties it
        // started with.
        System.clearProperty("standin.now");
        System.clearProperty("tencent.location");
    }

    @Test
    public void remoteUpdateFillsStoreWidgetAndNotificationForDefaultLocation() throws Exception {
        AppSettings.getInstance().setLocation("1051"); // Miami
        AppSettings.getInstance().setTempUnit(TempUnit.FAHRENHEIT);
        while (shadowOf(app).getNextStartedService() != null) {
            // forget the service starts of App.onCreate
        }
        // Placing a widget schedules the remote update, which WorkManager runs at once.
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(NormalWeatherWidget42.class, R.layout.widget_layout_4x2_normal);
        // Placing the widget already scheduled the work, so this test only waits for every state
        // under the unique name to be finished instead of starting it itself.
        StandIn.idleUntil(() -> finished(WorkScheduler.REMOTE_UPDATE_UNIQUE_NAME), 30000);
        // LiveData posts and other main-thread callbacks queued by the work only land once the
        // main looper idles, so the assertions come after this.
        shadowOf(Looper.getMainLooper()).idle();
        LiveDataStore store = LiveDataStore.getInstance();
        assertEquals("Miami", store.locationData().getValue().getLocationName());
        assertEquals(24, store.hourlyData().getValue().data.size());
        assertEquals(10, store.dailyData().getValue().data.dailyForecasts.size());
        List<String> shown = texts(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget));
        // Compares against the store's own Fahrenheit value rounded with Math.round plus a degree
        // sign, e.g. 81.6 gives "82°", so the check does not depend on a fixed forecast number.
        assertTrue(shown.containsAll(Arrays.asList("Miami", Math.round(store.currentConditionData().getValue().data.getTempF()) + "°")));
        // Holds only because the loop above emptied the started-service queue, leaving the
        // update's start as the next one.
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void remoteUpdateOfflineLooksUpNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("tencent.location", "52.52,13.405"); // Berlin, were it looked up
        // Permissions and a location property are in place, yet with no active network the
        // assertion expects nothing in the store.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppSettings.getInstance().setLocation(null);
        LiveDataStore.getInstance().postLocation(null);
        WorkScheduler.getInstance().scheduleRemoteUpdate();
        StandIn.idleUntil(() -> finished(WorkScheduler.REMOTE_UPDATE_UNIQUE_NAME), 30000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LiveDataStore.getInstance().locationData().getValue());
    }

    @Test
    public void locationPushShowsWeatherOfDefaultLocation() throws Exception {
        runUniqueWork(WorkScheduler.LOCATION_PUSH_UNIQUE_NAME, () -> WorkScheduler.getInstance().scheduleLocationPush());
        // No location was set in this test, so the first run must post nothing under that id.
        assertNull("no location key, no push", shadowOf(notifications).getNotification(34));

        AppSettings.getInstance().setLocation("1034"); // London
        // Cancelled requests are no longer ENQUEUED, so runUniqueWork picks the request scheduled
        // next.
        WorkScheduler.cancelAll(app);
        runUniqueWork(WorkScheduler.LOCATION_PUSH_UNIQUE_NAME, () -> WorkScheduler.getInstance().scheduleLocationPush());
        Notification push = shadowOf(notifications).getNotification(34);
        assertEquals("WEATHER PUSH", push.getChannelId());
        assertNotNull(notifications.getNotificationChannel("WEATHER PUSH"));
        assertTrue(texts(push.contentView).contains("London, United Kingdom"));
    }

    @Test
    public void alertCheckNotifiesOncePerNewAlert() throws Exception {
        AppSettings.getInstance().setLocation("1034"); // London: an active alert
        runUniqueWork(WorkScheduler.PERIODIC_CHECK_UNIQUE_NAME, () -> WorkScheduler.getInstance().schedulePeriodicTasks());
        Notification alert = shadowOf(notifications).getNotification(51);
        assertEquals("London, United Kingdom", alert.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notifications.getNotificationChannel("WEATHER ALERT"));
        // The second run below must post nothing for the same alert while this id is stored.
        assertEquals(1034015, App.getPreferences().getInt("last_alert_id", -1));

        // Clearing the posted notifications means a null lookup afterwards shows the second run
        // posted nothing, not that the first notification stayed.
        notifications.cancelAll();
        runUniqueWork(WorkScheduler.PERIODIC_CHECK_UNIQUE_NAME, () -> WorkScheduler.getInstance().schedulePeriodicTasks());
        assertNull("the same alert is not shown again", shadowOf(notifications).getNotification(51));
    }

    @Test
    public void homeScreenKeepsAlertCheckScheduled() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("tencent.location", "48.8566,2.3522"); // Paris
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        // Taken before launch; a larger value later proves HomeActivity cancelled all work.
        long cancelled = workManager.getLastCancelAllTimeMillis().get();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, HomeActivity.class);
        Activity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        StandIn.idleUntil(() -> StandIn.visibleTexts(home.getWindow().getDecorView()).contains("Paris"), 30000);
        // After the splash, HomeActivity cancels all work and schedules its set again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(workManager.getLastCancelAllTimeMillis().get() > cancelled);
        List<WorkInfo> checks = workManager.getWorkInfosForUniqueWork(WorkScheduler.PERIODIC_CHECK_UNIQUE_NAME).get();
        // Only the newest request is checked, since older ones under the name may have been
        // cancelled by that cancel-all.
        assertEquals(WorkInfo.State.ENQUEUED, checks.get(checks.size() - 1).getState());
    }

    /** Schedules the work as the app does, then runs it as the system would: through WorkManager's own processor. */
    private static void runUniqueWork(String name, Runnable schedule) throws Exception {
        schedule.run();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        // Ends as the last ENQUEUED id in the list, or null when none is enqueued.
        String id = null;
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork(name).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) id = info.getId().toString();
        }
        // Copied into an effectively final local so the listener lambda can capture it.
        String workId = id;
        AtomicBoolean done = new AtomicBoolean();
        // compareAndSet from false never resets the flag: another id executing first leaves it
        // false, and once the awaited id sets it true later executions cannot undo it.
        workManager.getProcessor().addExecutionListener((executed, reschedule) -> done.compareAndSet(false, executed.equals(workId)));
        // The listener is registered before the start so a quick completion is not missed.
        workManager.startWork(workId);
        StandIn.idleUntil(done::get, 30000);
        // Lets main-thread work posted by the worker, such as LiveData updates, finish before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the app's unique work of that name has run to its end. */
    public static boolean finished(String name) {
        try {
            List<WorkInfo> infos = WorkManagerImpl.getInstance().getWorkInfosForUniqueWork(name).get();
            // An empty list counts as not finished, so waiting on a name never scheduled does not
            // succeed at once.
            return !infos.isEmpty() && infos.stream().allMatch(info -> info.getState().isFinished());
        } catch (Exception e) {
            // Wraps the checked exceptions of Future.get so the method can be called from the
            // condition lambdas the tests pass to StandIn.idleUntil.
            throw new IllegalStateException(e);
        }
    }

    private List<String> texts(RemoteViews views) {
        // Inflates the RemoteViews into a real view tree under a throwaway FrameLayout parent so
        // the tree can be walked.
        return texts(views.apply(app, new FrameLayout(app)));
    }

    /**
     * Walks depth first, adding a view's own text before its children's, so strings come out in
     * layout order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
