/*
 * Tests DailyDetailActivity, which opens with a parsed daily forecast, a location and a day index
 * in its intent. The forecast JSON and the location come from the get and location helpers of
 * DailyForecastActivityTest, and the time is fixed by standin.now. The tests check that the pager
 * opens on the given index with dated tabs and that the day's page matches the server's imperial
 * JSON. They also check that the city and page survive recreate and that a missing location makes
 * the activity finish.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastActivityTest.get;
import static com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastActivityTest.location;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DailyDetailActivityTest {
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
    public void opensOnTheGivenDayWithItsValues() throws Exception {
        // The metric=true response is what the activity receives, while the shown values are later
        // compared with the metric=false response.
        DailyForecastModel forecast = new Gson().fromJson(get("forecasts/v1/daily/25day/1034?metric=true"), DailyForecastModel.class);
        Intent intent = new Intent(App.getInstance(), DailyDetailActivity.class).putExtra("KEY_DAILYFORECAST", forecast)
                .putExtra("KEY_LOCATION", location("1034")).putExtra("KEY_INDEX", 3);
        DailyDetailActivity activity = Robolectric.buildActivity(DailyDetailActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.view_pager);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // KEY_INDEX 3 selects the fourth day.
        assertEquals(3, pager.getCurrentItem());
        // Each tab reads weekday, newline, month/day, with tab 0 the first forecast day and tab 3
        // three days later.
        assertEquals("Mon\n1/15", tabs.getTabAt(0).getText().toString());
        assertEquals("Thu\n1/18", tabs.getTabAt(3).getText().toString());

        // Day 3's page, in °F (the en_US default), checked against the server's own imperial values.
        Fragment pagerFragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // FragmentPagerAdapter tags its pages "android:switcher:" plus the pager id and the
        // position, so this finds page 3 in the container fragment's child manager.
        Fragment page = pagerFragment.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":3");
        JsonObject day3 = new JsonParser().parse(get("forecasts/v1/daily/25day/1034?metric=false")).getAsJsonObject()
                .getAsJsonArray("DailyForecasts").get(3).getAsJsonObject();
        List<String> texts = StandIn.visibleTexts(page.getView());
        // The message argument prints every visible text when the assertion fails. Temperatures
        // are expected as the JSON value's int form plus "°".
        assertTrue(texts.toString(), texts.contains(day3.getAsJsonObject("Temperature").getAsJsonObject("Maximum").get("Value").getAsInt() + "°"));
        assertTrue(texts.toString(), texts.contains(day3.getAsJsonObject("Temperature").getAsJsonObject("Minimum").get("Value").getAsInt() + "°"));
        // The day phrase must appear with the "Day: " prefix.
        assertTrue(texts.toString(), texts.contains("Day: " + day3.getAsJsonObject("Day").get("LongPhrase").getAsString()));
        // The night rain probability is expected as an integer plus "%".
        assertTrue(texts.toString(), texts.contains(day3.getAsJsonObject("Night").get("RainProbability").getAsInt() + "%"));
    }

    @Test
    public void keepsTheCityAndTheDayPageAcrossARotation() throws Exception {
        DailyForecastModel forecast = new Gson().fromJson(get("forecasts/v1/daily/25day/1034?metric=true"), DailyForecastModel.class);
        Intent intent = new Intent(App.getInstance(), DailyDetailActivity.class).putExtra("KEY_DAILYFORECAST", forecast)
                .putExtra("KEY_LOCATION", location("1034")).putExtra("KEY_INDEX", 3);
        // recreate destroys and rebuilds the activity, so the title, pager position and page must
        // all come back afterwards.
        DailyDetailActivity activity = Robolectric.buildActivity(DailyDetailActivity.class, intent).setup().recreate().get();

        assertFalse(activity.isFinishing());
        // The action bar title must be the city name of the passed location.
        assertEquals("London", activity.getSupportActionBar().getTitle().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(3, pager.getCurrentItem());
        Fragment pagerFragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment page = pagerFragment.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":3");
        String max = new JsonParser().parse(get("forecasts/v1/daily/25day/1034?metric=false")).getAsJsonObject()
                .getAsJsonArray("DailyForecasts").get(3).getAsJsonObject().getAsJsonObject("Temperature")
                .getAsJsonObject("Maximum").get("Value").getAsInt() + "°";
        assertTrue(StandIn.visibleTexts(page.getView()).contains(max));
    }

    @Test
    public void finishesWithoutLocation() throws Exception {
        DailyForecastModel forecast = new Gson().fromJson(get("forecasts/v1/daily/25day/1034?metric=true"), DailyForecastModel.class);
        // The intent carries index 1 but no KEY_LOCATION, and the activity must finish during
        // setup.
        Intent intent = new Intent(App.getInstance(), DailyDetailActivity.class).putExtra("KEY_DAILYFORECAST", forecast).putExtra("KEY_INDEX", 1);
        assertTrue(Robolectric.buildActivity(DailyDetailActivity.class, intent).setup().get().isFinishing());
    }
}
