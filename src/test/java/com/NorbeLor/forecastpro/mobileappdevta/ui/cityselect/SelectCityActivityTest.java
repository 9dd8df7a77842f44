/*
 * Checks that SelectCityActivity starts with a fragment injector set, a visible toolbar and the
 * action bar's home-as-up option on.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import android.support.v7.app.ActionBar;

import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.live.radar.weather.forecast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {
    @Test
    public void opensInjectedWithToolbar() {
        StandIn.prepare();
        SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        assertNotNull(activity.supportFragmentInjector());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        // Masking the display options lets other flags be set alongside home-as-up.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }
}
