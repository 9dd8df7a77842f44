/*
 * Robolectric test that IndicesActivity, built without an intent after StandIn.prepare, exposes a
 * fragment injector and shows its window.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.indices;

import com.NorbeLor.forecastpro.mobileappdevta.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndicesActivityTest {
    @Test
    public void opensInjected() {
        StandIn.prepare();
        // setup() creates, starts and resumes the activity, so prepare has to run first.
        IndicesActivity activity = Robolectric.buildActivity(IndicesActivity.class).setup().get();
        assertNotNull(activity.supportFragmentInjector());
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
