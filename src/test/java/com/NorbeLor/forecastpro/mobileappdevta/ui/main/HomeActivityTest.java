/*
 * Robolectric tests of the launcher screen HomeActivity: the splash over the weather while data
 * load, the prompts chosen by the stored launch count, recreation, and Back handling. setUp grants
 * both location permissions and places the device in Paris through a system property, so every
 * test waits for "Paris" to show. launch keeps a single controller and destroys the previous
 * activity before building the next. tearDown destroys the last activity and advances the clock.
 * Helpers read visible texts, find dialog fragments, and move the main looper's clock.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.live.radar.weather.forecast.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() {
        StandIn.prepare();
        // These coordinates place the device in Paris, the city name that untilSplashEnds waits
        // for; tearDown clears the property.
        System.setProperty("tencent.location", "48.8566,2.3522");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        System.clearProperty("tencent.location");
        // The controller is null when a test never launched. Destroying the activity before
        // advancing the clock lets its pending messages run against a finished activity, not a
        // live one.
        if (controller != null) controller.pause().stop().destroy();
        // lets the exit window of Back close, as it would 2 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private HomeActivity launch() {
        // Only one HomeActivity is alive at a time: the previous one is paused, stopped and
        // destroyed before the next is built.
        if (controller != null) controller.pause().stop().destroy();
        // A MAIN/LAUNCHER intent, so the activity starts the way the home screen icon starts it.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(App.getInstance(), HomeActivity.class);
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        return controller.get();
    }

    private static List<String> texts(HomeActivity activity) {
        return StandIn.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Runs the launch until the first weather shows, then lets the splash's timers and the prompt delay pass. */
    private static void untilSplashEnds(HomeActivity activity) {
        // Up to 60000 ms, longer than the other waits, because this covers the whole first load.
        StandIn.idleUntil(() -> texts(activity).contains("Paris"), 60000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Lets 1 s of frames pass: the looper's clock moves on and the window draws, which steps the drawer's slide. */
    private static void frames(HomeActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // 30 steps of 40 ms move the clock 1.2 s. Each step draws the window onto a fresh bitmap
        // of its size, because drawing is what steps the slide.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        // A last idle runs whatever the final frame posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DialogFragment prompt(HomeActivity activity) {
        // Returns the first DialogFragment attached to the activity, whatever its tag, or null if
        // there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        return null;
    }

    @Test
    public void launcherShowsWeatherUnderSplashUntilDataArrive() {
        HomeActivity activity = launch();
        String loading = activity.getString(R.string.layout_loading);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("MainFragment"));
        assertTrue(texts(activity).contains(loading));
        untilSplashEnds(activity);
        List<String> texts = texts(activity);
        assertTrue(texts.contains("Paris"));
        assertFalse(texts.contains(loading));
    }

    /** Launch number n: the prompt shown once the splash has ended, or null. */
    private Class<?> promptAtLaunch(int n) {
        // Stores n - 1 so the launch under test counts as launch number n; for n = 2 the stored
        // value is 1. commit() writes synchronously before the activity reads it.
        prefs().edit().putInt("KEY_MAIN_LAUNCHER_COUNT", n - 1).commit();
        HomeActivity activity = launch();
        untilSplashEnds(activity);
        DialogFragment prompt = prompt(activity);
        return prompt == null ? null : prompt.getClass();
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("APP_SETTING_PREF", Context.MODE_PRIVATE);
    }

    @Test
    public void launchPromptsFollowLaunchCount() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        // With no active network, launch 2 shows no prompt. The saved NetworkInfo is put back for
        // the later launches.
        network.setActiveNetworkInfo(null);
        assertNull(promptAtLaunch(2));
        network.setActiveNetworkInfo(online);
        assertEquals(BriveZoTipDialogFragment.class, promptAtLaunch(2));
        assertEquals(WidgetTipDialogFragment.class, promptAtLaunch(3));
        // VIP type 1 suppresses the launch-4 prompt. Setting it back to 0 brings back the upgrade
        // dialog on a new launch 4.
        prefs().edit().putInt("KEY_VIP_TYPE", 1).commit();
        assertNull(promptAtLaunch(4));
        prefs().edit().putInt("KEY_VIP_TYPE", 0).commit();
        assertEquals(UpgradeInfoDialog.class, promptAtLaunch(4));
    }

    @Test
    public void aRotationKeepsOneMainScreenAndNoSecondSplash() {
        untilSplashEnds(launch());
        // recreate() goes through the rotation path. The restored activity must hold exactly one
        // fragment, a MainFragment, and no second splash.
        HomeActivity rotated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = rotated.getSupportFragmentManager().getFragments();
        // The fragment list is the failure message, so any extra fragment is named.
        assertEquals(fragments.toString(), 1, fragments.size());
        assertTrue(fragments.get(0) instanceof MainFragment);
        StandIn.idleUntil(() -> texts(rotated).contains("Paris"), 20000);
    }

    @Test
    public void backClosesDrawerOffersRateOnceThenTwoPressesLeave() {
        HomeActivity a = launch();
        // Back during the splash neither finishes the activity nor removes the loading text.
        a.onBackPressed();
        assertTrue(texts(a).contains(a.getString(R.string.layout_loading)));
        assertFalse(a.isFinishing());
        untilSplashEnds(a);
        assertNull(prompt(a));
        MainFragment main = (MainFragment) a.getSupportFragmentManager().findFragmentByTag("MainFragment");
        // The drawer slide advances only as frames are drawn, so frames() runs before the state is
        // checked.
        main.toggleDrawer();
        frames(a);
        DrawerLayout drawer = (DrawerLayout) main.getView();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        a.onBackPressed();
        frames(a);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertNull(prompt(a));
        // With the drawer already closed, the first Back offers the rating prompt. Once it is
        // dismissed, the next Back shows the press-again toast.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BriveZoTipDialogFragment.class, prompt(a).getClass());
        prompt(a).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        a.onBackPressed();
        assertEquals(a.getString(R.string.press_again_exit_application), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // 2100 ms is longer than the 2 s exit window, so the next Back shows the toast again. The
        // press right after it finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        a.onBackPressed(); // more than 2 s later: the toast again
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
