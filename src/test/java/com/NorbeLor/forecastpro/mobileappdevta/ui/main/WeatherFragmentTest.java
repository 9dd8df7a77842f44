/*
 * Robolectric tests of the weather page WeatherFragment inside HomeActivity: the located city on
 * page zero, saved-city pages, units chosen in the drawer, the hourly and daily cards, pull to
 * refresh, the location sheet, permission handling and the system location source. System
 * properties set before a launch decide the device position (tencent.location), the IP city
 * (standin.ip.city) and the time value (standin.now). Every launch is kept in a list, and tearDown
 * destroys all of them, restores the default time zone, and resets the process-wide settings and
 * city list the tests change. Helpers wait with StandIn.idleUntil, find the visible page, and
 * scroll a page's list to a card before taking its binding.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.Manifest;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextClock;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderWeatherCurrentBinding;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderWeatherDailyBinding;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderWeatherHourlyBinding;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.HolderWeatherWindBinding;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.HourlyForecastItemBinding;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.WeatherBinding;
import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDb;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.settings.TempUnit;
import com.NorbeLor.forecastpro.mobileappdevta.settings.WindUnit;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastActivity;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {
    /**
     * Both location permissions: granted in setUp and denied by the permission test.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * PARIS and BERLIN are coordinates whose city names the tests wait for on the page.
     */
    private static final String PARIS = "48.8566,2.3522";
    private static final String BERLIN = "52.52,13.405";
    /**
     * Captured when the test instance is created, so tearDown can restore it after the hourly test
     * sets UTC.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Every controller that launch built, oldest first. The last entry is the current activity,
     * which the rotation step in the saved-cities test relies on.
     */
    private final List<ActivityController<HomeActivity>> launched = new ArrayList<>();

    @Before
    public void setUp() {
        StandIn.prepare();
        System.setProperty("standin.now", "2024-01-15T12:00:00Z");
        shadowOf(App.getInstance()).grantPermissions(LOCATION);
    }

    @After
    public void tearDown() {
        // Clears all three properties whether or not the test set them.
        for (String key : new String[]{"tencent.location", "standin.ip.city", "standin.now"}) {
            System.clearProperty(key);
        }
        TimeZone.setDefault(zone);
        for (ActivityController<HomeActivity> controller : launched) {
            // Each activity is destroyed here because launch never tears down the previous one.
            controller.pause().stop().destroy();
        }
        // Process-wide holders outlive the test's App: leave them as a fresh install has them.
        AppSettings.getInstance().setPagerPosition(null);
        LiveDataStore.getInstance().setCityList(new ArrayList<>());
        AppSettings.getInstance().setTempUnit(TempUnit.FAHRENHEIT);
        AppSettings.getInstance().setWindUnit(WindUnit.SECOND_LEVEL);
        AppSettings.getInstance().setPressureUnit(0);
    }

    @Test
    public void pageZeroShowsTheLocatedCityWithItsClockAndCurrentWeather() {
        System.setProperty("tencent.location", PARIS);
        WeatherFragment paris = showing(launch(), "Paris");
        // The clock shows the city's zone, not the device's.
        assertEquals("Europe/Paris", ((TextClock) paris.getView().findViewById(R.id.tc_time)).getTimeZone());
        HolderWeatherCurrentBinding current = card(paris, 0);
        // Waits for an integer, possibly negative, followed by a degree sign, such as "-3°" or
        // "12°".
        StandIn.idleUntil(() -> current.tempText.getText().toString().matches("-?\\d+°"), 20000);

        // Without a device position the IP services place the phone: another city.
        System.clearProperty("tencent.location");
        // With the device position cleared, the launch has only the IP city to go by.
        System.setProperty("standin.ip.city", "Tokyo");
        showing(launch(), "Tokyo");
    }

    @Test
    public void locatingFailureShowsTheErrorToast() {
        System.setProperty("standin.now", "out of order"); // every stand-in service answers 500
        launch();
        // showedToast matches any toast shown so far, not only the latest one.
        String error = App.getInstance().getString(R.string.warning_request_current_weather_error);
        StandIn.idleUntil(() -> ShadowToast.showedToast(error), 20000);
    }

    @Test
    public void savedCitiesArePagesAfterPageZeroAndTheLastViewedPageReopens() {
        // The two saved cities become pages 1 and 2 behind the located page 0, which is why the
        // pager count is awaited at 3.
        WeatherDb db = Room.databaseBuilder(App.getInstance(), WeatherDb.class, "NSWeather.db").allowMainThreadQueries().build();
        db.weatherDao().insertCities(city("1001", "Tokyo"), city("1034", "London"));
        db.close();
        System.setProperty("tencent.location", PARIS);
        HomeActivity first = launch();
        showing(first, "Paris");
        ViewPager pager = first.findViewById(R.id.view_pager);
        StandIn.idleUntil(() -> pager.getAdapter().getCount() == 3, 5000);
        // Page 2 is London, the second city inserted.
        pager.setCurrentItem(2);
        // The city page reads its current conditions back from the cache.
        HolderWeatherCurrentBinding london = card(showing(first, "London"), 0);
        StandIn.idleUntil(() -> london.tempText.getText().toString().matches("-?\\d+°"), 20000);

        // A second launch reopens page 2, the last page viewed. tearDown clears that stored
        // position with setPagerPosition(null).
        HomeActivity again = launch();
        showing(again, "London");
        assertEquals(2, ((ViewPager) again.findViewById(R.id.view_pager)).getCurrentItem());

        // a rotation restores the city's page, which still shows its city rather than the device's
        showing(launched.get(launched.size() - 1).recreate().get(), "London");
    }

    @Test
    public void cardsFollowTheUnitsChosenInTheDrawer() {
        System.setProperty("tencent.location", PARIS);
        HomeActivity activity = launch();
        WeatherFragment page = showing(activity, "Paris");
        HolderWeatherCurrentBinding current = card(page, 0);
        StandIn.idleUntil(() -> current.tempText.getText().toString().endsWith("°"), 20000);
        // Fahrenheit is the starting unit, the one tearDown restores for the next test.
        double fahrenheit = number(current.tempText.getText());
        // Position 5 is the wind card, which holds both the wind speed and the pressure.
        HolderWeatherWindBinding wind = card(page, 5);
        StandIn.idleUntil(() -> wind.pressure.getText().toString().endsWith("mbar"), 20000);
        double mph = number(wind.wind.getText());
        double mbar = number(wind.pressure.getText());

        // The menu button is found by its content description and opens the drawer.
        clickDescribed(page.getView(), R.string.layout_menu);
        // Entry 0 for temperature and wind, and entry 3 for pressure, lead to Celsius, km/h and
        // inHg.
        chooseUnit(activity, R.id.tv_unit_temp, 0);
        chooseUnit(activity, R.id.tv_unit_wind, 0);
        chooseUnit(activity, R.id.tv_unit_pressure, 3);
        // Waits for the pressure suffix to change, since the cards rebind after a unit choice.
        StandIn.idleUntil(() -> wind.pressure.getText().toString().endsWith("inHg"), 5000);
        HolderWeatherCurrentBinding celsius = card(page, 0);
        // The current card is taken again because it may have been rebound. The tolerance is one
        // degree: 50 °F is expected as 10 °C.
        assertEquals((fahrenheit - 32) * 5 / 9, number(celsius.tempText.getText()), 1.0);
        assertTrue(wind.wind.getText().toString().endsWith("km/h"));
        // mph times 1.609 within 0.2, and mbar times 0.02953 within 0.03; for example, 1013 mbar
        // is about 29.91 inHg.
        assertEquals(mph * 1.609, number(wind.wind.getText()), 0.2);
        assertEquals(mbar * 0.02953, number(wind.pressure.getText()), 0.03);
    }

    @Test
    public void hourlyCardHas24RowsInTheCitysTimeZone() {
        // A UTC default zone makes sure the row times come from Tokyo's zone and not the device's.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        System.setProperty("tencent.location", "35.6895,139.6917");
        HolderWeatherHourlyBinding hourly = card(showing(launch(), "Tokyo"), 1);
        RecyclerView rows = hourly.recyclerView;
        // Waits for 24 rows and a bound first row within 20000 ms.
        StandIn.idleUntil(() -> rows.getAdapter().getItemCount() == 24 && rows.findViewHolderForAdapterPosition(0) != null, 20000);
        HourlyForecastItemBinding first = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        // 12:00 UTC is 21:00 in Tokyo; the first hour of the forecast is 22:00 there.
        assertEquals("22:00", first.timeText.getText().toString());
    }

    @Test
    public void dailyCardShowsSevenDaysAndOpensTheListAndTheDay() {
        System.setProperty("tencent.location", PARIS);
        HomeActivity activity = launch();
        showing(activity, "Paris");
        // Looked up on each try: a late city list or alert rebuilds the page or scrolls its cards.
        StandIn.idleUntil(() -> dailyCard(activity) != null && dailyCard(activity).recyclerView.findViewHolderForAdapterPosition(2) != null, 20000);
        // Taken again after the wait, since the page may have been rebuilt while it ran.
        HolderWeatherDailyBinding daily = dailyCard(activity);
        RecyclerView rows = daily.recyclerView;
        assertEquals(7, rows.getAdapter().getItemCount());
        assertTrue(daily.futureForecastText.isShown() && daily.futureForecastText.getText().length() > 0);
        // Empties the recorded intents so the next reads return those started by the taps below.
        drainStarted(activity);

        daily.titleText.performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyForecastActivity.class.getName(), list.getComponent().getClassName());
        // 1025 is the key the Paris position resolves to.
        assertEquals("1025", ((LocationModel) list.getParcelableExtra(DailyForecastActivity.EXTRA_LOCATION_MODEL)).getKey());
        // A tap on row 2 opens the day detail with index 2.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent day = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyDetailActivity.class.getName(), day.getComponent().getClassName());
        assertEquals(2, day.getIntExtra("KEY_INDEX", -1));
    }

    @Test
    public void pullToRefreshLocatesAgainAndOfflineOffersNetworkSettings() throws Exception {
        System.setProperty("tencent.location", PARIS);
        HomeActivity activity = launch();
        WeatherFragment page = showing(activity, "Paris");
        // While the first load runs, a pull starts no second one: the spinner stops once it completed.
        LiveData<Boolean> completed = ViewModelProviders.of(page).get(WeatherViewModel.class).getLoadCompleted();
        StandIn.idleUntil(() -> completed.getValue() != null, 20000);
        // One more second lets the first load's spinner stop before the pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The device now reports Berlin, so the pull locates again and the page switches city.
        System.setProperty("tencent.location", BERLIN);
        pull(page);
        showing(activity, "Berlin");

        // With no active network the next pull shows the connect error. Its OK button opens the
        // wireless settings.
        shadowOf((ConnectivityManager) activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        drainStarted(activity);
        pull(page);
        String offline = activity.getString(R.string.wearing_network_connect_error);
        StandIn.idleUntil(() -> StandIn.visibleTexts(activity.getWindow().getDecorView()).contains(offline), 5000);
        clickText(activity.getWindow().getDecorView(), activity.getString(android.R.string.ok));
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void locationSheetConfirmsWithToastOrOpensCitySearch() {
        System.setProperty("tencent.location", PARIS);
        HomeActivity activity = launch();
        WeatherFragment page = showing(activity, "Paris");
        // The location button opens a sheet as the page's child fragment. Choosing the shown city
        // gives the enjoy_it toast and hides the background image.
        clickDescribed(page.getView(), R.string.layout_confirm_location);
        View sheet = sheet(page);
        clickText(sheet, "Paris");
        StandIn.idleUntil(() -> ShadowToast.showedToast(activity.getString(R.string.enjoy_it)), 5000);
        assertFalse(((WeatherBinding) DataBindingUtil.getBinding(page.getView())).backgroundImage.isShown());

        // For another place, "no" opens the city search.
        System.setProperty("tencent.location", BERLIN);
        HomeActivity again = launch();
        WeatherFragment berlin = showing(again, "Berlin");
        drainStarted(again);
        clickDescribed(berlin.getView(), R.string.layout_confirm_location);
        clickText(sheet(berlin), again.getString(R.string.label_location_reject));
        // The reject label on the sheet opens the city search.
        assertEquals(CitySearchActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // The toolbar's search button.
        clickDescribed(berlin.getView(), R.string.layout_add_city);
        // The add-city button, found by content description, also opens the city search.
        assertEquals(CitySearchActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionIsExplainedOnceThenAskedAndDenialShowsSnackbarAndTheIpCity() {
        // With permissions denied, the explanation dialog appears first. Tapping its title asks
        // the system for fine location first.
        shadowOf(App.getInstance()).denyPermissions(LOCATION);
        System.setProperty("standin.ip.city", "Tokyo");
        HomeActivity activity = launch();
        StandIn.idleUntil(() -> tip(activity) != null && tip(activity).getView() != null, 5000);
        tip(activity).getView().findViewById(R.id.tv_title).performClick();
        int request = shadowOf(activity).getLastRequestedPermission().requestCode;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is fed back by hand with the recorded request code, because Robolectric shows
        // no system prompt.
        activity.onRequestPermissionsResult(request, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        String denied = activity.getString(R.string.permission_not_granted);
        StandIn.idleUntil(() -> StandIn.visibleTexts(activity.getWindow().getDecorView()).contains(denied), 5000);
        // The IP sources place the phone, so the splash over the snackbar ends.
        showing(activity, "Tokyo");
        // Four seconds let the splash timers pass before checking that the loading text is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(StandIn.visibleTexts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.layout_loading)));

        // Next time the system prompt comes without the explanation.
        HomeActivity again = launch();
        // The second launch asks the system without the explanation, so tip() must be null.
        StandIn.idleUntil(() -> shadowOf(again).getLastRequestedPermission() != null, 5000);
        assertNull(tip(again));
    }

    @Test
    public void deviceWithoutTencentFixUsesTheSystemLocation() {
        LocationManager manager = App.getInstance().getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.405);
        // Gives the position the current wall time and elapsed time. No tencent.location is set,
        // and Berlin must win over the Tokyo IP city.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
        System.setProperty("standin.ip.city", "Tokyo");
        showing(launch(), "Berlin");
    }

    private static CityModel city(String key, String name) {
        // Only the key and the localized name are set, which is enough for a page title.
        CityModel city = new CityModel();
        city.setKey(key);
        city.setLocalizedName(name);
        return city;
    }

    private HomeActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(App.getInstance(), HomeActivity.class);
        // Kept in launched for tearDown and the rotation step; the previous activity stays alive.
        launched.add(Robolectric.buildActivity(HomeActivity.class, intent).setup());
        return launched.get(launched.size() - 1).get();
    }

    private static Fragment main(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
    }

    /** The page the user sees. */
    private static WeatherFragment page(HomeActivity activity) {
        for (Fragment f : main(activity).getChildFragmentManager().getFragments()) {
            // A page counts as visible when its user-visible hint is set and its view exists;
            // pages the pager keeps off screen fail this check. Returns null when no page
            // qualifies.
            if (f instanceof WeatherFragment && f.getUserVisibleHint() && f.getView() != null) {
                return (WeatherFragment) f;
            }
        }
        return null;
    }

    private static WeatherFragment showing(HomeActivity activity, String city) {
        // page() is looked up on each try, since the page may be replaced while loading.
        StandIn.idleUntil(() -> page(activity) != null && StandIn.visibleTexts(page(activity).getView()).contains(city), 20000);
        return page(activity);
    }

    /**
     * The binding of the card at that position of the page's list, scrolled into view after the alerts have come
     * (their arrival scrolls the list back to the top).
     */
    private static <T extends ViewDataBinding> T card(WeatherFragment page, int position) {
        LiveData<?> alerts = ViewModelProviders.of(page).get(WeatherViewModel.class).getAlerts();
        StandIn.idleUntil(() -> alerts.getValue() != null, 20000);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        // A holder at the position means the card is bound. getBinding returns the binding its
        // layout was inflated with.
        StandIn.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 20000);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The daily card of the page shown, scrolled to; null while it is not laid out. */
    private static HolderWeatherDailyBinding dailyCard(HomeActivity activity) {
        if (page(activity) == null) return null;
        RecyclerView list = page(activity).getView().findViewById(R.id.recycler_view);
        // Position 3 is the daily card. Returning null until it has a holder lets the method be
        // polled.
        list.scrollToPosition(3);
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(3);
        return card == null ? null : DataBindingUtil.getBinding(card.itemView);
    }

    private static Fragment tip(HomeActivity activity) {
        // The explanation dialog is a child of MainFragment, not of the activity, so it is
        // searched for there.
        for (Fragment f : main(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof LocationTipDialogFragment) {
                return f;
            }
        }
        return null;
    }

    private static View sheet(WeatherFragment page) {
        // The sheet is the page's first child fragment; the wait lasts until it has a view.
        StandIn.idleUntil(() -> !page.getChildFragmentManager().getFragments().isEmpty()
                && page.getChildFragmentManager().getFragments().get(0).getView() != null, 5000);
        return page.getChildFragmentManager().getFragments().get(0).getView();
    }

    private static void clickDescribed(View root, int description) {
        ArrayList<View> found = new ArrayList<>();
        // Takes the first view whose content description matches. An empty result makes get(0)
        // throw, and a hidden view fails the assertion.
        root.findViewsWithText(found, root.getContext().getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(found.get(0).isShown());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case, and the
        // first match is clicked.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a unit row of the drawer and picks an entry of the dialog it opens. */
    private static void chooseUnit(HomeActivity activity, int valueId, int entry) {
        ((View) activity.findViewById(valueId).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The unit row opens an AlertDialog. The entry is clicked through its ListView with a view
        // built by the adapter.
        ListView entries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        entries.performItemClick(entries.getAdapter().getView(entry, null, entries), entry, entry);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pulls the page down: the refresh listener a finished pull calls (Robolectric draws no frames, so the
     * spinner's end-of-animation callback never comes by itself).
     */
    private static void pull(WeatherFragment page) throws Exception {
        // mListener holds the refresh listener set on the SwipeRefreshLayout. Calling onRefresh
        // directly stands in for a finished pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(((WeatherBinding) DataBindingUtil.getBinding(page.getView())).swipeRefresh)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drainStarted(HomeActivity activity) {
        // Empties the shadow's queue of started intents.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what the screen started before
        }
    }

    private static double number(CharSequence text) {
        // Keeps only digits, dots and minus signs, so "-3°" gives -3, "12 km/h" gives 12 and
        // "29.91inHg" gives 29.91.
        return Double.parseDouble(text.toString().replaceAll("[^0-9.\\-]", ""));
    }
}
