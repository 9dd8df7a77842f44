/*
 * Drives the ongoing weather notification and the push notification service end to end under
 * Robolectric. The app's start requests are found through next, which takes started-service
 * intents off the shadow application until one matches, and ServiceController then runs them. The
 * background remote update supplies the weather, and the tests read each notification back by
 * inflating its RemoteViews and collecting every TextView text. setUp grants location permissions
 * and sets tencent.location to Berlin's coordinates, and tearDown clears it.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.service.notification.NotificationStyle;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.settings.TempUnit;
import com.NorbeLor.forecastpro.mobileappdevta.work.BackgroundWorkTest;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherServicesTest {
    private App app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        StandIn.prepare();
        app = App.getInstance();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("tencent.location", "52.52,13.405"); // Berlin
    }

    @After
    public void tearDown() {
        // Work started in this test ends in it, so it cannot post into the next one.
        StandIn.idleUntil(() -> !WorkManagerImpl.getInstance().getProcessor().hasWork(), 30000);
        // The property is cleared only after the work is idle, so no running work reads it after
        // removal.
        System.clearProperty("tencent.location");
    }

    @Test
    public void ongoingNotificationFollowsDataUnitAndThemeAndCloses() {
        AppSettings.getInstance().setLocation(null); // follow the device
        AppSettings.getInstance().setTempUnit(TempUnit.CELSIUS);
        AppSettings.setNotificationTheme(app, NotificationStyle.NORMAL);
        // startIfEnabled only records a start request on the shadow application. The next line
        // builds the service from that intent and runs onCreate and onStartCommand with start id
        // 1.
        NotificationService.startIfEnabled(app);
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, next(NotificationService.class, null)).create().startCommand(0, 1);
        // The background refresh brings the weather of the device's location.
        WorkScheduler.getInstance().scheduleRemoteUpdate();
        // Waits for both conditions, the unique remote update work finishing and the place name
        // showing, with 30000 as the limit.
        StandIn.idleUntil(() -> BackgroundWorkTest.finished(WorkScheduler.REMOTE_UPDATE_UNIQUE_NAME) && texts().contains("Berlin, Germany"), 30000);
        CurrentConditionModel current = LiveDataStore.getInstance().currentConditionData().getValue().data;
        // The temperature is rounded before comparing, e.g. a getTempC of 7.6 must show as "8°".
        assertTrue(texts().contains(Math.round(current.getTempC()) + "°"));

        AppSettings.getInstance().setTempUnit(TempUnit.FAHRENHEIT);
        // The unit change must redraw the notification without a new service start, so this polls
        // rather than asserting at once.
        StandIn.idleUntil(() -> texts().contains(Math.round(current.getTempF()) + "°"), 5000);

        // styles[i] pairs with layouts[i], so both arrays must keep the same length and order.
        int[] styles = {NotificationStyle.BLACK, NotificationStyle.HOURLY, NotificationStyle.COLOR};
        int[] layouts = {R.layout.notification_black_weather, R.layout.notification_hourly_chart, R.layout.notification_color_weather};
        for (int i = 0; i < styles.length; i++) {
            AppSettings.setNotificationTheme(app, styles[i]);
            NotificationService.sendThemeSwitch(app);
            // Start ids continue at 2, 3 and 4 after the first start's 1. Each switch then checks
            // the layout id of the posted content view.
            service.withIntent(next(NotificationService.class, "ACTION_SWITCH_THEME")).startCommand(0, 2 + i);
            assertEquals(layouts[i], shadowOf(notifications).getNotification(NotificationService.NOTIFICATION_ID).contentView.getLayoutId());
            assertTrue(texts().contains("Berlin"));
            assertTrue(texts().contains(Math.round(current.getTempF()) + "°"));
        }

        NotificationService.sendCloseNotification(app);
        service.withIntent(next(NotificationService.class, "ACTION_SWITCH_CLOSE")).startCommand(0, 9);
        // After the close action no notification with NOTIFICATION_ID remains.
        assertNull(shadowOf(notifications).getNotification(NotificationService.NOTIFICATION_ID));
    }

    @Test
    public void pushServiceShowsWeatherOfDefaultLocation() {
        AppSettings.getInstance().setLocation("1049"); // Madrid
        // The service builds on the forecast the app keeps for the city (here: from the background refresh).
        WorkScheduler.getInstance().scheduleRemoteUpdate();
        StandIn.idleUntil(() -> BackgroundWorkTest.finished(WorkScheduler.REMOTE_UPDATE_UNIQUE_NAME), 30000);
        // The action passed to next below is matched by substring, so it needs to occur within the
        // action the service is started with.
        LocNotificationService.start(app, LocNotificationService.ACTION_SHOW_PUSH_NOTIFICATION);
        Robolectric.buildService(LocNotificationService.class, next(LocNotificationService.class, "ACTION_SHOW_PUSH_NOTIFICAIONT")).create().startCommand(0, 1);
        // 34 is the id the push notification is posted under. It is polled with 20000 as the limit
        // because the post happens after the service start.
        StandIn.idleUntil(() -> shadowOf(notifications).getNotification(34) != null, 20000);
        Notification push = shadowOf(notifications).getNotification(34);
        assertEquals("WEATHER PUSH", push.getChannelId());
        assertTrue(texts(push).contains("Madrid, Spain"));
    }

    /** The next start of the service that the app asked for (with that action, or any). */
    private Intent next(Class<?> service, String action) {
        Intent intent;
        // Loops while the class differs, or while an action was given and the intent's action does
        // not contain it. Objects.toString turns a null action into "null", and with a null action
        // only the class counts.
        do {
            // getNextStartedService removes each intent it returns, so non-matching starts are
            // dropped. Once the queue is empty it returns null and intent.getComponent throws,
            // failing the test.
            intent = shadowOf(app).getNextStartedService();
        } while (!service.getName().equals(intent.getComponent().getClassName())
                || action != null && !Objects.toString(intent.getAction()).contains(action));
        return intent;
    }

    private List<String> texts() {
        // Returns an empty list when no ongoing notification is posted.
        return texts(shadowOf(notifications).getNotification(NotificationService.NOTIFICATION_ID));
    }

    private List<String> texts(Notification notification) {
        List<String> texts = new ArrayList<>();
        // apply inflates the RemoteViews into real views under a fresh FrameLayout, so the texts
        // can be read as they would be drawn.
        if (notification != null && notification.contentView != null) collect(notification.contentView.apply(app, new FrameLayout(app)), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Texts are collected depth-first in child order.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
