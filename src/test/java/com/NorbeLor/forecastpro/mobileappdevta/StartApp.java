package com.NorbeLor.forecastpro.mobileappdevta;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.live.radar.weather.forecast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the weather server stand-in, then the app as a user opens it from the launcher, until the first
 * weather shows for a city; prints the screen's visible text and saves target/start-screen.png. The normal test run
 * skips it (pom.xml); run it with mvn -B -ntp test -Dtest=StartApp. The device is at -Dtencent.location=lat,lon
 * (default: Paris).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        StandIn.prepare();
        if (System.getProperty("tencent.location") == null) System.setProperty("tencent.location", "48.8566,2.3522");
        System.out.println("Weather server stand-in at " + StandIn.SERVER.url());
        // Robolectric's clock starts in 1970; the screen's clock shows this machine's time instead.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        App app = App.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        View screen = activity.getWindow().getDecorView();
        StandIn.idleUntil(() -> {
            TextView city = activity.findViewById(R.id.tv_location);
            return city != null && city.isShown() && city.getText().length() > 0;
        }, 60000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        System.out.println("---- screen ----");
        StandIn.visibleTexts(screen).forEach(System.out::println);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target", "start-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- screenshot: " + file.getAbsolutePath());
    }
}
