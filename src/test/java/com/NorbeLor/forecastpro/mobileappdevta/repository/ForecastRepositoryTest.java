/*
 * Checks that ForecastRepository stores current conditions per location key and language. setUp
 * builds a RemoteUpdateWork, lets the app component inject it and pulls the injected
 * weatherRepository field out by reflection, so the test uses the app's own wiring. The test
 * fetches London's conditions under the German locale and reads them back with matching key,
 * language and temperature. It then shows that the French locale finds nothing stored.
 */
package com.NorbeLor.forecastpro.mobileappdevta.repository;

import android.os.Looper;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.StandIn;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.work.RemoteUpdateWork;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForecastRepositoryTest {
    private ForecastRepository repository;

    @Before
    public void setUp() {
        StandIn.prepare();
        // Drains the tasks queued on the main looper during preparation so they finish before the
        // repository is taken.
        shadowOf(Looper.getMainLooper()).idle();
        // The repository as the program injects it, with its Room database and the API.
        RemoteUpdateWork worker = new RemoteUpdateWork(App.getInstance(), new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, null, null, null));
        App.getInstance().getAppComponent().inject(worker);
        // The string must match the private field name in RemoteUpdateWork, and a rename there
        // breaks this lookup only at run time.
        repository = ReflectionHelpers.getField(worker, "weatherRepository");
    }

    @Test
    public void currentConditionsStoredWithTheirLocationAreReadBackByKeyAndLanguage() {
        // The language stored with the entry follows the default locale, here "de".
        Locale.setDefault(Locale.GERMANY);
        assertEquals("London", repository.getLocationByKey("1034").subscribeOn(Schedulers.io()).blockingLast().getLocationName());
        // The filter drops emissions whose data is still null, so blockingLast returns the last
        // one that carries data.
        CurrentConditionModel fetched = repository.getCurrentConditions("1034", true, true, false)
                .subscribeOn(Schedulers.io()).filter(it -> it.data != null).blockingLast().data;

        // This call uses a different flag combination from the fetch above, and its first emission
        // must already hold the stored record.
        Resource<CurrentConditionModel> cached = repository.getCurrentConditions("1034", true, false, true)
                .subscribeOn(Schedulers.io()).blockingFirst();
        assertNotNull(cached.data);
        assertEquals("1034", cached.data.getLocationKey());
        assertEquals("de", cached.data.getLanguage());
        assertEquals(fetched.getTempC(), cached.data.getTempC(), 0.01f);
        // Another language is another cache entry.
        Locale.setDefault(Locale.FRANCE);
        // isEmpty is true only if the stream completes with no item, so any emission, even one
        // with null data, fails this check.
        assertTrue(repository.getCurrentConditions("1034", true, false, true).subscribeOn(Schedulers.io()).isEmpty().blockingGet());
    }
}
