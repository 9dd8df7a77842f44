/*
 * Loads the briefing data for one location and opens BriefWeatherActivity with it. fetch clears
 * done and calls requestData, which picks a location key and zips the location, current conditions
 * and daily forecast streams into a DataHolder. Success sets done and starts the activity. Failure
 * reposts requestData after 5 minutes, until done is set or the retry budget runs out.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.brief;

import android.annotation.SuppressLint;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.rx.ObservableSchedulers;
import com.NorbeLor.forecastpro.mobileappdevta.rx.transformer.EmptyOnErrorTransformer;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.DelayUtil;
import com.NorbeLor.forecastpro.mobileappdevta.util.StringUtils;
import com.NorbeLor.forecastpro.mobileappdevta.ui.brief.BriefWeatherActivity;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BriefingFetcher {

    @Inject
    AppSettings appSettings;

    @Inject
    ForecastRepository forecastRepository;

    /**
     * Set on success. Once set, retries that were already posted return without issuing another
     * request.
     */
    private boolean done = false;
    /**
     * fetch does not reset this, so the retry budget counts across the whole life of this
     * instance.
     */
    private int retryCount = 0;

    public BriefingFetcher() {
        App.getInstance().getAppComponent().inject(this);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    private void requestData() {
        if(done) {
            return;
        }

        // Key order is the pager position, then the stored location, then the last local key. If
        // all three are empty, the method returns with no request and no retry.
        String lastLocalKey;
        String pagerPosition = AppSettings.getPagerPosition(App.getInstance());
        if (!StringUtils.isEmpty(pagerPosition)) {
            lastLocalKey = pagerPosition;
        } else {
            lastLocalKey = appSettings.getLocation();
        }
        if (StringUtils.isEmpty(lastLocalKey)) {
            lastLocalKey = AppSettings.getLastLocal(App.getInstance());
        }
        if(StringUtils.isEmpty(lastLocalKey)) {
            return;
        }

        // zip emits only after all three sources have emitted. singleOrError turns an empty stream
        // into an error, so that case also ends in onError.
        Observable.zip(
                forecastRepository.getLocationByKey(lastLocalKey),
                forecastRepository.getCurrentConditions(lastLocalKey, true, false, false)
                        .map(r->extractCurrentCondition(r)),
                forecastRepository.getDailyForecasts(10, lastLocalKey, true, false, false)
                        .map(r->extractDailyForecast(r)),
                DailyWeatherService.DataHolder::new
        )
        .compose(EmptyOnErrorTransformer.getInstance())
        .compose(ObservableSchedulers.getObservableComputationToMain())
        .singleOrError()
        .subscribe(this::onSuccess, this::onError);
    }

    /**
     * Casts resource.data without a check. A different type throws ClassCastException inside map,
     * and that error ends in onError.
     */
    private static CurrentConditionModel extractCurrentCondition(Resource resource) throws Exception {
        return (CurrentConditionModel) resource.data;
    }

    private static DailyForecastModel extractDailyForecast(Resource resource) throws Exception {
        return (DailyForecastModel) resource.data;
    }

    private void onSuccess(DailyWeatherService.DataHolder data) throws Exception {
        this.done = true;
        BriefWeatherActivity.start(App.getInstance(), data);
    }

    private void onError(Throwable throwable) throws Exception {
        // 最多重试9次，每次间隔5分钟
        if(++retryCount < 10 && !done) {
            // Retries while the pre-incremented count is below 10. Errors 1 to 9 each post a retry
            // and the tenth stops, so an instance makes at most ten requests.
            DelayUtil.postDelayed(()->this.requestData(), TimeUnit.MINUTES.toMillis(5));
        }
    }

    public void fetch() {
        done = false;
        Analytics.logEvent("请求简报数据");
        Analytics.logEvent("高版本请求数据");
        requestData();
    }
}
