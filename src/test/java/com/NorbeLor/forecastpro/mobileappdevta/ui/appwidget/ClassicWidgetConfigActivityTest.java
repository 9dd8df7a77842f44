/*
 * Tests the transparency screens of the classic home-screen widgets. place creates a widget and
 * gives it weather, and configure opens the screen with ACTION_APPWIDGET_CONFIGURE and the widget
 * id. Moving the alpha SeekBar and pressing done must finish with RESULT_OK and repaint the widget
 * background. Reopening shows the saved percentage, and a start without a widget id finishes at
 * once. standin.now is fixed in setUp and cleared in tearDown.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.appwidget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget21;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget42;
import com.NorbeLor.forecastpro.mobileappdevta.work.RemoteData;
import com.live.radar.weather.forecast.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassicWidgetConfigActivityTest {
    private final App app = App.getInstance();
    /**
     * Robolectric's widget manager shadow, used to create widgets and to read their rendered
     * views.
     */
    private final ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));

    @Before
    public void setUp() {
        StandIn.prepare();
        System.setProperty("standin.now", "2024-01-15T12:00:00Z");
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.now");
    }

    @Test
    public void savedTransparencyBecomesTheWidgetBackground() throws Exception {
        int id = place(ClassicWeatherWidget42.class, R.layout.widget_layout_4x2_transparent);
        Activity screen = configure(ClassicWidget42ConfigActivity.class, id);
        ((SeekBar) screen.findViewById(R.id.seek_bar_alpha)).setProgress(40);
        assertEquals("40%", percent(screen));
        screen.findViewById(R.id.btn_done).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // Progress 40 gives an alpha of 0.40 × 255 = 102 = 0x66 on black, so the color is
        // 0x66000000.
        assertEquals(0x66000000, ((ColorDrawable) launcher.getViewFor(id).getBackground()).getColor());
    }

    @Test
    public void reopenedScreenShowsTheSavedValueAndAPlainStartCloses() throws Exception {
        int id = place(ClassicWeatherWidget21.class, R.layout.widget_layout_2x1_transparent);
        Activity screen = configure(ClassicWidget21ConfigActivity.class, id);
        // A new widget starts at "0%".
        assertEquals("0%", percent(screen));
        ((SeekBar) screen.findViewById(R.id.seek_bar_alpha)).setProgress(100);
        screen.findViewById(R.id.btn_done).performClick();

        // Progress 100 maps to alpha 0xFF, fully opaque black.
        assertEquals(0xFF000000, ((ColorDrawable) launcher.getViewFor(id).getBackground()).getColor());
        Activity reopened = configure(ClassicWidget21ConfigActivity.class, id);
        assertEquals("100%", percent(reopened));
        // The SeekBar position is restored along with the label.
        assertEquals(100, ((SeekBar) reopened.findViewById(R.id.seek_bar_alpha)).getProgress());
        // This intent has no action or extras and targets ClassicWidget41ConfigActivity, which
        // must finish during setup.
        Intent plain = new Intent(app, ClassicWidget41ConfigActivity.class);
        assertTrue(Robolectric.buildActivity(ClassicWidget41ConfigActivity.class, plain).setup().get().isFinishing());
    }

    /** A placed widget with weather (its scheduled work cancelled, so only the test updates it). */
    private int place(Class<? extends AppWidgetProvider> provider, int layout) throws Exception {
        // createWidget binds the provider with the given layout and returns the new widget id.
        int id = launcher.createWidget(provider, layout);
        // Waits on the cancel result so no queued update can redraw the widget while the test
        // runs.
        WorkManager.getInstance().cancelAllWork().getResult().get();
        // RemoteData.deliverParis supplies the weather the widget draws with.
        RemoteData.deliverParis();
        return id;
    }

    private static String percent(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_alpha_percent)).getText().toString();
    }

    private Activity configure(Class<? extends Activity> screen, int widgetId) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, screen)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idles the main looper so that work posted during creation has run before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
