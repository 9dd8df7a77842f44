/*
 * Robolectric tests of App.onCreate on the shared App. Each test clears the stored temperature and
 * wind units, sets the default locale, and runs onCreate again. In the main process, startup
 * stores units chosen from the locale, gives AdManager the App, starts NotificationService unless
 * the notification switch is off, and enqueues the periodic check work. Under a process name
 * ending in ":remote", startup sets none of these. StandIn.prepare() must run first, and tearDown
 * restores the locale the tests change.
 */
package com.NorbeLor.forecastpro.mobileappdevta;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.settings.TempUnit;
import com.NorbeLor.forecastpro.mobileappdevta.settings.WindUnit;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.vellaria.ad.manager.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The default locale is captured when the test object is built, before any test changes it, so
     * tearDown can put it back for later tests.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        StandIn.prepare();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * Starts the process again in the locale: App.onCreate with the units not yet set. StandIn.prepare() has pointed the
     * settings store at this test's App.
     */
    private static App start(Locale locale) {
        App app = App.getInstance();
        Locale.setDefault(locale);
        // Removing both keys makes onCreate treat the units as unset, as on a first start.
        // Otherwise units stored by an earlier test would stay.
        app.getSharedPreferences("APP_SETTING_PREF", Context.MODE_PRIVATE).edit().remove("KEY_TEMP_UNIT").remove("KEY_WIND_UNIT").commit();
        // This drops services started by earlier starts, so getNextStartedService reports only
        // what this onCreate started, or null.
        shadowOf(app).clearStartedServices();
        app.onCreate();
        return app;
    }

    @Test
    public void startUpSetsUpTheApp() throws Exception {
        App app = start(Locale.US);
        assertEquals("weather-standin-key", app.startupHelper.getApiKey());
        // The US locale gives Fahrenheit and SECOND_LEVEL wind. The second test shows that Germany
        // gives Celsius and FIRST_LEVEL.
        assertEquals(TempUnit.FAHRENHEIT, AppSettings.getTempUnit(app));
        assertEquals(WindUnit.SECOND_LEVEL, AppSettings.getWindUnit(app));
        assertSame(app, AdManager.getInstance().getConfig().context);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
        // get() blocks until the WorkManager query returns. The first entry of the unique work
        // must still be waiting to run.
        List<WorkInfo> work = WorkManager.getInstance().getWorkInfosForUniqueWork(WorkScheduler.PERIODIC_CHECK_UNIQUE_NAME).get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void startUpFollowsLocaleSettingsAndProcess() {
        App app = App.getInstance();
        // The switch is set before start, which removes only the unit keys, so it stays off and no
        // service is started.
        app.getSharedPreferences("APP_SETTING_PREF", Context.MODE_PRIVATE).edit().putBoolean("FUNCTION_NOTIFICATION_SWITCH", false).commit();
        start(Locale.GERMANY);
        assertEquals(TempUnit.CELSIUS, AppSettings.getTempUnit(app));
        assertEquals(WindUnit.FIRST_LEVEL, AppSettings.getWindUnit(app));
        assertNull(shadowOf(app).getNextStartedService());

        // a secondary process of the app sets up nothing
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":remote", Process.myPid(), null);
        // The only process listed for this pid now carries the ":remote" suffix, so App sees
        // itself as a secondary process.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
        start(Locale.US);
        // NONE shows that the unit keys start removed were not written again.
        assertEquals(TempUnit.NONE, AppSettings.getTempUnit(app));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
