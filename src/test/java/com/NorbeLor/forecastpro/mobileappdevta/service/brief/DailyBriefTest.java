/*
 * Covers the daily weather brief. With the brief enabled, scheduling registers a
 * DailyWeatherJobService job, running that job launches BriefWeatherActivity with
 * current-condition data, and the brief's two buttons open HomeActivity or SettingActivity with
 * the expected action and extras. With the brief left off, the job finishes and starts no
 * activity. setUp fixes the time through standin.now and sets London and Celsius, and tearDown
 * clears the property.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.brief;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.settings.TempUnit;
import com.NorbeLor.forecastpro.mobileappdevta.ui.brief.BriefWeatherActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingActivity;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailyBriefTest {
    private App app;

    @Before
    public void setUp() {
        StandIn.prepare();
        System.setProperty("standin.now", "2024-01-15T08:00:00Z"); // sleet in London
        app = App.getInstance();
        AppSettings.getInstance().setLocation("1034"); // London
        AppSettings.getInstance().setTempUnit(TempUnit.CELSIUS);
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.now");
    }

    @Test
    public void scheduledBriefShowsWeatherTipAndOpensHomeOrSettings() {
        // The toggle flips a stored flag, so this relies on the brief being off at the start, and
        // a second call would turn it off again.
        AppSettings.getInstance().toggleDailyWeather(); // on
        BriefScheduler.schedule(app);
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        // WorkManager's periodic job, enqueued at App start on its own thread, may be pending too
        assertTrue(jobs.stream().anyMatch(job -> DailyWeatherJobService.class.getName().equals(job.getService().getClassName())));

        DailyWeatherJobService job = Robolectric.buildService(DailyWeatherJobService.class).create().get();
        // The job is expected to accept null parameters and to report itself finished right after.
        job.onStartJob(null);
        assertTrue(shadowOf(job).getIsJobFinished());
        // The activity start happens after the job returns, so this polls with peek, which leaves
        // the intent in place for the next line to take.
        StandIn.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 20000);
        Intent brief = shadowOf(app).getNextStartedActivity();

        Activity activity = Robolectric.buildActivity(BriefWeatherActivity.class, brief).setup().get();
        // The temperature is read from the same parcelable the activity received, so the check
        // follows whatever weather was delivered.
        CurrentConditionModel current = ((DailyWeatherService.DataHolder) brief.getParcelableExtra(BriefWeatherActivity.EXTRA_KEY_DATA)).getCurrentConditionModel();
        List<String> texts = StandIn.visibleTexts(activity.getWindow().getDecorView());
        // City, condition phrase and rounded Celsius temperature must each appear as a separate
        // visible text, e.g. 1.4 °C as "1".
        assertTrue(texts.containsAll(Arrays.asList("London", "Sleet", String.valueOf(Math.round(current.getTempC())))));
        List<String> snowTips = Arrays.asList(app.getResources().getStringArray(R.array.lock_snow_title));
        // Any one entry of the snow tip array counts, since the shown tip may be any of several.
        assertTrue(texts.stream().anyMatch(snowTips::contains));

        click(activity, R.string.label_open_app);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("ACTION_FROM_WEATHER_BRIEFING", home.getAction());
        // The default true makes a missing extra fail, so the extra must be present and false.
        assertFalse(home.getBooleanExtra("KEY_SHOW_SPLASH", true));
        assertTrue(activity.isFinishing());

        // Builds a second instance from the same intent, because the first one is finishing after
        // its button press.
        Activity again = Robolectric.buildActivity(BriefWeatherActivity.class, brief).setup().get();
        click(again, R.string.setting);
        Intent settings = shadowOf(again).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // The default false makes a missing extra fail.
        assertTrue(settings.getBooleanExtra("KEY_FROM_DAILY_WEATHER_ACTIVITY", false));
    }

    @Test
    public void jobWithBriefOffOpensNothing() {
        DailyWeatherJobService job = Robolectric.buildService(DailyWeatherJobService.class).create().get();
        job.onStartJob(null);
        assertTrue(shadowOf(job).getIsJobFinished());
        // Drains the main looper so that any activity start the job posts has happened before
        // checking that none exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    private static void click(Activity activity, int label) {
        // The label comes from resources, so the lookup follows the locale the test runs in.
        StandIn.findText(activity.getWindow().getDecorView(), activity.getString(label)).performClick();
    }
}
