package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.view.View.MeasureSpec;

import com.NorbeLor.forecastpro.mobileappdevta.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The sun and moon card's arc: how far along it the sun or moon is drawn. */
@RunWith(RobolectricTestRunner.class)
public class SunMoonRiseSetViewTest {
    @Test
    public void beforeTheRiseAWideShortArcShowsNothingRisen() {
        SunMoonRiseSetView view = new SunMoonRiseSetView(App.getInstance());
        // Wide and short, so the arc meets the horizon above its ends.
        view.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        long now = System.currentTimeMillis();
        assertEquals(0, view.elapsedAngle(now + 3600000, now + 13 * 3600000, now));
    }
}
