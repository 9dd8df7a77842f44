/*
 * Provides five shared, stateless FlowableTransformer instances for Flowable.compose. Four move
 * subscription onto an RxJava scheduler (io, computation, single or a new thread) and deliver
 * every signal on the Android main thread. The fifth only moves delivery to the main thread. Each
 * static field is a lambda that forwards to a private helper, and each public getter returns that
 * same field cast to the caller's element type, so one instance serves every type.
 */
package com.NorbeLor.forecastpro.mobileappdevta.rx;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class FlowableSchedulers {

    /**
     * The raw type lets one instance be reused for any element type. The lambda is the
     * transformer's apply method: it hands the upstream Flowable to the helper and returns the
     * helper's Publisher for compose to subscribe to.
     */
    private static final FlowableTransformer flowableIoToMain = flowable -> subscribeIo(flowable);

    private static final FlowableTransformer flowableComputationToMain = flowable -> subscribeComputation(flowable);

    private static final FlowableTransformer flowableSingleToMain = flowable -> subscribeSingle(flowable);

    private static final FlowableTransformer flowableNewThreadToMain = flowable -> subscribeNewThread(flowable);

    private static final FlowableTransformer flowableMainOnly = flowable -> observeMainOnly(flowable);

    /**
     * The four subscribe helpers differ only in which Schedulers factory is passed to subscribeOn.
     */
    private static Publisher subscribeIo(Flowable flowable) {
        // subscribeOn sets the thread on which subscription and upstream emission start. observeOn
        // then moves each onNext, onError and onComplete onto the main looper, so downstream
        // subscribers receive them on the UI thread.
        return flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static Publisher subscribeComputation(Flowable flowable) {
        return flowable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    private static Publisher subscribeSingle(Flowable flowable) {
        return flowable.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread());
    }

    private static Publisher subscribeNewThread(Flowable flowable) {
        return flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The upstream keeps running on whatever thread it already uses; only the thread on which
     * downstream receives signals changes.
     */
    private static Publisher observeMainOnly(Flowable flowable) {
        return flowable.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The unchecked cast holds because the transformer only adds scheduling operators and never
     * alters items, so the output element type always equals the input type.
     */
    public static <T> FlowableTransformer<T, T> getFlowableIoToMain() {
        return (FlowableTransformer<T, T>) flowableIoToMain;
    }

    public static <T> FlowableTransformer<T, T> getFlowableComputationToMain() {
        return (FlowableTransformer<T, T>) flowableComputationToMain;
    }

    public static <T> FlowableTransformer<T, T> getFlowableSingleToMain() {
        return (FlowableTransformer<T, T>) flowableSingleToMain;
    }

    public static <T> FlowableTransformer<T, T> getFlowableNewThreadToMain() {
        return (FlowableTransformer<T, T>) flowableNewThreadToMain;
    }

    public static <T> FlowableTransformer<T, T> getFlowableMainOnly() {
        return (FlowableTransformer<T, T>) flowableMainOnly;
    }

}
