/*
 * Checks that AppSettings.initDefaults picks temperature and wind units from the default locale.
 * The US gets Fahrenheit and SECOND_LEVEL, and Germany gets Celsius and FIRST_LEVEL. The locale
 * saved at construction is restored after the test so the change does not reach other tests.
 */
package com.NorbeLor.forecastpro.mobileappdevta.settings;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.NorbeLor.forecastpro.mobileappdevta.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void initDefaultsPicksUnitsByLocale() {
        Context context = App.getInstance();

        Locale.setDefault(Locale.US);
        AppSettings.initDefaults(context);
        assertEquals(TempUnit.FAHRENHEIT, AppSettings.getTempUnit(context));
        assertEquals(WindUnit.SECOND_LEVEL, AppSettings.getWindUnit(context)); // mph

        // Clears the stored settings, with commit writing synchronously, so the second
        // initDefaults starts from an empty file as the first did.
        context.getSharedPreferences("APP_SETTING_PREF", Context.MODE_PRIVATE).edit().clear().commit();
        Locale.setDefault(Locale.GERMANY);
        AppSettings.initDefaults(context);
        assertEquals(TempUnit.CELSIUS, AppSettings.getTempUnit(context));
        assertEquals(WindUnit.FIRST_LEVEL, AppSettings.getWindUnit(context)); // km/h
    }
}
