/*
 * Robolectric tests of the rating prompt shown on HomeActivity. One test makes a launch the second
 * one and waits for the prompt; the other opens it directly through showDialog. Both find the
 * BriveZoTipDialogFragment's dialog, tap stars and buttons, and check what the activity starts: a
 * mail chooser after two stars, a market link after five. setUp grants location and sets the
 * device position property, and tearDown clears it.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.live.radar.weather.forecast.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    @Before
    public void setUp() {
        StandIn.prepare();
        System.setProperty("tencent.location", "48.8566,2.3522");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        System.clearProperty("tencent.location");
    }

    static HomeActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(App.getInstance(), HomeActivity.class);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Runs the launch until the device's city is known, then the clock until the splash has ended and a prompt had its 500 ms. */
    static void untilPrompts(HomeActivity activity) {
        // The count is read before waiting, so the second wait ends once this launch has raised
        // the stored count.
        int count = AppSettings.LauncherCount.getLauncherCount(activity);
        // The device's city has to be saved first, within 20000 ms.
        StandIn.idleUntil(() -> AppSettings.getLastLocal(activity) != null, 20000);
        StandIn.idleUntil(() -> {
            // Each try moves the clock 200 ms, so timed work keeps advancing while the counter is
            // polled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return AppSettings.LauncherCount.getLauncherCount(activity) > count;
        }, 20000);
        // One more second covers the prompt's 500 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Dialog rateDialog(HomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns null when no rating fragment is attached, which the tests use to see that
            // the dialog went away.
            if (f instanceof BriveZoTipDialogFragment) return ((BriveZoTipDialogFragment) f).getDialog();
        }
        return null;
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling runs what the click posted, such as visibility changes, dismissal or a started
        // activity, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void secondLaunchAsksForRatingAndTwoStarsOpenFeedbackMail() {
        // Raising the stored count once before launch makes this launch the second one.
        AppSettings.LauncherCount.incrementLauncherCount(App.getInstance());
        HomeActivity activity = launch();
        untilPrompts(activity);
        Dialog dialog = rateDialog(activity);
        assertTrue(dialog.isShowing());
        // Two stars reveal the feedback button. Confirming it starts a mail chooser and removes
        // the dialog.
        tap(dialog, R.id.rate_dialog_star_2);
        assertTrue(dialog.findViewById(R.id.feedback_ok).isShown());
        tap(dialog, R.id.feedback_ok);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT; the rfc822 type marks
        // it as an email.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertNull(rateDialog(activity));
    }

    @Test
    public void fiveStarsOpenStoreAndNoStarCannotSubmit() {
        HomeActivity activity = launch();
        BriveZoTipDialogFragment.showDialog(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = rateDialog(activity);
        // Merely showing the dialog already marks the app as rated, before any star is tapped.
        assertTrue(AppSettings.isRated(activity));
        // Neither confirm button is visible until a star is picked, so nothing can be submitted
        // without stars.
        assertFalse(dialog.findViewById(R.id.feedback_ok).isShown());
        assertFalse(dialog.findViewById(R.id.five_ok).isShown());
        tap(dialog, R.id.rate_dialog_star_5);
        tap(dialog, R.id.five_ok);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        // Five stars plus confirm opens a "market" URI and records the five-star state.
        assertTrue(AppSettings.RateState.isRateFiveStar(activity));

        // The dialog can still be shown after a five-star rating. Closing it starts no activity
        // and removes the fragment.
        BriveZoTipDialogFragment.showDialog(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        dialog = rateDialog(activity);
        assertNotNull(dialog);
        tap(dialog, R.id.rate_close);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(rateDialog(activity));
    }
}
