/*
 * Checks that the main weather list puts ad cards at adapter positions 2 and 6, that they request
 * an ad only for users who have not bought ad removal, and that cards stay hidden when no ad
 * arrives. Each test resets app state, sets the location property, grants location permissions and
 * marks rating done. tearDown clears the property and calls payFor with no SKUs, so later tests
 * start owning nothing. checkAdCards launches HomeActivity, waits for the city text, then scrolls
 * to each card and reads NativeView's private lastLoadTime field to see whether a load was
 * requested.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherAdapter;
import com.live.radar.weather.forecast.R;
import com.android.billingclient.api.BillingClient;
import com.vellaria.ad.view.NativeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdCardsTest {
    @Before
    public void setUp() {
        StandIn.prepare();
        System.setProperty("tencent.location", "48.8566,2.3522");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppSettings.RateState.markRateMe(App.getInstance());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("tencent.location");
        payFor();
    }

    /** Makes the billing stand-in answer as an account that owns the given SKUs. */
    private static void payFor(String... skus) throws Exception {
        // Looked up by reflection and invoked with a null receiver, so the method is static; the
        // cast to Object passes the whole array as the single varargs argument instead of
        // spreading its elements.
        Method paid = BillingClient.class.getDeclaredMethod("setPaidSkusForTest", String[].class);
        paid.setAccessible(true);
        paid.invoke(null, (Object) skus);
    }

    /**
     * Depth-first search of the view tree for the first RecyclerView whose adapter is a
     * WeatherAdapter; returns null when no such list is attached yet.
     */
    private static RecyclerView weatherList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof WeatherAdapter) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = weatherList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the main screen, scrolls (on the list shown, which may be rebuilt) to each ad card, positions 2 and 6, and checks it. */
    private static void checkAdCards(boolean requested) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(App.getInstance(), HomeActivity.class);
        View decor = Robolectric.buildActivity(HomeActivity.class, intent).setup().get().getWindow().getDecorView();
        // Waits up to 20000 ms for the text Paris anywhere in the window before looking for the
        // list.
        StandIn.idleUntil(() -> StandIn.visibleTexts(decor).contains("Paris"), 20000);
        Field lastLoadTime = NativeView.class.getDeclaredField("lastLoadTime");
        lastLoadTime.setAccessible(true);
        for (int position : new int[]{2, 6}) {
            // One-element array so the lambda below can hand the holder it finds back out.
            RecyclerView.ViewHolder[] card = new RecyclerView.ViewHolder[1];
            StandIn.idleUntil(() -> {
                // The list is looked up again on each pass because the shown list may be rebuilt;
                // scrolling and then 500 ms of looper time lets the holder for the position bind.
                RecyclerView list = weatherList(decor);
                if (list != null) list.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return list != null && (card[0] = list.findViewHolderForAdapterPosition(position)) != null;
            }, 10000);
            // A further second of looper time lets the card's ad request and its outcome settle
            // before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(card[0] instanceof AdMainWallViewHolder || card[0] instanceof AdWall2ViewHolder);
            // lastLoadTime above zero means a load was requested; requested true expects one,
            // false expects none.
            assertEquals(requested, (long) lastLoadTime.get(card[0].itemView.findViewById(R.id.native_ad_view)) > 0);
            assertEquals(View.GONE, card[0].itemView.getVisibility());
        }
    }

    @Test
    public void ratedUserRequestsAdsAndNoFillKeepsCardsHidden() throws Exception {
        checkAdCards(true);
    }

    @Test
    public void userWhoBoughtRemoveAdRequestsNoAd() throws Exception {
        // Bought earlier: the app stored VIP then, and the billing stand-in still owns the SKU.
        payFor("remove_ad");
        // KEY_VIP_TYPE 1 in APP_SETTING_PREF is written before launch, so the app starts with VIP
        // already stored.
        App.getInstance().getSharedPreferences("APP_SETTING_PREF", 0).edit().putInt("KEY_VIP_TYPE", 1).commit();
        checkAdCards(false);
        // VIP must still be set after launch, with billing still reporting remove_ad as owned.
        assertTrue(AppSettings.isVip(App.getInstance()));
    }
}
