package com.NorbeLor.forecastpro.mobileappdevta.work;

import android.os.Looper;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Collections;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: takes RemoteUpdateWork's data path by hand, without its waiting loop: the weather
 * of Paris from the server stand-in through the app's own repository (as the worker asks for it),
 * handed to WorkScheduler.onDataUpdated, which feeds the widgets, LiveDataStore and the notification.
 */
public final class RemoteData {
    private RemoteData() {
    }

    public static void deliverParis() {
        // The first App of a JVM gets its API key from the remote config's fetch listener, which runs on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        App app = App.getInstance();
        RemoteUpdateWork worker = new RemoteUpdateWork(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, null, null, null));
        app.getAppComponent().inject(worker);
        ForecastRepository repository = worker.weatherRepository;
        LocationModel paris = repository.getLocationByCoordinates(48.8566f, 2.3522f, false, false).subscribeOn(Schedulers.io()).blockingFirst();
        String key = paris.getKey();
        worker.syncer.onDataUpdated(app,
                repository.getCurrentConditions(key, true, true, false).subscribeOn(Schedulers.io()).blockingLast(),
                repository.getHourlyForecasts(24, key, true, true, false).subscribeOn(Schedulers.io()).blockingLast(),
                repository.getDailyForecasts(10, key, true, true, false).subscribeOn(Schedulers.io()).blockingLast(),
                paris);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
