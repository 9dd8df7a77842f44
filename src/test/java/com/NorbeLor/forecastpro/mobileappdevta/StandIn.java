package com.NorbeLor.forecastpro.mobileappdevta;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.WeatherServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: starts the weather server stand-in once and points the app's base URLs at it. */
public final class StandIn {
    public static final WeatherServer SERVER = start();

    private static WeatherServer start() {
        try {
            WeatherServer server = WeatherServer.start(0);
            for (String key : new String[]{"accuweather.url", "ipapi.url", "ipchinaz.url", "mylnikov.url"}) {
                System.setProperty(key, server.url());
            }
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Call from each test's @Before: makes sure the server runs, lets Robolectric's media player
     * accept the app's raw videos (it cannot decode them), and points the app's process-wide
     * singletons (AppSettings, WorkManager) at this test's App: Robolectric makes a new App for each
     * test but keeps static state, where a new process would start them afresh.
     */
    public static void prepare() {
        SERVER.port();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        App app = App.getInstance();
        ReflectionHelpers.setField(AppSettings.getInstance(), "appContext", app);
        if (WorkManagerImpl.getInstance().getApplicationContext() != app) {
            WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().setMaxSchedulerLimit(99).build(), new WorkManagerTaskExecutor()));
        }
    }

    /** Runs the main looper until the condition holds, or fails after the timeout. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The first shown TextView under the view with exactly that text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of every shown TextView under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
