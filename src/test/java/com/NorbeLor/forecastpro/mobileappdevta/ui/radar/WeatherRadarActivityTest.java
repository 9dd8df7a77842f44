/*
 * Checks which page WeatherRadarActivity loads into its WebView for a location, and how picking a
 * layer from its menu changes that page. start fetches location 1034 as JSON from StandIn's
 * server, parses it with Gson into a LocationModel, and launches the activity with it under
 * KEY_LOCATION. finishPageAndPick replays the page start and finish on the WebViewClient and lets
 * three seconds pass. It then checks that the menu has slid in and clicks a layer item.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.radar;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import standin.WeatherServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherRadarActivityTest {
    @Before
    public void setUp() {
        StandIn.prepare();
        // The rated state lets the finished page call the interstitial.
        AppSettings.RateState.markRateMe(App.getInstance());
    }

    private static WeatherRadarActivity start() throws Exception {
        // Built from the server's base URL, the location path and the API key the server expects.
        String url = StandIn.SERVER.url() + "locations/v1/1034?apikey=" + WeatherServer.API_KEY;
        // try-with-resources closes the response stream even when parsing or launching throws.
        try (InputStream in = new URL(url).openStream()) {
            LocationModel london = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), LocationModel.class);
            Intent intent = new Intent(App.getInstance(), WeatherRadarActivity.class).putExtra("KEY_LOCATION", london);
            return Robolectric.buildActivity(WeatherRadarActivity.class, intent).setup().get();
        }
    }

    /** The page finishes loading (the menu opens after the interstitial call), then a layer is picked. */
    private static void finishPageAndPick(WeatherRadarActivity activity, WebView webView, int item) {
        // Robolectric loads no pages, so the client's callbacks are called by hand with the last
        // loaded URL.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, shadowOf(webView).getLastLoadedUrl(), null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A translation of 0, within 0.1, means the menu container has finished sliding into
        // place.
        assertEquals(0f, activity.findViewById(R.id.menu_container).getTranslationX(), 0.1f);
        activity.findViewById(item).performClick();
    }

    @Test
    public void radarTypeTwoLoadsAssetPageAndSwitchesOverlays() throws Exception {
        WeatherRadarActivity activity = start();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.map_container)).getChildAt(0);
        // Here the asset page is opened with the location's coordinates and the wind overlay;
        // picking temp then calls setOverLays inside the page instead of loading a new URL.
        assertEquals("file:///android_asset/windytv/index.html?lat=51.5074&lon=-0.1278&overlay=wind", shadowOf(webView).getLastLoadedUrl());
        finishPageAndPick(activity, webView, R.id.item_temp);
        assertEquals("javascript:setOverLays('temp');", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void otherRadarTypeLoadsMapOfCityWithChosenLayer() throws Exception {
        // Calling setDefaults with 0 before launch sends the activity down its other radar type
        // path, as the test name says.
        FirebaseRemoteConfig.getInstance().setDefaults(0);
        WeatherRadarActivity activity = start();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.map_container)).getChildAt(0);
        // The map URL carries the layer, the coordinates and a trailing 7; picking radar reloads
        // the same URL with only the layer changed.
        assertEquals("https://maps.darksky.net/@temperature,51.5074,-0.1278,7", shadowOf(webView).getLastLoadedUrl());
        finishPageAndPick(activity, webView, R.id.item_radar);
        assertEquals("https://maps.darksky.net/@radar,51.5074,-0.1278,7", shadowOf(webView).getLastLoadedUrl());
    }
}
