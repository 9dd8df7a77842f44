/*
 * Robolectric tests of two cards on the main screen: the current card's alert banner and the
 * outdoor index card. launch sets the device position through a system property and starts
 * HomeActivity from the launcher. The tests compare the shown texts with JSON read directly from
 * the server at StandIn.SERVER, so expected values follow whatever that server answers. setUp pins
 * standin.now and grants location, and tearDown clears both properties.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.ui.alert.AlertActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.radar.weather.forecast.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.WeatherServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The current card's alert banner and the outdoor index card on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WeatherCardsTest {
    @Before
    public void setUp() {
        StandIn.prepare();
        // Set before any launch, so every request in the test sees the same time value; tearDown
        // clears it.
        System.setProperty("standin.now", "2024-01-15T12:00:00Z");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Runs the start-up messages queued by prepare before any screen is built.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.now");
        System.clearProperty("tencent.location");
    }

    private static JsonObject first(String path) throws Exception {
        // Always appends "?apikey=", so the path must carry no query of its own.
        String url = StandIn.SERVER.url() + path + "?apikey=" + WeatherServer.API_KEY;
        try (InputStream in = new URL(url).openStream()) {
            // Parses the body as a JSON array and returns element 0; an empty array makes get(0)
            // throw.
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        }
    }

    private static HomeActivity launch(String latLon) {
        // The property is set before the build because setup() creates and resumes the activity at
        // once.
        System.setProperty("tencent.location", latLon);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(App.getInstance(), HomeActivity.class);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static WeatherFragment page(HomeActivity activity) {
        // Weather pages are children of the MainFragment. The first WeatherFragment found is
        // returned, and having none fails the test.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentByTag("MainFragment").getChildFragmentManager().getFragments()) {
            if (f instanceof WeatherFragment) return (WeatherFragment) f;
        }
        throw new AssertionError("no weather page");
    }

    @Test
    public void alertBannerOpensAlertDetails() throws Exception {
        HomeActivity activity = launch("51.5074,-0.1278");
        // The null check is needed because findViewById returns null until the page's card is laid
        // out.
        StandIn.idleUntil(() -> activity.findViewById(R.id.ly_alert) != null && activity.findViewById(R.id.ly_alert).isShown(), 20000);
        // The London launch is expected to use key 1034. The first area of the first alert
        // supplies the summary and text the detail screen must show.
        JsonObject alert = first("alerts/v1/1034"), area = alert.getAsJsonArray("Area").get(0).getAsJsonObject();
        String title = alert.getAsJsonObject("Description").get("Localized").getAsString();
        View banner = activity.findViewById(R.id.ly_alert);
        assertTrue(StandIn.visibleTexts(banner).contains(title));

        banner.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlertActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is started by hand, because Robolectric records started activities
        // rather than launching them.
        AlertActivity details = Robolectric.buildActivity(AlertActivity.class, next).setup().get();
        List<String> texts = StandIn.visibleTexts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(title));
        assertTrue(texts.toString(), texts.contains(area.get("Summary").getAsString()));
        assertTrue(texts.toString(), texts.contains(area.get("Text").getAsString()));
        assertTrue(texts.toString(), texts.contains("London, United Kingdom"));
        // a rotation keeps the details
        List<String> rotated = StandIn.visibleTexts(Robolectric.buildActivity(AlertActivity.class, next).setup().recreate().get().getWindow().getDecorView());
        assertTrue(rotated.toString(), rotated.contains(title) && rotated.contains("London, United Kingdom"));
    }

    @Test
    public void outdoorCardShowsIndexAndNoBannerWithoutAlert() throws Exception {
        HomeActivity activity = launch("48.8566,2.3522");
        StandIn.idleUntil(() -> StandIn.visibleTexts(activity.getWindow().getDecorView()).contains("Paris"), 20000);
        WeatherFragment page = page(activity);
        WeatherViewModel viewModel = ViewModelProviders.of(page).get(WeatherViewModel.class);
        // Both the alerts and the indices must have arrived before the banner's GONE state and the
        // index card are checked.
        StandIn.idleUntil(() -> viewModel.getAlerts().getValue() != null && viewModel.getIndices().getValue() != null, 20000);
        assertEquals(View.GONE, page.getView().findViewById(R.id.ly_alert).getVisibility());

        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // Position 8 is where the outdoor card is expected; scrolling makes it bind, so tv_value
        // exists.
        list.scrollToPosition(8);
        StandIn.idleUntil(() -> page.getView().findViewById(R.id.tv_value) != null && page.getView().findViewById(R.id.tv_value).isShown(), 20000);
        // Index 29 for key 1025, the location the Paris launch resolves to.
        JsonObject index = first("indices/v1/daily/1day/1025/29");
        int value = Math.round(index.get("Value").getAsFloat());
        int[] advice = {R.string.gorun_forecast_1_2, R.string.gorun_forecast_3_4, R.string.gorun_forecast_5_6, R.string.gorun_forecast_7_8, R.string.gorun_forecast_9_10};
        assertTrue(value >= 1 && value <= 10);
        assertEquals(String.valueOf(value), ((TextView) page.getView().findViewById(R.id.tv_value)).getText().toString());
        assertEquals(index.get("Category").getAsString(), ((TextView) page.getView().findViewById(R.id.tv_desc)).getText().toString());
        // Advice strings cover pairs of values: (value - 1) / 2 maps 1–2 to 0, 3–4 to 1, and so on
        // up to 9–10 to 4. For example, a value of 7 gives index 3, gorun_forecast_7_8.
        assertEquals(activity.getString(advice[(value - 1) / 2]), ((TextView) page.getView().findViewById(R.id.tv_desc_detail)).getText().toString());
    }
}
