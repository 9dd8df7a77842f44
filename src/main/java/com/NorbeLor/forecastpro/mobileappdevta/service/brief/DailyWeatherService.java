/*
 * Handles briefing requests on versions before Lollipop, where the repeating alarm starts this
 * service with ACTION_SHOW_BRIEFING. If the briefing is allowed and the device is online, it picks
 * a location key, zips the location, current conditions and daily forecast into a DataHolder, then
 * starts BriefWeatherActivity and stops itself. Being offline, having no key, an error or
 * completion each stop the service. ACTION_CANCEL_SCHEDULE only stops the service. DataHolder is
 * the Parcelable that both this service and BriefingFetcher pass to the activity.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.brief;

import android.arch.lifecycle.LifecycleService;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import dagger.android.AndroidInjection;

import com.NorbeLor.forecastpro.mobileappdevta.rx.ObservableSchedulers;
import com.NorbeLor.forecastpro.mobileappdevta.rx.transformer.EmptyOnErrorTransformer;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.ConnectionChecker;
import com.NorbeLor.forecastpro.mobileappdevta.util.StringUtils;
import com.NorbeLor.forecastpro.mobileappdevta.ui.brief.BriefWeatherActivity;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DailyWeatherService extends LifecycleService {

    /**
     * Any exception from startService is swallowed, so callers such as BriefScheduler.cancel carry
     * on even when the service cannot be started.
     */
    public static void sendAction(Context context, String action) {
        try {
            Intent intent = new Intent(context, DailyWeatherService.class);
            intent.setAction(action);
            context.startService(intent);
        } catch (Exception ignored) {

        }
    }

    /**
     * Prefix for both action strings. handleIntent switches on the exact string, so a changed
     * action matches neither case.
     */
    private static final String PACKAGE_PREFIX = "com.NorbeLor.forecastpro.mobileappdevta.service.brief.DailyWeatherService.";
    /**
     * 执行请求
     */
    public static final String ACTION_SHOW_BRIEFING = PACKAGE_PREFIX + "ACTION_SHOW_BRIEFING";
    /**
     * 停止服务
     */
    public static final String ACTION_CANCEL_SCHEDULE= PACKAGE_PREFIX + "ACTION_CANCEL_SCHEDULE";

    /**
     * Kept so that onDestroy can dispose a request still in flight.
     */
    private Disposable disposable;

    @Inject
    AppSettings appSettings;

    @Inject
    ForecastRepository forecastRepository;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so both fields are set before any start command is
        // handled.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * A null intent is ignored. An action that matches neither case does nothing and leaves the
     * service running.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();
        switch (action) {
            case ACTION_SHOW_BRIEFING:
                if (BriefScheduler.shouldShowBriefing(this)) {
                    requestBriefing();
                } else {
                    Analytics.logEvent("简报与锁屏冲突");
                    // Cancelling also sends ACTION_CANCEL_SCHEDULE back to this service, which
                    // then stops itself.
                    BriefScheduler.cancel(this);
                }
                break;
            case ACTION_CANCEL_SCHEDULE:
                stopSelfSafely();
                break;
        }
    }

    /**
     * Any exception from stopSelf is printed instead of thrown.
     */
    private void stopSelfSafely() {
        try {
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestBriefing() {
        if (!ConnectionChecker.isConnected(this)) {
            stopSelfSafely();
            return;
        }

        Analytics.logEvent("请求简报数据");
        Analytics.logEvent("低版本请求数据");

        // Uses the same key order as BriefingFetcher: pager position, then stored location, then
        // last local key.
        String lastLocalKey;
        String pagerPosition = AppSettings.getPagerPosition(this);
        if (!StringUtils.isEmpty(pagerPosition)) {
            lastLocalKey = pagerPosition;
        } else {
            lastLocalKey = appSettings.getLocation();
        }

        if (StringUtils.isEmpty(lastLocalKey)) {
            lastLocalKey = AppSettings.getLastLocal(getApplicationContext());
        }

        if (!StringUtils.isEmpty(lastLocalKey)) {
            // Error and completion both stop the service, and showBriefing stops it after success,
            // so the service stops however the request ends.
            disposable = Observable.zip(
                    forecastRepository.getLocationByKey(lastLocalKey),
                    forecastRepository.getCurrentConditions(lastLocalKey, true, false, false)
                            .map(DailyWeatherService::extractCurrentCondition),
                    forecastRepository.getDailyForecasts(10, lastLocalKey, true, true, false)
                            .map(DailyWeatherService::extractDailyForecast),
                    DataHolder::new
            )
            .compose(EmptyOnErrorTransformer.getInstance())
            .compose(ObservableSchedulers.getObservableComputationToMain())
            .subscribe(this::showBriefing, error -> stopSelfSafely(), this::stopSelfSafely);
        } else {
            stopSelfSafely();
        }
    }

    /**
     * Casts resource.data without a check. Another type throws ClassCastException inside map,
     * which reaches the error handler that stops the service.
     */
    private static CurrentConditionModel extractCurrentCondition(Resource resource) throws Exception {
        return (CurrentConditionModel) resource.data;
    }

    private static DailyForecastModel extractDailyForecast(Resource resource) throws Exception {
        return (DailyForecastModel) resource.data;
    }

    /**
     * The activity is started from this service's context before the service stops itself.
     */
    private void showBriefing(DataHolder data) throws Exception {
        BriefWeatherActivity.start(this, data);
        stopSelfSafely();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only a live subscription, so a result that arrives after the service is
        // destroyed is dropped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static class DataHolder implements Parcelable {

        LocationModel locationModel;
        CurrentConditionModel currentConditionModel;
        DailyForecastModel dailyForecastModel;

        public DataHolder(LocationModel locationModel, CurrentConditionModel currentConditionModel, DailyForecastModel dailyForecastModel) {
            this.locationModel = locationModel;
            this.currentConditionModel = currentConditionModel;
            this.dailyForecastModel = dailyForecastModel;
        }

        public LocationModel getLocationModel() {
            return locationModel;
        }

        public CurrentConditionModel getCurrentConditionModel() {
            return currentConditionModel;
        }

        public DailyForecastModel getDailyForecastModel() {
            return dailyForecastModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order (location, current conditions, daily forecast) must match the read
            // order in the Parcel constructor, because Parcel values are read by position.
            dest.writeParcelable(locationModel, flags);
            dest.writeParcelable(currentConditionModel, flags);
            dest.writeParcelable(dailyForecastModel, flags);
        }

        protected DataHolder(Parcel in) {
            // Each model is read with its own class's loader so readParcelable can find that
            // model's Creator.
            locationModel = in.readParcelable(LocationModel.class.getClassLoader());
            currentConditionModel = in.readParcelable(CurrentConditionModel.class.getClassLoader());
            dailyForecastModel = in.readParcelable(DailyForecastModel.class.getClassLoader());
        }

        /**
         * Lets Android rebuild a DataHolder from a Parcel through the protected constructor.
         */
        public static final Creator<DataHolder> CREATOR = new Creator<DataHolder>() {
            @Override
            public DataHolder createFromParcel(Parcel in) {
                return new DataHolder(in);
            }

            @Override
            public DataHolder[] newArray(int size) {
                return new DataHolder[size];
            }
        };
    }
}
