/*
 * Exercises the settings drawer of the main screen end to end under Robolectric: its city list,
 * unit dialogs, status-bar and daily-brief switches, links, and the remove-ads purchase entries.
 * setUp resets state, sets the location and clock system properties, grants location permissions
 * and points AppSettings and LiveDataStore at this test's App. tearDown destroys the service and
 * the activity, clears the properties and resets the owned SKUs. Each test starts with launch,
 * opens the drawer with openDrawer, and acts through click, which finds a text, climbs to its
 * clickable row, clicks it, then advances the looper and the drawer frames. Helpers read the
 * temperature from the page, the notification and the widget to compare them.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget21;
import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDb;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.DailyWeatherJobService;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.BriveZoTipDialogFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.MainFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.UpgradeInfoDialog;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter.AdMainWallViewHolder;
import com.android.billingclient.api.BillingForTest;
import com.live.radar.weather.forecast.R;
import com.vellaria.ad.core.AdConfig;
import com.vellaria.ad.view.NativeView;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings drawer of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSettingFragmentTest {
    /**
     * Taken when the test instance is built; JUnit builds a new instance for each test, so this is
     * the running test's App.
     */
    private final App app = App.getInstance();
    /**
     * Kept so tearDown can pause, stop and destroy the activity that launch created.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    /**
     * Set only by the tests that start NotificationService; tearDown destroys it when set.
     */
    private ServiceController<NotificationService> service;

    @Before
    public void setUp() throws Exception {
        StandIn.prepare();
        System.setProperty("tencent.location", "48.8566,2.3522");
        System.setProperty("standin.now", "2024-01-15T12:00:00Z");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Runs before any launch, so the activity reads settings and live data bound to this App.
        pointSingletonsAtThisApp();
    }

    @After
    public void tearDown() {
        // The service is destroyed first, then the activity is paused, stopped and destroyed;
        // either may be null when a test never created it.
        if (service != null) service.destroy();
        if (controller != null) controller.pause().stop().destroy();
        System.clearProperty("tencent.location");
        System.clearProperty("standin.now");
        // Called with no SKUs, so the next test starts owning nothing.
        BillingForTest.owns();
    }

    @Test
    public void drawerListsCitiesAndOpensTheirPages() {
        // Writes cities into the database named NSWeather.db before launch so the drawer lists
        // them at start; allowMainThreadQueries lets the inserts run on the test thread.
        WeatherDb db = Room.databaseBuilder(app, WeatherDb.class, "NSWeather.db").allowMainThreadQueries().build();
        for (String city : new String[]{"1034 London", "1049 Madrid", "1050 Toronto", "1053 Barcelona", "1055 Sydney"}) {
            CityModel model = new CityModel();
            // Each entry is a 4-character key, a space and a name: "1034 London" gives key 1034
            // from substring(0, 4) and name London from substring(5).
            model.setKey(city.substring(0, 4));
            model.setLocalizedName(city.substring(5));
            db.weatherDao().insertCities(model);
        }
        // Closed so this connection is released before the activity runs.
        db.close();
        launch();
        View drawer = openDrawer();
        List<String> texts = StandIn.visibleTexts(drawer);
        // Three cities are listed and the rest fold into one row: five cities minus three gives
        // Show 2 more, so Sydney stays hidden until that row expands the list.
        assertTrue(texts.containsAll(Arrays.asList("Edit locations", "My location", "London", "Madrid", "Toronto", "Show 2 more")));
        assertFalse(texts.contains("Sydney"));
        click(drawer, "Show 2 more");
        assertTrue(StandIn.visibleTexts(drawer).containsAll(Arrays.asList("Barcelona", "Sydney", "Show less")));

        click(drawer, "London");
        // Picking a city closes the drawer and moves the pager to item 1, and the stored pager
        // position is the city's key 1034 rather than an index.
        assertFalse(((DrawerLayout) main().getView()).isDrawerOpen(GravityCompat.START));
        StandIn.idleUntil(() -> StandIn.visibleTexts(page().getView()).contains("London"), 20000);
        assertEquals(1, ((ViewPager) main().getView().findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("1034", AppSettings.getPagerPosition(app));

        click(openDrawer(), "Edit locations");
        // Edit locations only starts EditLocationActivity; the test reads the queued intent
        // without running that activity.
        assertEquals(EditLocationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unitDialogsChangeSettingsAndRedrawCardsNotificationAndWidgets() {
        launch();
        // Registers a widget of ClassicWeatherWidget21 so its remote views can be checked after a
        // unit change.
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ClassicWeatherWidget21.class, R.layout.widget_layout_2x1_transparent);
        // Starts NotificationService with flags 0 and start id 1, so the status-bar notification
        // exists for the comparisons below.
        service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        // Waits up to 20000 ms until current conditions are loaded, since the notification and the
        // page read them.
        StandIn.idleUntil(() -> LiveDataStore.getInstance().currentConditionData().getValue() != null, 20000);
        // The update work redraws the widget from its own thread: let it end before the test redraws it.
        StandIn.idleUntil(() -> !WorkManagerImpl.getInstance().getProcessor().hasWork(), 30000);
        idle(100);
        View drawer = openDrawer();
        // The first reading is taken before any change; the notification must already show the
        // same text.
        String fahrenheit = text(page().getView(), R.id.tv_temp);
        assertEquals(fahrenheit, notificationTemp());

        click(drawer, "Temperature unit");
        // Item 0 of the temperature dialog stores unit 0, which the drawer shows as Celsius (°C).
        choose(0);
        assertEquals(0, AppSettings.getTempUnit(app));
        assertTrue(StandIn.visibleTexts(drawer).contains("Celsius (°C)"));
        // Expected text is the current Celsius value passed through Math.round plus a degree sign,
        // e.g. 12.6 gives 13°; the page, notification and widget must all show it, so each was
        // redrawn.
        String celsius = Math.round(LiveDataStore.getInstance().currentConditionData().getValue().data.getTempC()) + "°";
        assertNotEquals(fahrenheit, celsius);
        assertEquals(celsius, text(page().getView(), R.id.tv_temp));
        assertEquals(celsius, notificationTemp());
        assertEquals(celsius, text(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget), R.id.tv_temp));

        click(drawer, "Wind speed unit");
        choose(0);
        click(drawer, "Pressure unit");
        // Each dialog stores the picked index: wind 0, pressure 2 and visibility 1, shown in the
        // drawer as km/h, psi and Miles (mi).
        choose(2);
        click(drawer, "Visibility unit");
        choose(1);
        assertEquals(0, AppSettings.getWindUnit(app));
        assertEquals(2, AppSettings.getPressureUnit(app));
        assertEquals(1, AppSettings.getVisibilityUnit(app));
        assertTrue(StandIn.visibleTexts(drawer).containsAll(Arrays.asList("km/h", "psi", "Miles (mi)")));
        RecyclerView cards = page().getView().findViewById(R.id.recycler_view);
        // Scrolling to position 5 brings the detail cards further down into view, and 100 ms lets
        // them bind before their texts are read.
        cards.scrollToPosition(5);
        idle(100);
        assertTrue(text(cards, R.id.tv_wind).endsWith("km/h"));
        assertTrue(text(cards, R.id.tv_pressure).endsWith("psi"));
        assertTrue(text(cards, R.id.tv_visibility).endsWith("mi"));
    }

    @Test
    public void switchesTurnStatusBarNotificationAndDailyBriefOnAndOff() {
        launch();
        service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        StandIn.idleUntil(() -> LiveDataStore.getInstance().currentConditionData().getValue() != null, 20000);
        // Lets the notification be posted before its temperature is checked.
        idle(100);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notificationTemp());
        View drawer = openDrawer();
        DrawerSettingFragment fragment = drawer();
        // The status-bar row's switch is named switchDailyWeather, the brief row's switchNotification.
        assertTrue(fragment.footerBinding.switchDailyWeather.isChecked());
        assertFalse(fragment.footerBinding.switchNotification.isChecked());

        // Delivers the starts queued so far, so the service has handled them before the switch is
        // clicked.
        deliverServiceStarts();
        // Turning the status-bar switch off and then delivering the start it queues lets the
        // service take the notification down.
        click(drawer, "Weather in the status bar");
        deliverServiceStarts();
        assertFalse(AppSettings.isNotificationOn(app));
        assertFalse(fragment.footerBinding.switchDailyWeather.isChecked());
        assertNull(shadowOf(manager).getNotification(NotificationService.NOTIFICATION_ID));
        click(drawer, "Weather in the status bar");
        assertTrue(AppSettings.isNotificationOn(app));
        // Turning it back on queues a start of NotificationService; the test reads that start
        // without delivering it.
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        click(drawer, "Daily weather briefing");
        assertTrue(AppSettings.isDailyWeatherOn(app));
        assertTrue(fragment.footerBinding.switchNotification.isChecked());
        // Exactly one pending DailyWeatherJobService job after switching on, and none after
        // switching off.
        assertEquals(1, briefJobs(jobs));
        click(drawer, "Daily weather briefing");
        assertFalse(AppSettings.isDailyWeatherOn(app));
        assertFalse(fragment.footerBinding.switchNotification.isChecked());
        assertEquals(0, briefJobs(jobs));
    }

    /** Jobs of the daily brief's service (WorkManager schedules its own jobs on the same scheduler). */
    private static long briefJobs(JobScheduler jobs) {
        // Counts the pending jobs whose service class is DailyWeatherJobService and skips every
        // other job on the scheduler.
        return jobs.getAllPendingJobs().stream().filter(job -> job.getService().getClassName().equals(DailyWeatherJobService.class.getName())).count();
    }

    @Test
    public void linksOpenRateDialogPrivacyPolicyAndSettings() {
        launch();
        View drawer = openDrawer();
        // The drawer shows the version text v1.4.5.
        assertTrue(StandIn.visibleTexts(drawer).contains("v1.4.5"));

        click(drawer, "Rate this app");
        boolean rateShown = false;
        // The rate dialog is a child of MainFragment; OR-ing over all child fragments counts any
        // BriveZoTipDialogFragment whose dialog is showing.
        for (Fragment f : main().getChildFragmentManager().getFragments()) {
            rateShown |= f instanceof BriveZoTipDialogFragment && ((BriveZoTipDialogFragment) f).getDialog().isShowing();
        }
        assertTrue(rateShown);

        click(drawer, "Privacy policy");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The privacy link is a VIEW intent with the policy URL as its data.
        assertEquals("https://policy.example/privacy", web.getDataString());

        click(drawer, "Settings");
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeAdsEntriesStartThePurchaseFlowAndOnlyAPurchaseHidesAds() throws Exception {
        // Rating done and three launches recorded before launch, so an UpgradeInfoDialog shows at
        // start for entry 0 to click.
        AppSettings.RateState.markRateMe(app);
        for (int i = 0; i < 3; i++) AppSettings.LauncherCount.incrementLauncherCount(app);
        launch();
        // The launch dialog is looked up by the empty tag it is added with.
        UpgradeInfoDialog launchDialog = (UpgradeInfoDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        View drawer = openDrawer();
        View upgrade = drawer().binding.btnUpgrade;
        // The ad stand-in never fills, so the card is shown the way a loaded ad shows it.
        Field callback = NativeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((NativeView.Callback) callback.get(adCard().findViewById(R.id.native_ad_view))).onShown();
        assertEquals(View.VISIBLE, adCard().getVisibility());
        // Four ways into the purchase flow: the launch dialog, the drawer's upgrade button
        // followed by its dialog, the drawer row, and the ad card.
        Runnable[] entries = {
                () -> click(launchDialog.getDialog().getWindow().getDecorView(), "Remove ads"),
                () -> {
                    upgrade.performClick();
                    idle(300);
                    click(upgradeDialog(), "Remove ads");
                },
                () -> click(drawer, "Remove ads"),
                () -> click(adCard(), "Remove ads")};

        // Unpaid: the flow ends cancelled; VIP stays off and nothing hides.
        for (int i = 1; i < entries.length; i++) entries[i].run();
        // Only entries 1 to 3 run unpaid, which leaves entry 0 for the paid run below.
        assertFalse(AppSettings.isVip(app));
        assertFalse(AdConfig.isAdFree());
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        assertTrue(StandIn.visibleTexts(drawer).contains("Remove ads"));
        assertEquals(View.VISIBLE, adCard().getVisibility());

        // Paid: the flow returns the purchase; VIP and ad-free turn on, the entries and ad cards hide.
        BillingForTest.owns("remove_ad");
        // Entry 0 runs after billing reports remove_ad as owned.
        entries[0].run();
        assertTrue(AppSettings.isVip(app));
        assertTrue(AdConfig.isAdFree());
        // Once VIP is set, the upgrade button and the ad card are GONE and no Remove ads text is
        // left in the drawer.
        assertEquals(View.GONE, upgrade.getVisibility());
        assertFalse(StandIn.visibleTexts(drawer).contains("Remove ads"));
        assertEquals(View.GONE, adCard().getVisibility());
        // The other entries run the same flow: with VIP reset by the test, each purchase sets it again.
        for (int i = 1; i < entries.length; i++) {
            // setVipType(0) clears VIP and idle(0) runs what that posts, so each entry must set
            // VIP again by itself.
            AppSettings.getInstance().setVipType(0);
            idle(0);
            entries[i].run();
            assertTrue("entry " + i, AppSettings.isVip(app));
        }
        // A later flow that ends cancelled leaves the purchase in force.
        BillingForTest.owns();
        // With no SKUs owned, entry 3 runs from the ad card again, and VIP must stay set.
        entries[3].run();
        assertTrue(AppSettings.isVip(app));
    }

    /**
     * Robolectric makes a new App for each test but keeps the classes' static state: point the
     * app's singletons at this test's App again, as a new process would have them.
     */
    private void pointSingletonsAtThisApp() throws Exception {
        // Rebuilds the AppSettings singleton's LiveState inner object through its constructor,
        // which takes the outer AppSettings; initDefaults then writes the defaults for this App.
        AppSettings settings = AppSettings.getInstance();
        ReflectionHelpers.setField(settings, "liveState", ReflectionHelpers.callConstructor(
                Class.forName(AppSettings.class.getName() + "$LiveState"), ClassParameter.from(AppSettings.class, settings)));
        AppSettings.initDefaults(app);
        // Each MutableLiveData field of LiveDataStore is replaced with a fresh empty one, so no
        // value from an earlier test is seen; fields of other types are left as they are.
        for (Field f : LiveDataStore.class.getDeclaredFields()) {
            if (f.getType() == MutableLiveData.class) ReflectionHelpers.setField(LiveDataStore.getInstance(), f.getName(), new MutableLiveData<>());
        }
    }

    private void launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, HomeActivity.class);
        // setup takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        activity = controller.get();
        StandIn.idleUntil(() -> StandIn.visibleTexts(activity.getWindow().getDecorView()).contains("Paris"), 20000);
        idle(3500); // the splash ends and the launch prompts show
        // The alerts' arrival scrolls the cards back to the top: let it come before a test scrolls them.
        StandIn.idleUntil(() -> ViewModelProviders.of(page()).get(WeatherViewModel.class).getAlerts().getValue() != null, 20000);
    }

    private MainFragment main() {
        // The main screen fragment is found by MainFragment.TAG in the activity's fragment
        // manager.
        return (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
    }

    private DrawerSettingFragment drawer() {
        // The drawer fragment is a child of MainFragment, held in R.id.container_drawer.
        return (DrawerSettingFragment) main().getChildFragmentManager().findFragmentById(R.id.container_drawer);
    }

    /** The weather page the pager shows. */
    private Fragment page() {
        for (Fragment f : main().getChildFragmentManager().getFragments()) {
            // The shown page is the WeatherFragment whose user-visible hint is set; the method
            // throws when there is none.
            if (f instanceof WeatherFragment && f.getUserVisibleHint()) return f;
        }
        throw new AssertionError("no page shown");
    }

    /** Opens the drawer with the page toolbar's left button, as the user does. */
    private View openDrawer() {
        ArrayList<View> menu = new ArrayList<>();
        // The toolbar's left button is found by its content description, the R.string.layout_menu
        // string.
        page().getView().findViewsWithText(menu, app.getString(R.string.layout_menu), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        menu.get(0).performClick();
        // Runs the frames so the slide finishes before the drawer is checked as open.
        frames();
        assertTrue(((DrawerLayout) main().getView()).isDrawerOpen(GravityCompat.START));
        return drawer().getView();
    }

    /** Robolectric draws no frames; each frame lets the drawer's slide go on, as drawing does. */
    private void frames() {
        // 50 passes of 16 ms advance 800 ms of looper time, and computeScroll on the DrawerLayout
        // steps its slide after each pass.
        for (int i = 0; i < 50; i++) {
            idle(16);
            main().getView().computeScroll();
        }
    }

    /** The main ad card, scrolled into view. */
    private View adCard() {
        RecyclerView cards = page().getView().findViewById(R.id.recycler_view);
        ((LinearLayoutManager) cards.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        // scrollToPositionWithOffset(2, 0) puts position 2 at the top, and 100 ms lets the list
        // lay out before its children are searched for an AdMainWallViewHolder.
        idle(100);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildViewHolder(cards.getChildAt(i)) instanceof AdMainWallViewHolder) return cards.getChildAt(i);
        }
        throw new AssertionError("no ad card");
    }

    private View upgradeDialog() {
        for (Fragment f : main().getChildFragmentManager().getFragments()) {
            // Only an UpgradeInfoDialog still added to MainFragment counts, so a dialog already
            // removed is skipped.
            if (f instanceof UpgradeInfoDialog && f.isAdded()) return ((UpgradeInfoDialog) f).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no upgrade dialog");
    }

    private String notificationTemp() {
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(NotificationService.NOTIFICATION_ID);
        // Inflates the notification's RemoteViews into a new FrameLayout and reads tv_temp;
        // returns null when there is no notification or no content view.
        return n == null || n.contentView == null ? null : text(n.contentView.apply(app, new FrameLayout(app)), R.id.tv_temp);
    }

    /** Hands the service the starts the app asked for, as the system does. */
    private void deliverServiceStarts() {
        Intent start;
        // Takes each queued start off the queue; only NotificationService starts go to the running
        // service, and any others are dropped.
        while ((start = shadowOf(app).getNextStartedService()) != null) {
            if (NotificationService.class.getName().equals(start.getComponent().getClassName())) {
                service.get().onStartCommand(start, 0, 1);
            }
        }
        // Runs what the delivered starts posted on the main looper.
        idle(0);
    }

    private static String text(View root, int id) {
        // The view with the given id must be a TextView, or the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks an item of the unit dialog just opened. */
    private static void choose(int index) {
        // The latest dialog shown is taken as the unit dialog, so choose must follow the click
        // that opened it.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Builds a view for the item from the adapter and passes the index as both its position
        // and its id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        idle(0);
    }

    /** Clicks the row (the nearest view with a click listener) that holds the text. */
    private void click(View root, String text) {
        // The assertion names the missing text in its failure message.
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Clicks the view, or its nearest ancestor, that has a click listener, then gives 300 ms
        // and the drawer frames for dialogs and slides to settle.
        view.performClick();
        idle(300);
        frames();
    }

    private static View find(View view, String text) {
        // Depth-first match on the whole text of a TextView; the first match in child order wins,
        // and null means no such text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs what has become due; 0 runs only what is
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
