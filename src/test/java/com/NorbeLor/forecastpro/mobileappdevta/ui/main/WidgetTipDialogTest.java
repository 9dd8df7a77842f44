/*
 * Drives the main screen to its third launch under Robolectric and checks that the widget tip
 * dialog plays its bundled video and does not come back. setUp resets app state with
 * StandIn.prepare and makes the shadow media player record every source it is asked for into
 * played. It also sets the location system property and grants both location permissions, and
 * tearDown clears that property. The test reuses RateDialogTest's launch and prompt-waiting
 * helpers and finds the dialog through tip, which scans the activity's fragments.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.Manifest;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.widget.TextureVideoView;
import com.live.radar.weather.forecast.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetTipDialogTest {
    /**
     * Filled by the media info provider set in setUp with each DataSource the shadowed MediaPlayer
     * prepares, so the test can check which video was played.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() {
        StandIn.prepare();
        // Records the source, then answers every source with a MediaInfo of duration 1000 and
        // preparation delay 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        System.setProperty("tencent.location", "48.8566,2.3522");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        System.clearProperty("tencent.location");
    }

    /**
     * Returns the first WidgetTipDialogFragment in the activity's support fragment manager, or
     * null once the dialog has been dismissed and removed.
     */
    private static WidgetTipDialogFragment tip(HomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WidgetTipDialogFragment) return (WidgetTipDialogFragment) f;
        }
        return null;
    }

    @Test
    public void thirdLaunchPlaysWidgetTipOnce() {
        App app = App.getInstance();
        // With rating marked done and two launches recorded beforehand, the launch below is the
        // third one the test name refers to.
        AppSettings.RateState.markRateMe(app);
        AppSettings.LauncherCount.incrementLauncherCount(app);
        AppSettings.LauncherCount.incrementLauncherCount(app);
        HomeActivity activity = RateDialogTest.launch();
        RateDialogTest.untilPrompts(activity);
        // Reaches the dialog's root view through the video view, so btn_ok can be found from the
        // same root later.
        View root = tip(activity).getDialog().findViewById(R.id.widget_video).getRootView();
        TextureVideoView video = root.findViewById(R.id.widget_video);
        assertTrue(video.isPlaying());
        // The expected URI is the android.resource form of the package name and the
        // R.raw.widgettips resource id.
        assertTrue(played.contains(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.widgettips)));
        root.findViewById(R.id.btn_ok).performClick();
        // Runs the dismissal queued by the click before checking that the fragment is gone and the
        // video has stopped.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tip(activity));
        assertFalse(video.isPlaying());

        // Back at launch 3 (e.g. after a reinstall of the counter), the tip that was shown stays away.
        app.getSharedPreferences("APP_SETTING_PREF", 0).edit().putInt("KEY_MAIN_LAUNCHER_COUNT", 2).commit();
        // A fresh activity with the count set back to 2 must not show the tip again, so whether
        // the tip was shown is kept apart from the launch count.
        HomeActivity again = RateDialogTest.launch();
        RateDialogTest.untilPrompts(again);
        assertNull(tip(again));
    }
}
