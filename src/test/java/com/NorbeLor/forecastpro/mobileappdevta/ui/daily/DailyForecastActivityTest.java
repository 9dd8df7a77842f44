/*
 * Robolectric tests of the daily forecast screen. Each test fetches a location as JSON from the
 * server at StandIn.SERVER and starts DailyForecastActivity with it in an intent extra. It then
 * runs the main looper until the 25-row list or an error toast appears. setUp prepares the app and
 * drains its start-up messages before any screen is built. The tests cover tapping a row, the
 * night icon of a row, and the toast shown when the forecast request fails.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDb;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.DailyAdapter;
import com.google.gson.Gson;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import standin.WeatherServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailyForecastActivityTest {
    @Before
    public void setUp() {
        StandIn.prepare();
        // As on a device, the app's start-up messages (the remote config that holds the api key) run before the screen opens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's answer to a path, as the app's API client reads it. */
    static String get(String path) throws Exception {
        // Joins the api key with "&" when the path already has a query and with "?" otherwise, so
        // "locations/v1/1034" becomes "locations/v1/1034?apikey=..." after the server URL.
        String url = StandIn.SERVER.url() + path + (path.contains("?") ? "&" : "?") + "apikey=" + WeatherServer.API_KEY;
        // try-with-resources closes the stream even when reading throws; the whole body is read
        // and decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Turns the server's answer for a location key into the model the screen expects in its
     * intent.
     */
    static LocationModel location(String key) throws Exception {
        return new Gson().fromJson(get("locations/v1/" + key), LocationModel.class);
    }

    private static DailyForecastActivity start(LocationModel location) {
        Intent intent = new Intent(App.getInstance(), DailyForecastActivity.class).putExtra("KEY_LOCATIN_MODEL", location);
        // setup() drives create, start and resume, so the returned activity is visible and has
        // begun loading its forecast.
        return Robolectric.buildActivity(DailyForecastActivity.class, intent).setup().get();
    }

    @Test
    public void listsTwentyFiveDaysAndOpensTheTappedDay() throws Exception {
        DailyForecastActivity activity = start(location("1034"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both conditions are needed because the test reads child 0 and clicks child 1; an adapter
        // count of 25 alone does not mean two rows are laid out. The wait gives up after 20000 ms.
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 25 && list.getChildCount() > 1, 20000);
        assertTrue(StandIn.visibleTexts(list.getChildAt(0)).contains("Today"));

        // The click is recorded by the activity's shadow rather than launched, so the intent can
        // be checked: row index 1, the London location and all 25 days of the model.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("KEY_INDEX", -1));
        assertEquals("London", ((LocationModel) next.getParcelableExtra("KEY_LOCATION")).getLocationName());
        assertEquals(25, ((DailyForecastModel) next.getParcelableExtra("KEY_DAILYFORECAST")).dailyForecasts.size());
    }

    @Test
    public void nightColumnShowsTheNightPictureOfItsCondition() throws Exception {
        DailyForecastActivity activity = start(location("1034"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 25 && list.getChildCount() > 1, 20000);
        // Icon 30 (hot) has a day and a night picture.
        String json = get("forecasts/v1/daily/25day/1034").replaceFirst("\"Night\":\\{\"Icon\":\\d+", "\"Night\":{\"Icon\":30");
        ((DailyAdapter) list.getAdapter()).setItems(new Gson().fromJson(json, DailyForecastModel.class).dailyForecasts);
        // replaceFirst changes only the first "Night" icon in the JSON, which belongs to row 0.
        // Idling lets the adapter rebind, so child 0 shows the changed night.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView night = list.getChildAt(0).findViewById(R.id.img_night_icon);
        // getCreatedFromResId gives the resource the ImageView's drawable came from, so this
        // checks that the night picture of icon 30 was chosen rather than the day one.
        assertEquals(R.drawable.animated_pack_3_clear_night, shadowOf(night.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void forecastErrorShowsToast() throws Exception {
        // A saved city that the weather server no longer knows: its forecast request gets 404.
        LocationModel gone = new Gson().fromJson(get("locations/v1/1034").replace("\"1034\"", "\"999999\""), LocationModel.class);
        gone.setLanguage(Locale.getDefault().getLanguage());
        // The database is opened under the app's file name with main-thread queries allowed, so
        // the insert runs synchronously. It is closed again before the screen starts.
        WeatherDb db = Room.databaseBuilder(App.getInstance(), WeatherDb.class, "NSWeather.db").allowMainThreadQueries().build();
        db.weatherDao().insertLocations(gone);
        db.close();

        // The location carries key 999999, which the JSON replace put in place of 1034. Its
        // forecast request fails, and the test waits up to 20000 ms for a toast, then compares its
        // text.
        start(gone);
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null, 20000);
        assertEquals(App.getInstance().getString(R.string.warning_request_current_weather_error), ShadowToast.getTextOfLatestToast());
    }
}
