/*
 * Robolectric tests drive the settings and edit-locations screens through real views and dialogs.
 * They then check the results in AppSettings, in the Room city table and in WorkManager's unique
 * remote-update work. Tests seed cities straight into the database with saveCity and start
 * HomeActivity where the flow needs it. Then they click rows, dialog items or buttons on the
 * screen under test. Loads finish asynchronously, so tests poll with StandIn.idleUntil and drain
 * the main looper after clicks, so dialogs and LiveData changes exist before they are read. A
 * rescheduled update shows up as a changed set of work ids.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.SettingBinding;
import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDb;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.CityModel;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    /**
     * Runs before each test: prepares the environment, sets the location property and grants fine
     * and coarse location to the app, then drains the main looper.
     */
    @Before
    public void setUp() {
        StandIn.prepare();
        System.setProperty("tencent.location", "48.8566,2.3522");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Lets the remote config fetch of App.onCreate complete (it sets the api key), as on a device before the first screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * System properties are shared by the whole JVM, so the location value is cleared to keep it
     * out of later tests.
     */
    @After
    public void tearDown() {
        System.clearProperty("tencent.location");
    }

    @Test
    public void settingChoosersChangeUnitsAndDefaultLocation() throws Exception {
        // Berlin is seeded before any screen starts so the location dialog lists it; with no
        // default city the location label reads Paris.
        saveCity("1056", "Berlin");
        startHome();
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingBinding screen = settingScreen(activity);
        StandIn.idleUntil(() -> screen.labelTwo.getText().toString().equals("Paris"), 20000);

        // Each row opens a single-choice list: index 1 on rowThree, 2 on rowTwo and 3 on rowOne
        // set the temperature, wind and pressure units to those indices.
        screen.rowThree.performClick();
        choose(1);
        screen.rowTwo.performClick();
        choose(2);
        screen.rowOne.performClick();
        choose(3);
        AppSettings settings = AppSettings.getInstance();
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(settings.getTempUnitLiveData().getValue(), settings.getWindUnitLiveData().getValue(), settings.getPressureUnitLiveData().getValue()));
        // The labels show the chosen unit's text: index 1 gives Fahrenheit, 2 gives m/s and 3
        // gives inHg.
        assertEquals(Arrays.asList("Fahrenheit (°F)", "m/s", "inHg"), Arrays.asList(screen.labelFour.getText().toString(), screen.labelNine.getText().toString(), screen.labelThree.getText().toString()));

        // Work ids are captured before the location changes, so the later inequality proves that
        // choosing a city enqueued update work again.
        Set<UUID> before = updateWork();
        screen.rowFour.performClick();
        // Picking Berlin stores its key 1056 both as the default location and as the pager
        // position.
        click(dialogRoot(), "Berlin");
        assertEquals("1056", settings.getLocation());
        assertEquals("1056", settings.getPagerPositionLiveData().getValue());
        assertNotEquals(before, updateWork());
        StandIn.idleUntil(() -> screen.labelTwo.getText().toString().equals("Berlin"), 20000);

        // Picking the Paris entry clears the default back to null, and the label returns to Paris.
        screen.rowFour.performClick();
        click(dialogRoot(), "Paris");
        assertNull(settings.getLocation());
        StandIn.idleUntil(() -> screen.labelTwo.getText().toString().equals("Paris"), 20000);
    }

    @Test
    public void locationChooserTicksMyLocationOnlyWhileNoCityIsDefault() {
        SettingBinding screen = settingScreen(Robolectric.buildActivity(SettingActivity.class).setup().get());
        // With no default city, the first row of the location dialog carries the tick.
        screen.rowFour.performClick();
        assertEquals(R.drawable.setting_tick, firstRowTick());
        // Dismissed so that only the dialog opened by the next click is showing when it is read.
        ShadowDialog.getLatestDialog().dismiss();

        // Once a city key is the default, the first row is expected to show the unchecked
        // drawable.
        AppSettings.getInstance().setLocation("1056");
        screen.rowFour.performClick();
        assertEquals(R.drawable.setting_tick_uncheck, firstRowTick());
    }

    @Test
    public void deletingTheDefaultCityRemovesItEverywhereAndSchedulesAnUpdate() throws Exception {
        // London is the default, so deleting it must also clear the setting.
        saveCity("1034", "London");
        saveCity("1056", "Berlin");
        AppSettings.getInstance().setLocation("1034");
        Activity home = startHome();
        ViewPager pager = home.findViewById(R.id.view_pager);
        DrawerLayout drawer = (DrawerLayout) pager.getParent();
        // Three pages: the Paris page plus the two saved cities.
        StandIn.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3, 20000);
        // Opened without animation so the drawer's items are laid out at once.
        drawer.openDrawer(GravityCompat.START, false);
        StandIn.idleUntil(() -> StandIn.visibleTexts(drawer).containsAll(Arrays.asList("London", "Berlin")), 20000);
        click(drawer, "Edit locations");

        // The Edit locations click only records the start intent, so the test builds
        // EditLocationActivity from it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity edit = Robolectric.buildActivity(EditLocationActivity.class, intent).setup().get();
        View screen = edit.getWindow().getDecorView();
        StandIn.idleUntil(() -> StandIn.visibleTexts(screen).containsAll(Arrays.asList("Paris", "London", "Berlin")), 20000);
        // Records the work ids; the next line taps the delete button of the row that is two
        // parents up from the London label.
        Set<UUID> before = updateWork();
        ((View) StandIn.findText(screen, "London").getParent().getParent()).findViewById(R.id.btn_delete).performClick();
        assertNull(AppSettings.getInstance().getLocation());
        assertNotEquals(before, updateWork());

        // Waits until both the edit list and the still-running home pager drop London, with the
        // pager going from 3 pages to 2.
        StandIn.idleUntil(() -> !StandIn.visibleTexts(screen).contains("London") && pager.getAdapter().getCount() == 2, 20000);
        // Only Berlin is left in the table, formatted as key then name.
        assertEquals(Arrays.asList("1056 Berlin"), savedCities());
        assertTrue(StandIn.visibleTexts(screen).contains("Berlin"));
        assertFalse(StandIn.visibleTexts(drawer).contains("London"));
    }

    private static Activity startHome() {
        // A launcher intent, so HomeActivity starts as it would from the home screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(App.getInstance(), HomeActivity.class);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static SettingBinding settingScreen(Activity activity) {
        // The binding is read from the fragment in the container, through its holder's getValue.
        return ((SettingFragment) ((SettingActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container)).binding.getValue();
    }

    private static void choose(int item) {
        // Drains the looper first so that the dialog opened by the preceding click is showing.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Builds the row view from the adapter and passes the index as both position and id.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
    }

    private static View dialogRoot() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Robolectric's getCreatedFromResId reports which drawable resource the tick was loaded from,
     * so ticks are compared by resource id.
     */
    private static int firstRowTick() {
        RecyclerView rows = dialogRoot().findViewById(R.id.recycler_view);
        ImageView tick = rows.getChildAt(0).findViewById(R.id.img_tag);
        return shadowOf(tick.getDrawable()).getCreatedFromResId();
    }

    private static void click(View root, String text) {
        View view = StandIn.findText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Set<UUID> updateWork() throws Exception {
        Set<UUID> ids = new HashSet<>();
        // get() blocks until WorkManager returns the infos for the unique update work name.
        for (WorkInfo info : WorkManager.getInstance().getWorkInfosForUniqueWork(WorkScheduler.REMOTE_UPDATE_UNIQUE_NAME).get()) {
            ids.add(info.getId());
        }
        return ids;
    }

    private static void saveCity(String key, String name) {
        CityModel city = new CityModel();
        city.setKey(key);
        city.setLocalizedName(name);
        // Opens NSWeather.db directly; main-thread queries are allowed because the test runs on
        // the main thread, and the database is closed after the insert.
        WeatherDb db = Room.databaseBuilder(App.getInstance(), WeatherDb.class, "NSWeather.db").allowMainThreadQueries().build();
        db.weatherDao().insertCities(city);
        db.close();
    }

    private static List<String> savedCities() {
        WeatherDb db = Room.databaseBuilder(App.getInstance(), WeatherDb.class, "NSWeather.db").allowMainThreadQueries().build();
        List<String> cities = new ArrayList<>();
        // blockingFirst takes the first emission of the city query; each entry reads like "1056
        // Berlin".
        for (CityModel city : db.weatherDao().queryAllCities().blockingFirst()) {
            cities.add(city.getKey() + " " + city.getLocalizedName());
        }
        db.close();
        return cities;
    }
}
