/*
 * Checks the order in which LocationLocator.locate falls back between sources under Robolectric. A
 * connected Wi-Fi access point yields a MYINIKOV_PROVIDER location near Berlin, and once Wi-Fi is
 * off the result comes from IP_PROVIDER with Berlin's exact coordinates. setUp sets the
 * standin.ip.city property to Berlin, and tearDown clears it so later tests never see it. The
 * proxied AccuWeatherApi throws on any call, so reaching it fails the test.
 */
package com.NorbeLor.forecastpro.mobileappdevta.location;

import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.wm.weather.accuapi.AccuWeatherApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Proxy;

import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationLocatorTest {
    /** Reaching the AccuWeather IP search would mean the sources before it were skipped. */
    private final AccuWeatherApi api = (AccuWeatherApi) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{AccuWeatherApi.class}, (proxy, method, args) -> {
                // Every method of the interface goes through this handler, so any call at all
                // fails, not just the IP search.
                throw new AssertionError("AccuWeather IP search reached");
            });

    @Before
    public void setUp() {
        StandIn.prepare();
        System.setProperty("standin.ip.city", "Berlin");
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.ip.city");
    }

    @Test
    public void withoutTencentOrSystemFixTheWifiAccessPointThenTheIpPlacesThePhone() {
        WifiManager wifi = App.getInstance().getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // A BSSID on the connection info gives the locator an access point to look up, and the
        // 0.02 degree tolerance below allows for a coarser Wi-Fi position.
        shadowOf(info).setBSSID("a4:2b:b0:11:22:33");
        shadowOf(wifi).setConnectionInfo(info);
        wifi.setWifiEnabled(true);
        Location byWifi = locate();
        assertEquals(LocationProviders.MYINIKOV_PROVIDER, byWifi.getProvider());
        assertEquals(52.52, byWifi.getLatitude(), 0.02);
        assertEquals(13.405, byWifi.getLongitude(), 0.02);

        // Wi-Fi off: ip-api's lat/lon, not 0,0.
        wifi.setWifiEnabled(false);
        // This is the same observer path as before, but the 1e-6 tolerance requires the exact
        // coordinates.
        Location byIp = locate();
        assertEquals(LocationProviders.IP_PROVIDER, byIp.getProvider());
        assertEquals(52.52, byIp.getLatitude(), 1e-6);
        assertEquals(13.405, byIp.getLongitude(), 1e-6);
    }

    private Location locate() {
        TestObserver<Location> seen = LocationLocator.locate(App.getInstance(), api).test();
        // Pumps pending work until a value or a terminal event arrives, with 20000 as the limit.
        // Stopping on termination lets an error or an empty completion fail at assertValueCount
        // instead of waiting out the limit.
        StandIn.idleUntil(() -> seen.valueCount() > 0 || seen.isTerminated(), 20000);
        // Exactly one emission is required, so both a second location and no location fail here.
        seen.assertValueCount(1);
        return seen.values().get(0);
    }
}
