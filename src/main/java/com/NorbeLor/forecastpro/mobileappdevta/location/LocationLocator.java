/*
 * Offers several location sources as static methods, each of which logs a named Analytics event on
 * error and then swallows the error as an empty completion. Because every source either emits or
 * completes empty, locate can chain them with switchIfEmpty. The order is
 * TencentLocationObservable, then SystemLocationObservable, MyLnikovLocationObservable,
 * IpApiLocation and finally IpLocationObservable, stopping at the first source that emits.
 */
package com.NorbeLor.forecastpro.mobileappdevta.location;

import dagger.internal.Preconditions;

import android.content.Context;
import android.location.Location;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.wm.weather.accuapi.AccuWeatherApi;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class LocationLocator {

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private LocationLocator() throws IllegalAccessException {
        throw new IllegalAccessException("error init RxLocation");
    }

    /**
     * 系统定位
     *
     * @param context {@link Context}
     * @return {@link Location}
     */
    @CheckResult
    @NonNull
    public static Observable<Location> locateByAndroid(@NonNull Context context) {
        // Preconditions.checkNotNull throws a NullPointerException carrying the given message when
        // the argument is null.
        Preconditions.checkNotNull(context, "context == null");
        // Subscribers do not see this source's error: it is logged, then replaced by an empty
        // completion.
        return new SystemLocationObservable(context)
                .doOnError(e -> Analytics.logEvent("SDK定位失败"))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * 腾讯定位
     *
     * @param context      {@link Context}
     * @param keepUpdating 是否在首次定位后继续回调
     * @return {@link Location}
     */
    @CheckResult
    @NonNull
    public static Observable<Location> locateByTencent(@NonNull Context context, boolean keepUpdating) {
        Preconditions.checkNotNull(context, "context == null");
        // observeOn moves emissions from the SDK listener, which runs on the main thread, onto the
        // io scheduler.
        return new TencentLocationObservable(context, keepUpdating)
                .observeOn(Schedulers.io())
                .doOnError(e -> Analytics.logEvent("百度定位失败"))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * 根据mylinikov定位
     *
     * @param context {@link Context}
     * @return {@link Location}
     */
    @CheckResult
    @NonNull
    public static Observable<Location> locateByMyLnikov(@NonNull Context context) {
        Preconditions.checkNotNull(context, "context == null");
        return new MyLnikovLocationObservable(context)
                .doOnError(e -> Analytics.logEvent("MYLINIK定位失败"))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * 根据 IP 定位
     *
     * @param service {@link AccuWeatherApi}
     * @return {@link Observable}
     */
    @CheckResult
    @NonNull
    public static Observable<Location> locateByIp(@NonNull AccuWeatherApi service) {
        Preconditions.checkNotNull(service, "context == null");
        return new IpLocationObservable(service)
                .doOnError(e -> Analytics.logEvent("IP定位失败"))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * 根据  ip-api API 定位
     *
     * @return {@link Observable}
     */
    @CheckResult
    @NonNull
    public static Observable<Location> locateByNewIp() {
        return IpApiLocation.locate()
                .doOnError(e -> Analytics.logEvent("NEW IP定位失败"))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * 集合所有定位能力
     *
     * @param context {@link Context}
     * @param service {@link AccuWeatherApi}
     * @return {@link Location}
     */
    @CheckResult
    @NonNull
    public static Observable<Location> locate(@NonNull Context context, @NonNull AccuWeatherApi service) {
        // switchIfEmpty subscribes to the next source only when the previous one completes without
        // emitting. The fallback Observables, including the Retrofit service behind locateByNewIp,
        // are built as soon as locate is called.
        return LocationLocator
                .locateByTencent(context, false)
                .switchIfEmpty(locateByAndroid(context))
                .switchIfEmpty(locateByMyLnikov(context))
                .switchIfEmpty(locateByNewIp())
                .switchIfEmpty(locateByIp(service))
                .doOnNext(location -> {
                    // Runs once per emitted location and records the provider tag that the winning
                    // source set.
                    Analytics.logEvent("定位成功");
                    Analytics.logEvent("定位相关", "定位type", location.getProvider());
                });
    }
}
