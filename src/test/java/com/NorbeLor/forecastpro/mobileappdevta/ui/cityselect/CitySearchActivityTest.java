/*
 * Exercises city search. The activity first fills its list with 50 top cities, typing in the
 * FloatingSearchView shows matching suggestions, and clicking one finishes the screen, selects its
 * key and stores the city in the Room database. A second test calls
 * LocationRepository.searchCities directly with a proxied AccuWeatherApi that records each call's
 * first argument, to show that empty or blank text reaches no API method. find searches the view
 * tree for a shown TextView by prefix, and savedCities reads the stored cities back.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDb;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {

    @Test
    public void typingListsMatchingCitiesAndPickingOneSavesAndSelectsIt() {
        StandIn.prepare();
        // Lets the remote config fetch of App.onCreate complete (it sets the api key), as on a device before the first screen.
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        FloatingSearchView search = activity.findViewById(R.id.floating_search_view);
        RecyclerView topCities = activity.findViewById(R.id.recycler_view);
        // The two waits differ: one counts adapter items, while the other needs a row actually
        // drawn with that text.
        StandIn.idleUntil(() -> topCities.getAdapter().getItemCount() == 50, 20000);
        StandIn.idleUntil(() -> StandIn.visibleTexts(topCities).contains("Ahmedabad"), 20000);

        search.setSearchText("Lond");
        // Suggestions arrive asynchronously, so each step polls, and because find matches by
        // prefix the full suggestion label is given here.
        StandIn.idleUntil(() -> find(search, "London - England/United Kingdom") != null, 20000);
        search.setSearchText("");
        // Clearing the text must remove the London suggestions before the next query.
        StandIn.idleUntil(() -> find(search, "London") == null, 20000);
        search.setSearchText("Ber");
        StandIn.idleUntil(() -> find(search, "Berlin") != null, 20000);
        // After "Ber" no visible text may start with "London".
        assertNull(find(search, "London"));

        // The matching text view may not handle clicks itself, so the loop climbs to the nearest
        // ancestor with a click listener. It throws if no ancestor has one.
        View row = find(search, "Berlin");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        assertTrue(activity.isFinishing());
        // 1056 is the key of the Berlin suggestion, and it is matched again below in savedCities.
        assertEquals("1056", AppSettings.getInstance().getPagerPositionLiveData().getValue());
        // The database write happens after the click, so this polls.
        StandIn.idleUntil(() -> savedCities().contains("1056 Berlin"), 20000);
    }

    @Test
    public void emptyOrBlankTextSendsNoSearch() {
        List<Object> queries = new ArrayList<>();
        AccuWeatherApi api = (AccuWeatherApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AccuWeatherApi.class},
                (proxy, method, args) -> {
                    // Only args[0] is kept, so the final check covers the first argument of every
                    // API call, whatever the method.
                    queries.add(args[0]);
                    return Observable.just(Collections.emptyList());
                });
        // null is passed as the first constructor argument, so this relies on searchCities not
        // touching it for these inputs.
        LocationRepository repository = new LocationRepository(null, api);
        // Empty text must complete with no values.
        repository.searchCities("").test().assertNoValues().assertComplete();
        repository.searchCities("   ").test().assertNoValues().assertComplete();
        repository.searchCities("Lond").test().assertValueCount(1);
        // The set ignores how often "Lond" was sent and only requires that no other query, such as
        // "" or "   ", was sent.
        assertEquals(Collections.singleton("Lond"), new HashSet<>(queries));
    }

    private static TextView find(View view, String prefix) {
        // isShown is true only when the view and all its ancestors are visible, so hidden
        // suggestion rows do not match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        // The loop condition also handles views that are not groups, which have no children to
        // visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> savedCities() {
        // Opens a second Room instance on the app's database file, with main-thread queries
        // allowed for the test thread, and closes it after reading.
        WeatherDb db = Room.databaseBuilder(App.getInstance(), WeatherDb.class, "NSWeather.db").allowMainThreadQueries().build();
        List<String> cities = new ArrayList<>();
        // blockingFirst takes the first list the query emits.
        for (CityModel city : db.weatherDao().queryAllCities().blockingFirst()) {
            cities.add(city.getKey() + " " + city.getLocalizedName());
        }
        db.close();
        return cities;
    }
}
