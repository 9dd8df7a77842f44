/*
 * Robolectric tests of the theme-style screen's notification and widget tabs. Notification tests
 * start NotificationService and feed it weather with RemoteData.deliverParis. They apply a theme
 * through the tab's list and apply sheet, then replay the latest service start intent into the
 * same controller to see which layout the foreground notification uses. Widget tests switch pin
 * support on or off in the shadowed AppWidgetManager, tap a preview, and expect either a pinned
 * widget with a toast or the tip dialog. Helpers open the activity with an action, find the
 * container's child fragments, and drain the main looper after each click.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget41;
import com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget42;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.service.notification.NotificationStyle;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WidgetTipDialogFragment;
import com.NorbeLor.forecastpro.mobileappdevta.work.RemoteData;
import com.live.radar.weather.forecast.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThemeStyleActivityTest {
    private final App app = App.getInstance();

    @Before
    public void setUp() throws Exception {
        StandIn.prepare();
        // Set per test and cleared in tearDown, since system properties are shared across the JVM.
        System.setProperty("standin.now", "2024-01-15T12:00:00Z");
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.now");
    }

    @Test
    public void applyingBlackThemeRestylesTheOngoingNotification() {
        // Created and started with start id 1; later replays use ids 2 and 3.
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        RemoteData.deliverParis();
        // Before any theme is applied, the notification uses the normal layout.
        assertEquals(R.layout.notification_weather_normal, shadowOf(service.get()).getLastForegroundNotification().contentView.getLayoutId());
        // Four themes are listed; position 1 is the black style.
        assertEquals(4, applyTheme(1).getAdapter().getItemCount());
        assertEquals(NotificationStyle.BLACK, AppSettings.getNotificationTheme(app));
        assertEquals(app.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());
        // Robolectric records the service start that applying a theme sends instead of running it,
        // so the last recorded intent is handed to the controller.
        service.withIntent(lastStartedService()).startCommand(0, 2);
        Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(R.layout.notification_black_weather, ongoing.contentView.getLayoutId());
    }

    @Test
    public void previewsKeepTheirRatioAndARecycledRowShowsItsNewTheme() {
        RecyclerView themes = (RecyclerView) find(open(ThemeStyleActivity.SHOW_NOTIFICATION_THEME_ACTION), NotificationStytleFragment.class).getView();
        RecyclerView.ViewHolder row = themes.findViewHolderForAdapterPosition(0);
        ImageView first = row.itemView.findViewById(R.id.img);
        ImageView third = themes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img);
        // Width divided by height must be near 1.91, within one pixel: a preview 382 wide is
        // expected to be about 200 high.
        assertEquals(first.getWidth() / 1.91f, first.getHeight(), 1f);
        // Both rows start on the same placeholder; each then loads its own theme's preview.
        StandIn.idleUntil(() -> preview(first) != preview(third), 20000);
        // As when scrolling recycles the first row's view for the third theme.
        themes.getAdapter().bindViewHolder(row, 2);
        // Bitmaps are compared by reference, so the rebound row must end up holding the very
        // bitmap that the third row shows.
        StandIn.idleUntil(() -> preview(first) == preview(third), 20000);
    }

    @Test
    public void applyingAThemeWhileTheNotificationIsOffSwitchesItOnWithTheWeatherHeld() {
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        RemoteData.deliverParis();
        // The notification is switched off and the close intent is replayed into the service, so
        // the theme is applied while it is off.
        AppSettings.getInstance().toggleNotification();
        NotificationService.sendCloseNotification(app);
        service.withIntent(lastStartedService()).startCommand(0, 2);
        RecyclerView themes = applyTheme(3);

        assertTrue(AppSettings.isNotificationOn(app));
        assertEquals(NotificationStyle.HOURLY, AppSettings.getNotificationTheme(app));
        // Applying switched the notification back on through a plain service start that carries no
        // action.
        Intent start = lastStartedService();
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());
        assertNull(start.getAction());
        service.withIntent(start).startCommand(0, 3);
        // The RemoteViews are inflated into real views so that their text can be read.
        View ongoing = shadowOf(service.get()).getLastForegroundNotification().contentView.apply(app, null);
        assertEquals("Paris", ((TextView) ongoing.findViewById(R.id.tv_location)).getText().toString());
        // The temperature still shows, so the weather delivered earlier was kept while the
        // notification was off.
        assertTrue(((TextView) ongoing.findViewById(R.id.tv_temp)).getText().toString().endsWith("°"));
        // Only the applied row shows the in-use label; row 0 shows no visible text at all.
        assertTrue(StandIn.visibleTexts(themes.findViewHolderForAdapterPosition(3).itemView).contains(app.getString(R.string.layout_in_use)));
        assertEquals(Collections.emptyList(), StandIn.visibleTexts(themes.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void tappingAWidgetPreviewAsksTheLauncherToPinIt() {
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        RecyclerView previews = (RecyclerView) find(open(null), WidgetStyleFragment.class).getView();
        assertEquals(8, previews.getAdapter().getItemCount());
        // Scrolled and idled so that the holder at position 7 exists and is laid out.
        previews.scrollToPosition(7);
        idle();
        View cosy = previews.findViewHolderForAdapterPosition(7).itemView;
        assertEquals(Collections.singletonList("Cosy"), StandIn.visibleTexts(cosy));
        assertEquals(View.GONE, cosy.findViewById(R.id.img_tag).getVisibility());
        cosy.performClick();
        idle();

        ComponentName provider = new ComponentName(app, ClassicWeatherWidget42.class);
        // After the tap, the shadowed manager is expected to have exactly one widget id bound to
        // ClassicWeatherWidget42.
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(provider).length);
        assertEquals(app.getString(R.string.successfully_add_widget), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPinSupportAPreviewTapShowsTheWidgetTip() {
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(false);
        FragmentManager tabs = open(null);
        ((RecyclerView) find(tabs, WidgetStyleFragment.class).getView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first preview without pin support is expected to open the tip dialog and
        // bind no widget.
        idle();
        assertTrue(find(tabs, WidgetTipDialogFragment.class).getDialog().isShowing());
        assertEquals(0, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, ClassicWeatherWidget41.class)).length);
    }

    /** Opens the notifications tab, taps the preview at the position and applies it in the sheet. */
    private RecyclerView applyTheme(int position) {
        FragmentManager tabs = open(ThemeStyleActivity.SHOW_NOTIFICATION_THEME_ACTION);
        RecyclerView themes = (RecyclerView) find(tabs, NotificationStytleFragment.class).getView();
        themes.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // The apply sheet is found as a child fragment in the same manager as the tabs.
        find(tabs, NotificationThemeApplyDialog.class).getView().findViewById(R.id.btn_apply).performClick();
        idle();
        return themes;
    }

    /** The picture that an image view shows, or null. */
    private static Bitmap preview(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /**
     * Drains Robolectric's queue of started services and keeps the last one, or null if none; the
     * queue is consumed, so a later call sees only newer starts.
     */
    private Intent lastStartedService() {
        Intent last = null;
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            last = next;
        }
        return last;
    }

    /**
     * SHOW_NOTIFICATION_THEME_ACTION opens the notification tab, and a null action opens the
     * widget tab. The tabs are children of the container fragment, so its child manager is
     * returned.
     */
    private FragmentManager open(String action) {
        ThemeStyleActivity activity = Robolectric.buildActivity(ThemeStyleActivity.class, ThemeStyleActivity.createIntent(app, action)).setup().get();
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager();
    }

    /**
     * Returns the first fragment of the given type, or fails the test with that type's name.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
