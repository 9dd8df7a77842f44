package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void setUp() {
        StandIn.prepare();
        System.setProperty("tencent.location", "48.8566,2.3522");
    }

    @Test
    public void launcherShowsWeatherOfDeviceLocation() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(App.getInstance(), HomeActivity.class);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        Activity activity = controller.get();
        StandIn.idleUntil(() -> StandIn.visibleTexts(activity.getWindow().getDecorView()).contains("Paris"), 20000);
        List<String> texts = StandIn.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("Paris"));
    }
}
