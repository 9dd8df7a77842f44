/*
 * Mirrors the Flowable helpers for Observable. Five shared, stateless ObservableTransformer
 * instances are meant for compose: four subscribe on an RxJava scheduler (io, computation, single
 * or a new thread) and observe on the Android main thread, and one only observes on the main
 * thread. Each field is a lambda that forwards to a private helper, and each getter casts that one
 * instance to the caller's type. LocNotificationService uses the computation variant to build its
 * weather bundle off the main thread and post the notification on it.
 */
package com.NorbeLor.forecastpro.mobileappdevta.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @file ObservableSchedulers
 * @brief Simplify common {@link Observable} operations.
 */
public class ObservableSchedulers {

    /**
     * Stored raw so one instance covers every element type. The lambda acts as apply and returns
     * the helper's ObservableSource, which compose then subscribes to.
     */
    private static final ObservableTransformer observableIoToMain = observable -> subscribeIo(observable);

    private static final ObservableTransformer observableComputationToMain = observable -> subscribeComputation(observable);

    private static final ObservableTransformer observableSingleToMain = observable -> subscribeSingle(observable);

    private static final ObservableTransformer observableNewThreadToMain = observable -> subscribeNewThread(observable);

    private static final ObservableTransformer observableMainOnly = observable -> observeMainOnly(observable);

    private static ObservableSource subscribeIo(Observable observable) {
        // Order matters. subscribeOn chooses where the upstream subscription and its work start,
        // and observeOn then moves every later signal, including errors and completion, onto the
        // main thread. Swapping or dropping observeOn would deliver results on the io pool.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static ObservableSource subscribeComputation(Observable observable) {
        return observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    private static ObservableSource subscribeSingle(Observable observable) {
        return observable.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread());
    }

    private static ObservableSource subscribeNewThread(Observable observable) {
        return observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds no subscribeOn, so the upstream runs wherever it already runs; only delivery moves to
     * the main thread.
     */
    private static ObservableSource observeMainOnly(Observable observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the shared instance rather than a new one. The unchecked cast holds because no
     * operator here changes item types.
     */
    public static <T> ObservableTransformer<T, T> getObservableIoToMain() {
        return (ObservableTransformer<T, T>) observableIoToMain;
    }

    public static <T> ObservableTransformer<T, T> getObservableComputationToMain() {
        return (ObservableTransformer<T, T>) observableComputationToMain;
    }

    public static <T> ObservableTransformer<T, T> getObservableSingleToMain() {
        return (ObservableTransformer<T, T>) observableSingleToMain;
    }

    public static <T> ObservableTransformer<T, T> getObservableNewThreadToMain() {
        return (ObservableTransformer<T, T>) observableNewThreadToMain;
    }

    public static <T> ObservableTransformer<T, T> getObservableMainOnly() {
        return (ObservableTransformer<T, T>) observableMainOnly;
    }

}
