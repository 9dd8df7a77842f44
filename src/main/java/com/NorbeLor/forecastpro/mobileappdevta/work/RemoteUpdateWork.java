/*
 * A background worker that refreshes weather data either for the saved location key or, without
 * one, for the device's current location. Each result goes to WorkScheduler.onDataUpdated. doWork
 * injects its dependencies and checks WorkScheduler.shouldUpdate. It then starts the refresh
 * streams and polls once a second until a stream marks finished, the work is stopped, or ten
 * seconds pass, and finally disposes every subscription. Each fetch zips location, current
 * conditions, 24 hourly and 10 daily forecasts into a ForecastBundle. Any exception in doWork is
 * printed and success is still returned.
 */
package com.NorbeLor.forecastpro.mobileappdevta.work;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.rx.transformer.EmptyOnErrorTransformer;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.util.ConnectionChecker;
import com.NorbeLor.forecastpro.mobileappdevta.util.StringUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class RemoteUpdateWork extends Worker {
    @Inject
    ForecastRepository weatherRepository;
    @Inject
    LocationRepository locationProvider;
    @Inject
    AppSettings preferences;
    @Inject
    WorkScheduler syncer;
    private static final String TAG = "RemoteUpdateWork";

    /**
     * Set by markFinished or onLocationError and read by the polling loop, so it is volatile.
     */
    private volatile boolean finished = false;

    /**
     * Every subscription is added here so that the single dispose in doWork cancels any still
     * running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by onStopped and checked next to isStopped in refreshByKey and applyBundle.
     */
    private volatile boolean stopped = false;

    public RemoteUpdateWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            App.getInstance().getAppComponent().inject(this);
            // When no update is due, nothing is started and doWork goes straight to disposal.
            if (WorkScheduler.shouldUpdate(resolveContext())) {
                refreshWithSavedKey();
                int counter = 0;
                while (true) {
                    if (isStopped() || finished || counter >= 10 || stopped) {
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    counter++;
                }
            }
            // Results that arrive after this are not delivered, because every subscription is
            // disposed here.
            disposables.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return Result.success();
    }

    /**
     * Falls back to the application instance when getApplicationContext() returns null.
     */
    public Context resolveContext() {
        if (getApplicationContext() != null) {
            return getApplicationContext();
        }
        return App.getInstance();
    }

    /**
     * WorkManager calls this when the work is stopped; the flag lets refreshByKey skip new fetches
     * and applyBundle drop late results.
     */
    public void onStopped() {
        stopped = true;
    }

    private void addDisposable(Disposable disposable) {
        if (disposables != null) disposables.add(disposable);
    }

    /**
     * First loads a bundle for the last stored local key, if one exists. Then, when online, it
     * resolves the device location to a location key and refreshes that. When offline, nothing
     * sets finished, so doWork waits the full ten seconds.
     */
    void refreshFromDeviceLocation() {
        if (!StringUtils.isEmpty(AppSettings.getLastLocal(resolveContext()))) {
            loadWeatherBundle(AppSettings.getLastLocal(resolveContext()));
        }
        if (ConnectionChecker.isConnected(resolveContext())) {
            // Both the location lookup and the coordinate search resume with empty on error, so a
            // failure simply completes the stream. onLocationError then sees later errors, such as
            // an exception thrown inside onLocationResolved.
            addDisposable(locationProvider.getCurrentLocation(resolveContext())
                    .onErrorResumeNext(Observable.empty())
                    .flatMap(this::fetchWeatherAt)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLocationResolved, this::onLocationError, RemoteUpdateWork::onComplete));
        }
    }

    /**
     * Coordinates are narrowed to float before the search; the two false flags are passed through
     * to the repository.
     */
    private ObservableSource<LocationModel> fetchWeatherAt(Location location) throws Exception {
        return weatherRepository.getLocationByCoordinates((float) location.getLatitude(), (float) location.getLongitude(), false, false).onErrorResumeNext(Observable.empty());
    }

    /**
     * Saves the resolved key as the last local key, then refreshes it without force, so only the
     * connected branch of refreshByKey runs.
     */
    private void onLocationResolved(LocationModel locationModel) throws Exception {
        AppSettings.saveLastLocal(resolveContext(), locationModel.getKey());
        refreshByKey(locationModel.getKey(), false);
    }

    private void onLocationError(Throwable throwable) throws Exception {
        finished = true;
    }

    /**
     * Holds one zipped set of results; location may be null if the lookup gave nothing.
     */
    private static class ForecastBundle {
        private LocationModel location;
        private Resource<CurrentConditionModel> current;
        private Resource<List<HourlyForecastModel>> hourly;
        private Resource<DailyForecastModel> daily;

        private ForecastBundle(LocationModel location, Resource<CurrentConditionModel> currentConditionModelResource, Resource<List<HourlyForecastModel>> hourlyForecastModels, Resource<DailyForecastModel> dailyForecastModelResource) {
            this.location = location;
            this.current = currentConditionModelResource;
            this.hourly = hourlyForecastModels;
            this.daily = dailyForecastModelResource;
        }
    }

    /**
     * A null or empty saved key falls back to the device location; otherwise the saved key is
     * refreshed with force.
     */
    private void refreshWithSavedKey() {
        String savedKey = preferences.getLocation();
        if (TextUtils.isEmpty(savedKey)) {
            refreshFromDeviceLocation();
        } else {
            refreshByKey(savedKey, true);
        }
    }

    /**
     * Unlike the streams in refreshByKey, this one has no observeOn and never sets finished.
     */
    private void loadWeatherBundle(String key) {
        addDisposable(Observable.zip(fetchLocation(key), weatherRepository.getCurrentConditions(key, true, true, true), weatherRepository.getHourlyForecasts(24, key, true, true, true), weatherRepository.getDailyForecasts(10, key, true, true, true),
                RemoteUpdateWork::createInitialBundle).compose(EmptyOnErrorTransformer.getInstance()).subscribe(this::applyBundle));
    }

    /**
     * With force, one stream fetches all four parts with every flag true and delivers them on the
     * main thread. When online, a second stream passes false as the last flag and keeps only each
     * source's final item via takeLast(1). On completion it sets finished, so applyBundle can run
     * twice for one key. Offline, finished is never set.
     */
    private void refreshByKey(String key, boolean force) {
        if (key == null) return;
        if (isStopped() || stopped) return;
        if (force) {
            addDisposable(Observable.zip(fetchLocation(key), weatherRepository.getCurrentConditions(key, true, true, true), weatherRepository.getHourlyForecasts(24, key, true, true, true), weatherRepository.getDailyForecasts(10, key, true, true, true),
                    RemoteUpdateWork::createRefreshBundle).compose(EmptyOnErrorTransformer.getInstance()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::applyBundle));
        }
        if (ConnectionChecker.isConnected(resolveContext())) {
            addDisposable(Observable.zip(fetchLocation(key), weatherRepository.getCurrentConditions(key, true, true, false).takeLast(1), weatherRepository.getHourlyForecasts(24, key, true, true, false).takeLast(1), weatherRepository.getDailyForecasts(10, key, true, true, false).takeLast(1),
                    RemoteUpdateWork::createCachedBundle).compose(EmptyOnErrorTransformer.getInstance()).doOnComplete(this::markFinished).subscribe(this::applyBundle));
        }
    }

    /**
     * A null key or a failed lookup gives an empty source, and a zip over an empty source
     * completes without emitting any bundle.
     */
    Observable<LocationModel> fetchLocation(String key) {
        if (key != null) {
            return weatherRepository.getLocationByKey(key).onErrorResumeNext(Observable.empty());
        }
        return Observable.empty();
    }

    /**
     * A no-op completion handler; completion of the device-location stream does not set finished.
     */
    private static void onComplete() throws Exception {
    }

    /**
     * Bundles without current data, or arriving after a stop, are dropped before reaching
     * onDataUpdated.
     */
    private void applyBundle(ForecastBundle bundle) {
        if (bundle.current == null || isStopped()) return;
        if (stopped || isStopped()) return;
        syncer.onDataUpdated(resolveContext(), bundle.current, bundle.hourly, bundle.daily, bundle.location);
    }

    /**
     * The three factories build the same ForecastBundle from the four zipped values.
     */
    private static ForecastBundle createInitialBundle(LocationModel location, Resource<CurrentConditionModel> current, Resource<List<HourlyForecastModel>> hourly, Resource<DailyForecastModel> daily) throws Exception {
        return new ForecastBundle(location, current, hourly, daily);
    }

    private static ForecastBundle createRefreshBundle(LocationModel location, Resource<CurrentConditionModel> current, Resource<List<HourlyForecastModel>> hourly, Resource<DailyForecastModel> daily) throws Exception {
        return new ForecastBundle(location, current, hourly, daily);
    }

    private static ForecastBundle createCachedBundle(LocationModel location, Resource<CurrentConditionModel> current, Resource<List<HourlyForecastModel>> hourly, Resource<DailyForecastModel> daily) throws Exception {
        return new ForecastBundle(location, current, hourly, daily);
    }

    /**
     * Called when the connected refresh stream completes, which ends the polling wait early.
     */
    private void markFinished() throws Exception {
        finished = true;
    }
}
